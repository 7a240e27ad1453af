// Stand-in for the portal server runtime: the portal's exception log; writes to java.util.logging.
package com.ibm.wps.logging;

import java.util.logging.Level;

public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static void logThrowable(final Throwable t) {
        java.util.logging.Logger.getLogger(ExceptionLogger.class.getName()).log(Level.WARNING, String.valueOf(t), t);
    }
}
