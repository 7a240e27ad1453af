/*
 * Lookup contract for mapping XML, identified by namespace, element and attribute names, onto
 * JSON: member names, value TYPEs, element CARDINALITY and attribute-derived values.
 */
package com.ibm.portal.streaming.json.xml;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public interface JsonSchema {

    public static enum CARDINALITY {
        SINGLE,
        SEQUENCE,
        ASSOCIATION
    } 

    public static enum TYPE {
        NULL,
        LONG,
        DOUBLE,
        STRING,
        DATE,
        URI,
        BOOLEAN,
        QNAME
    }

    /**
     * Returns a QName, so a key carries a namespace as well as a local name.
     */
    QName getAssociationKey(String namespace, String name);

    String getAttributeMemberName(String namespace, String elementName, String attributeName);

    TYPE getAttributeType(String namespace, String elementName, String attributeName, String attributeValue);

    CARDINALITY getCardinality(String name, String namespace);

    String getElementMemberName(String namespace, String elementName, String childName);

    TYPE getElementType(String name, String namespace);

    /**
     * Keyed only by nesting depth, with no element name.
     */
    String getTextMemberName(Integer depth);

    TYPE getType(String name, String namespace);

    String getValue(String namespace, String name, TYPE type, Attributes attributes);
}
