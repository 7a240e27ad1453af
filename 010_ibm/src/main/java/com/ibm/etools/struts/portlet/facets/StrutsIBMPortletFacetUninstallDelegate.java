/*
 * Removes an IBM (WPS) Struts portlet from a component. The web model loses the Struts servlet and
 * its taglib entries. The portlet model loses the portlet that points at that servlet, together
 * with its concrete portlets. The JSR uninstall flow is inherited, but this class swaps in the WPS
 * jar and IBM TLD lists and replaces both command-building hooks. The hooks only append commands
 * to the caller's list, and the superclass folds and executes them.
 */
package com.ibm.etools.struts.portlet.facets;

import com.ibm.etools.portal.model.PortletAppModel;
import com.ibm.etools.portal.model.wps.ConcretePortlet;
import com.ibm.etools.portal.model.wps.ConcretePortletApp;
import com.ibm.etools.portal.model.wps.Portlet;
import com.ibm.etools.portal.model.wps.PortletApp;
import com.ibm.etools.portal.model.wps.PortletAppDef;
import com.ibm.etools.portal.model.wps.PortletapplicationPackage;
import com.ibm.etools.portlet.PortletArtifactEdit;
import com.ibm.etools.struts.configFile.id.contributions.ConfigFileIdentifierQuizMaster;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.Servlet;

public class StrutsIBMPortletFacetUninstallDelegate extends
		StrutsJSRPortletFacetUninstallDelegate {

	public String[] getJarFiles() {
		return IStrutsPortletFacetConstants.JAR_FILES_WPS;
	}

	public String[] getTLDFiles() {
		return IStrutsPortletFacetConstants.TLD_FILES_IBM;
	}

	/**
	 * Unlike the JSR superclass, this also removes the servlet. The servlet commands are appended
	 * before the taglib commands.
	 */
	public void createUpdateWebEditModelCommands(List commands,
			WebArtifactEdit webEditModel) {
		createRemoveStrutsServletCommands(commands, webEditModel);

		createRemoveTaglibEntriesCommand(commands, webEditModel);
	}

	public void createUpdatePortletEditModelCommands(List commands,
			PortletArtifactEdit portletModel) {
		Servlet servlet = (Servlet) ConfigFileIdentifierQuizMaster
				.getStrutsActionServlet(getComponent());
		// When no Struts action servlet is found, no portlet-model command is added.
		if (servlet != null) {
			Resource res = servlet.eResource();
			// Prefers the XML resource ID and falls back to the servlet name. For example, ID
			// "Servlet_1" later matches a portlet href ending in "#Servlet_1".
			String id = 
				res instanceof XMLResource ? ((XMLResource) res).getID(servlet) : servlet.getServletName();
			createDeleteStrutsIBMPortletCommand(commands, id, portletModel);

		}

	}

	public final void createDeleteStrutsIBMPortletCommand(List commands,
			String servletId, PortletArtifactEdit portletModel) {
		PortletAppModel appModel = portletModel.getPortletAppModel();
		// Any model that is not a PortletAppDef adds no commands.
		if (!(appModel instanceof PortletAppDef)) {
			return;
		}
		
		PortletAppDef appDef = (PortletAppDef) appModel;
		
		PortletApp app = appDef.getPortletApp();
		if (app == null)
			return;
		
		Portlet strutsPortlet = getPortletForServletId(servletId, app);
		
		if (strutsPortlet == null)
			return;
		
		PortletapplicationPackage pkg = PortletapplicationPackage.eINSTANCE;
		EditingDomain editDomain = getEditingDomain(portletModel);
		
		// Concrete portlets refer to the abstract portlet by "#" plus its id, compared with
		// equals. For example, id "Portlet_1" matches only the href "#Portlet_1".
		String portletId = "#" + strutsPortlet.getId();
		
		List concretePortletApps = appDef.getConcretePortletApps();
		Iterator iter = concretePortletApps.iterator();
		while(iter.hasNext()){
			ConcretePortletApp concreteApp = (ConcretePortletApp) iter.next();
			
			List concretePortlets = concreteApp.getConcretePortlets();
			// Counts the matches per concrete app. Nothing is removed during the iteration, so the
			// loops see unmodified lists.
			int removed = 0;
			Iterator iter2 = concretePortlets.iterator();
			while(iter2.hasNext()){
				ConcretePortlet cportlet = (ConcretePortlet) iter2.next();
				if(cportlet.getHref().equals(portletId)){
					commands.add(RemoveCommand.create(editDomain, concreteApp, pkg.getConcretePortletApp_ConcretePortlets(), cportlet));
					removed ++;
				}
			}
			
			// When every concrete portlet of an app matched, the concrete app is removed too. For
			// example, 2 of 2 matching removes both portlets and the app, while 1 of 2 removes
			// only that one portlet. The removed != 0 test keeps an already-empty concrete app
			// from being removed.
			if(removed != 0 && removed == concretePortlets.size()){
				//remove concretePortletApp from cpas
				commands.add(RemoveCommand.create(editDomain,appDef,pkg.getPortletAppDef_ConcretePortletApps(),concreteApp));
			}
		}
		
		//remove portlet from app
		commands.add(RemoveCommand.create(editDomain,app,pkg.getPortletApp_Portlets(),strutsPortlet));
	}

	/**
	 * Returns the first portlet whose href ends with "#" plus the servlet id, or null. The suffix
	 * test lets hrefs with a prefix before the '#' match, as in "x#Servlet_1".
	 */
	private Portlet getPortletForServletId(String servletId, PortletApp app) {
		String servletIdPound = "#" + servletId;
		List portlets = app.getPortlets();
		Iterator iter = portlets.iterator();
		Portlet portlet;
		while (iter.hasNext()) {
			portlet = (Portlet) iter.next();
			if (portlet.getHref().endsWith(servletIdPound)) {
				// found it.
				return portlet;
			}
		}
		return null;
	}

}
