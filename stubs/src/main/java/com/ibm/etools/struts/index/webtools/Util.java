// Stand-in for the IDE's Struts index helpers: context-root paths, and the action a path reaches in the
// struts-config files of a module (the servlet's path mapping, the module prefix and the servlet's extension
// mapping are taken off).
package com.ibm.etools.struts.index.webtools;

import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.etools.image.IHandle;
import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.struts.configFile.id.contributions.ConfigFileIdentifierQuizMaster;
import com.ibm.etools.struts.configFile.id.contributions.IConfigFileIdentifier;

import ide.standin.DiskWorkspace;

public class Util {
	public static String makeContextRootRelative(String path, IVirtualComponent component) {
		return Model2Util.getContextRoot(component) + (path.startsWith("/") ? path : "/" + path);
	}

	public static String stripContextRoot(String serverRootRelativePath, IVirtualComponent component) {
		String root = Model2Util.getContextRoot(component);
		String path = serverRootRelativePath.startsWith("/") ? serverRootRelativePath : "/" + serverRootRelativePath;
		return path.startsWith(root + "/") ? path.substring(root.length()) : null;
	}

	public static IHandle getActionServletTarget(IVirtualComponent component, String path) {
		IConfigFileIdentifier identifier = ConfigFileIdentifierQuizMaster.getIdentifier(component);
		if (identifier == null)
			return null;
		return getActionServletTarget(component, path, Finder.findMatchingModule(servletPath(identifier, component, path), component));
	}

	public static IHandle getActionServletTarget(IVirtualComponent component, String path, String module) {
		IConfigFileIdentifier identifier = ConfigFileIdentifierQuizMaster.getIdentifier(component);
		if (identifier == null)
			return null;
		path = servletPath(identifier, component, path);
		String actionPath = path.startsWith(module + "/") ? path.substring(module.length()) : path;
		String mapping = identifier.getPreferredActionServletMapping(component);
		if (mapping != null && mapping.startsWith("*.") && actionPath.endsWith(mapping.substring(1)))
			actionPath = actionPath.substring(0, actionPath.length() - mapping.length() + 1);
		IFile[] files = identifier.getStrutsConfigFilesForModule(component, module);
		for (int i = 0; files != null && i < files.length; i++)
			if (files[i].exists() && hasAction(files[i], actionPath)) {
				final String name = "action " + module + actionPath + " in " + files[i].getProjectRelativePath();
				return new IHandle() {
					public String getName() {
						return name;
					}
				};
			}
		return null;
	}

	// The path with the action servlet's path mapping ("/prefix/*") taken off.
	private static String servletPath(IConfigFileIdentifier identifier, IVirtualComponent component, String path) {
		for (Object pattern : identifier.getAllActionServletUrlMappingFromServlet(component)) {
			String prefix = (String) pattern;
			if (prefix.startsWith("/") && prefix.endsWith("/*") && path.startsWith(prefix.substring(0, prefix.length() - 1)))
				path = path.substring(prefix.length() - 2);
		}
		return path;
	}

	private static boolean hasAction(IFile file, String actionPath) {
		try (InputStream in = file.getContents()) {
			NodeList actions = DiskWorkspace.parseXml(in).getElementsByTagName("action");
			for (int i = 0; i < actions.getLength(); i++)
				if (actionPath.equals(((Element) actions.item(i)).getAttribute("path")))
					return true;
			return false;
		} catch (Exception e) {
			return false;
		}
	}
}
