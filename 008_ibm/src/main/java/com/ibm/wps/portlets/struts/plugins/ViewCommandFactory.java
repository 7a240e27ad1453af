package com.ibm.wps.portlets.struts.plugins;

import com.ibm.wps.portlets.struts.ErrorResponseInfo;
import com.ibm.wps.portlets.struts.ViewCommandExecutionContext;
import com.ibm.wps.portlets.struts.WpsActionServlet;
import com.ibm.wps.portlets.struts.WpsStrutsUtil;
import com.ibm.wps.portlets.struts.WpsStrutsViewActionCommand;
import com.ibm.wps.portlets.struts.WpsStrutsViewCommand;
import com.ibm.wps.portlets.struts.WpsStrutsViewErrorCommand;
import com.ibm.wps.portlets.struts.WpsStrutsViewJspCommand;
import com.ibm.wps.portlets.struts.WpsStrutsViewStaticCommand;
import com.ibm.wps.portlets.struts.WpsStrutsViewTilesCommand;
import com.ibm.wps.portlets.struts.WpsStrutsViewXmlCommand;
import com.ibm.wps.struts.common.ModuleContext;

import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.jetspeed.portlet.PortletRequest;

/**
 * Determines the correct view command to execute given the URI of the
 * view to be included.
 */
public class ViewCommandFactory
{
  //=====================================================================
  // [S] Constants
  //=====================================================================
  private static final String COPYRIGHT =
      "Licensed Materials - Property of Example Vendor, 5724-B88, " +
      "(C) Copyright Example Vendor Corp. 2002 - All Rights reserved.";
  //=====================================================================
  // [E] Constants
  //=====================================================================


  /** 
   * For debug/trace logging 
   */
  protected static Log log = LogFactory.getLog(ViewCommandFactory.class);
  
  /**
   * Key used to store the factory in the module context.
   */
  private static final String KEY = "spf_ViewCommandFactory";

  /**
   * Store this instance with a known name in the 
   *  portlet application's module context, so that this factory's
   *  implementation of the command-creation method can be found.
   */
  public static void setFactory(
      ModuleContext moduleContext,
      ViewCommandFactory factory)
  {
    // getFactory retrieves the factory under this same KEY, so both must use one ModuleContext.
    moduleContext.storeObject(KEY, factory);
  }
  
  /**
   * Return the factory instance currently in use. The factory will have been
   *  set with a call to setFactory().
   * @return the stored factory
   */
  public static ViewCommandFactory getFactory(ModuleContext moduleContext)
  {
    // The cast throws ClassCastException if some other non-null object was stored under KEY.
    return (ViewCommandFactory) moduleContext.getObject(KEY);
  }

  /**
   * Return the factory instance currently in use. The factory will have been
   *  set with a call to setFactory().
   * @return the stored factory
   */
  public static ViewCommandFactory getFactory(
        ViewCommandExecutionContext executionContext)
  {
    return getFactory(executionContext.getModuleContext());
  }

  /**
   * Constructor simply calls super().
   */
  public ViewCommandFactory()
  {
    super();
  }

  /**
   * Determines the appropriate view command for the given view URI. The
   * request is used to determine if the URI matches a servlet mapping.
   * @param uri the URI of the view that will be included in this portlet
   * @param request HTTP request that initiated execution of the view command
   * @param context ViewCommandExecutionContext object that provides access to
   *    services which may be needed in order to create the right view command.
   * @return view command that should be executed in order to process
   *    the given URI
   */
  public WpsStrutsViewCommand createCommand(
      String uri,
      HttpServletRequest request,
      ViewCommandExecutionContext context)
  {
      
      if (log.isDebugEnabled())
      {
          log.debug("entry - ViewCommandFactory.createCommand");
          log.debug(" uri is " + uri);
      }
      WpsStrutsViewCommand command = null;
      
      // Only the URI without its query string decides the command type. The query string is
      // reattached later, and only to JSP commands.
      String queryString = WpsStrutsUtil.extractQueryString(uri);
      String strippedUri = WpsStrutsUtil.extractUrlWithoutQuery(uri);
      
      /** lower case extension without the '.' separator */
      String extension = getExtensionLowerCase(strippedUri);
      
      ModuleContext moduleContext = context.getModuleContext();
      
      PortletRequest portletRequest = WpsStrutsUtil.getPortletRequest(request);
      
      // first see if the uri is a local struts action
      WpsActionServlet servlet =
          (WpsActionServlet) request.getAttribute("org.apache.struts.action.ACTION_SERVLET");
	  
      if (WpsStrutsUtil.matchesServletMapping(
          strippedUri,
          servlet.getStrutsInfo()))
      {
          command = new WpsStrutsViewActionCommand(strippedUri, portletRequest);
      }
      else if (isStaticallyIncludedContent(strippedUri, extension))
      {
          // Any static URI ending in .xml, including an absolute URL, is transformed as XML. Other
          // absolute URLs become static commands whatever their extension.
          if ("xml".equals(extension))
          {
              command = new WpsStrutsViewXmlCommand(strippedUri, request, context);
          }
          else
          {
              command = new WpsStrutsViewStaticCommand(strippedUri, request);
          }
      }
      else if (isTilesIncludedContent(strippedUri, extension, request))
      {
        command = new WpsStrutsViewTilesCommand(strippedUri, portletRequest);
      }
      else if (isDynamicallyIncludedContent(strippedUri, extension))
      {
          command = new WpsStrutsViewJspCommand(strippedUri, portletRequest);
      }
      else
      {
        command = 
            handleUnrecognizedExtension(strippedUri, request, context);
      }

      /* 
       *  Add any query string to the command. This will be ignored unless
       *   the command is a WpsStrutsViewJspCommand command.
       */
      if (queryString != null && 
          queryString.length() > 0 &&
          (command instanceof WpsStrutsViewJspCommand) )
      {
          ((WpsStrutsViewJspCommand)command).setQueryString(
                  portletRequest, 
                  queryString);
      }
      
      // The module prefix is set only when a module context exists.
      if (moduleContext != null)
      {
          command.setPrefix(
                  portletRequest, 
                  moduleContext.getPrefix() );                    
      }

      // Attributes are saved for every command type before it is returned.
      command.saveAttributes(portletRequest, context);
      
      if (log.isDebugEnabled())
      {
          log.debug("exit - ViewCommandFactory.createCommand");
      }
      
      return command;
  }
  
  
  /**
   * Constructs a view command that can be used to display an error
   * message.
   * @param error     information about the error to display
   * @param request   the HTTP request that initiated the view command
   * @param context the context in which this view command is being created.
   * @return the appropriate view command to process the <code>ErrorResponse</code>
   */
  public WpsStrutsViewCommand createCommand(ErrorResponseInfo error,
                                            HttpServletRequest request,
                                            ViewCommandExecutionContext context)
  {
      PortletRequest portletRequest = WpsStrutsUtil.getPortletRequest(request);
      WpsStrutsViewCommand command = 
          new WpsStrutsViewErrorCommand(error, portletRequest);
      command.saveAttributes(portletRequest, context);
      
      return command;
  }

