/*
 * Renders a JSP into the current response through a request-dispatcher include.
 * setInitializationData reads the JSP path and sort ordinal from an include configuration element,
 * and render then dispatches to that path using the request and response fields. Dispatch failures
 * are logged with the path and not rethrown. The include always reports itself active and offers
 * no title, description or locales.
 */
package com.ibm.portal.theme.plugin.impl;

import com.ibm.portal.ListModel;
import com.ibm.portal.theme.plugin.ThemeContext;
import com.ibm.portal.theme.plugin.ThemeJspInclude;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.theme.plugin.ThemeExtensionMessages;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Default Implementation of the {@link ThemeJspInclude} interface.
 * 
 */
public class DefaultThemeJspInclude implements ThemeJspInclude,
        ThemeJspIncludeDescriptorConstants {

    /** The path of the JSP this content item works on. */
    private String jspPath;

    /** The sort order value of this ThemeJspInclude. */
    protected int ordinal;

    /** The servlet request working on this content item. */
    protected HttpServletRequest request;

    /** The servlet response working on this content item. */
    protected HttpServletResponse response;

    /**
     * No condition is checked, so render is always eligible to run.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * The context is not read; request and response keep whatever values they already hold.
     */
    @Override
    public void init(ThemeContext context) {
    } 

    /**
     * getJspPath is called again for each log message rather than cached, so it should keep
     * returning the same path during a render.
     */
    @Override
    public void render() {
        boolean isMessage = logger.isLogging(100);
        boolean isTrace = logger.isLogging(112);

        try {
            // Dispatch to the JSP
            RequestDispatcher dispatcher = request.getRequestDispatcher(getJspPath());
            if (isTrace) {
                logger.text(112, "render", "Dispatching request to include jsp \"" + getJspPath()
                        + "\".");
            }
            // Include, unlike forward, writes the JSP output into the current response and then
            // returns, so output before and after the include stays intact.
            dispatcher.include(request, response);
        } catch (ServletException e) {
            // Checked dispatch failures are only logged with the JSP path and swallowed, so the
            // caller cannot tell that the include failed.
            if (isMessage) {
                logger.message(100, "render", ThemeExtensionMessages.ERROR_INCLUDING_JSP_1, new Object[] {getJspPath()});
            }
        } catch (IOException e) {
            if (isMessage) {
                logger.message(100, "render", ThemeExtensionMessages.ERROR_INCLUDING_JSP_1, new Object[] {getJspPath()});
            }
        }
    }

    @Override
    public int getOrdinal() {
        return this.ordinal;
    }

    /**
     * Lets code set the ordinal directly; setInitializationData replaces it only when an ordinal
     * attribute is present.
     */
    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }


    /**
     * No description, title or locales are offered; these three methods return null for every
     * argument.
     */
    @Override
    public String getDescription(Locale loc) {
        return null;
    }

    @Override
    public ListModel getLocales() {
        return null;
    } 

    @Override
    public String getTitle(Locale locale) {
        return null;
    }

    /**
     * Reads the JSP path and ordinal from the given configuration element.
     */
    public void setInitializationData(
        IConfigurationElement element, String fieldData,
        Object data)
        throws CoreException
    {
        boolean isMessage = logger.isLogging(100);

        // Only an element named "include" is expected; another name is logged, and the attributes
        // are still read.
        if ( (element == null) || (!element.getName().equals("include"))) {
            if (isMessage) {
                logger.message(100,
                    "setInitializationData",
                    ThemeExtensionMessages.ERROR_INVALID_ELEMENT_1,
                    new Object[] {element.toString()});
            }
        }

        // The path changes only when the jsp attribute exists; otherwise an earlier value stays.
        String theValue = element.getAttribute("jsp");
        if (theValue != null) {
            this.jspPath = theValue;
        }

        int ordin = -1;
        // Ordinal "2" sets 2; "abc" fails to parse, sets -1 and logs the text; no attribute leaves
        // the current ordinal as it is.
        theValue = element.getAttribute("ordinal");
        if (theValue != null) {
            try {
                ordin = Integer.parseInt(theValue);
                this.ordinal = ordin;
            } catch (NumberFormatException nfe) {
                this.ordinal = -1;
                if (isMessage) {
                    logger.message(100,
                        "setInitializationData",
                        ThemeExtensionMessages.ERROR_INVALID_ORDINAL_1,
                        new Object[] {theValue});
                }
            }
        }
    }

    /**
     * Returns the path to the jsp file.
     * 
     * @return Return the jspPath.
     */
    @Override
    public String getJspPath() {
        // Returns the value from the jsp attribute, or null if none was ever read.
        return this.jspPath;
    }

    // ---------------------------------------------------------------------------
    // PRIVATE AREA
    // ---------------------------------------------------------------------------

    /** Variable to contain the logger. */
    private static Logger logger =
            LogManager.getLogManager()
                    .getLogger(DefaultThemeJspInclude.class);

}
