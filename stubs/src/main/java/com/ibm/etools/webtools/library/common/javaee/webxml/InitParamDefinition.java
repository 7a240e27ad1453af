// Stand-in for the IDE's web.xml library: an init parameter of a filter or servlet to define.
package com.ibm.etools.webtools.library.common.javaee.webxml;

public class InitParamDefinition {
	private final String name;
	private final String value;

	public InitParamDefinition(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
