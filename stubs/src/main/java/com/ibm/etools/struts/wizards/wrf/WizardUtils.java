// Stand-in for the IDE's Struts wizard helpers. The default superclass of a new Action is the one the Action
// wizard contribution of the plug-ins declares (extension point com.ibm.etools.struts.wizards.actions,
// attribute defaultSuperclass).
package com.ibm.etools.struts.wizards.wrf;

import java.beans.Introspector;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.w3c.dom.Element;

import com.ibm.etools.struts.wizards.actions.IActionRegionData;
import com.ibm.etools.webtools.wizards.basic.JMethod;
import com.ibm.etools.webtools.wizards.basic.TypeWizardUtil;

import ide.standin.Plugins;

public class WizardUtils {
	protected TypeWizardUtil typeWizardUtil;
	private final IStrutsRegionData regionData;

	public WizardUtils(IStrutsRegionData regionData, TypeWizardUtil typeWizardUtil) {
		this.regionData = regionData;
		this.typeWizardUtil = typeWizardUtil;
	}

	public IStrutsRegionData getRegionData() {
		return regionData;
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isEmpty(Collection c) {
		return c == null || c.isEmpty();
	}

	public static String getDefaultSuperClassNameFromExtension(IActionRegionData ard) {
		List<Element> contributions = Plugins.elements("com.ibm.etools.struts.wizards.actions");
		for (Element e : contributions)
			if (e.hasAttribute("defaultSuperclass"))
				return e.getAttribute("defaultSuperclass");
		return "org.apache.struts.action.Action";
	}

	public static IVirtualComponent getComponent(IActionRegionData ard) {
		return ard.getComponent();
	}

	public static boolean isValidSuperclassName(IActionRegionData ard, String name) {
		return name != null && JavaConventions.validateJavaTypeName(name, "1.3", "1.3").getSeverity() != IStatus.ERROR;
	}

	public static String dotAppend(String prefix, String suffix) {
		return isEmpty(prefix) ? suffix : prefix + "." + suffix;
	}

	public static String fqcn2cn(String fqcn) {
		return fqcn.substring(fqcn.lastIndexOf('.') + 1);
	}

	public String returnAndAddImport(String fqcn) {
		return typeWizardUtil.addImport(fqcn);
	}

	public String returnAndAddImport(JMethod method, String packageName, String className) {
		return returnAndAddImport(dotAppend(packageName, className));
	}

	public String getNewName(String className) {
		return Introspector.decapitalize(className);
	}
}
