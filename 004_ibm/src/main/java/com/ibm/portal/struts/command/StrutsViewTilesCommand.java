package com.ibm.portal.struts.command;

import com.ibm.portal.struts.portlet.WpTilesRequestProcessor;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.util.ArrayList;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.ComponentDefinition;
import org.apache.struts.tiles.Controller;
import org.apache.struts.util.MessageResources;

/**
 * Action Command executed within the framework for the purpose of processing Tiles Actions.
 * A tiles attribute name called "spf_TilesDefinition" is used to store the definition value.
 * If the value is non-null then the controller defined on the definition is executed.
 * The include operation is executed by this command, not by super.execute.
 *
 * This command sets the static list of attributes to save/restore for this command, and should be used whenever
 * this command or subclass of this command are executed.
 * 
 * @see StrutsViewCommand
 */
public class StrutsViewTilesCommand extends StrutsViewJspCommand
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2002 - All Rights reserved.";

    // Attributes to be saved
    private static ArrayList s_tilesCommandAttributeNames = new ArrayList();
    private static ArrayList s_tilesCommandAttributeTypes = new ArrayList();

    // Request attribute that enables or disables the include operation
    protected static final String IncludeURL = "StrutsViewTilesCommand.IncludeURL";

    // Translatable message resources
    protected static MessageResources messages = WpsStrutsUtil.getSPFDefaultMessageResources();

    /**
     * cachedClass is declared further down without an initializer, so the value assigned here
     * during static initialization is kept. classForName turns a missing class into
     * NoClassDefFoundError, which fails initialization of the whole class.
     */
    private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger( StrutsViewTilesCommand.cachedClass == null ? ( StrutsViewTilesCommand.cachedClass = classForName( "com.ibm.portal.struts.command.StrutsViewTilesCommand" ) ) : StrutsViewTilesCommand.cachedClass );

    // Cached class object of this class
    static Class cachedClass;

    /**
     * This block must stay below the two list declarations. Static initializers run in textual
     * order, and the lists would still be null if it ran first.
     */
    static
    {
        // Add our static tiles attr names in the static ArrayList
        StrutsViewTilesCommand.addAttributeNameToSave( "org.apache.struts.taglib.tiles.CompContext" );
        StrutsViewTilesCommand.addAttributeNameToSave( "spf_TilesDefinition" );
    }

    /**
     * Construct a view command for the specified request target uri.  The request target is
     * a relative URI(same context).  The absolute uri must be prefixed with a web context
     * forward slash ("/").
     * @param  uri               targeted relative URI
     * @param  request           portlet request
     */
    public StrutsViewTilesCommand(String uri, PortletRequest request)
    {
        super(uri, request);
    }

    /**
     * Process execution of any tiles actions.
     */
    public void execute(RenderRequest request, RenderResponse response, ViewCommandExecutionContext executionContext) throws PortletException
    {
        final String methodName = "StrutsViewTilesCommand.execute";
        final boolean isLogging = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
        if (isLogging)
           s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );

        // Don't include pages yet, ( we'll do that later )
        request.setAttribute( IncludeURL, "false" );

        // Allow parent class to perform its required execute operation
        super.execute(request, response, executionContext);

        // A null name means no Tiles processing happens, but the URI below is still included.
        String definitionName         = (String)request.getAttribute( "spf_TilesDefinition" );
        HttpServletResponse sResponse = null;
        // This lookup and cast happen outside the try block, so a failure here propagates to the
        // caller instead of being logged.
        WpTilesRequestProcessor requestProcessor = (WpTilesRequestProcessor)WpsStrutsUtil.getRequestProcessor( request, executionContext.getServletContext() );

        Controller controller         = null;
        ComponentContext tileContext = null;

        try
        {
            // Process tiles specific execution if current request is marked with internal attribute
            if ( definitionName != null && requestProcessor.getDefinitionsFactory() != null )
            {
              HttpServletRequest sRequest = WpsStrutsUtil.getHttpServletRequest(request);
              ComponentDefinition definition = requestProcessor.getDefinitionsFactory().getDefinition( definitionName, sRequest, executionContext.getServletContext() );
   
              if ( definition != null )
              {
                  // Get Controller associated with tiles action
                  String dname = definition.getPath();
                  // This may be null when the definition names no controller. The perform call
                  // below is then skipped.
                  controller = definition.getOrCreateController();
   
                  // Acquire a component context for this request
                  tileContext = ComponentContext.getContext(sRequest);
                  // An existing context is reused. addMissing only adds definition attributes not
                  // already present, so values set earlier in the request take precedence.
                  if(tileContext == null)
                  {
                    tileContext = new ComponentContext(definition.getAttributes());
                    ComponentContext.setContext(tileContext, sRequest);
                  }
                  else // just add missing attributes 
                  {
                    tileContext.addMissing(definition.getAttributes());
                  }
              }
              // The controller is non-null only when a definition was found and it supplied a
              // controller.
              if(controller != null)
              {
                sResponse = WpsStrutsUtil.getHttpServletResponse( response );
                controller.perform( tileContext, sRequest, sResponse, executionContext.getServletContext() );
              }
            }

            // The attribute is removed whether or not a definition was found. If the lookup or the
            // controller throws, this line is skipped and the attribute remains.
            request.removeAttribute( "spf_TilesDefinition" );

            // Enable include operation to be performed ( from the view command setter )
            request.setAttribute( IncludeURL, "true" );

            // Include the referenced URI resource
            includeURL( getUri(request), request, response, executionContext );
        } 
        catch ( Exception ex )
        {
            // Exceptions from the lookup, the controller or the include are logged and passed to
            // the caller as a PortletException. Output may be partly written.
            s_traceLogger.text( WpsStrutsTraceLogger.ERROR, methodName, messages.getMessage( "error.executing.command" ), ex );
            if ( ex instanceof PortletException )
                throw (PortletException) ex;
            throw new PortletException( ex );
        }

        if (isLogging)
           s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
    }

    /**
     * Includes the specified URL. <p>
     * This command does not issue an include operation unless IncludeURL
     * is set to "true" in the request or IncludeURL is null (not set) in request
     * @param url the URL
     * @param request portlet request where this command's URL will be included from
     * @param response portlet response where this command's URL will be included from
     * @param executionContext ViewCommandExecutionContext for performing operations
     * @exception PortletException if an error occurs
     */
    protected void includeURL(String url, RenderRequest request, RenderResponse response, ViewCommandExecutionContext executionContext) throws PortletException
    {
        // When the attribute is not set, the include goes ahead, so commands that never set it
        // always include. Any value other than exactly "true" suppresses the include.
        String includeURL = (String) request.getAttribute( IncludeURL );

        if ( ( includeURL == null ) || includeURL.equals("true") ) 
        {
           super.includeURL( url, request, response, executionContext );
        }
    }

    /**
     * Save tiles specific objects
     */
    public void saveAttributes(PortletRequest request, ViewCommandExecutionContext executionContext)
    {
        final String methodName = "StrutsViewJspCommand.saveAttributes";

        // Allow our parent to perform their specific save operations
        super.saveAttributes( request, executionContext );

        // Save the tiles specific attributes
        saveAttributes( request, executionContext, s_tilesCommandAttributeNames, s_tilesCommandAttributeTypes );
    }

    /**
     * Add an attribute name to be saved to the list of attributes names by static tiles commands
     */
    public static void addAttributeNameToSave(String attributeName) 
    {
       // Changes to the shared names list are serialized on the list itself. Types use their own
       // list's lock.
       synchronized (s_tilesCommandAttributeNames)
       {
          StrutsViewCommand.addAttribute( attributeName, s_tilesCommandAttributeNames );
       }
    }

    /**
     * Remove an attribute name to be saved to the list of attributes names by static tiles commands
     */
    public static void removeAttributeNameToSave(String attributeName) 
    {
       synchronized (s_tilesCommandAttributeNames)
       {
          StrutsViewCommand.removeAttribute( attributeName, s_tilesCommandAttributeNames );
       }
    }

    /**
     * Add an attribute type to be saved to the list of attribute types by static tiles commands
     */
    public static void addAttributeTypeToSave(Class attributeType )
    {
       synchronized (s_tilesCommandAttributeTypes)
       {
          StrutsViewCommand.addAttribute( attributeType, s_tilesCommandAttributeTypes );
       }
    }

    /**
     * Remove an attribute type to be saved to the list of attribute types by static tiles commands
     */
    public static void removeAttributeTypeToSave(Class attributeType) 
    {
       synchronized (s_tilesCommandAttributeTypes)
       {
          StrutsViewCommand.removeAttribute( attributeType, s_tilesCommandAttributeTypes );
       }
    }

    // Convenience method to cache classes
    static Class classForName(String className)
    {
       try
       {
          return Class.forName(className);
       }
       catch(ClassNotFoundException e)
       {
          // The checked exception becomes an Error so this method can be called from a static
          // field initializer.
          throw new NoClassDefFoundError( e.getMessage() );
       }
    }
}
