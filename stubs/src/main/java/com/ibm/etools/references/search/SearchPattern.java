// Stand-in for the IDE's references search: what to search for.
package com.ibm.etools.references.search;

import com.ibm.etools.references.management.IReferenceElement;

public class SearchPattern {
	private final String text;
	private final SearchType type;

	private SearchPattern(String text, SearchType type) {
		this.text = text;
		this.type = type;
	}

	public static SearchPattern createPattern(String text, SearchType type, IReferenceElement.ElementType element, int flags) {
		return new SearchPattern(text, type);
	}

	public String getText() {
		return text;
	}

	public SearchType getType() {
		return type;
	}
}
