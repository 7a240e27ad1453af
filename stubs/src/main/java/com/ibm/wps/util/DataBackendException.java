// Stand-in for the portal server's exception for failures of its data back ends (database, directory).
package com.ibm.wps.util;

import com.ibm.portal.WpsException;

public class DataBackendException extends WpsException {

    public DataBackendException(MessageCode messageCode, Object[] args, Throwable cause) {
        super(messageCode, args, cause);
    }
}
