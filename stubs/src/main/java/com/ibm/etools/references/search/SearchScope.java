// Stand-in for the IDE's references search: where to search.
package com.ibm.etools.references.search;

public class SearchScope {
}
