package com.ibm.wps.portlets.struts.logging;

/**
 * Settings of the Struts portlet framework's logging. When caller information is asked for, the
 * trace logger prefixes each message with the class and method that wrote it.
 */
public class StrutsLog
{
    private static boolean s_determineCallerInfo = false;

    public static void setDetermineCallerInfo(boolean determineCallerInfo)
    {
        s_determineCallerInfo = determineCallerInfo;
    }

    public static boolean isDetermineCallerInfo()
    {
        return s_determineCallerInfo;
    }
}
