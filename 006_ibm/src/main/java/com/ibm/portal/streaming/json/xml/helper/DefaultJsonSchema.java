/*
 * Supplies a schema that answers no lookup: each of the nine methods returns null whatever its
 * arguments, and the class holds no fields. Callers therefore receive null, not a default enum
 * constant or a generated name, for every type, cardinality, member name and value. Because the
 * class is public and not final, a subclass can override just the lookups it needs and inherit
 * null for the rest.
 */
package com.ibm.portal.streaming.json.xml.helper;

import com.ibm.portal.streaming.json.xml.JsonSchema;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Generic implementation of the {@link JsonSchema} interface. Every method
 * of this implementation returns <code>null</code>.
 * 
 */
public class DefaultJsonSchema implements com.ibm.portal.streaming.json.xml.JsonSchema {

    /** @see com.ibm.portal.streaming.json.xml.JsonSchema#getAssociationKey(java.lang.String, java.lang.String). */
    @Override
    public QName getAssociationKey(String namespace, String name) {
        // No QName is built from the namespace and name, so no association key is ever defined
        // here.
        return null;
    } 

    /** @see com.ibm.portal.streaming.json.xml.JsonSchema#getAttributeMemberName(java.lang.String, java.lang.String,
     *      java.lang.String). */
    @Override
    public String getAttributeMemberName(String namespace, String elementName, String attributeName) {
        return null;
    } 

    /** @see com.ibm.portal.streaming.json.xml.JsonSchema#getAttributeType(java.lang.String, java.lang.String,
     *      java.lang.String, java.lang.String). */
    @Override
    public TYPE getAttributeType(
            String namespace,
            String elementName,
            String attributeName,
            String attributeValue) {
        // The attribute value is ignored too, so an attribute gets a null type whatever its
        // content.
        return null;
    } 

    /** @see com.ibm.portal.streaming.json.xml.JsonSchema#getCardinality(java.lang.String, java.lang.String). */
    @Override
    public CARDINALITY getCardinality(String namespace, String name) {
        return null;
    } 

    /** @see com.ibm.portal.streaming.json.xml.JsonSchema#getElementMemberName(java.lang.String, java.lang.String,
     *      java.lang.String). */
    @Override
    public String getElementMemberName(String namespace, String elementName, String childName) {
        return null;
    }   

    /** @see com.ibm.portal.streaming.json.xml.JsonSchema#getElementType(java.lang.String, java.lang.String). */
    @Override
    public TYPE getElementType(String namespace, String name) {
        return null;
    }  

    /** @see com.ibm.portal.streaming.json.xml.JsonSchema#getTextMemberName(java.lang.Integer). */
    @Override
    public String getTextMemberName(Integer depth) {
        // Null for every depth, including a null depth, since the argument is never read.
        return null;
    } 

    /** @see com.ibm.portal.streaming.json.xml.JsonSchema#getType(java.lang.String, java.lang.String). */
    @Override
    public TYPE getType(String namespace, String name) {
        return null;
    } 

    /** @see com.ibm.portal.streaming.json.xml.JsonSchema#getValue(java.lang.String, java.lang.String, com.ibm.portal.streaming.json.xml.JsonSchema.TYPE,
     *      org.xml.sax.Attributes). */
    @Override
    public String getValue(String namespace, String name, TYPE type, Attributes attributes) {
        // The attributes are never read, so no value is derived from them; the type argument has
        // no effect either.
        return null;
    } 
}
