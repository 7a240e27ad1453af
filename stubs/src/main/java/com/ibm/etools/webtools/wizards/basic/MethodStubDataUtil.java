// Stand-in for the IDE's web tools wizards: the pieces of source of a method stub.
package com.ibm.etools.webtools.wizards.basic;

public class MethodStubDataUtil {
	private final JMethod method;
	private final TypeWizardUtil util;

	public MethodStubDataUtil(JMethod method, TypeWizardUtil util) {
		this.method = method;
		this.util = util;
	}

	public String getModifierString() {
		return method.accessSpecifier;
	}

	public String getReturnTypeString() {
		return method.returnType == null ? "void" : util.addImport(method.returnType);
	}

	public String getParamNamesString() {
		StringBuilder sb = new StringBuilder();
		for (JMethod.Param p : method.getParams())
			sb.append(sb.length() == 0 ? "" : ", ").append(p.parameterName);
		return sb.toString();
	}

	public String getParamString() {
		StringBuilder sb = new StringBuilder();
		for (JMethod.Param p : method.getParams())
			sb.append(sb.length() == 0 ? "" : ", ").append(util.addImport(p.parameterType)).append(' ').append(p.parameterName);
		return sb.toString();
	}

	public String getExceptionString() {
		StringBuilder sb = new StringBuilder();
		for (String e : method.exceptions)
			sb.append(sb.length() == 0 ? "throws " : ", ").append(util.addImport(e));
		return sb.toString();
	}

	public String getMethodBody() {
		return method.getBody();
	}
}
