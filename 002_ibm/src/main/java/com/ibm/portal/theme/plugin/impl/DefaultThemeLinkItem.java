package com.ibm.portal.theme.plugin.impl;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ListModel;
import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.identification.Identification;
import com.ibm.portal.serialize.SerializationException;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.StateHolderController;
import com.ibm.portal.state.accessors.selection.SelectionAccessorController;
import com.ibm.portal.state.accessors.selection.SelectionAccessorFactory;
import com.ibm.portal.state.accessors.statepartition.StatePartitionAccessorController;
import com.ibm.portal.state.accessors.statepartition.StatePartitionAccessorFactory;
import com.ibm.portal.state.accessors.url.URLAccessorFactory;
import com.ibm.portal.state.exceptions.StateException;
import com.ibm.portal.state.service.PortalStateManagerService;
import com.ibm.portal.state.service.PortalStateManagerServiceHome;
import com.ibm.portal.theme.plugin.ThemeLinkItem;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.theme.plugin.ThemeExtensionMessages;

import java.util.Locale;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * <code>DefaultThemeLinkItem</code> extends the class <code>DefaultThemeItem</code> to implement the LINK item
 * interface.  A class that directly extends <code>DefaultThemeLinkItem</code> can be used as an LINK item in a
 * dynamic theme.
 */
public class DefaultThemeLinkItem extends DefaultThemeItem implements ThemeLinkItem {

	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
			+ "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private PortalStateManagerService manager;

	/**
	 * Stays null when contentNode is missing or cannot be resolved.
	 */
	private ObjectID pageID;

	private boolean newWindow;

	// the following 2 constants name the CONTENT_NODE_ATTRIBUTE and NEW_WINDOW_ATTRIBUTE
	// that the user can specify in their theme configuration file.
	public static final String CONTENT_NODE_ATTRIBUTE = "contentNode";

	public static final String NEW_WINDOW_ATTRIBUTE = "useNewWindow";

    /**
     * The DefaultThemeLinkItem constructor.
     */
    public DefaultThemeLinkItem() {
        final boolean perfEntryExitOn = logger.isLogging(112);
        logger.isLogging(111);
        logger.isLogging(110);
        if (perfEntryExitOn) {
            logger.entry(112, "DefaultThemeLinkItem");
        }
        // Links open in the same window unless the descriptor sets useNewWindow.
        newWindow = false;

        if (perfEntryExitOn) {
            logger.exit(112, "DefaultThemeLinkItem");
        }
    }

	/*
	 * Sample validation hook based on the object model of the item; always allows the item.
	 */

	private boolean isAllowed(Identifiable inter) {
		return true;
	}

	/**
	 * <code>setInitializationData</code> is called during the parsing of the theme descriptor.  When implementing
	 * 
	 * <code>setInitializationData</code> during a call to <code>super.setInitializationData()</code>, any class
	 * which inherits from  <code>DefaultThemeLinkItem</code> ensures that the
	 * attribute values specified in the theme descriptor are parsed when the theme is generated.
	 * 
	 * @see com.ibm.portal.theme.plugin.ThemeContent#setInitializationData(org.eclipse.core.runtime.IConfigurationElement,
	 *           String, Object)
	 * @see com.ibm.portal.theme.plugin.impl.DefaultThemeItem#setInitializationData(org.eclipse.core.runtime.IConfigurationElement,
	 *           String, Object)
	 *
	 */
	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
		throws CoreException {

		final boolean isTracing = logger.isLogging(112);
		logger.isLogging(111);
		logger.isLogging(110);
		final boolean errorsAreOn = logger.isLogging(100);

		if (isTracing) {
			logger.entry(
				112,
				"setInitializationData",
				new Object[] { config, propertyName, data });
		}

		// parse the attributes relevant to all theme items.
		super.setInitializationData(config, propertyName, data);

		String temp = null;

		// parses the "contentNode" value in the descriptor which represents a node in some tree in the
		// object model.
		if ((temp = config.getAttribute(CONTENT_NODE_ATTRIBUTE)) != null) {
			try {
				// The service is looked up on every initialization. Any failure leaves pageID
				// unchanged.
				Identification id =
					(Identification) new InitialContext().lookup("portal:service/Identification");
				// Turns the contentNode string into an ObjectID. A lookup failure and a
				// deserialize failure both log the same message naming the Identification service.
				pageID = id.deserialize(temp);
			} catch (NamingException e) {
				if (errorsAreOn) {
					logger.message(100, "setInitializationData", ThemeExtensionMessages.ERROR_RETRIEVING_SERVICE_1, new Object[]{"\"Identification\""});
				}
			} catch (SerializationException e) {
				if (errorsAreOn) {
					logger.message(100, "setInitializationData", ThemeExtensionMessages.ERROR_RETRIEVING_SERVICE_1, new Object[]{"\"Identification\""});
				}
			}
		}

		// parses the NEW_WINDOW_ATTRIBUTE value in the descriptor, which determines if the generated
		// URL will use the same portal page or a new one.
		if ((temp = config.getAttribute(NEW_WINDOW_ATTRIBUTE)) != null) {
			// Boolean.valueOf gives true only for "true", ignoring case. Values such as "yes" or
			// "1" give false.
			newWindow = Boolean.valueOf(temp).booleanValue();
		}

	}

	/*
	 * Sample validation hook for the page of this link; always allows the page.
	 */
	private boolean isAllowed(ObjectID id) {
		return true;
	}

