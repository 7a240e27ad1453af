package com.ibm.etools.struts.portlet.wizards.action;

import com.ibm.etools.struts.wizards.actions.GenericActionModelWizardPagesContrib;

/**
 * Implementor for an "com.ibm.etools.struts.wizards.actions" extension.
 * 
 * This extension point leaves room for contributions into the action wizard
 * itself, while "com.ibm.etools.struts.wizards.mappings" leaves room for
 * contributions to the just the mapping page, by utilizing
 * ActionMappingModelWizardPagesContrib.
 */
public class SPFActionModelWizardPagesContrib extends
        GenericActionModelWizardPagesContrib {
}
