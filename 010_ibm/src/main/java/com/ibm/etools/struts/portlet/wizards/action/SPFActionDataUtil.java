/*
 * Adds nothing to the base Struts ActionDataUtil; the constructor only passes the region data and
 * the type wizard helper up.
 */
package com.ibm.etools.struts.portlet.wizards.action;

import com.ibm.etools.struts.wizards.actions.IActionRegionData;
import com.ibm.etools.webtools.wizards.basic.TypeWizardUtil;

public class SPFActionDataUtil extends
        com.ibm.etools.struts.wizards.actions.ActionDataUtil {

    public SPFActionDataUtil(IActionRegionData ard,
            TypeWizardUtil tw) {
        super(ard, tw);
    }
}
