package com.ibm.etools.struts.portlet.wizards.project;

import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.struts.wizards.module.ModuleConfiguration;

import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 * ModuleConfiguration subclass which configures a Struts module and resource bundle
 * for a specific markup and mode supported by the Portlet project.
 */
public class MarkupModeModuleConfiguration extends ModuleConfiguration {

    private IDataModel model;

    /**
     * model is assigned before initProperties because the overridden setModuleName and the default
     * getters read this configuration.
     */
    public MarkupModeModuleConfiguration(IVirtualComponent component, IDataModel model) {
        this.model = model;
        initProperties(component, model);
    }

    private void initProperties(IVirtualComponent component, IDataModel model) {
        setCreateModuleDirectory(true);
        setModuleName(null);
        setComponent(component);

        // see if a resource bundle should be created
        boolean create = PortletDataModelUtil.getBooleanProperty(model, IStrutsPortletDataModelProperties.RESOURCE_BUNDLE_CREATE);
        // The flag is copied from the data model once, at construction.
        setCreateResourceBundle(create);

        // set the default resource bundle name
        String resourceBundleName = PortletDataModelUtil.getStringProperty(model, IStrutsPortletDataModelProperties.RESOURCE_BUNDLE_NAME);
        // replace each '+' with a '_'
        resourceBundleName=resourceBundleName.replace('+', '_');
        setResourceBundleName(resourceBundleName);
    }

    /**
     * Overrides the superclass method to adjust the default resource bundle
     * package and Struts configuration file name whenever the Struts module
     * name is set.
     */
    @Override
    public void setModuleName(String moduleName) {
        // After every module name change the bundle package and config file name are cleared to
        // null, so they no longer reflect the previous module.
        super.setModuleName(moduleName);
        setResourceBundlePackage(null);
        setStrutsConfigFileName(null);
    }

    /**
     * Returns the default package name for the resource bundle.
     */
    protected String getDefaultResourceBundlePackage() {
        StringBuffer defaultPackageName = new StringBuffer(PortletDataModelUtil.getStringProperty(model, IStrutsPortletDataModelProperties.RESOURCE_BUNDLE_PKG));

        // append the module name
        String moduleName = getModuleName();
        // getModuleName must return non-null. Example: base package "com.x.nls" and module
        // "html/edit-mode" give "com.x.nls.html.edit_mode". An empty module name yields the base
        // package unchanged, with no trailing dot.
        if (moduleName.length() > 0) {
            if (defaultPackageName.length() > 0) {
                defaultPackageName.append('.');
            }

            // Turn module separators into package separators and '-' into '_'
            moduleName = moduleName.replace('/', '.');
            moduleName = moduleName.replace('-', '_');
            // swap any '+' with '_'
            moduleName = moduleName.replace('+', '_');
            defaultPackageName.append(moduleName);
        }

        return defaultPackageName.toString();
    }

    /**
     * Returns the Struts version, 1.
     */
    public int getStrutsVersion() {
        return 1;
    }

    /**
     * Returns the default name of the Struts Configuration file. The default name is
     * "/WEB-INF/struts-[STRUTS_MODULE].xml", or "/WEB-INF/struts-config.xml"
     * when the module name is empty.
     */
    protected String getDefaultStrutsConfigFileName() {
        // Example: module "html/edit" gives "/WEB-INF/struts-html-edit.xml". An empty module name
        // gives "/WEB-INF/struts-config.xml".
        String moduleName = getModuleName();
        moduleName = moduleName.replace('/', '-');
        moduleName = moduleName.replace('+', '_');
        if (moduleName.length() == 0) {
            moduleName = "config"; //$NON-NLS-1$
        }
        return new StringBuilder("/WEB-INF/struts-").append(moduleName).append(".xml").toString(); //$NON-NLS-1$
    }
}
