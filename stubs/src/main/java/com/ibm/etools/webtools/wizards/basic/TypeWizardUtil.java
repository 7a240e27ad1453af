// Stand-in for the IDE's web tools wizards: the imports and method stubs of a class being generated.
package com.ibm.etools.webtools.wizards.basic;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class TypeWizardUtil {
	private final ITypeRegionData regionData;
	private final TreeSet<String> imports = new TreeSet<String>();
	private final List<JMethod> stubs = new ArrayList<JMethod>();

	public TypeWizardUtil(ITypeRegionData regionData) {
		this.regionData = regionData;
		String superclass = regionData.getSuperclassName();
		if (superclass != null && superclass.length() > 0)
			addImport(superclass);
	}

	public ITypeRegionData getRegionData() {
		return regionData;
	}

	public JMethod createJMethod(String access, String name, String[] paramTypes, String[] paramNames,
			String returnType, String[] exceptions, boolean isConstructor) {
		JMethod method = new JMethod(access, name, paramTypes, paramNames, returnType, exceptions, isConstructor);
		for (String type : paramTypes)
			addImport(type);
		if (returnType != null)
			addImport(returnType);
		for (String type : exceptions)
			addImport(type);
		return method;
	}

	public JMethod findSimilarMethod(JMethod method) {
		for (JMethod stub : stubs)
			if (stub.isSimilar(method))
				return stub;
		return null;
	}

	public void removeSimilarMethod(JMethod method) {
		stubs.remove(method);
	}

	public void addStubMethod(JMethod method) {
		stubs.add(method);
	}

	public List<JMethod> getStubMethods() {
		return stubs;
	}

	// Imports a fully qualified type (not java.lang, not the class's own package) and gives its simple name.
	public String addImport(String fqcn) {
		int dot = fqcn.lastIndexOf('.');
		if (dot < 0)
			return fqcn;
		String pkg = fqcn.substring(0, dot);
		if (!pkg.equals("java.lang") && !pkg.equals(regionData.getJavaPackageName()))
			imports.add(fqcn);
		return fqcn.substring(dot + 1);
	}

	public TreeSet<String> getImports() {
		return imports;
	}
}
