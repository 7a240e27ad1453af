// Stand-in for the IDE's references search: how a pattern matches.
package com.ibm.etools.references.search;

public enum SearchType {
	BY_TYPE, BY_NAME
}
