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

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Theme link item configured from an extension element. The contentNode attribute gives the target
 * page and useNewWindow sets the new-window flag. newURL builds an EngineURL that selects that
 * page. Title and description ignore the locale, locales and tooltip are null, and the ordinal is
 * always 0.
 */
public class DefaultThemeLinkItem extends DefaultThemeItem implements ThemeLinkItem
{
  //===============================================================
  //                        Constants
  //===============================================================

  private static final String COPYRIGHT =
    "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, "+
    "5724-I29 and 5655-Y16, (C) Copyright Examplesoft Ltd. 2001, 2014 - "+
    "All Rights reserved. US Government Users Restricted Rights - "+
    "Use, duplication or disclosure restricted by GSA ADP Schedule "+
    "Contract with Examplesoft Ltd.";

  //===============================================================
  //                        Data Members
  //===============================================================

  /** PortalStateManager service */
  private PortalStateManagerService manager;

  /** The content node */
  private ObjectID pageID;
  /** True if a new window */
  private boolean newWindow;

  /** The attribute to read the content node string from */
  public static final String CONTENT_NODE_ATTRIBUTE = "contentNode";
  /** The attribute to read the new window boolean from */
  public static final String NEW_WINDOW_ATTRIBUTE   = "useNewWindow";

  //===============================================================
  //                        Constructor
  //===============================================================

  /**
   * Construct the default link item.
   */
  public DefaultThemeLinkItem()
  {
    // Dynamically gather tracing settings
    boolean isTracing = logger.isLogging(112);
    logger.isLogging(111);
    logger.isLogging(110);

    // Trace the entry
    if(isTracing)
      logger.entry(112, "DefaultThemeLinkItem");  

    // Stays false unless setInitializationData finds a useNewWindow attribute, because an absent
    // attribute never overwrites it.
    newWindow = false;

    // Trace the exit
    if(isTracing)
      logger.exit(112, "DefaultThemeLinkItem");    
  }

  //===============================================================
  //                      Private Methods
  //===============================================================

  /**
   * Gets whether this ID is allowed to be set as a state by the
   * current user.
   */
  private boolean isAllowed(Identifiable o) 
  {
    // Return true by default
    return true;
  }

  //===============================================================
  //                  ExtensionFactory Interface
  //===============================================================

  /**
   * @see org.eclipse.core.runtime.IExecutableExtension
   */
  @Override
  public void setInitializationData( IConfigurationElement cfig, String propertyName, Object data ) throws CoreException
  {
    // Dynamically gather tracing settings
    boolean isTracing = logger.isLogging(112);
    logger.isLogging(111);
    logger.isLogging(110);
    // Level 100 gates the error messages for failed service lookup and deserialization below.
    boolean isMsg     = logger.isLogging(100);        

    // Trace the entry
    if(isTracing)
      logger.entry(112, "setInitializationData", new Object[] {cfig, propertyName, data});  

    // Have our superclass process the spec standard data
    super.setInitializationData(cfig, propertyName, data);

    // Try and read in the contentNode attribute
    ObjectID ptemp = null;
    // If contentNode is absent, pageID is left as it was (null on a fresh instance), and newURL
    // then selects that value.
    String szTemp = cfig.getAttribute( CONTENT_NODE_ATTRIBUTE );
    if( szTemp != null )
    {
      // Both a failed lookup and a string that will not deserialize are logged with the same
      // service-retrieval message. pageID then keeps its previous value and no exception reaches
      // the caller.
      try
      {
        // Lookup the id helper service
        Context ic = new InitialContext();
        // The Identification service is looked up through JNDI on every call; no reference is
        // cached.
        Identification id = (Identification)ic.lookup( "portal:service/Identification");
        // Deserialize the string
        pageID = id.deserialize( szTemp );
      } 
      catch (NamingException e) 
      {
        // Trace the error
        if(isMsg)
          logger.message(100, "setInitializationData", ThemeExtensionMessages.ERROR_RETRIEVING_SERVICE_1, new Object[]{ "\"" + Identification.class.getSimpleName() + "\"" });
      } 
      catch (SerializationException se) 
      {
        // Trace the error
        if(isMsg)
          logger.message(100, "setInitializationData", ThemeExtensionMessages.ERROR_RETRIEVING_SERVICE_1, new Object[]{ "\"" + Identification.class.getSimpleName() + "\"" });
      }   
    }
    // Try and read in the useNewWindow attribute
    szTemp = cfig.getAttribute( NEW_WINDOW_ATTRIBUTE );
    // A present attribute always overrides the default, even when its value does not parse as
    // true.
    if( szTemp != null )
    {
      // Boolean.valueOf yields true only for "true" in any letter case. "yes", "1" or an empty
      // value all give false.
      newWindow = Boolean.valueOf(szTemp).booleanValue();
    }
  }

  //===============================================================
  //                 ThemeLinkItem Interface
  //===============================================================

  /**
   * Gets whether this ID is allowed to be set as a state by the
   * current user.
   */
  private boolean isAllowed(ObjectID target) 
  {
    // Return true by default
    return true;
  }

