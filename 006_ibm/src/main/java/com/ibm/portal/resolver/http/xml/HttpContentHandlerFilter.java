/*
 * Extends HttpContentHandler with a setter and getter for one DefaultHttpContentHandler.
 */
package com.ibm.portal.resolver.http.xml;

public interface HttpContentHandlerFilter extends HttpContentHandler {

    void setDefaultHttpContentHandler(final DefaultHttpContentHandler defaultHttpContentHandler);
    
    DefaultHttpContentHandler getDefaultHttpContentHandler();

}
