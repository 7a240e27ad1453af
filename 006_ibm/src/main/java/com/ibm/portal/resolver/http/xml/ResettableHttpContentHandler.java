/*
 * Extends HttpContentHandler with a setter and getter for another HttpContentHandler.
 */
package com.ibm.portal.resolver.http.xml;

public interface ResettableHttpContentHandler extends HttpContentHandler {

    void setHttpContentHandler(final HttpContentHandler httpContentHandler);
    
    HttpContentHandler getHttpContentHandler();

}
