package com.ibm.wps.auth.tai;

/**
 * This exception indicates that the information required to check the result
 * of a previous attempt to authenticate against an Open ID provider was not
 * found.
 * 
 */
public class ValidationObjectNotFoundException extends VerificationFailedException {
    /**
     * Extends VerificationFailedException, so callers catching that type also catch this one.
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems, 5724-E76, 5724-E77, 5724-I29 and "
            + "5655-Y16, " + "(C) Copyright Northwind Systems 2001, 2012 - All Rights reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Northwind Systems";

    /**
     * Keep this value unchanged so serialized instances stay readable.
     */
    private static final long serialVersionUID = -5738412218741884605L;

    /**
     * Constructor with a detailed message.
     * 
     * @param message
     *            the detailed message.
     */
    public ValidationObjectNotFoundException(String message) {
        super(message);
    }
}
