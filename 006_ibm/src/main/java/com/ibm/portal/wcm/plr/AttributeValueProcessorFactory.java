/*
 * Creates an attribute value processor from just an attribute name, not a request.
 */
package com.ibm.portal.wcm.plr;

public interface AttributeValueProcessorFactory {

    AttributeValueProcessor newProcessor(String attributeName) throws AttributeValueProcessorInstantiationException;
}
