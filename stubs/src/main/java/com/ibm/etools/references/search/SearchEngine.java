// Stand-in for the IDE's references search engine. The IDE stand-in keeps no reference index, so a search
// reports no match.
package com.ibm.etools.references.search;

import org.eclipse.core.runtime.IProgressMonitor;

public class SearchEngine {
	public void search(SearchPattern pattern, SearchScope scope, DefaultSearchRequestor<?> requestor, IProgressMonitor monitor) {
	}
}
