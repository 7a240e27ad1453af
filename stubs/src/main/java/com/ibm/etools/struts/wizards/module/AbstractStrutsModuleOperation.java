// Stand-in for the IDE's Struts module wizard operation: writes a module's struts-config file (then lets the
// plug-ins' struts-config modifiers, extension point com.ibm.etools.struts.strutsConfigFileModifiers, adjust
// it), its resource bundle in the project's source folder, and its folder.
package com.ibm.etools.struts.wizards.module;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.struts.strutsconfig.IStrutsConfigFileModifier;

import ide.standin.DiskWorkspace;
import ide.standin.Plugins;

public abstract class AbstractStrutsModuleOperation {
	private static final String[] VERSIONS = { "1.0", "1.1", "1.2", "1.3" };

	private final ModuleConfiguration configuration;

	protected AbstractStrutsModuleOperation(ModuleConfiguration configuration) {
		this.configuration = configuration;
	}

	public ModuleConfiguration getConfiguration() {
		return configuration;
	}

	public void execute(IProgressMonitor monitor) throws CoreException {
		execute();
	}

	protected abstract void execute() throws CoreException;

	// "config" for the default module, else "config/" and the module name.
	public String getConfigInitParamName() {
		String module = configuration.getModuleName();
		return module.length() == 0 ? "config" : "config/" + (module.startsWith("/") ? module.substring(1) : module);
	}

	protected void createStrutsConfigFile(IFile file) throws CoreException {
		String version = VERSIONS[configuration.getStrutsVersion()];
		String publicId = "-//Apache Software Foundation//DTD Struts Configuration " + version + "//EN";
		String systemId = "http://struts.apache.org/dtds/struts-config_" + version.replace('.', '_') + ".dtd";
		try {
			Document doc = DiskWorkspace.parseXml(new ByteArrayInputStream(("<!DOCTYPE struts-config PUBLIC \"" + publicId + "\" \""
					+ systemId + "\"><struts-config>\n\t<form-beans/>\n\t<global-forwards/>\n\t<action-mappings/>\n</struts-config>")
					.getBytes(StandardCharsets.UTF_8)));
			Element root = doc.getDocumentElement();
			if (configuration.isCreateResourceBundle()) {
				Element resources = doc.createElement("message-resources");
				resources.setAttribute("parameter", bundleName());
				root.appendChild(doc.createTextNode("\t"));
				root.appendChild(resources);
				root.appendChild(doc.createTextNode("\n"));
			}
			for (IStrutsConfigFileModifier modifier : Plugins.create("com.ibm.etools.struts.strutsConfigFileModifiers",
					IStrutsConfigFileModifier.class))
				modifier.process(doc, configuration.getComponent());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DiskWorkspace.writeXml(doc, out);
			createParents(file.getParent());
			file.create(new ByteArrayInputStream(out.toByteArray()), true, null);
		} catch (CoreException e) {
			throw e;
		} catch (Exception e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.etools.struts", "cannot write " + file.getFullPath(), e));
		}
	}

	private String bundleName() {
		return Model2Util.cds2List(configuration.getResourceBundlePackage()).isEmpty() ? configuration.getResourceBundleName()
				: configuration.getResourceBundlePackage() + "." + configuration.getResourceBundleName();
	}

	protected void createResourceBundleFile() throws CoreException {
		IFolder source = Model2Util.getSourceFolder(configuration.getComponent().getProject());
		IFile file = source.getFile(bundleName().replace('.', '/') + ".properties");
		if (!file.exists()) {
			createParents(file.getParent());
			file.create(new ByteArrayInputStream(new byte[0]), true, null);
		}
	}

	protected void createFolder(IFolder folder) throws CoreException {
		createParents(folder);
	}

	private static void createParents(IContainer container) throws CoreException {
		if (container instanceof IFolder && !container.exists()) {
			createParents(container.getParent());
			((IFolder) container).create(true, true, null);
		}
	}
}
