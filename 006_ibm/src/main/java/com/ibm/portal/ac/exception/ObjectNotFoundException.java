/*
 * Abstract access control exception for a lookup that found no object; it forwards construction to
 * its parent and leaves the identifier to subclasses.
 */
package com.ibm.portal.ac.exception;

public abstract class ObjectNotFoundException extends AccessControlException {
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Vendor 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";
    private static final long serialVersionUID = 1L;

    protected ObjectNotFoundException() {
        super();
    }
    protected ObjectNotFoundException(Throwable cause) {
        super(cause);
    }
    /**
     * Each concrete subclass reports the identifier it failed to find, typed only as Object.
     */
    public abstract Object getObjectIdentifier();
}