  /**
   * Gets the URL which points to the link's target.
   */
  @Override
  public EngineURL newURL() throws StateException 
  {
    // Dynamically gather tracing settings
    boolean isTracing = logger.isLogging(112);
    logger.isLogging(111);
    logger.isLogging(110);
    // Level 100 gates the messages for a failed state manager lookup and a failed URL creation.
    boolean isMsg     = logger.isLogging(100);   

    // Trace the entry
    if(isTracing)
      logger.entry(112, "newURL");

    // Try and acquire a reference to the PortalStateManager
    try
    {
      // Create an initial context
      Context ic = new InitialContext();
      // Lookup the portal state manager 
      PortalStateManagerServiceHome home = (PortalStateManagerServiceHome)ic.lookup( "portal:service/state/PortalStateManager" );

      // Get the service
      manager = home.getPortalStateManagerService(super.getRequest(), super.getResponse());
    } 
    catch( NamingException e ) 
    {
      // Trace the error
      if(isMsg)
        logger.message(100, "newURL", ThemeExtensionMessages.ERROR_RETRIEVING_SERVICE_1, new Object[]{ "\"" + PortalStateManagerServiceHome.class.getSimpleName() + "\"" });
    } 
    catch (StateException se) 
    {
      // Trace the error
      if(isMsg)
        logger.message(100, "newURL", ThemeExtensionMessages.ERROR_RETRIEVING_SERVICE_1, new Object[]{ "\"" + PortalStateManagerServiceHome.class.getSimpleName() + "\"" });
    }

    // Try and get the URL
    try
    {
      // Check that the state manager is available and the current user is allowed the target
      if (manager != null && isAllowed(pageID)) 
      {        
        // Get the URL Accessor Factory
        URLAccessorFactory factory = (URLAccessorFactory) manager.getAccessorFactory(URLAccessorFactory.class);
        // Create a new URL
        EngineURL eURL = factory.newURL(super.getRequest(), super.getResponse(), null);

        // Get the state controller
        StateHolderController controller = eURL.getState();

        // Trace the target
        if(isTracing)
          logger.text(112, "newURL", "Page id is "+ pageID);
  
        // Get the selection controller
        SelectionAccessorFactory sfactory = (SelectionAccessorFactory)manager.getAccessorFactory(SelectionAccessorFactory.class);
        // Get the selection accessor
        SelectionAccessorController sController = sfactory.getSelectionController(controller);

        try
        {
          // Set the selection
          sController.setSelection(pageID);
        }
        finally
        {
          // Release the controller
          sController.dispose();
        }

        // If necessary
        if( newWindow )
        {
          // Get the factory
          StatePartitionAccessorFactory pfactory = (StatePartitionAccessorFactory)manager.getAccessorFactory(StatePartitionAccessorFactory.class);
          // Get the controller
          StatePartitionAccessorController pController = pfactory.getStatePartitionAccessorController(controller);

          // Include the id
          pController.includeStatePartitionId();
          // Release the controller
          pController.dispose();
        }
        
        // Trace return in exit
        if(isTracing)
          logger.exit(112, "newURL", eURL);

        // Return the value
        return eURL;   
      }
    } 
    catch (StateException se) 
    {
      // Trace the error
      if(isMsg) 
        logger.message(100, "newURL", ThemeExtensionMessages.ERROR_URL_FAILED_CREATION_1, new Object[]{ "" });
    }    
    
    // Reached when the state manager is unavailable, isAllowed rejects the target, or a
    // StateException occurred while building the URL. Callers must handle a null URL.
    if(isTracing)
      logger.exit(112, "newURL", null);

    // Return the value
    return null;    
  }

  /**
   * @see com.ibm.portal.theme.plugin.ThemeLinkItem#getTitle(java.util.Locale)
   */
  @Override
  public String getTitle(Locale locale) 
  {
    // Return the value
    return this.title;
  }

  /**
   * @see com.ibm.portal.theme.plugin.ThemeLinkItem#getDescription(java.util.Locale)
   */
  @Override
  public String getDescription(Locale locale) 
  {
    // Return the value
    return this.description;
  }

  /**
   * @see com.ibm.portal.theme.plugin.ThemeLinkItem#getLocales()
   */
  @Override
  public ListModel getLocales() 
  {
    // Return null
    return null;
  }

  /**
   * @see com.ibm.portal.theme.plugin.ThemeLinkItem#getTooltip(java.util.Locale)
   */
  @Override
  public String getTooltip(Locale locale) 
  {
    // Return null
    return null;
  }

  /**
   * @see com.ibm.portal.theme.plugin.ThemeLinkItem#requiresPOST()
   */
  @Override
  public boolean requiresPOST() 
  {
    // Return false
    return false;    
  }

  /**
   * The logger.
   */
  private static Logger logger = LogManager.getLogManager().
                                   getLogger(DefaultThemeLinkItem.class);

  /**
   * @see com.ibm.portal.theme.plugin.ThemeItem#getOrdinal()
   */
  @Override
  public int getOrdinal() 
  {
    // Return 0
    return 0;
  }

  /**
   * @see com.ibm.portal.theme.plugin.TargetItem#isNewWindow()
   */
  @Override
  public boolean isNewWindow() 
  {
    // Return the value
    return newWindow;
  }

  /**
   * @see com.ibm.portal.theme.plugin.TargetItem#isActive()
   */
  @Override
  public boolean isActive() throws ModelException 
  {
    // UNSUPPORTED CALL!
    return false;
  }

}
