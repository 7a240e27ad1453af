/*
 * Stand-in for the portal server's log manager (portal internals): hands out loggers on
 * java.util.logging.
 */
package com.ibm.wps.logging;

public final class LogManager {

    private static final LogManager INSTANCE = new LogManager();

    private LogManager() {
    }

    public static LogManager getLogManager() {
        return INSTANCE;
    }

    public Logger getLogger(Class<?> c) {
        return new Logger(java.util.logging.Logger.getLogger(c.getName()));
    }
}
