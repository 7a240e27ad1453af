// Stand-in for the portal server's exception for a resource changed by two writers at once.
package com.ibm.wps.util;

import com.ibm.portal.WpsException;

public class ConcurrentModificationException extends WpsException {

    public ConcurrentModificationException(MessageCode messageCode, Object[] args) {
        super(messageCode, args);
    }
}
