package com.ibm.etools.struts.portlet.wizards.project;

import org.eclipse.wst.common.frameworks.datamodel.IDataModelOperation;

/**
 * This data model provider provides specific information for creating a new IBM Portlet project
 * with the Struts framework installed.
 */
public class StrutsIBMPortletCreationDataModelProvider extends StrutsJSRPortletCreationDataModelProvider {

    /**
     * Returns a StrutsIBMPortletCreationOperation instance.
     */
    @Override
    public IDataModelOperation getDefaultOperation() {
        // The operation is built on this provider's data model.
        return new StrutsIBMPortletCreationOperation(getDataModel());
    }

    @Override
    protected String getDefaultPortletSuperClass() {
        // Default superclass offered for the generated portlet class in this project type.
        return "com.ibm.wps.portlets.struts.WpsStrutsPortlet"; //$NON-NLS-1$
    }

    @Override
    protected String getInstallingFacetId() {
        // The facet installed for a Struts IBM Portlet project, instead of the JSR one from the
        // superclass.
        return "ibmportlet.struts"; //$NON-NLS-1$
    }

    @Override
    protected String getValidInstallingFacetVersion() {
        // The only facet version this provider reports as valid for installation.
        return "6.0"; //$NON-NLS-1$
    }
}
