// Stand-in for the IDE's references search: collects the matches of a search.
package com.ibm.etools.references.search;

import java.util.LinkedHashSet;
import java.util.Set;

public class DefaultSearchRequestor<T> {
	private final Set<T> matches = new LinkedHashSet<T>();

	public void acceptMatch(T match) {
		matches.add(match);
	}

	public Set<T> getMatches() {
		return matches;
	}
}
