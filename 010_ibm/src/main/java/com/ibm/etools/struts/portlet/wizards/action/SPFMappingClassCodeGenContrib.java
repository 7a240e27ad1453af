package com.ibm.etools.struts.portlet.wizards.action;

import com.ibm.etools.struts.portlet.wizards.WizardUtils;
import com.ibm.etools.struts.wizards.actions.IActionRegionData;
import com.ibm.etools.struts.wizards.mappings.ActionMappingCodeGenContrib;

/**
 * Contribution for the mapping page of the SPF project's Action wizard -
 * contributed into the "com.ibm.etools.struts.wizards.mappings" extension point.
 * 
 * Supplies the superclass and other superclasses (i.e., base classes) to supply
 * to the org.apache.struts.action.ActionMappings datamodel.
 */
public class SPFMappingClassCodeGenContrib extends
		ActionMappingCodeGenContrib {

    /*
     * Same as in SPFActionClassCodeGenContrib.
     */
    public String getDefaultSuperclassName(

    IActionRegionData ard) {
        // Resolves the default the same way as the action page, so both pages propose the same
        // superclass.
        return WizardUtils.getDefaultSuperClassNameFromExtension(ard);
    }

    /*
     * Important: we are overriding a method in a *mapping* framework adaptor.
     */
    public String[] getOtherSuperClasses() {
        // Offers only the plain Struts Action as an alternative base, whatever the portlet type.
        return WizardUtils.getOtherSuperClasses();
    }
}
