// Stand-in for the IDE's portlet wizard: the base of a portlet type extension's data model, holding the
// portlet wizard's own properties (project, portlet name and class, init parameters, preferences, modes).
package com.ibm.etools.portlet.wizard.ext;

import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelProvider;

public abstract class PortletTypeExtensionDataModelProvider extends AbstractDataModelProvider {
	public static final String TARGET_PROJECT = "IPortletAPIExtensionDataModelProperties.PROJECT";
	public static final String CREATE_NEW_COMPONENT = "IPortletAPIExtensionDataModelProperties.CREATE_NEW_COMPONENT";
	public static final String PORTLET_NAME = "IPortletAPIExtensionDataModelProperties.PORTLET_NAME";
	public static final String CLASSNAME = "IPortletAPIExtensionDataModelProperties.CLASSNAME";
	public static final String INITPARAMS = "IPortletAPIExtensionDataModelProperties.INITPARAMS";
	public static final String MODES = "IPortletAPIExtensionDataModelProperties.MODES";
	public static final String JAVA_RESOURCE_PKG = "IPortletAPIExtensionDataModelProperties.javaResourcePkg";
	public static final String PREFS = "IJSRPortletCreationDataModelProperties.PREFS";
	public static final String CPAPPUID = "ILegacyPortletCreationDataModelProperties.CPAPPUID";

	protected abstract PortletCreationResourceEntry[] getPortletResourceEntries();

	protected abstract boolean isGenerateCustomPortletClassByDefault();

	protected abstract String getDefaultPortletSuperClass();

	public Set getPropertyNames() {
		Set names = super.getPropertyNames();
		String[] own = { TARGET_PROJECT, CREATE_NEW_COMPONENT, PORTLET_NAME, CLASSNAME, INITPARAMS, MODES,
				JAVA_RESOURCE_PKG, PREFS, CPAPPUID };
		for (String name : own)
			names.add(name);
		return names;
	}

	public Object getDefaultProperty(String name) {
		IProject project = (IProject) getProperty(TARGET_PROJECT);
		if (name.equals(CREATE_NEW_COMPONENT))
			return Boolean.FALSE;
		if (name.equals(PORTLET_NAME))
			return project == null ? "" : project.getName();
		if (name.equals(CLASSNAME))
			return getDefaultPortletSuperClass();
		if (name.equals(JAVA_RESOURCE_PKG))
			return project == null ? "" : project.getName().toLowerCase().replaceAll("[^a-z0-9_]", "");
		if (name.equals(MODES)) {
			CommonPortletModeSupport modes = new CommonPortletModeSupport();
			modes.setSupportedModes("text/html", new String[] { "view" });
			setProperty(MODES, modes);
			return modes;
		}
		return super.getDefaultProperty(name);
	}
}
