// Stand-in for the IDE's portlet wizard: a name and value pair (init parameter or preference).
package com.ibm.etools.portlet.wizard.internal.newportlet;

public class InitParamEntry {
	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
