/*
 * Abstract, localized base for access control failures; its two protected constructors let
 * subclasses be created with no cause or with a wrapped cause.
 */
package com.ibm.portal.ac.exception;

import com.ibm.portal.Localized;

public abstract class AccessControlException extends Exception implements Localized {
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Vendor 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";
    private static final long serialVersionUID = 1L;

    protected AccessControlException() {
        super();
    }
    /**
     * Passes the cause to Exception, so the message defaults to the cause's toString.
     */
    protected AccessControlException(Throwable cause) {
        super(cause);
    }
}