	/**
	 * The default implementation of <code>isActive</code> returns <code>false</code>.
	 * 
	 * @throws ModelException
	 *             if there is an error in the persistence model
	 * @see com.ibm.portal.theme.plugin.ThemeItem#isActive()
	 */
	@Override
	public boolean isActive() throws ModelException {
		// Subclasses override this to make the link active.
		return false;
	}

	/**
	 * The default implementation of <code>newURL</code> generates
	 * an <code>EngineURL</code> that selects the page given by <code>pageID</code> provided
	 * in the initialization parameter.
	 * 
	 * @see com.ibm.portal.theme.plugin.ThemeLinkItem#newURL()
	 */
	@Override
	public EngineURL newURL() throws StateException {
		final boolean isTracing = logger.isLogging(112);
		logger.isLogging(111);
		logger.isLogging(110);
		final boolean errorsAreOn = logger.isLogging(100);

		if (isTracing) {
			logger.entry(112, "newURL");
		}

		// The state manager is fetched on every call, bound to the current request and response.
		// On failure only a log is written, and manager keeps its previous value, which is null on
		// the first call.
		try {
			PortalStateManagerServiceHome stateManagerHome =
				(PortalStateManagerServiceHome) new InitialContext().lookup(
					"portal:service/state/PortalStateManager");
			manager = stateManagerHome.getPortalStateManagerService(getRequest(), getResponse());
		} catch (NamingException e) {
			if (errorsAreOn) {
				logger.message(100, "newURL", ThemeExtensionMessages.ERROR_RETRIEVING_SERVICE_1, new Object[]{"\"PortalStateManagerServiceHome\""});
			}
		} catch (StateException e) {
			if (errorsAreOn) {
			    logger.message(100, "newURL", ThemeExtensionMessages.ERROR_RETRIEVING_SERVICE_1, new Object[]{"\"PortalStateManagerServiceHome\""});
			}
		}

		try {
			// isAllowed always returns true here. It is the hook for restricting which pages may
			// be linked.
			if (manager != null && isAllowed(pageID)) {
				URLAccessorFactory urlAccessorFactory =
					(URLAccessorFactory) manager.getAccessorFactory(URLAccessorFactory.class);

				EngineURL url = urlAccessorFactory.newURL(getRequest(), getResponse(), null);

				StateHolderController stateController = url.getState();

				if (isTracing) {
					logger.text(112, "newURL", "Page id is " + pageID);
				}

				SelectionAccessorFactory selectionAccessorFactory =
					(SelectionAccessorFactory) manager.getAccessorFactory(SelectionAccessorFactory.class);

				SelectionAccessorController selectionController =
					selectionAccessorFactory.getSelectionController(stateController);
				// Each controller is disposed right after making its one change to the URL's
				// state.
				try {
					selectionController.setSelection(pageID);
				} finally {
					selectionController.dispose();
				}

				// determine whether this URL should open up in the same window or in a new one.
				if (newWindow) {
					StatePartitionAccessorFactory factory =
						(StatePartitionAccessorFactory) manager.getAccessorFactory(StatePartitionAccessorFactory.class);
					StatePartitionAccessorController statePartitionController =
						factory.getStatePartitionAccessorController(stateController);
					// The state partition id is added only for new-window links; same-window URLs
					// leave it out.
					statePartitionController.includeStatePartitionId();
					statePartitionController.dispose();
				}

				if (isTracing) {
					logger.exit(112, "newURL", url);
				}

				return url;
			}
		} catch (com.ibm.portal.state.exceptions.StateException e) {
			// Any state failure is logged and ends in the null return below, so callers must
			// handle a null URL.
			if (errorsAreOn) {
			    logger.message(100, "newURL", ThemeExtensionMessages.ERROR_URL_FAILED_CREATION_1, new Object[]{""});
			}
		}
		if (isTracing) {
			logger.exit(112, "newURL", null);
		}
		return null;
	}

    /**
     * These methods are a basic implementation of the title, description, locale, and tooltip methods
     * Users can choose to implement them or just leave them blank
     *  
     * The default implementation of <code>getTitle</code> returns the value of the title attribute set for the item in
     * the theme descriptor.
     * 
     * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getTitle(Locale)
     */
    @Override
    public String getTitle(Locale clientLocale) {
        return title;
    }

    /**
     * The default implementation of <code>getDescription</code> returns the value of the description attribute set
     * for the item in the theme descriptor.
     * 
     * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getDescription(Locale)
     */
    @Override
    public String getDescription(Locale clientLocale) {
        return description;
    }

    /**
     * The default implementation of <code>getLocales</code> returns <code>null</code>.
     * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getLocales()
     */
    @Override
    public ListModel getLocales() {
        return null;
    }

    /**
     * The default implementation of <code>getTooltip</code> returns <code>null</code>.
     * 
     * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getTooltip(Locale)
     */
    @Override
    public String getTooltip(Locale clientLocale) {
        return null;
    }

    @Override
    public boolean requiresPOST() {
        return false;
    }

	/** <code>logger</code> is the logger for the debug messages. */
	private static Logger logger =
		LogManager.getLogManager().getLogger(DefaultThemeLinkItem.class);


	/* (non-Javadoc)
	 * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getOrdinal()
	 */
	@Override
	public int getOrdinal() {
		// Returns 0 regardless of the descriptor's ordinal attribute.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ibm.portal.theme.plugin.ThemeLinkItem#isNewWindow()
	 */
	@Override
	public boolean isNewWindow() {
		return newWindow;
	}
}
