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
 * <code>DefaultThemeJspInclude</code> provides a basic implementation of the <code>ThemeJspInclude</code> 
 * which can be used as is or extended to create your own JSP include.
 */
public class DefaultThemeJspInclude implements ThemeJspInclude, ThemeJspIncludeDescriptorConstants {

	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
			+ "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * render dereferences request. Nothing in this class assigns request or response, so a
	 * subclass must set both before render runs.
	 */
	protected HttpServletRequest request;
	protected HttpServletResponse response;
	private String jspPath;
	/**
	 * Stays 0 without a descriptor ordinal, and becomes -1 when the value cannot be parsed.
	 */
	protected int ordinal;

	/**
	 * Override this method to do custom logic for determining when to include the jsp.
	 * 
	 * @return <code>true</code> if the jsp include is active
	 */
	public boolean isActive() {
		return true;
	}

	/**
	 * A default implementation of
	 * <code>ThemeJspInclude.init(ThemeContext context</code>, 
	 * which takes over the request and response that render includes the JSP with.
	 */
	@Override
	public void init(ThemeContext context) {
		request = context.getRequest();
		response = context.getResponse();
	}

	/**
	 * A basic implementation of the render method on the JSP include. This method does 
	 * a request dispatch to the path given by the jsp attribute of the include element
	 * in the descriptor.
	 */
	@Override
	public void render() {
		final boolean isTracing = logger.isLogging(112);
		final boolean errorAreOn = logger.isLogging(100);
		try {
			// getJspPath is null if the descriptor had no jsp attribute.
			RequestDispatcher dispatcher = request.getRequestDispatcher(getJspPath());

			if (isTracing) {
				logger.text(
					112,
					"render",
					"Dispatching request to include jsp \"" + getJspPath() + "\".");
			}

			// This uses include, not forward: the JSP output is inserted into the current
			// response, and the caller can keep writing afterwards.
			dispatcher.include(request, response);

		} catch (ServletException e) {
			if(errorAreOn) {
                logger.message(100, "render", ThemeExtensionMessages.ERROR_INCLUDING_JSP_1, new Object[]{getJspPath()});
            }
		} catch (IOException e) {
            if(errorAreOn) {
                logger.message(100, "render", ThemeExtensionMessages.ERROR_INCLUDING_JSP_1, new Object[]{getJspPath()});
            }
		}

	}

	/**
	 * 
	 * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getOrdinal()
	 */
	@Override
	public int getOrdinal() {
		return ordinal;
	}

	/**
	 * Sets the ordinal of this include.
	 */
	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;

	}

	/**
	 * A default implementation of
	 * <code>ThemeDescriptor.getDescription(Locale clientLocale)</code>, which does not
	 * do any internationalization for this field, and just returns null.
	 * 
	 * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getDescription(Locale)
	 */
	@Override
	public String getDescription(Locale clientLocale) {
		return null;
	}

	/**
	 * A default implementation of
	 * <code>ThemeDescriptor.getLocales()</code>, which does not
	 * do any internationalization for this field, and just returns null.
	 * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getLocales()
	 */
	@Override
	public ListModel getLocales() {
		return null;
	}

	/**
	 * A default implementation of
	 * <code>ThemeDescriptor.getTitle(Locale clientLocale)</code>, which does not
	 * do any internationalization for this field, and just returns null.
	 * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getTitle(Locale)
	 */
	@Override
	public String getTitle(Locale clientLocale) {
		return null;
	}

	/**
	 * @see org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org.eclipse.core.runtime.IConfigurationElement,
	 *           java.lang.String, java.lang.Object)
	 */
	public void setInitializationData(
		IConfigurationElement config,
		String propertyName,
		Object data)
		throws CoreException {

		final boolean errorsAreOn = logger.isLogging(100);
		// The expected element is "include". A mismatch is only logged, and parsing continues.
		if (config == null || !config.getName().equals(ELEMENT_NAME)) {
		    if(errorsAreOn) {
                logger.message(100, "setInitializationData", ThemeExtensionMessages.ERROR_INVALID_ELEMENT_1, new Object[]{config.toString()});
            }
		}

		String temp = null;

		// A missing jsp attribute leaves jspPath unchanged.
		if ((temp = config.getAttribute(JSP_ATTRIBUTE)) != null) {
			// Set the jsp file for the include
			jspPath = temp;
		}

		if ((temp = config.getAttribute(ORDINAL_ATTRIBUTE)) != null) {
			// Set the ordinal of the include
			try {
				ordinal = Integer.parseInt(temp);
			} catch (NumberFormatException e) {
				// -1 marks an ordinal that could not be parsed.
				ordinal = -1;
                if(errorsAreOn) {
                    logger.message(100, "setInitializationData", ThemeExtensionMessages.ERROR_INVALID_ORDINAL_1, new Object[]{temp});
                }
			}
		}
	}

	/**
	 * @return The path to the JSP include file that was set with setInitializationData as
	 *         specified in the theme descriptor by the attribute <code>jsp</code>.
	 */
	@Override
	public String getJspPath() {
		return jspPath;
	}

	/** <code>logger</code> is the logger for the debug messages. */
	private static Logger logger =
		LogManager.getLogManager().getLogger(DefaultThemeJspInclude.class);

}
