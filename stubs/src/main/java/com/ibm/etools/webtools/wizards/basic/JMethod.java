// Stand-in for the IDE's web tools wizards: a method of a class being generated.
package com.ibm.etools.webtools.wizards.basic;

public class JMethod {
	public static class Param {
		public final String parameterType;
		public final String parameterName;

		Param(String type, String name) {
			parameterType = type;
			parameterName = name;
		}
	}

	final String accessSpecifier;
	private final String methodName;
	private final Param[] params;
	final String returnType;
	final String[] exceptions;
	final boolean constructor;
	private final StringBuilder body = new StringBuilder();

	JMethod(String accessSpecifier, String methodName, String[] types, String[] names, String returnType,
			String[] exceptions, boolean constructor) {
		this.accessSpecifier = accessSpecifier;
		this.methodName = methodName;
		this.params = new Param[types.length];
		for (int i = 0; i < types.length; i++)
			params[i] = new Param(types[i], names[i]);
		this.returnType = returnType;
		this.exceptions = exceptions;
		this.constructor = constructor;
	}

	public String getMethodName() {
		return methodName;
	}

	public Param[] getParams() {
		return params;
	}

	public void appendMethodBody(String text) {
		body.append(text);
	}

	String getBody() {
		return body.toString();
	}

	boolean isSimilar(JMethod other) {
		if (!methodName.equals(other.methodName) || params.length != other.params.length)
			return false;
		for (int i = 0; i < params.length; i++)
			if (!params[i].parameterType.equals(other.params[i].parameterType))
				return false;
		return true;
	}
}
