package com.ibm.etools.struts.portlet.wizards.project;

import com.ibm.etools.struts.portlet.StrutsPortletPlugin;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;
import com.ibm.etools.struts.wizards.module.AbstractStrutsModuleOperation;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 * Operation which sets up a Struts module for a particular markup and mode.
 */
public class MarkupModeModuleCreator extends AbstractStrutsModuleOperation {

    private static final char MODULE_NAME_SEPARATOR = '/';
    
    private IDataModel dataModel = null;
    
    /**
     * Constructor. Creates a new instance of this class and initializes it
     * with configuration information.
     * 
     * @param component  the component which will have the Struts module
     * @param dataModel  used to get the resource bundle creation flag, package name and bundle name
     */
    public MarkupModeModuleCreator(IVirtualComponent component, IDataModel dataModel) {
        // The configuration and this operation share the same data model. The configuration reads
        // the resource bundle settings, and execute later writes the config init parameter into
        // it.
        super(new MarkupModeModuleConfiguration(component, dataModel));
        this.dataModel = dataModel;
    }

    /**
     * Sets the Struts module name for a given markup and mode.
     * 
     * @param markup  the markup
     * @param mode  the mode
     * @param isJSR168 indicates if this is a JSR168 project
     * 
     * @return  the Struts module name created for the given markup and mode
     * 
     * @see #getStrutsModuleNameFromMarkupAndMode(String,String,boolean)
     */
    public String setModuleName(String markup, String mode, boolean isJSR168) {
        // The module name is pushed into the configuration, which also clears its bundle package
        // and config file name.
        String module = getStrutsModuleNameFromMarkupAndMode(markup, mode, isJSR168);
        getConfiguration().setModuleName(module);
        
        // trace for debugging
        StrutsPortletPlugin.getLogger().trace(
                "StrutsPorlet", //$NON-NLS-1$
                "Setting Struts module \"" + module + "\" for " + //$NON-NLS-1$ //$NON-NLS-2$
                "markup \"" + markup + "\", mode \"" + mode + "\"..."); //$NON-NLS-1$ //$NON-NLS-2$

        return module;
    }
    
    /**
     * An existing Struts config file is never overwritten. The bundle and module folder are
     * created only when their configuration flags are set. The init parameter is recorded last and
     * always, using the config file name from the configuration.
     */
    protected void execute() throws CoreException {

        // Create the struts configuration file
        IFile strutsConfigFile = getConfiguration().getStrutsConfigFile();
        if (!strutsConfigFile.exists()) {
            createStrutsConfigFile(strutsConfigFile);
        }

        // Create resource bundle if needed.
        if (getConfiguration().isCreateResourceBundle()) {
            createResourceBundleFile();
        }

        // Create the directory for the markup and mode
        if (getConfiguration().isCreateModuleDirectory()) {
            createMarkupModeDirectory();
        }

        // Add the config init param to the data model
        StrutsPortletUtil.addPortletInitParamToDataModel(
                dataModel, 
                getConfigInitParamName(), 
                getConfiguration().getStrutsConfigFileName());
    }

    /**
     * Creates the directory to contain the jsp files for the Struts
     * module specified by this configuration.
     */
    private void createMarkupModeDirectory() throws CoreException {
        IFolder folder = getConfiguration().getModuleFolder();
        // A null module folder is skipped, so no directory is created for it.
        if (folder != null) {
            createFolder(folder);
        }
    }

    /**
     * Returns a Struts module name for a given markup and mode.
     * 
     * @param markup  the markup
     * @param mode  the mode
     * @param isJSR168 indicates if this is a JSR168 project
     * 
     * @return  the Struts module name created for the given markup and mode
     */
    public static String getStrutsModuleNameFromMarkupAndMode(String markup, String mode, boolean isJSR168) {
        // markup and mode must be non-null and are matched case-sensitively. Example: ("html",
        // "view") gives "", and ("wml", "edit") gives "wml/edit".
        String defaultMarkup = "html"; //$NON-NLS-1$

        // html:view maps to the default module, which has an empty name.
        if (markup.equals(defaultMarkup) && mode.equals("view")){ //$NON-NLS-1$
            return ""; //$NON-NLS-1$
        }
        return new String(markup + MODULE_NAME_SEPARATOR + mode);
    }
}
