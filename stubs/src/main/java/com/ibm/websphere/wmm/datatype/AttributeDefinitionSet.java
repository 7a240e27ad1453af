// Stand-in for the directory (WMM) data type of the application server: the names of the attributes a member type defines.
package com.ibm.websphere.wmm.datatype;

public class AttributeDefinitionSet extends StringSet {
}
