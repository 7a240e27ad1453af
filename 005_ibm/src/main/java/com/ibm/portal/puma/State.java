package com.ibm.portal.puma;

/**
 * The outcome of validating the attributes of a principal, attribute by attribute.
 */
public interface State {

    String getState(String key);

    void setState(String key, String value);

    boolean isValid();

    String getStatus(String key);

    String getOffendingAttribute();

    void setEnvironment(String attributeName, int min, int max, int actual, String charset, String extra);
}
