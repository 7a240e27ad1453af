// Stand-in for the IDE's Struts module wizard: the settings of a new Struts module (name, struts-config file,
// resource bundle, module folder). getStrutsVersion gives 0 for Struts 1.0, 1 for 1.1, 2 for 1.2, 3 for 1.3.
package com.ibm.etools.struts.wizards.module;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

import com.ibm.etools.model2.base.util.Model2Util;

public abstract class ModuleConfiguration {
	private boolean createModuleDirectory;
	private String moduleName;
	private IVirtualComponent component;
	private boolean createResourceBundle;
	private String resourceBundleName;
	private String resourceBundlePackage;
	private String strutsConfigFileName;

	public abstract int getStrutsVersion();

	protected abstract String getDefaultResourceBundlePackage();

	protected abstract String getDefaultStrutsConfigFileName();

	public boolean isCreateModuleDirectory() {
		return createModuleDirectory;
	}

	public void setCreateModuleDirectory(boolean create) {
		createModuleDirectory = create;
	}

	public String getModuleName() {
		return moduleName == null ? "" : moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public IVirtualComponent getComponent() {
		return component;
	}

	public void setComponent(IVirtualComponent component) {
		this.component = component;
	}

	public boolean isCreateResourceBundle() {
		return createResourceBundle;
	}

	public void setCreateResourceBundle(boolean create) {
		createResourceBundle = create;
	}

	public String getResourceBundleName() {
		return resourceBundleName;
	}

	public void setResourceBundleName(String name) {
		resourceBundleName = name;
	}

	public String getResourceBundlePackage() {
		return resourceBundlePackage == null ? getDefaultResourceBundlePackage() : resourceBundlePackage;
	}

	public void setResourceBundlePackage(String pkg) {
		resourceBundlePackage = pkg;
	}

	public String getStrutsConfigFileName() {
		return strutsConfigFileName == null ? getDefaultStrutsConfigFileName() : strutsConfigFileName;
	}

	public void setStrutsConfigFileName(String name) {
		strutsConfigFileName = name;
	}

	public IFile getStrutsConfigFile() {
		return Model2Util.fileFor(component, getStrutsConfigFileName());
	}

	// The module's folder under the doc root; none for the default module.
	public IFolder getModuleFolder() {
		return getModuleName().length() == 0 ? null
				: (IFolder) component.getRootFolder().getFolder(getModuleName()).getUnderlyingFolder();
	}
}
