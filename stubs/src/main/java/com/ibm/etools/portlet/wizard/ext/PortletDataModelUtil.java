// Stand-in for the IDE's portlet wizard data model helpers.
package com.ibm.etools.portlet.wizard.ext;

import org.eclipse.core.resources.IProject;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class PortletDataModelUtil {
	public static Object getProperty(IDataModel model, String name) {
		return model.getProperty(name);
	}

	public static void setProperty(IDataModel model, String name, Object value) {
		model.setProperty(name, value);
	}

	public static boolean getBooleanProperty(IDataModel model, String name) {
		return model.getBooleanProperty(name);
	}

	public static void setBooleanProperty(IDataModel model, String name, boolean value) {
		model.setBooleanProperty(name, value);
	}

	public static String getStringProperty(IDataModel model, String name) {
		return model.getStringProperty(name);
	}

	public static void setStringProperty(IDataModel model, String name, String value) {
		model.setStringProperty(name, value);
	}

	public static Object getDefaultProperty(IDataModel model, String name) {
		return model.getDefaultProperty(name);
	}

	public static boolean isCreatingNewComponent(IDataModel model) {
		return model.getBooleanProperty(PortletTypeExtensionDataModelProvider.CREATE_NEW_COMPONENT);
	}

	public static IProject getTargetProject(IDataModel model) {
		return (IProject) model.getProperty(PortletTypeExtensionDataModelProvider.TARGET_PROJECT);
	}
}
