package com.ibm.wps.auth.tai;

/**
 * This exception indicates that a mandatory user attribute was missing.
 */
public class MissingUserAttributeException extends Exception {
    protected static final String COPYRIGHT
    = "Licensed Materials - Property of Northwind Systems, 5724-E76, 5655-R17, and " +
      "5655-M44, (C) Copyright Northwind Systems 2001, 2010 - All Rights reserved. US " +
      "Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Northwind Systems";

    /**
     * Name of the attribute as the identity provider sees it. If null, the message reads "null".
     */
    protected String idp;

    /**
     * Matching PUMA attribute, also returned as-is and possibly null.
     */
    protected String puma;

    /**
     * Constructor.
     * 
     * @param idpAttribute  attribute as seen by the identity provider
     * @param pumaAttribute corresponding PUMA attribute
     */
    public MissingUserAttributeException(String idpAttribute, String pumaAttribute) {
        super("Missing attribute: " + idpAttribute + ", Puma attribute=" + pumaAttribute);
        idp = idpAttribute;
        puma = pumaAttribute;
    }

    /**
     * Get name of attribute by idp. 
     *
     * @return the name of the missing parameter.
     */
    public String getMissingParameter() {
        return idp;
    }
    
    /**
     * Get default PUMA attribute for missing idp attribute 
     * @return default PUMA attribute
     */
    public String getMissingPumaParameter() {
        return puma;
    }
}
