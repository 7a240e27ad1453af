// Stand-in for the IDE's Struts facet uninstall: removes the facet's jars (WEB-INF/lib) and TLDs
// (WEB-INF/tld) from the web project, then updates the configuration files through EMF commands.
package com.ibm.etools.struts.facet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jst.j2ee.jsp.JSPConfig;
import org.eclipse.jst.j2ee.jsp.JspPackage;
import org.eclipse.jst.j2ee.jsp.TagLibRefType;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.ServletMapping;
import org.eclipse.jst.j2ee.webapplication.TagLibRef;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.project.facet.core.IDelegate;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.struts.configFile.id.contributions.ConfigFileIdentifierQuizMaster;

public abstract class AbstractStrutsFacetUninstallDelegate implements IDelegate {
	private IVirtualComponent component;

	public abstract String[] getJarFiles();

	public abstract String[] getTLDFiles();

	public abstract void createUpdateWebEditModelCommands(List commands, WebArtifactEdit webEditModel);

	protected abstract String getPreV7FeatureId();

	public void execute(IProject project, IProjectFacetVersion version, Object config, IProgressMonitor monitor)
			throws CoreException {
		component = Model2Util.findComponent(project);
		for (String jar : getJarFiles())
			project.getFile(Model2Util.getWEBINFPath(component).append("lib").append(jar)).delete(true, monitor);
		for (String tld : getTLDFiles())
			project.getFile(Model2Util.getWEBINFPath(component).append("tld").append(tld)).delete(true, monitor);
		updateConfigFiles(monitor);
	}

	public IVirtualComponent getComponent() {
		return component;
	}

	public void updateConfigFiles(IProgressMonitor monitor) {
		updateWebXML(monitor);
	}

	public void updateWebXML(IProgressMonitor monitor) {
		WebArtifactEdit edit = Model2Util.getWebArtifactEdit(component, false);
		if (edit == null)
			return;
		try {
			List commands = new ArrayList();
			createUpdateWebEditModelCommands(commands, edit);
			if (!commands.isEmpty()) {
				getCommandStack(edit).execute(new CompoundCommand(commands));
				edit.saveIfNecessary(monitor);
			}
		} finally {
			edit.dispose();
		}
	}

	// Removes the taglib entries of web.xml (J2EE 1.3 taglib, J2EE 1.4 jsp-config) that point at the facet's TLDs.
	public void createRemoveTaglibEntriesCommand(List commands, WebArtifactEdit webEditModel) {
		WebApp webApp = webEditModel.getWebApp();
		WebapplicationPackage pkg = WebapplicationPackage.eINSTANCE;
		JSPConfig jspConfig = webApp.getJspConfig();
		removeTaglibs(commands, webEditModel, webApp, webApp.getTagLibs(), pkg.getWebApp_TagLibs());
		if (jspConfig != null)
			removeTaglibs(commands, webEditModel, jspConfig, jspConfig.getTagLibs(), JspPackage.eINSTANCE.getJSPConfig_TagLibs());
	}

	private void removeTaglibs(List commands, ArtifactEdit edit, Object owner, List taglibs, Object feature) {
		for (Iterator it = taglibs.iterator(); it.hasNext();) {
			Object ref = it.next();
			String location = ref instanceof TagLibRef ? ((TagLibRef) ref).getTaglibLocation() : ((TagLibRefType) ref).getTaglibLocation();
			for (String tld : getTLDFiles())
				if (location != null && location.endsWith("/" + tld))
					commands.add(RemoveCommand.create(getEditingDomain(edit), owner, feature, ref));
		}
	}

	// Removes the Struts action servlet of web.xml and its mappings.
	public void createRemoveStrutsServletCommands(List commands, WebArtifactEdit webEditModel) {
		Object known = ConfigFileIdentifierQuizMaster.getStrutsActionServlet(component);
		if (!(known instanceof Servlet))
			return;
		WebApp webApp = webEditModel.getWebApp();
		WebapplicationPackage pkg = WebapplicationPackage.eINSTANCE;
		Servlet servlet = webApp.getServletNamed(((Servlet) known).getServletName());
		if (servlet == null)
			return;
		for (Iterator it = webApp.getServletMappings().iterator(); it.hasNext();) {
			ServletMapping mapping = (ServletMapping) it.next();
			if (mapping.getServlet() == servlet)
				commands.add(RemoveCommand.create(getEditingDomain(webEditModel), webApp, pkg.getWebApp_ServletMappings(), mapping));
		}
		commands.add(RemoveCommand.create(getEditingDomain(webEditModel), webApp, pkg.getWebApp_Servlets(), servlet));
	}

	public EditingDomain getEditingDomain(ArtifactEdit edit) {
		return new AdapterFactoryEditingDomain(new ReflectiveItemProviderAdapterFactory(), getCommandStack(edit));
	}

	public CommandStack getCommandStack(ArtifactEdit edit) {
		return edit.getCommandStack();
	}
}
