// Stand-in for the IDE's IBM legacy portlet.xml model package: the classes and features as a dynamic EMF
// package, and the model objects over it.
package com.ibm.etools.portal.model.wps;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import com.ibm.etools.portal.model.ModelObject;

/**
 * A plain class in this stub that holds a dynamic EPackage rather than being one, unlike an
 * EMF-generated package, whose eINSTANCE is itself the EPackage.
 */
public final class PortletapplicationPackage {
	public static final PortletapplicationPackage eINSTANCE = new PortletapplicationPackage();

	private final EPackage ePackage = ModelObject.newPackage("wps");
	private final EClass appDef = ModelObject.newClass(ePackage, "PortletAppDef");
	private final EClass app = ModelObject.newClass(ePackage, "PortletApp");
	private final EClass portlet = ModelObject.newClass(ePackage, "Portlet");
	private final EClass concreteApp = ModelObject.newClass(ePackage, "ConcretePortletApp");
	private final EClass concretePortlet = ModelObject.newClass(ePackage, "ConcretePortlet");
	private final EClass language = ModelObject.newClass(ePackage, "Language");
	private final EReference appPortlets = ModelObject.contains(app, "portlets", portlet, true);
	private final EReference appDefConcreteApps = ModelObject.contains(appDef, "concretePortletApps", concreteApp, true);
	private final EReference concreteAppPortlets = ModelObject.contains(concreteApp, "concretePortlets", concretePortlet, true);

	private PortletapplicationPackage() {
		ModelObject.contains(appDef, "portletApp", app, false);
		ModelObject.attribute(portlet, "href");
		ModelObject.attribute(portlet, "id");
		ModelObject.attribute(concreteApp, "uid");
		ModelObject.attribute(concretePortlet, "href");
		ModelObject.contains(concretePortlet, "languages", language, true);
		ModelObject.attribute(language, "keywords");
	}

	public EReference getPortletApp_Portlets() {
		return appPortlets;
	}

	public EReference getPortletAppDef_ConcretePortletApps() {
		return appDefConcreteApps;
	}

	public EReference getConcretePortletApp_ConcretePortlets() {
		return concreteAppPortlets;
	}

	// Creates a model object of the named class (PortletAppDef, PortletApp, Portlet, ConcretePortletApp,
	// ConcretePortlet, Language); used by the stand-in's portlet.xml reader.
	public ModelObject create(String className) {
		if (className.equals("PortletAppDef"))
			return new AppDef();
		if (className.equals("PortletApp"))
			return new App();
		if (className.equals("Portlet"))
			return new PortletImpl();
		if (className.equals("ConcretePortletApp"))
			return new ConcreteApp();
		if (className.equals("ConcretePortlet"))
			return new ConcretePortletImpl();
		return new LanguageImpl();
	}

	private final class AppDef extends ModelObject implements PortletAppDef {
		AppDef() {
			super(appDef);
		}

		public PortletApp getPortletApp() {
			return (PortletApp) get("portletApp");
		}

		public EList getConcretePortletApps() {
			return list("concretePortletApps");
		}
	}

	private final class App extends ModelObject implements PortletApp {
		App() {
			super(app);
		}

		public EList getPortlets() {
			return list("portlets");
		}
	}

	private final class PortletImpl extends ModelObject implements Portlet {
		PortletImpl() {
			super(portlet);
		}

		public String getHref() {
			return (String) get("href");
		}

		public String getId() {
			return (String) get("id");
		}
	}

	private final class ConcreteApp extends ModelObject implements ConcretePortletApp {
		ConcreteApp() {
			super(concreteApp);
		}

		public EList getConcretePortlets() {
			return list("concretePortlets");
		}

		public String getUid() {
			return (String) get("uid");
		}
	}

	private final class ConcretePortletImpl extends ModelObject implements ConcretePortlet {
		ConcretePortletImpl() {
			super(concretePortlet);
		}

		public String getHref() {
			return (String) get("href");
		}

		public EList getLanguages() {
			return list("languages");
		}
	}

	private final class LanguageImpl extends ModelObject implements Language {
		LanguageImpl() {
			super(language);
		}

		public String getKeywords() {
			return (String) get("keywords");
		}

		public void setKeywords(String value) {
			set("keywords", value);
		}
	}
}
