/*
 * Removes a Struts JSR 168 portlet during facet uninstall. In portlet.xml, the first portlet
 * recognised as a Struts JSR 168 portlet is removed. In web.xml, the taglib entries are removed.
 * updateConfigFiles runs the portlet.xml step before the web.xml step. Subclasses change what is
 * removed by overriding the two create*Commands hooks, which only append to a list that
 * createUpdatePortletEditModelCommand folds into one command.
 */
package com.ibm.etools.struts.portlet.facets;

import com.ibm.etools.portal.model.PortletAppModel;
import com.ibm.etools.portal.model.app10.JSRPortletPackage;
import com.ibm.etools.portal.model.app10.PortletAppType;
import com.ibm.etools.portal.model.app10.PortletType;
import com.ibm.etools.portlet.PortletArtifactEdit;
import com.ibm.etools.struts.facet.AbstractStrutsFacetUninstallDelegate;
import com.ibm.etools.struts.portlet.StrutsPortletPlugin;
import com.ibm.etools.struts.portlet.config.file.identifiers.StrutsPortletConfigFileIdentifier168;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;

public class StrutsJSRPortletFacetUninstallDelegate extends
		AbstractStrutsFacetUninstallDelegate {

	public String[] getJarFiles() {
		return IStrutsPortletFacetConstants.JAR_FILES_JSR_168;
	}

	public String[] getTLDFiles() {
		return IStrutsPortletFacetConstants.TLD_FILES_SPF;
	}

	public void createUpdateWebEditModelCommands(List commands,
			WebArtifactEdit webEditModel) {
		// Only taglib entries are removed here, and the servlet entries are left. The IBM subclass
		// adds servlet removal.
		createRemoveTaglibEntriesCommand(commands, webEditModel);
	}

	public void updateConfigFiles(IProgressMonitor monitor) {
		updatePortletXml(monitor);
		updateWebXML(monitor);
	}

	/**
	 * A null edit skips the portlet.xml step entirely. Exceptions are logged and not rethrown, so
	 * updateWebXML still runs afterwards. The finally block disposes the edit on both success and
	 * failure.
	 */
	protected void updatePortletXml(IProgressMonitor monitor) {
		PortletArtifactEdit portletModel = StrutsPortletUtil
				.getPortletArtifactEditForWrite(getComponent());
		if (portletModel != null) {
			try {
				Command command = createUpdatePortletEditModelCommand(portletModel);
				if (command != null)
					getCommandStack(portletModel).execute(command);

				portletModel.saveIfNecessary(monitor);
			} catch (Exception exception) {
				StrutsPortletPlugin.getLogger().log(
						"Exception during update of portlet.xml", exception); //$NON-NLS-1$
			} finally {
				portletModel.dispose();
			}
		}

	}

	private final Command createUpdatePortletEditModelCommand(
			PortletArtifactEdit portletEditModel) {
		List commands = new ArrayList();
		createUpdatePortletEditModelCommands(commands, portletEditModel);
		// Zero commands gives null, so nothing is executed. One command is used as is. Several are
		// wrapped in a CompoundCommand so the stack executes them as one unit.
		switch (commands.size()) {
		case 0:
			return null;
		case 1:
			return (Command) commands.get(0);
		default:
			return new CompoundCommand(commands);
		}
	}

	public void createUpdatePortletEditModelCommands(List commands,
			PortletArtifactEdit portletModel) {
		createDeleteStrutsJSRPortletCommand(commands, 
				portletModel);

	}

	public final void createDeleteStrutsJSRPortletCommand(List commands,
 PortletArtifactEdit portletModel) {
		PortletAppModel appModel = portletModel.getPortletAppModel();

		// The cast is unchecked, so a model of another type throws ClassCastException, which
		// updatePortletXml catches and logs.
		PortletAppType portletApp = (PortletAppType) appModel;

		if (portletApp == null)
			return;

		PortletType strutsPortlet = null;

		List portlets = portletApp.getPortlet();
		Iterator iter = portlets.iterator();
		while (iter.hasNext()) {
			PortletType portlet = (PortletType) iter.next();
			// Stops at the first Struts JSR 168 portlet, so at most one portlet is removed per
			// uninstall.
			if (StrutsPortletConfigFileIdentifier168
					.isStrutsJSR168Portlet(portlet)) {
				strutsPortlet = portlet;
				break;
			}
		}

		if (strutsPortlet == null)
			return;

		JSRPortletPackage pkg = JSRPortletPackage.eINSTANCE;

		EditingDomain editDomain = getEditingDomain(portletModel);

		commands.add(RemoveCommand.create(editDomain, portletApp, pkg
				.getPortletAppType_Portlet(), strutsPortlet));

	}

	/**
	 * Returns null, so this delegate provides no pre-V7 feature id.
	 */
	protected String getPreV7FeatureId() {
		return null;
	}

}
