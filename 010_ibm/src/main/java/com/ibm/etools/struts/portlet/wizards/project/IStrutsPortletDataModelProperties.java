package com.ibm.etools.struts.portlet.wizards.project;

/**
 * An interface containing Struts Portlet data model property names.
 */
public interface IStrutsPortletDataModelProperties {

    /** The property name for the create resource bundle setting. */
    String RESOURCE_BUNDLE_CREATE = "IStrutsPortletDataModelProperties.ResourceBundleCreate"; //$NON-NLS-1$
    
    /** The property name for the Struts Portlet resource bundle package setting. */
    String RESOURCE_BUNDLE_PKG = "IStrutsPortletDataModelProperties.ResourceBundlePackage"; //$NON-NLS-1$

    /** The property name for the Struts Portlet resource bundle name setting. */
    String RESOURCE_BUNDLE_NAME = "IStrutsPortletDataModelProperties.ResourceBundleName"; //$NON-NLS-1$

    /** The package fragment root property name. */
    String PKG_FRAGMENT_ROOT = "IStrutsPortletDataModelProperties.PackageFragmentRoot"; //$NON-NLS-1$
}