  /**
   * Returns <code>true</code> if the URI String refers to static content.
   * @param uri the URI to test
   */
  protected boolean isStaticallyIncludedContent(String uri)
  {
      return isStaticallyIncludedContent(uri, getExtensionLowerCase(uri));
  }

  
  /**
   * Returns <code>true</code> if the URI String refers to static content.
   * @param uri the URI to test
   * @param extension the extension of the URI
   */
  protected boolean isStaticallyIncludedContent(String uri, String extension)
  {
      boolean statiClude = false;
      try
      {
          // Any string java.net.URL can parse counts as static, whatever its extension. The URL
          // object is built only to test parsing.
          URL url = new URL(uri);
          statiClude = true;
      }
      catch (MalformedURLException e)
      {
          // not a URL: decide by the extension
          if (extension != null)
          {
              if (extension.equals("htm") || extension.equals("html"))
              {
                  statiClude = true;
              }
              else if (extension.equals("xml"))
              {
                  statiClude = true;
              }
          }
      }
      return statiClude;
  }

  /**
   * Returns <code>true</code> if the URI String refers to dynamic content
   * that must be processed on the portlet side of the WebSphere Portal.
   * @param uri the URI to test
   */
  protected boolean isDynamicallyIncludedContent(String uri)
  {
    return isDynamicallyIncludedContent(uri, getExtensionLowerCase(uri));
  }

  /**
   * Returns <code>true</code> if the URI String refers to dynamic content
   * that must be processed on the portlet side of the WebSphere Portal.
   * @param uri the URI to test
   * @param extension the extension of the URI
   */
  protected boolean isDynamicallyIncludedContent(String uri, String extension)
  {
    boolean dynaClude = false;
    if (extension != null)
    {
      if (extension.equals("jsp"))
      {
        dynaClude = true;
      }
    }
    return dynaClude;
  }

  /**
   * Returns <code>true</code> if the URI String refers to dynamic content
   * generated by Tiles.
   * <p>
   * <strong>Note:</strong> The name of the Tiles is determined by looking
   * for the <code>spf_TilesDefinition</code> attribute in the request.
   * @param uri the URI to test
   */
  protected boolean isTilesIncludedContent(
    String uri,
    String extension,
    HttpServletRequest request)
  {
    boolean tilesClude = false;
    
    // Tiles applies only to .jsp URIs and only while the request carries spf_TilesDefinition.
    if (isDynamicallyIncludedContent(uri, extension))
    {
      if (request.getAttribute("spf_TilesDefinition") != null)
      {
        tilesClude = true;
      }
    }
    
    return tilesClude;
  }

  /**
   * Create a view command to handle the given uri.
   */
  protected WpsStrutsViewCommand handleUnrecognizedExtension(
      String uri, 
      HttpServletRequest request,
      ViewCommandExecutionContext executionContext)
  {
    PortletRequest portletRequest = WpsStrutsUtil.getPortletRequest(request);
   
    // Unrecognised extensions, and URIs with no extension, are handled as JSP. Subclasses can
    // override this to choose another command.
    return new WpsStrutsViewJspCommand(uri, portletRequest);
  }

  /**
   * Returns the extension of the URI.
   *  The extension will be a lower case string.
   * @param uri the URI to interrogate
   * @return extension (without dot) or <code>null</code> if no extension
   */
  protected String getExtensionLowerCase(String uri)
  {
    String extension = null;

    // dotIndex > 0 means a dot in first position gives null, so ".jsp" yields null. The search
    // covers the whole string: "/a/b.JSP" gives "jsp", "/dir.v2/page" gives "v2/page" and "page."
    // gives "".
    int dotIndex = uri.lastIndexOf('.');
    if (dotIndex > 0)
    {
      extension = uri.substring(dotIndex+1).toLowerCase();
    }

    return extension;
  }

  /**
   * Returns the extension of the URI.
   *  The extension will be an upper case string.
   * @param uri the URI to interrogate
   * @return extension (without dot) or <code>null</code> if no extension
   */
  protected String getExtensionUpperCase(String uri)
  {
    String extension = null;

    // This follows the same rules as getExtensionLowerCase, but upper-cases the result: "/a/b.jsp"
    // gives "JSP".
    int dotIndex = uri.lastIndexOf('.');
    if (dotIndex > 0)
    {
      extension = uri.substring(dotIndex+1).toUpperCase();
    }

    return extension;
  }

}
