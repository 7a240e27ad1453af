// Stand-in for the IDE's web.xml library: a filter mapping to define (by URL pattern or servlet name).
package com.ibm.etools.webtools.library.common.javaee.webxml;

public class FilterMappingDefinition {
	private boolean urlPattern;
	private String mappingPattern;
	private String[] dispatchers = new String[0];

	public void setUrlPattern(boolean urlPattern) {
		this.urlPattern = urlPattern;
	}

	public boolean isUrlPattern() {
		return urlPattern;
	}

	public void setMappingPattern(String pattern) {
		mappingPattern = pattern;
	}

	public String getMappingPattern() {
		return mappingPattern;
	}

	public void setDispatchers(String[] dispatchers) {
		this.dispatchers = dispatchers;
	}

	public String[] getDispatchers() {
		return dispatchers;
	}
}
