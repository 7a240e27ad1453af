/*
 * Turns a string attribute value plus an object into a result; processors are disposable.
 */
package com.ibm.portal.wcm.plr;

import com.ibm.portal.Disposable;

public interface AttributeValueProcessor extends Disposable {

    Object process(String attributeValue, Object obj) throws AttributeValueProcessorException;
}
