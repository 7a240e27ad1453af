// Stand-in for the IDE's generic Struts Action code helpers: the parts of a new Action class.
package com.ibm.etools.struts.wizards.actions;

import java.util.ArrayList;
import java.util.List;

import com.ibm.etools.struts.wizards.wrf.WizardUtils;
import com.ibm.etools.webtools.wizards.basic.ITypeRegionData;
import com.ibm.etools.webtools.wizards.basic.JMethod;
import com.ibm.etools.webtools.wizards.basic.TypeWizardUtil;

public class ActionDataUtil extends WizardUtils {
	public ActionDataUtil(IActionRegionData ard, TypeWizardUtil tw) {
		super(ard, tw);
	}

	public static boolean hasFormBean(IActionRegionData ard) {
		return !isEmpty(ard.getFormBeanType());
	}

	public static String getJavaPackageName(IActionRegionData ard) {
		return ((ITypeRegionData) ard).getJavaPackageName();
	}

	public boolean usesDefaultJavaPackage() {
		return isEmpty(getJavaPackageName((IActionRegionData) getRegionData()));
	}

	public void setMethodBody(JMethod method) {
		String nl = System.getProperty("line.separator");
		if (method.getMethodName().equals("execute")) {
			String forward = returnAndAddImport("org.apache.struts.action.ActionForward");
			method.appendMethodBody(nl + forward + " forward = new " + forward + "();" + nl + nl
					+ "// do something here" + nl + nl + "return forward;" + nl);
		}
	}

	public String getImportsString() {
		StringBuilder sb = new StringBuilder();
		for (String fqcn : typeWizardUtil.getImports())
			sb.append("import ").append(fqcn).append(';').append(System.getProperty("line.separator"));
		return sb.toString();
	}

	public String getModifiersString() {
		return "public ";
	}

	public String getExtendsString() {
		String superclass = ((ITypeRegionData) getRegionData()).getSuperclassName();
		return isEmpty(superclass) ? "" : "extends " + returnAndAddImport(superclass);
	}

	public String getImplementsString() {
		return "";
	}

	public String getInstanceDataDeclarations() {
		return "";
	}

	public JMethod[] getSuperClassConstructors() {
		return new JMethod[0];
	}

	// The superclass constructors when asked (cfs), and a default constructor when asked (dc).
	public JMethod[] getConstructors(boolean cfs, boolean dc, JMethod[] superConstructors) {
		List<JMethod> result = new ArrayList<JMethod>();
		if (cfs)
			for (JMethod m : superConstructors)
				result.add(m);
		if (dc) {
			JMethod m = typeWizardUtil.createJMethod("public", getRegionData().getPrefix(), new String[0], new String[0],
					null, new String[0], true);
			m.appendMethodBody("super();");
			result.add(m);
		}
		return result.toArray(new JMethod[result.size()]);
	}

	public JMethod[] getMethodsToImplement() {
		return typeWizardUtil.getStubMethods().toArray(new JMethod[0]);
	}
}
