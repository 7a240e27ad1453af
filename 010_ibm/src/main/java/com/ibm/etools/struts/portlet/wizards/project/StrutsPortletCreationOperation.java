/*
 * Provides the abstract base for a wizard operation that adds a Struts portlet to a web project,
 * with subclasses supplying the portlet class, descriptor data and portlet-model update. execute
 * runs a fixed sequence: create a Struts module for each supported markup and mode pair, put the
 * portlet class name in the data model, and let the subclass add web.xml and portlet.xml data. It
 * then applies any web model commands and finally updates and saves the portlet application model.
 * The project's virtual component is looked up once and shared by all steps. Failures in module
 * creation and the web.xml update are logged, not raised.
 */
package com.ibm.etools.struts.portlet.wizards.project;

import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.portal.model.PortletAppModel;
import com.ibm.etools.portlet.PortletArtifactEdit;
import com.ibm.etools.portlet.wizard.ext.CommonPortletModeSupport;
import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.struts.portlet.StrutsPortletPlugin;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelOperation;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 * This is the operation that does the task of creating the portlet in the
 * project.
 * 
 */
public abstract class StrutsPortletCreationOperation extends
		AbstractDataModelOperation {

	/**
	 * Constructs an instance of StrutsPortletCreationOperation
	 * 
	 * @param model
	 *            the data model associated with this operation
	 */
	public StrutsPortletCreationOperation(IDataModel model) {
		super(model);
	}

	protected abstract boolean isJSR168();

	protected abstract String getPortletClass();

	protected abstract void addPortletInfoForWebXML();

	protected abstract void addPortletInfoForPortletXML();

	protected abstract void updateExistingPortletAppModel(
			PortletAppModel portletAppModel);

	/**
	 * Get the web edit model commands and add the commands that update web
	 * model.
	 * 
	 * @param commands
	 *            the commands to which the command updating the model needs to
	 *            be added to
	 * @param webEditModel
	 *            the web edit model
	 */
	protected abstract void createUpdateWebEditModelCommands(List commands,
			WebArtifactEdit webEditModel);

	/**
	 * Subclasses join these two constants to form welcome-page values such as "/index.jsp".
	 */
	protected static final char WELCOME_FILE_NAME_SEPARATOR = '/';
	protected static String WELCOME_FILE_NAME = "index.jsp";

	/**
	 * getComponent sets this on first use and caches it for the operation's lifetime.
	 */
	private IVirtualComponent component;

	public IStatus execute(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		// OK_STATUS is returned even when module creation or the web update failed, because those
		// steps only log their errors.
		doRealExecute(monitor, info);
		return OK_STATUS;
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		// Returns null without reapplying any change.
		return null;
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		// Returns null and reverts nothing.
		return null;
	}

	/**
	 * Perform the actual changes
	 * 
	 * @param monitor
	 *            the progress monitor to be used
	 * @param info
	 *            not used
	 */
	private void doRealExecute(IProgressMonitor monitor, IAdaptable info) {
		// The class name and the subclass data must reach the data model before updatePortlet
		// reads them, so this order has to be kept.
		createModules(monitor);
		addPortletClassInfo();
		addPortletInfoForWebXML();
		addPortletInfoForPortletXML();
		updateWebXML(monitor);
		updatePortlet(monitor);
	}

	private void createModules(final IProgressMonitor monitor) {
		MarkupModeModuleCreator moduleCreator = new MarkupModeModuleCreator(
				getComponent(), model);
		// Get supported markups and their supported modes
		CommonPortletModeSupport modeSupport = (CommonPortletModeSupport) PortletDataModelUtil
				.getProperty(
						model,
						"IPortletAPIExtensionDataModelProperties.MODES");
		String[] markups = modeSupport.getSupportedMarkupTypes();

		for (int i = 0; i < markups.length; i++) {
			String[] modes = modeSupport.getSupportedModes(markups[i]);
			for (int j = 0; j < modes.length; j++) {
				// Each pair has its own try, so a failing module is logged and the remaining pairs
				// are still created.
				try {
					moduleCreator.setModuleName(
							getConvertedSupportedMarkupType(markups[i]),
							modes[j], isJSR168());
					moduleCreator.execute(monitor);
				} catch (Exception e) {
					StrutsPortletPlugin.getLogger().log(
							"Error during module creation", e);
				}
			}
		}
	}

	private void addPortletClassInfo() {
		PortletDataModelUtil
				.setStringProperty(
						model,
						"IPortletAPIExtensionDataModelProperties.CLASSNAME",
						getPortletClass());
	}

	private void updatePortlet(IProgressMonitor monitor) {
		// When no writable portlet model is returned, nothing is written, and the finally block
		// disposes the model even if the update or save throws.
		PortletArtifactEdit portletModel = StrutsPortletUtil
				.getPortletArtifactEditForWrite(getComponent());
		try {
			if (portletModel != null) {
				PortletAppModel appModel = portletModel.getPortletAppModel();
				updateExistingPortletAppModel(appModel);
				portletModel.save(monitor);
			}
		} finally {
			if (portletModel != null) {
				portletModel.dispose();
			}
		}
	}

	protected static String getConvertedSupportedMarkupType(
			String origMarkup) {
		// For "text/html", the slash becomes a dot, giving "text.html", and the text after the
		// last dot gives "html". A value with neither '/' nor '.' has lastIndexOf -1, so it is
		// returned whole.
		String newStr = origMarkup.replaceAll("/", ".");
		int i = newStr.lastIndexOf('.');
		return newStr.substring(i + 1);
	}

	protected IVirtualComponent getComponent() {
		// The component is looked up from the target project only once, and later calls reuse it.
		if (component == null) {
			IProject project = PortletDataModelUtil
					.getTargetProject(getDataModel());
			component = Model2Util.findComponent(project);
		}
		return component;
	}

	/**
	 * Update web and filter model information.
	 * 
	 * @param monitor
	 *            the progress monitor to be used
	 */
	private final void updateWebXML(IProgressMonitor monitor) {
		WebArtifactEdit webEditModel = Model2Util.getWebArtifactEdit(
				getComponent(), false);
		if (webEditModel != null) {
			try {
				Command command = createUpdateWebEditModelCommand(webEditModel);
				if (command != null) {
					// Execute the command on the edit model's command stack
					webEditModel.getCommandStack().execute(command);
				}
				// The save runs even when no command was executed, and the web model is disposed
				// after an exception too.
				webEditModel.saveIfNecessary(monitor);
			} catch (Exception exception) {
				StrutsPortletPlugin.getLogger().
						log("Exception during update of web.xml", exception);
			} finally {
				webEditModel.dispose();
			}
		}
	}

	private final Command createUpdateWebEditModelCommand(
			WebArtifactEdit webEditModel) {
		List commands = new ArrayList();
		createUpdateWebEditModelCommands(commands, webEditModel);
		// No commands gives null, so nothing is executed, one command is returned unwrapped, and
		// several are wrapped so they execute as one command.
		switch (commands.size()) {
		case 0:
			return null;
		case 1:
			return (Command) commands.get(0);
		default:
			return new CompoundCommand(commands);
		}
	}

	protected EditingDomain getEditingDomain(WebArtifactEdit webEditModel) {
		// The adapter factory adapts nothing, and the editing domain shares the web model's
		// command stack.
		return new AdapterFactoryEditingDomain(new AdapterFactory() {

			/**
			 * @see org.eclipse.emf.common.notify.AdapterFactory#isFactoryForType(Object)
			 */
			public boolean isFactoryForType(Object type) {
				return false;
			}

			/**
			 * @see org.eclipse.emf.common.notify.AdapterFactory#adapt(Object,
			 *      Object)
			 */
			public Object adapt(Object object, Object type) {
				return null;
			}

			/**
			 * @see org.eclipse.emf.common.notify.AdapterFactory#adapt(Notifier,
			 *      Object)
			 */
			public Adapter adapt(Notifier target, Object type) {
				return null;
			}

			/**
			 * @see org.eclipse.emf.common.notify.AdapterFactory#adaptNew(Notifier,
			 *      Object)
			 */
			public Adapter adaptNew(Notifier target, Object type) {
				return null;
			}

			public void adaptAllNew(Notifier notifier) {
			}
		}, webEditModel.getCommandStack());
	}

}
