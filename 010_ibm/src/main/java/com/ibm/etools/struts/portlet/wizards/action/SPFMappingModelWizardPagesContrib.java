package com.ibm.etools.struts.portlet.wizards.action;

import com.ibm.etools.struts.wizards.mappings.ActionMappingModelWizardPagesContrib;

/**
 * Implementor for an "com.ibm.etools.struts.wizards.mappings" extension.
 * 
 * This extension point allows for contributions to "mappings only" data model
 * itself, while "com.ibm.etools.struts.wizards.actions" allows for a
 * contribution to the entire action wizard, by utilizing
 * ActionModelWizardPagesContrib.
 */
public class SPFMappingModelWizardPagesContrib
        extends ActionMappingModelWizardPagesContrib {
}
