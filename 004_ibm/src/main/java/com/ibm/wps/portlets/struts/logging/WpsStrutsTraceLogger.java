/*
 * Wraps one commons-logging Log taken for the given class and maps three int levels onto it. Each
 * message is the method name, a colon and the text, prefixed by the class name when StrutsLog's
 * static flag is set at the moment of writing. entry and exit are text calls with fixed messages.
 */
package com.ibm.wps.portlets.struts.logging;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Trace logger of the Struts portlet framework, written to the commons-logging log of the class
 * it is made for. TRACE goes to the trace level, WARN and ERROR to theirs.
 */
public class WpsStrutsTraceLogger
{
    public static final int TRACE = 1;
    public static final int WARN = 2;
    public static final int ERROR = 3;

    private final Log m_log;
    private final String m_className;

    public WpsStrutsTraceLogger(Class forClass)
    {
        m_log = LogFactory.getLog(forClass);
        m_className = forClass.getName();
    }

    public boolean isLogging(int level)
    {
        // Any level other than TRACE or WARN, including unknown values such as 0, counts as ERROR.
        switch (level)
        {
            case TRACE: return m_log.isTraceEnabled();
            case WARN: return m_log.isWarnEnabled();
            default: return m_log.isErrorEnabled();
        }
    }

    public void entry(int level, String methodName)
    {
        text(level, methodName, "entry");
    }

    public void exit(int level, String methodName)
    {
        text(level, methodName, "exit");
    }

    public void text(int level, String methodName, String message)
    {
        text(level, methodName, message, null);
    }

    public void text(int level, String methodName, String message, Throwable t)
    {
        // For class com.x.A, method run and message entry, the line is "com.x.A.run: entry" with
        // caller info on, "run: entry" without.
        String line = (StrutsLog.isDetermineCallerInfo() ? m_className + "." : "") + methodName + ": " + message;
        switch (level)
        {
            case TRACE: m_log.trace(line, t); break;
            case WARN: m_log.warn(line, t); break;
            default: m_log.error(line, t);
        }
    }
}
