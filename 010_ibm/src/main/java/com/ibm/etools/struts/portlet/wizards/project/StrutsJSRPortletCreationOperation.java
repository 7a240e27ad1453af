/*
 * Supplies the JSR 168 form of the Struts portlet creation steps that the base operation runs in a
 * fixed order. It first registers a servlet filter on *.jsp in web.xml. It then stores fixed init
 * parameters and generated welcome-page preferences, one per markup and mode pair, in the data
 * model. When the base class later opens the portlet application model,
 * updateExistingPortletAppModel finds the portlet named in the data model and copies the class
 * name, init parameters and preferences into it. The data-model steps run before that update, so
 * the update sees their results.
 */
package com.ibm.etools.struts.portlet.wizards.project;

import com.ibm.etools.portal.model.PortletAppModel;
import com.ibm.etools.portal.model.app10.InitParamType;
import com.ibm.etools.portal.model.app10.JSRPortletFactory;
import com.ibm.etools.portal.model.app10.NameType;
import com.ibm.etools.portal.model.app10.PortletAppType;
import com.ibm.etools.portal.model.app10.PortletPreferencesType;
import com.ibm.etools.portal.model.app10.PortletType;
import com.ibm.etools.portal.model.app10.PreferenceType;
import com.ibm.etools.portal.model.app10.ValueType;
import com.ibm.etools.portlet.wizard.ext.CommonPortletModeSupport;
import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.portlet.wizard.internal.newportlet.InitParamEntry;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;
import com.ibm.etools.webtools.library.common.javaee.webxml.FilterMappingDefinition;
import com.ibm.etools.webtools.library.common.javaee.webxml.InitParamDefinition;
import com.ibm.etools.webtools.library.common.javaee.webxml.WebXmlOperationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 *Operation to create an JSR168 portlet. 
 **/
