package com.ibm.wps.portlets.struts;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.ComponentDefinition;
import org.apache.struts.tiles.Controller;
import org.apache.struts.util.MessageResources;

/**
 * 
 * WpsStrutsViewTilesCommand uses the Struts tiles request processor
 * to handle tiles requests
 */
public class WpsStrutsViewTilesCommand extends WpsStrutsViewJspCommand {

  /**
   * Names and types captured in addition to those of the JSP command, shared by every instance and
   * changed only under each list's own lock.
   */
  private static ArrayList s_tilesCommandAttributeNames = new ArrayList();
  private static ArrayList s_tilesCommandAttributeTypes = new ArrayList();

  protected static final String IncludeURL = "WpsStrutsViewTilesCommand.IncludeURL";

  protected static MessageResources messages =
    WpsStrutsUtil.getSPFDefaultMessageResources();

  private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(WpsStrutsViewTilesCommand.class);

  static {
    // Registered when the class loads, so the component context and the definition name are
    // captured with every saved tiles command.
    addAttributeNameToSave("org.apache.struts.taglib.tiles.CompContext");
    addAttributeNameToSave("spf_TilesDefinition");
  }

  /**
   * Constructor initializes the URI 
   */
  public WpsStrutsViewTilesCommand(String uri, PortletRequest request) {
    super(uri, request);
  }
  /**
   * Render markup - runs the tiles definition's controller, then includes the URI
   */
  public void execute(PortletRequest req, 
                      PortletResponse res, 
                      ViewCommandExecutionContext context) 
    throws PortletException {

    String methodName = "WpsStrutsViewTilesCommand.execute";

    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
        s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
    }

    // set flag indicating WpsStrutsViewTilesCommand is executing the include
    req.setAttribute(IncludeURL, "false");

    // this sets the controller request attributes but it doesn't do
    // the include
    super.execute(req, res, context);

    // Null when no definition was named; then only the URI include below runs.
    String tilesDef = (String) req.getAttribute("spf_TilesDefinition");

    // This cast is outside the try below, so a processor of another type makes execute throw
    // ClassCastException.
    WpsStrutsTilesRequestProcessor processor = 
      (WpsStrutsTilesRequestProcessor) (Object) WpsStrutsUtil.getRequestProcessor(req, context.getServletContext());

    ComponentDefinition compDef = null;
    Controller controller = null;
    ComponentContext compContext = null;
    String content = null;
    String controllerUri = null;
    String controllerType = null;

    try {
      if ((tilesDef != null) && (processor.getDefinitionsFactory() != null)) {
        compDef = processor.getDefinitionsFactory().
            getDefinition(tilesDef, req, context.getServletContext());
          
        if (compDef != null) {
          content = compDef.getPath();
          controller = compDef.getOrCreateController();
          controllerUri = compDef.getController();
          controllerType = compDef.getControllerType();
                                  
          // retrieve current context containers or create new ones
          compContext = ComponentContext.getContext(req);              
          if (compContext == null) {
            // Registered on the request so tiles tags in the included page find the definition's
            // attributes.
            compContext = new ComponentContext(compDef.getAttributes());
            ComponentContext.setContext(compContext, req);
          }         
          else {
            // add the definition's attributes that the existing context lacks
            compContext.addMissing(compDef.getAttributes());
          }                    
        }

        // The controller runs before any controller URL and before the page include, so both see
        // the attributes it sets.
        if (controller != null) {
          controller.perform(compContext, req, res, context.getServletContext());
        }       

        // A controller given as a URL is included into the response while a component context
        // exists and forwarded to otherwise.
        if (controllerUri != null && controllerType.equals("url")) {
          if (compContext != null) {
            processor.doInclude(controllerUri, req, res);
          }
          else {
            processor.doForward(controllerUri, req, res);
          }
        }        
      }
    }
    catch (Exception e) {
      // Failures in the definition or controller are only logged; the page include below still
      // runs.
      if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
        s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName, messages.getMessage("error.executing.command"), e);
      }
    }

    // reset the include flag
    req.setAttribute(IncludeURL, "true");

    // the tiles definition has been processed; drop it from the request
    req.removeAttribute("spf_TilesDefinition");

    String uri = getUri(req);

    // do the include
    includeURL(uri, req, res, context);

    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
        s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
    }
  }

  /**
   * Skips the include only while the flag is "false", which is how the include inside
   * super.execute is held back until the controller has run. A missing flag counts as "true", so
   * other callers include normally.
   */
  protected void includeURL(String uri, PortletRequest req,
                            PortletResponse res, 
                            ViewCommandExecutionContext context)
      throws PortletException {
        
    String doInclude = (String)req.getAttribute(IncludeURL);
    if (doInclude == null || doInclude.equals("true"))
      super.includeURL(uri, req, res, context);
  }
  
  /**
   * Saves the attributes captured by the JSP command plus the tiles
   * specific attribute names and types registered with this class.
   */
  public void saveAttributes(HttpServletRequest request, ViewCommandExecutionContext context) {
    String methodName = "WpsStrutsViewJspCommand.saveAttributes";
    super.saveAttributes(request, context);
    // Appends the tiles-specific names and types to what the JSP command captured.
    saveAttributes(request, context,
                   s_tilesCommandAttributeNames,
                   s_tilesCommandAttributeTypes);
  }

  /**
   * Add an attribute name to the list of request attributes that are captured
   * during each request.  Synchronized on the list when modified.
   */
  public static void addAttributeNameToSave(String attributeName) {
    // Each list is its own lock, so name and type changes are guarded separately.
    synchronized (s_tilesCommandAttributeNames) {
      WpsStrutsViewCommand.addAttribute(attributeName, s_tilesCommandAttributeNames);
    }
  }

  /**
   * Remove an attribute name from the list of request attributes that are captured
   * during each request.  Synchronized on the list when modified.
   */
  public static void removeAttributeNameToSave(String attributeName) {
    synchronized (s_tilesCommandAttributeNames) {
      WpsStrutsViewCommand.removeAttribute(attributeName, s_tilesCommandAttributeNames);
    }
  }

  /**
   * Add an attribute type to the list of request attributes that are captured
   * during each request.  Synchronized on the list when modified.
   */
  public static void addAttributeTypeToSave(Class attributeType) {
    synchronized (s_tilesCommandAttributeTypes) {
      WpsStrutsViewCommand.addAttribute(attributeType, s_tilesCommandAttributeTypes);
    }
  }

  /**
   * Remove an attribute type from the list of request attributes that are captured
   * during each request.  Synchronized on the list when modified.
   */
  public static void removeAttributeTypeToSave(Class attributeType) {
    synchronized (s_tilesCommandAttributeTypes) {
      WpsStrutsViewCommand.removeAttribute(attributeType, s_tilesCommandAttributeTypes);
    }
  }
  
}
