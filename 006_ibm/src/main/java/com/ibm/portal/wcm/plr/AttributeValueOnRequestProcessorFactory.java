/*
 * Creates an attribute value processor from a whole bean list request, or fails.
 */
package com.ibm.portal.wcm.plr;

public interface AttributeValueOnRequestProcessorFactory {

    AttributeValueProcessor newProcessor(BeanListRequest request) throws AttributeValueProcessorInstantiationException;
}
