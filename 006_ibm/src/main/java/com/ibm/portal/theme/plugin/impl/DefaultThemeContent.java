/*
 * Holds one theme item configured from an item configuration element: setInitializationData copies
 * title, description and ordinal from its attributes, and init stores the ThemeContext that
 * supplies the servlet request and response. Title and description are returned unchanged for
 * every locale. The item always reports itself active, and locales, tooltip and icon URL come back
 * null. Subclasses can extend both the configuration step and the icon lookup.
 */
package com.ibm.portal.theme.plugin.impl;

import com.ibm.portal.ListModel;
import com.ibm.portal.ModelException;
import com.ibm.portal.state.DisposableURL;
import com.ibm.portal.state.accessors.url.PortalResources;
import com.ibm.portal.theme.plugin.ThemeContext;
import com.ibm.portal.theme.plugin.ThemeItem;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.theme.plugin.ThemeExtensionMessages;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Default implementation of the {@link ThemeItem} interface.
 * 
 */
public class DefaultThemeContent
        implements ThemeItem, ThemeItemDescriptorConstants {

    /** The explicit sort order value set on this content item. */
    protected int ordinal;

    /** The title of this content item. */
    protected String title;

    /** The description of this content item. */
    protected String description;

    /** The context this content item works with. */
    protected ThemeContext context;

    /**
     * @return the ordinal of this theme content item.
     */
    @Override
    public int getOrdinal() {
        return this.ordinal;
    }

    /**
     * Must run before getRequest and getResponse, which read the request and response from the
     * stored context.
     */
    @Override
    public void init(ThemeContext context) {
        this.context = context;
    }

    public HttpServletRequest getRequest() {
        return this.context.getRequest();

    } 

    public HttpServletResponse getResponse() {
        return this.context.getResponse();
    } 
    
    /**
     * The locale is ignored, so every locale gets the single configured description, or null if
     * none was set.
     */
    @Override
    public String getDescription(Locale locale) {
        return this.description;
    } 

    /**
     * No locale list is offered, matching the locale-independent title and description.
     */
    @Override
    public ListModel getLocales() {
        return null;
    } 

    /**
     * Locale-independent in the same way as getDescription.
     */
    @Override
    public String getTitle(Locale locale) {
        return this.title;
    } 

    @Override
    public String getTooltip(Locale locale) {
        return null;
    } 

    /**
     * No icon at this level; a subclass can override this to build one.
     */
    @Override
    public DisposableURL newIconURL(PortalResources.State state) {
        return null;
    } 

    /** @see com.ibm.portal.theme.plugin.ThemeItem#isActive(). */
    @Override
    public boolean isActive() throws ModelException {
        // No condition is checked, so the item is active in every request.
        return true;
    }
    
    /**
     * Reads title, description and ordinal from the given configuration element.
     */
    public void setInitializationData(
        IConfigurationElement element, String fieldData,
        Object data)
        throws CoreException
    {
        // The level check comes first so the argument array is built only when entry tracing is
        // on.
        if(logger.isLogging(112))
        {
            logger.entry(112,
                "setInitializationData", new Object[] {
                    element, fieldData, data});
        }
        // Only an element named "item" is expected; a different name is logged, and the attributes
        // below are still read.
        if ( (element == null) || (!element.getName().equals("item"))){
            if (logger.isLogging(100))
            {
               logger.message(101,
                   "setInitializationData",
                   ThemeExtensionMessages.ERROR_INVALID_ELEMENT_1,
                   new Object[]{element});
            }
        }
        
        int ordin=-1;
        // Title and description are overwritten only when the attribute is present, so an absent
        // attribute keeps the earlier value.
        String theValue=element.getAttribute("title");
        if (theValue != null){
            this.title = theValue;
        }
        theValue=element.getAttribute("description");
        if (theValue != null){;
            this.description = theValue;
        }
        // Ordinal "3" sets 3; "x" fails to parse, sets -1 and logs the bad text; a missing
        // attribute leaves the ordinal unchanged, which is 0 on a fresh instance.
        theValue=element.getAttribute("ordinal");
        if (theValue != null) {
            try {
                ordin=Integer.parseInt(theValue);  
                this.ordinal=ordin;
            } catch (NumberFormatException e) {
                this.ordinal=-1;
                if (logger.isLogging(100))
                {
                    logger.message(100,
                        "setInitializationData", ThemeExtensionMessages.ERROR_INVALID_ORDINAL_1,
                        new Object[]{theValue});
                }
            }
        }

        // Exit trace pairs with the entry trace above; it is written only when parsing ends
        // without an exception.
        if(logger.isLogging(112))
        {
            logger.exit(112,
                "setInitializationData");
        }
    }

    // ---------------------------------------------------------------------------
    // PRIVATE AREA
    // ---------------------------------------------------------------------------

    /** Variable to contain the logger. */
    private static final Logger logger =
            LogManager.getLogManager()
                    .getLogger(DefaultThemeContent.class);

}
