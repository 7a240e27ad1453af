/*
 * Plugs the portlet WizardUtils into the generic action code generator: the default superclass
 * comes from its extension lookup with the facet-based fallback, and component validation uses its
 * facet check.
 */
package com.ibm.etools.struts.portlet.wizards.action;

import com.ibm.etools.struts.portlet.wizards.WizardUtils;
import com.ibm.etools.struts.wizards.actions.GenericActionCodeGenContrib;
import com.ibm.etools.struts.wizards.actions.IActionRegionData;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class SPFActionClassCodeGenContrib extends
        GenericActionCodeGenContrib {

    public String getDefaultSuperclassName(
            IActionRegionData ard) {
        return WizardUtils.getDefaultSuperClassNameFromExtension(ard);
    }

    public IStatus validateComponent(IVirtualComponent vc) {
        return WizardUtils.validateComponent(vc);
    }
}
