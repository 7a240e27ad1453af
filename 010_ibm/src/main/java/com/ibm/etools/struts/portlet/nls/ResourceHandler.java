/*
 * Loads the Struts portlet plug-in's user-visible strings through Eclipse NLS. When the class is
 * first initialized, each public static String field is filled with the value of the same-named
 * key in the messages bundle. Callers read the fields directly as constants, so a key missing from
 * the bundle, or a field added without a key, shows up only at run time.
 */
package com.ibm.etools.struts.portlet.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the Struts portlet plug-in, read from messages.properties beside this class.
 */
public class ResourceHandler extends NLS {
	/**
	 * Base name of the properties bundle, which NLS resolves with this class's loader; it must
	 * match the package and name of the messages file.
	 */
	private static final String BUNDLE_NAME = "com.ibm.etools.struts.portlet.nls.messages"; //$NON-NLS-1$

	/**
	 * The field names are the bundle keys, so renaming a field without renaming its key, or the
	 * reverse, leaves the field unmatched.
	 */
	public static String StrutsConfig_Controller_Comment;
	public static String facet_install_error_badVersion;
	public static String wizard_project_validate_struts_exists;
	public static String wizard_project_feature_page_title;
	public static String wizard_project_feature_page_description;
	public static String wizard_project_feature_page_label_bundleButton;
	public static String wizard_project_feature_page_label_bundleGroup;
	public static String wizard_project_feature_page_label_bundleLabel;
	public static String wizard_project_feature_page_label_javaPackage;
	public static String wizard_project_feature_page_label_default;
	public static String wizard_project_feature_page_browse;
	public static String wizard_project_error_emptyTypeName;
	public static String wizard_project_error_qualifiedName;
	public static String wizard_project_feature_dialog_package_title;
	public static String wizard_project_feature_dialog_package_message;
	public static String wizard_project_feature_dialog_package_emptyListMessage;

	static {
		// Runs once, at class initialization, and assigns every field above by reflection, so the
		// first read of any field triggers the load.
		NLS.initializeMessages(BUNDLE_NAME, ResourceHandler.class);
	}

	/**
	 * Private because the class is used only through its static fields.
	 */
	private ResourceHandler() {
	}
}
