// Stand-in for the IDE's portlet wizard: the markups a new portlet supports and the modes of each.
package com.ibm.etools.portlet.wizard.ext;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommonPortletModeSupport {
	private final Map<String, String[]> modes = new LinkedHashMap<String, String[]>();

	public void setSupportedModes(String markup, String[] markupModes) {
		modes.put(markup, markupModes);
	}

	public String[] getSupportedMarkupTypes() {
		return modes.keySet().toArray(new String[modes.size()]);
	}

	public String[] getSupportedModes(String markup) {
		String[] result = modes.get(markup);
		return result == null ? new String[0] : result;
	}
}
