/*
 * Stand-in for the portal server's logger (portal internals), on java.util.logging.
 * Levels as the portal code passes them: 100 error, 101 warning, 102 info, 110/111/112 trace
 * low/medium/high.
 */
package com.ibm.wps.logging;

import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Level;

import com.ibm.wps.util.MessageCode;

public class Logger {

    private final java.util.logging.Logger delegate;

    Logger(java.util.logging.Logger delegate) {
        this.delegate = delegate;
    }

    private static Level level(int level) {
        switch (level) {
            case 100: return Level.SEVERE;
            case 101: return Level.WARNING;
            case 102: return Level.INFO;
            case 110: return Level.FINE;
            case 111: return Level.FINER;
            default: return Level.FINEST;
        }
    }

    /** The throwable passed as the last argument, if any. */
    private static Throwable thrown(Object[] args) {
        return args.length > 0 && args[args.length - 1] instanceof Throwable ? (Throwable) args[args.length - 1] : null;
    }

    public boolean isLogging(int level) {
        return delegate.isLoggable(level(level));
    }

    public void entry(int level, String method, Object... args) {
        delegate.logp(level(level), delegate.getName(), method, "ENTRY " + Arrays.deepToString(args));
    }

    public void exit(int level, String method) {
        delegate.logp(level(level), delegate.getName(), method, "RETURN");
    }

    public void exit(int level, String method, Object result) {
        delegate.logp(level(level), delegate.getName(), method, "RETURN " + result);
    }

    public void text(int level, String method, String text, Object... args) {
        delegate.logp(level(level), delegate.getName(), method, text + (args.length > 0 ? " " + Arrays.deepToString(args) : ""), thrown(args));
    }

    public void message(int level, String method, MessageCode code, Object... args) {
        delegate.logp(level(level), delegate.getName(), method, code.formatMessage(Locale.getDefault(), args), thrown(args));
    }
}