public class StrutsJSRPortletCreationOperation extends
		StrutsPortletCreationOperation {

	/**
	 * Constructs an instance of StrutsJSRPortletCreationOperation
	 * @param model the data model associated with this operation
	 */
	public StrutsJSRPortletCreationOperation(IDataModel model) {
		super(model);
	}

	/**
	 * Returning true makes the module names built by the base class and by getPortletPreferences
	 * follow the JSR 168 naming in MarkupModeModuleCreator.
	 */
	protected boolean isJSR168() {
		return true;
	}

	/**
	 * Each inner array holds one parameter name followed by its value, and
	 * addInitParamsForPortletXML hands the whole table to the data model.
	 */
	private final static String[][] PORTLET_INIT_PARAMS = {
			{ "struts-servlet-mapping", "*.do" },
			{ "WelcomeFileSearchPath", "mode, markupName" },
			{ "ModuleSearchPath", "markupName, mode, locale" },
			{ "IncludesSearchPath", "manufacturer, model, version" },
			{ "EditModeLabel", "edit" }, { "ConfigureModeLabel", "configure" },
			{ "HelpModeLabel", "help" }, { "ViewModeLabel", "view" } };

	/**
	 * The base addPortletClassInfo writes this name into the CLASSNAME property, and
	 * updateExistingPortletAppModel later copies it into the portlet.
	 */
	protected String getPortletClass() {
		return "com.ibm.portal.struts.portlet.StrutsPortlet";
	}

	protected void addPortletInfoForWebXML() {
		IProject project = PortletDataModelUtil.getTargetProject(model);
		// The empty array gives the filter no init parameters, and the mapping covers JSPs reached
		// by include, request and forward dispatches.
		InitParamDefinition[] initParams = new InitParamDefinition[] {};
		FilterMappingDefinition mapping = new FilterMappingDefinition();
		String[] dispatchers = { "INCLUDE", "REQUEST", "FORWARD" };
		mapping.setUrlPattern(true);
		mapping.setMappingPattern("*.jsp");
		mapping.setDispatchers(dispatchers);
		FilterMappingDefinition[] mappings = { mapping };
		WebXmlOperationUtils.defineFilter(project, "WpsStrutsFilter",
				"com.ibm.wps.standard.struts.util.WpsStrutsServletFilter", "",
				initParams, mappings);
	}

	/**
	 * Both steps only change the data model; the portlet descriptor is written later from these
	 * values.
	 */
	protected void addPortletInfoForPortletXML() {
		// init parameters
		addInitParamsForPortletXML();
		addPortletPreferencesForPortletXML();
	}

	protected void updateExistingPortletAppModel(PortletAppModel appModel) {
		PortletAppType portletApp = (PortletAppType) appModel;
		// The cast passes null through, so a missing application model ends the update with
		// nothing changed.
		if (portletApp == null) {
			return;
		}
		// The portlet is matched by the PORTLET_NAME property, and if no portlet in the descriptor
		// carries that name, nothing is written.
		PortletType portlet = getPortletForName(portletApp.getPortlet(),
				PortletDataModelUtil
						.getStringProperty(
								model,
								"IPortletAPIExtensionDataModelProperties.PORTLET_NAME"));
		if (portlet == null) {
			return;
		}
		
		JSRPortletFactory factory = JSRPortletFactory.eINSTANCE;
		
		// Set portlet class
		portlet.setPortletClass(PortletDataModelUtil
				.getStringProperty(model,
						"IPortletAPIExtensionDataModelProperties.CLASSNAME"));
		// Set init parameters
		EList initParams = portlet.getInitParam();
		InitParamEntry[] paramEntries = (InitParamEntry[]) PortletDataModelUtil
				.getProperty(
						model,
						"IPortletAPIExtensionDataModelProperties.INITPARAMS");
		// Each entry becomes a new init-param element appended to the portlet's list, and existing
		// elements are neither replaced nor compared by key.
		if (paramEntries != null && paramEntries.length > 0) {
			//Init parameters
			for (int i = 0; i < paramEntries.length; i++){
				InitParamType oneParam = factory.createInitParamType();
				NameType oneParamName = factory.createNameType();				
				oneParamName.setValue(paramEntries[i].getKey());
				oneParam.setName(oneParamName);
				
				ValueType oneParamValue = factory.createValueType();
				oneParamValue.setValue(paramEntries[i].getValue());
				
				oneParam.setValue(oneParamValue);
				initParams.add(oneParam);
			}
		}
		
		
		// Set preference
		PortletPreferencesType prefType = portlet.getPortletPreferences();
		// A preferences container is created when the portlet has none, so the preferences below
		// have a place to go.
		if (prefType == null) {
			prefType = factory.createPortletPreferencesType();
			portlet.setPortletPreferences(prefType);
		}
		
		EList preferences =  prefType.getPreference();
		// When addPortletPreferencesForPortletXML ran earlier, PREFS holds the original entries
		// plus the generated welcome-page entries.
		InitParamEntry[] preferenceEntries = (InitParamEntry[]) PortletDataModelUtil
				.getProperty(
						model,
						"IJSRPortletCreationDataModelProperties.PREFS");
		if (preferenceEntries != null && preferenceEntries.length > 0) {
			for (int i = 0; i < preferenceEntries.length; ++i) {
				InitParamEntry pref = preferenceEntries[i];
				PreferenceType onePref = factory.createPreferenceType();
				NameType onePrefName = factory.createNameType();
				onePrefName.setValue(pref.getKey());
				
				onePref.setName(onePrefName);
				
				ValueType onePrefValue = factory.createValueType();
				onePrefValue.setValue(pref.getValue());
				// A preference can hold several values, but here each gets exactly one.
				onePref.getValue().add(onePrefValue);
				
				preferences.add(onePref);

			}
		}		
	}

	/**
	 * For JSR 168 the web.xml change is made by addPortletInfoForWebXML, so no commands are added
	 * and the base class executes none.
	 */
	protected void createUpdateWebEditModelCommands(List commands,
			WebArtifactEdit webEditModel) {
		// Nothing to do here for JSR 168
	}

	private void addInitParamsForPortletXML() {
		String[][] portletInitParams = getPortletInitParams();
		StrutsPortletUtil.addPortletInitParamsToDataModel(model,
				portletInitParams);
	}

	private String[][] getPortletInitParams() {

		return PORTLET_INIT_PARAMS;
	}

	private void addPortletPreferencesForPortletXML() {

		InitParamEntry[] newPref = getPortletPreferences();
		if (newPref != null) {
			PortletDataModelUtil
					.setProperty(
							model,
							"IJSRPortletCreationDataModelProperties.PREFS",
							newPref);
		}
	}

	private InitParamEntry[] getPortletPreferences() {
		// With separator '/' and WELCOME_FILE_NAME "index.jsp", the suffix is "/index.jsp".
		String suffix = new StringBuilder(String
				.valueOf(WELCOME_FILE_NAME_SEPARATOR)).append(
				WELCOME_FILE_NAME).toString();

		List newPreferences = new ArrayList();
		InitParamEntry[] origPref = (InitParamEntry[]) PortletDataModelUtil
				.getProperty(
						model,
						"IJSRPortletCreationDataModelProperties.PREFS");

		// Entries already in PREFS are kept, so the generated entries are appended after them and
		// do not replace them.
		if (origPref != null) {
			newPreferences.addAll(Arrays.asList(origPref));
		}
		// Get supported markups and their supported modes
		CommonPortletModeSupport modeSupport = (CommonPortletModeSupport) PortletDataModelUtil
				.getProperty(
						model,
						"IPortletAPIExtensionDataModelProperties.MODES");
		// The MODES property must be set, because a null mode support would fail here.
		String[] markups = modeSupport.getSupportedMarkupTypes();

		for (int i = 0; i < markups.length; i++) {
			String[] modes = modeSupport.getSupportedModes(markups[i]);

			String convertedMarkup = getConvertedSupportedMarkupType(markups[i]);

			for (int j = 0; j < modes.length; j++) {
				// For markup "text/html" the converted markup is "html", so mode "view" gives the
				// key "com.ibm.struts.portal.page.view.html".
				String key = new StringBuilder().append(
						PORTLET_PREFERENCE_ENTRY_NAME_ROOT).append(".").append(
						modes[j]).append(".").append(convertedMarkup)
						.toString();
				String name = MarkupModeModuleCreator
						.getStrutsModuleNameFromMarkupAndMode(convertedMarkup,
								modes[j], isJSR168());

				String value = null;
				// A non-empty module name yields "name/index.jsp", and an empty name yields plain
				// "index.jsp" with no separator.
				if (name.length() > 0) {
					value = new StringBuilder(String.valueOf(name)).append(
							suffix).toString();
				} else {
					value = name + WELCOME_FILE_NAME;
				}

				InitParamEntry entry = new InitParamEntry();
				entry.setKey(key);
				entry.setValue(value);
				newPreferences.add(entry);
			}
		}
		return (InitParamEntry[]) newPreferences
				.toArray(new InitParamEntry[newPreferences.size()]);
	}

	/**
	 * This is the root prefix of every generated preference key.
	 */
	private static final String PORTLET_PREFERENCE_ENTRY_NAME_ROOT = "com.ibm.struts.portal.page";

	// Utilities
	private PortletType getPortletForName(EList portlets, String name) {
		// A null or empty name matches nothing, so the caller skips the update.
		if (name == null || name.length() == 0) {
			return null;
		}
		Iterator iter = portlets.iterator();
		while (iter.hasNext()) {
			Object portlet = iter.next();
			// Entries that are not PortletType are skipped, and the first portlet whose name
			// equals the given one is returned.
			if (portlet instanceof PortletType) {
				PortletType jsrPortlet = (PortletType) portlet;
				if (name.equals(jsrPortlet.getPortletName().getValue())) {
					return jsrPortlet;
				}
			}
		}
		return null;
	}
}
