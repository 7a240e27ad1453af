package com.ibm.etools.struts.portlet.strutsconfig;

import com.ibm.etools.struts.strutsconfig.validator.StrutsConfigValidator;

/**
 * This class contains all the validation rules that the file "struts-config.xml"
 * must adhere to.
 */
public class SPFStrutsConfigValidator extends StrutsConfigValidator {
	// no additional validators have been added
}
