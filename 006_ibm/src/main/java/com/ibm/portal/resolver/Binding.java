package com.ibm.portal.resolver;

/**
 * A way of transferring a resolved resource; getMethod names the request method it uses.
 */
public interface Binding {

    String getMethod();

}
