// Stand-in for the IDE's JSR 168 portlet.xml model package: the classes and features as a dynamic EMF
// package, and the model objects over it.
package com.ibm.etools.portal.model.app10;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import com.ibm.etools.portal.model.ModelObject;

/**
 * A plain class in this stub that holds a dynamic EPackage rather than being one, unlike an
 * EMF-generated package, whose eINSTANCE is itself the EPackage.
 */
public final class JSRPortletPackage {
	public static final JSRPortletPackage eINSTANCE = new JSRPortletPackage();

	private final EPackage ePackage = ModelObject.newPackage("app10");
	private final EClass app = ModelObject.newClass(ePackage, "PortletAppType");
	private final EClass portlet = ModelObject.newClass(ePackage, "PortletType");
	private final EClass initParam = ModelObject.newClass(ePackage, "InitParamType");
	private final EClass text = ModelObject.newClass(ePackage, "TextType");
	private final EClass preferences = ModelObject.newClass(ePackage, "PortletPreferencesType");
	private final EClass preference = ModelObject.newClass(ePackage, "PreferenceType");
	private final EReference appPortlet = ModelObject.contains(app, "portlet", portlet, true);
	final JSRPortletFactory factory = new Factory();

	private JSRPortletPackage() {
		ModelObject.contains(portlet, "portletName", text, false);
		ModelObject.attribute(portlet, "portletClass");
		ModelObject.contains(portlet, "initParam", initParam, true);
		ModelObject.contains(portlet, "portletPreferences", preferences, false);
		ModelObject.contains(initParam, "name", text, false);
		ModelObject.contains(initParam, "value", text, false);
		ModelObject.attribute(text, "value");
		ModelObject.contains(preferences, "preference", preference, true);
		ModelObject.contains(preference, "name", text, false);
		ModelObject.contains(preference, "value", text, true);
	}

	public EReference getPortletAppType_Portlet() {
		return appPortlet;
	}

	private final class Factory implements JSRPortletFactory {
		public PortletAppType createPortletAppType() {
			return new App();
		}

		public PortletType createPortletType() {
			return new Portlet();
		}

		public InitParamType createInitParamType() {
			return new InitParam();
		}

		public NameType createNameType() {
			return new Text();
		}

		public ValueType createValueType() {
			return new Text();
		}

		public PortletPreferencesType createPortletPreferencesType() {
			return new Preferences();
		}

		public PreferenceType createPreferenceType() {
			return new Preference();
		}
	}

	private final class App extends ModelObject implements PortletAppType {
		App() {
			super(app);
		}

		public EList getPortlet() {
			return list("portlet");
		}
	}

	private final class Portlet extends ModelObject implements PortletType {
		Portlet() {
			super(portlet);
		}

		public NameType getPortletName() {
			return (NameType) get("portletName");
		}

		public String getPortletClass() {
			return (String) get("portletClass");
		}

		public void setPortletClass(String value) {
			set("portletClass", value);
		}

		public EList getInitParam() {
			return list("initParam");
		}

		public PortletPreferencesType getPortletPreferences() {
			return (PortletPreferencesType) get("portletPreferences");
		}

		public void setPortletPreferences(PortletPreferencesType value) {
			set("portletPreferences", value);
		}
	}

	private final class InitParam extends ModelObject implements InitParamType {
		InitParam() {
			super(initParam);
		}

		public NameType getName() {
			return (NameType) get("name");
		}

		public void setName(NameType value) {
			set("name", value);
		}

		public ValueType getValue() {
			return (ValueType) get("value");
		}

		public void setValue(ValueType value) {
			set("value", value);
		}
	}

	/**
	 * NameType and ValueType share one class and one EClass in this stub, so a created name is
	 * also a ValueType; in an EMF-generated model each interface has its own EClass.
	 */
	private final class Text extends ModelObject implements NameType, ValueType {
		Text() {
			super(text);
		}

		public String getValue() {
			return (String) get("value");
		}

		public void setValue(String value) {
			set("value", value);
		}
	}

	private final class Preferences extends ModelObject implements PortletPreferencesType {
		Preferences() {
			super(preferences);
		}

		public EList getPreference() {
			return list("preference");
		}
	}

	private final class Preference extends ModelObject implements PreferenceType {
		Preference() {
			super(preference);
		}

		public NameType getName() {
			return (NameType) get("name");
		}

		public void setName(NameType value) {
			set("name", value);
		}

		public EList getValue() {
			return list("value");
		}
	}
}
