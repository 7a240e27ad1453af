// Stand-in for the IDE's Struts index: a filter that keeps action mappings.
package com.ibm.etools.struts.index.filter.impl;

public class ActionMappingTypeFilter {
}
