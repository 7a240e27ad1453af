package com.ibm.portal.struts.portlet;

import com.ibm.portal.struts.action.IStrutsPrepareRender;
import com.ibm.portal.struts.action.NotImplementedForward;
import com.ibm.portal.struts.action.StrutsAction;
import com.ibm.portal.struts.action.StrutsActionForward;
import com.ibm.portal.struts.command.StrutsViewCommand;
import com.ibm.portal.struts.command.ViewCommandExecutionContext;
import com.ibm.portal.struts.common.ModuleContext;
import com.ibm.portal.struts.plugins.ViewCommandFactory;
import com.ibm.wps.standard.struts.portlet.PathData;
import com.ibm.wps.standard.struts.portlet.WpsMultipartRequestWrapper;
import com.ibm.wps.standard.struts.portlet.WpsStrutsCommandActionMapping;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.io.IOException;
import java.io.InputStream;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.RequestProcessor;
import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ExceptionConfig;
import org.apache.struts.config.ForwardConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.upload.MultipartRequestWrapper;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;

/**
 * a request processor class used by the portlets which finds other action servlets or portlets
 * to delegate to 
 * 
 * @see org.apache.struts.action.RequestProcessor
 */
public class WpRequestProcessor extends RequestProcessor {
	  
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2002 - All Rights reserved.";
  
  protected static MessageResources messages = WpsStrutsUtil.getSPFDefaultMessageResources();

  private PortletContext m_portletContext = null;
  
  protected static Log log = LogFactory.getLog( WpRequestProcessor.class );
  
  private ServletContext m_servletContext;
  
  private StrutsInfo m_strutsInfo;
  
  private String m_modulePrefix;
  
  private ModuleContext m_moduleContext;

  /**
   * if this is a multipart post then proxy the HttpServletRequest with a WPS-friendly proxy
   * 
   * @param request - HttpServletRequest of the portlet
   * @return HttpServletRequest proxied or not depending on the request
   */
  protected HttpServletRequest processMultipart(HttpServletRequest request) {
  	// Only POST requests with a multipart/form-data content type are wrapped. A missing content
  	// type leaves the request as it is.
  	if (!"POST".equals(request.getMethod())) {
    	return request;
  	}
	String contentType = request.getContentType();
	if ((contentType != null) && 
		(contentType.startsWith("multipart/form-data"))) {
		
	    return new WpsMultipartRequestWrapper(request);
	}
	return request;
  }
  
  /* (non-Javadoc)
   * @see org.apache.struts.action.RequestProcessor#init(org.apache.struts.action.ActionServlet, org.apache.struts.config.ModuleConfig)
   */
  public void init(ActionServlet servlet, ModuleConfig moduleConfig)
  throws ServletException {
	  
	String methodName = "WpRequestProcessor.init";
    log.debug( "entry - " + methodName );
    // These fields are set before super.init. The portlet context and StrutsInfo stay null unless
    // the servlet supplies them.
    m_modulePrefix = moduleConfig.getPrefix();
    if(servlet instanceof PortletInfoSupplier)
    	m_portletContext = ((PortletInfoSupplier)servlet).getPortletContext();
    
    log.debug( "portletContext is " + m_portletContext );
    setServletContext(servlet.getServletContext());
    if (servlet instanceof WpActionServlet) 
    	m_strutsInfo = ((WpActionServlet)servlet).getStrutsInfo();
    
    m_moduleContext = new ModuleContext( servlet, moduleConfig );
    log.debug( " strutsInfo is " + m_strutsInfo );
    super.init(servlet, moduleConfig);
    log.debug( "exit" );
  }
  
  protected ModuleContext getModuleContext(){
	  return m_moduleContext;
  }
  
  /* (non-Javadoc)
   * @see org.apache.struts.action.RequestProcessor#processActionPerform(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, org.apache.struts.action.Action, org.apache.struts.action.ActionForm, org.apache.struts.action.ActionMapping)
   */
  protected ActionForward processActionPerform(
    HttpServletRequest request,
    HttpServletResponse response,
    Action action,
    ActionForm form,
    ActionMapping mapping)
    throws IOException, ServletException
   {
   	   
	String methodName = "WpRequestProcessor.processActionPerform";
    if ( log.isDebugEnabled() ) {
    	log.debug( "entry - " + methodName );
   	}
   	
	// --- check the number of times of action chaining.

	try {

		// Chaining is only limited when a maximum has been put in the request. The count is kept
		// in the request too, so every action run for the same request adds to it, including
		// actions reached by forwarding. With a maximum of 3, the first three calls pass and the
		// fourth throws.
		Integer maxCountInteger = (Integer)request.getAttribute("spf_MaxLoopCount");
		if ( maxCountInteger != null ) {
			Integer countInteger =
				(Integer) request.getAttribute("spf_LoopCount");
			if (log.isDebugEnabled())
				log.debug("check the number of times of action chaining.");
			if (countInteger == null) {
				countInteger = Integer.valueOf("1");
			} else {
				int count = countInteger.intValue();
				countInteger = Integer.valueOf(Integer.toString(++count));
			}
			if (log.isDebugEnabled())
				log.debug(
					"current count is "
						+ countInteger
						+ " and max count is "
						+ maxCountInteger.toString());
			// The new count is stored before the comparison, so the value that exceeded the
			// maximum stays in the request after the throw.
			request.setAttribute("spf_LoopCount", countInteger);
			if (countInteger.compareTo(maxCountInteger) > 0) {
				log.debug("count has been exceeded");
				// This is caught below with every other exception and passed to processException
				// like an action failure.
				throw new MaxChainingExceededException();
			}
		}

		// A StrutsAction is tried from the most specific signature to the most general. The
		// ActionRequest or RenderRequest variant comes first, then PortletRequest, then the
		// servlet one. An action signals a missing variant by returning a NotImplementedForward.
		ActionForward forward = null;
	
	    // Call the Action instance itself
		if (action instanceof StrutsAction) {

		PortletRequest portletRequest = WpsStrutsUtil.getPortletRequest( request );
		PortletResponse portletResponse = WpsStrutsUtil.getPortletResponse( response, request );

		if (portletRequest instanceof ActionRequest) {
			ActionRequest actionRequest = (ActionRequest) portletRequest;
			// The response is cast to match the request type. A mismatched pair fails here with a
			// ClassCastException, which the catch below passes to processException.
			ActionResponse actionResponse = (ActionResponse) portletResponse;
				if (log.isDebugEnabled())
					log.debug("attempting to call execute method taking ActionRequest and ActionResponse parameters.");
			forward = ((StrutsAction) action).execute(
				mapping,
				form,
				actionRequest,
				actionResponse);
		} else if (portletRequest instanceof RenderRequest) {
			RenderRequest renderRequest = (RenderRequest) portletRequest;
			RenderResponse renderResponse = (RenderResponse) portletResponse;
				if (log.isDebugEnabled())
					log.debug("attempting to call execute method taking RenderRequest and RenderResponse parameters.");
			forward = ((StrutsAction) action).execute(
				mapping,
				form,
				renderRequest,
				renderResponse);
		}
		// If the portlet request is neither an ActionRequest nor a RenderRequest, forward is still
		// null here. No execute is called and null is returned.
		if (forward instanceof NotImplementedForward) {
			if (log.isDebugEnabled())
				log.debug("execute method taking either ActionRequest/ActionResponse or RenderRequest/RenderResponse parameters is not implemented.");
			if (log.isDebugEnabled())
				log.debug("attempting to call execute method taking PortletRequest and PortletResponse parameters.");
			forward =
				((StrutsAction) action).execute(
					mapping,
					form,
					portletRequest,
					portletResponse);
			if (forward instanceof NotImplementedForward) { 
				if (log.isDebugEnabled())
					log.debug("execute methods are not implemented.");
				if (log.isDebugEnabled())
					log.debug("one last attempt to call execute method taking HttpServletRequest and HttpServletResponse parameters.");
				forward =
					((StrutsAction) action).execute(
						mapping,
						form,
						request,
						response);
			}
		}
	} else {
			if (log.isDebugEnabled())
				log.debug("action is not a StrutsAction, calling execute with HttpServletRequest and HttpServletResponse parameters.");
		forward = action.execute(mapping, form, request, response);
	}
	      
	if ( log.isDebugEnabled() ) {
		log.debug( "exit - " + methodName + " returning forward " + forward );	
	}
	    
	return forward;
		
	} catch ( Exception e ) {
		// Whatever processException returns becomes the forward. It is null when the error was
		// reported with sendError.
		return processException( request, response, e, form, mapping );
	}
}

	  protected void processForwardConfig(
			  HttpServletRequest request, HttpServletResponse response, ForwardConfig forward)
				  throws IOException, ServletException {	  	  	 
		    
		  String methodName = "WpRequestProcessor.processForwardConfig";
		  log.debug( methodName );
		  
		  if ( forward != null ) {
			  
			  PortletRequest pRequest = WpsStrutsUtil.getPortletRequest( request );
			  
			  String path = forward.getPath();
			  
			  // Redirects are not honoured. The path is always dispatched through doForward.
			  if (forward.getRedirect() ) {
				  log.debug("Processing a redirect for path '" + path + "' as a forward. Redirects not supported in Portal");
			  }
			  if ( forward instanceof StrutsActionForward ) {
			  	StrutsActionForward pnForward = (StrutsActionForward)forward;
			  	if ( pnForward.getRemoveOnModeChange() ) {
			  		// Set before dispatch so the target sees the flag.
			  		request.setAttribute( "RemoveOnModeChange", "true" );
			  	}
			  }
			  
			  // if the path starts with / then it is absolute, otherwise it is relative
			  // the ActionForward object has a method to indicate whether the path
			  // is context relative
		      if ( path.startsWith("/") ) {
		    	  
			      // A context-relative path that names another module selects that module first,
			      // so the target is resolved against that module's configuration.
			      if ( forward.getContextRelative() ) {
			    	  
			    	  // if the context relative forward is about to invoke a different module,
			    	  // then selectModule and do the forward now, otherwise just do the forward
			    	  // straight away
			    	  
			    	  // what is the module prefix for the path
			    	  String prefix = WpsStrutsUtil.getPrefixFromPath(path , pRequest );   
			    	  // if the prefix is different then we need to change the module
			    	  if ( !prefix.equals( m_modulePrefix ) ) {
			    		  
			    		  // select the appropriate module
			    		  RequestUtils.selectModule(prefix, request , m_servletContext);
			    	      doForward(path,request,response);
			    	  } else {
			    		  
			    		  // just do the forward since the prefix is the same as this module
						  doForward(path,request,response);
			    	  }
			      
			      } else {

		    	    // is this forwarding to a module different to this one
		    	    // if so determine the appropriate prefix and add it
		    	    // so that the uri can be resolved in the other module
		    	    if ( !m_modulePrefix.equals( WpsStrutsUtil.getModuleConfig(pRequest).getPrefix() ) ){
		    	    	// Example: with a prefix of "/admin" and a path of "/list.do", the uri
		    	    	// dispatched is "/admin/list.do". The prefix comes from the module of the
		    	    	// current portlet request when it differs from this processor's prefix.
		    	    	path = WpsStrutsUtil.getModuleConfig(pRequest).getPrefix() + path; 
		    	        doForward(path,request,response);
		    	    } else {
		    	    	path = m_modulePrefix + path;
		    	        doForward(path, request, response);
		    	    }
			      }
			  } else {
				  // this is a relative path
				  doForward( path, request, response);
			  }
		  } else {
			  log.debug("forward is null");
		  }
		  
		  log.debug( "exit - " + methodName );		  
		  
	  }
	  
	  /**
	   * Process an exception by delegating to the base Struts class.  If no
	   * handler is configured for the exception, a StrutsException is reported
	   * as a server error and any other exception is rethrown.
	   */
	  protected ActionForward processException(
		HttpServletRequest request,
		HttpServletResponse response,
		Exception exception,
		ActionForm form,
		ActionMapping mapping)
		throws IOException, ServletException {
			
			String methodName = "WpRequestProcessor.processException";
			if ( log.isDebugEnabled() ) {
				log.debug( "entry - " + methodName );
			}
			
			// find whether there is an exceptionConfig provided for the corresponding 
			// exception we are processing
			ExceptionConfig config = mapping.findException(exception.getClass());
		 
			ActionForward af = null;
			try {
				// The config is looked up before this call so the catch can tell apart a
				// configured handler that failed and an exception with no handler at all.
				af = super.processException(request, response, exception, form, mapping);
			} catch( ServletException se ) {
				
				// If the struts action threw an exception and there's no configuration
				// for that exception, then we should use the portal error handling.
	
				// If another exception was thrown by a previous ExceptionHandler re-throw it
				if(config != null) throw se;
				
				// Reached only when no handler is configured for the exception.
				log.debug("Unhandled Exception: " + exception);
				
				// Let the server deal with unknown exceptions
				if(!(exception instanceof StrutsException)) throw se;
				
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Unhandled Exception:"+exception);
			}
				 
			log.debug( "exit - " + methodName );
			return af;
		}
	  
	/**
	 * Resolves the mapping for the path.  For an action implementing
	 * IStrutsPrepareRender that is not run as a view action, a view command
	 * is created for the uri and null is returned.
	 */
	protected ActionMapping processMapping(
		HttpServletRequest request,
		HttpServletResponse response,
		String path)
		throws IOException {
	log.debug( "entry - WpRequestProcessor.processMapping" );
	log.debug( " path is " + path );

	ActionMapping mapping = super.processMapping(request, response, path);
			// Only mappings that run an action are considered. Forward and include mappings go
			// back unchanged.
			if (mapping != null
				&& mapping.getForward() == null
				&& mapping.getInclude() == null) {
		
				// The action is created here, ahead of the base class, so its type can decide
				// whether this request runs it now or defers it to a view command.
				Action action = processActionCreate( request, response, mapping );
				Object viewActionAttr = request.getAttribute("spf_StrutsViewAction");
		if ( (action != null) && ( action instanceof IStrutsPrepareRender ) ) {
			log.debug(" action is instanceof IStrutsPrepareRender");
			// Outside a view action, an IStrutsPrepareRender action is not run now. A view command
			// is built for the module-prefixed uri and null is returned, which makes the base
			// process method stop without running the action.
			if ( viewActionAttr == null ) {
				PortletRequest pRequest = WpsStrutsUtil.getPortletRequest( request );
				PortletResponse pResponse = WpsStrutsUtil.getPortletResponse( response, request );
				String newPath = processUri( request, response );
				if ( moduleConfig != null ) {
					newPath = moduleConfig.getPrefix() + newPath;
				}
				log.debug("request attribute StrutsViewAction is null, calling createViewCommand with newPath = "
					+ newPath + " and returning null");
				// The marker is present only while createViewCommand runs and is removed straight
				// after.
				request.setAttribute("IStrutsPrepareRenderAction", Boolean.TRUE);
				StrutsViewCommand command = WpsStrutsUtil.createViewCommand( newPath, pRequest, pResponse );
				request.removeAttribute("IStrutsPrepareRenderAction");
				// For a tile include, the command is left in the request for the including code.
				// Otherwise it is saved through the portlet request.
				String includeTile = (String) request.getAttribute("spf_IncludeTile");
				if(includeTile != null && includeTile.equals("true")) {
					log.debug("this is an include of a tile. Set the tile command in the request");
					request.setAttribute("spf_IncludeTileCommand",command);
				}
				else {
					try {
						command.saveCommand(pRequest, pResponse);
					} catch (PortletException pe) {
						// processMapping may only throw IOException, so a failed save is reported
						// as one.
						throw new IOException();
					}
				}
				log.debug("exit - WpRequestProcessor.processMapping returning null");
				return null;
			}
			log.debug(" request attribute StrutsViewAction NOT null");
		} else {
			log.debug(" mapping NOT instanceof IStrutsPrepareRender");
			// a view action has to implement IStrutsPrepareRender
			if ( viewActionAttr != null ) {
				// After the warning, the mapping is still returned and processed as usual.
				log.warn(messages.getMessage("warning.render.action", action));
			}
		}
		
				// The mapping's own command runs during mapping, before form population and action
				// execution.
				if (mapping instanceof WpsStrutsCommandActionMapping) {					
			log.debug("Executing command of WpsStrutsCommandActionMapping "
			+ mapping);
					((WpsStrutsCommandActionMapping) mapping).execute(request);
				}
			}			
	
	log.debug( "exit - WpRequestProcessor.processMapping returning mapping " + mapping );
			return mapping;
	}

	protected void processNoCache(
		HttpServletRequest request,
		HttpServletResponse response) {
		
		String methodName = "WpRequestProcessor.processNoCache";
		log.debug( "entry - " + methodName );

		if (moduleConfig.getControllerConfig().getNocache()) {	
			// no cache headers are set here
		}
		
		log.debug( "exit - " + methodName );
	}

   
  protected void doForward(
	String uri,
	HttpServletRequest request,
	HttpServletResponse response)
	throws IOException, ServletException {
		
		String methodName = "WpRequestProcessor.doForward";
		log.debug( "entry - " + methodName );
		log.debug( " uri is " + uri );
		
		// Every forward becomes an include, so the caller's response stays open after the target
		// runs.
		doInclude( uri, request, response );
		
		log.debug( "exit - " + methodName );
  }
  
  /**
   * Dispatches the uri to another action, includes it during a view action,
   * or creates a view command for it.
   */
  protected void doInclude(
  		  		String uri,
  		  		HttpServletRequest request,
  		  		HttpServletResponse response)
  		  		throws IOException, ServletException {
  		  			
   		String methodName = "WpRequestProcessor.doInclude";
   		log.debug( "entry - " + methodName );
   		log.debug( " uri is " + uri );
     		log.debug( " request class name is " + request.getClass().getName() );
     		HttpServletRequest req = request;
				// Portlet lookup, attributes and the tile check use the request inside the
				// multipart wrapper. The view-action branch below still uses the original request.
				if ( req instanceof MultipartRequestWrapper ) {
					log.debug( "we have a multipart request, use the proxied request" );
					req = ((MultipartRequestWrapper)request).getRequest();
				}
   		// check the URL without query parameters (which is passed in) against the mapping
   		String uriOnly = WpsStrutsUtil.extractUrlWithoutQuery( uri );
   		// There are three outcomes. A uri matching the Struts servlet mapping runs as a new
   		// action. During a view action, the uri is included into the render response. Otherwise a
   		// view command is created for later rendering.
   		if (WpsStrutsUtil.matchesServletMapping(uriOnly, m_strutsInfo))
   		{
   			PortletRequest pRequest = WpsStrutsUtil.getPortletRequest( req );
   			PortletResponse pResponse = WpsStrutsUtil.getPortletResponse( response, req );
   			processNewActionUri(uri, pRequest, pResponse, this.getServletContext());
   		}
   		
   		else if ( req.getAttribute( "spf_StrutsViewAction" ) != null ) {
			
   			ViewCommandExecutionContext executionContext = new ViewCommandExecutionContext( m_portletContext, m_moduleContext, getServletContext() );
   			
   			PortletRequest portletRequest = WpsStrutsUtil.getPortletRequest( request );
   			PortletResponse pResponse = WpsStrutsUtil.getPortletResponse( response, request );   			
   			try {
				// The casts rely on the view-action attribute being present only during a render
				// request.
				WpsStrutsUtil.include(uri,
									  (RenderRequest) portletRequest,
									  (RenderResponse) pResponse,
									  executionContext);   				
			} catch (PortletException e) {
				throw new ServletException(e);
			}
   		}   		
   		// the commandFactory object is only initialized here, not used
		 else {
		  	
		   // The factory is built the first time this module needs it, and the error response
		   // formatter is initialized before it.
		   ViewCommandFactory commandFactory = ViewCommandFactory.getFactory(m_moduleContext);
			 if ( commandFactory == null ) {
			  
			  log.debug( " command factory needs to be created. ");
				WpsStrutsUtil.initializeErrorResponseFormatter( moduleConfig, m_moduleContext, servlet );				
				
			  commandFactory = WpsStrutsUtil.initializeViewCommandFactory(moduleConfig, m_moduleContext, servlet) ;
			}
	  				
	  		PortletRequest pRequest = WpsStrutsUtil.getPortletRequest( req );
	  		PortletResponse pResponse = WpsStrutsUtil.getPortletResponse( response, req );
	  		
	   		StrutsViewCommand command = WpsStrutsUtil.createViewCommand( uri, pRequest, pResponse ); 
	   		
			// an included tile keeps its command in the request, otherwise the command is saved
			String includeTile = (String) req.getAttribute("spf_IncludeTile");
			if(includeTile != null && includeTile.equals("true")) {
				log.debug("this is an include of a tile. Set the tile command in the request");
				req.setAttribute("spf_IncludeTileCommand",command);
				
			}
			else {
				// save the command for future processing
				try {
					command.saveCommand(pRequest, pResponse);
				} catch (PortletException pe) {				
					throw new ServletException(pe);
				}
			}	   			 		  		
		}
  		
   		log.debug( "exit - " + methodName );
   	}   
   
   /** 
	 * This method handles the forward for the included action uris. 
	 */
   public static void processNewActionUri(String uri,
	               PortletRequest request,
	               PortletResponse response, ServletContext servletContext)
			         throws IOException, ServletException {
				
	  // Path data is backed up before the module is switched and restored after the target
	  // processor returns, so the caller continues with its own path data.
	  String methodName = "WpRequestProcessor.processNewActionUri";
	  log.debug( "entry - " + methodName );
	  log.debug( " uri is " + uri );
				
	  // back up the path data          
	  PathData oldPathData = PathData.getPathData(request);
				
	  // what is the module prefix for this request uri
	  String prefix = WpsStrutsUtil.getPrefixFromPath( uri, request );
	  
	  // get the httpServetRequest from the WpsPortletRequest so we can set its module.
	  HttpServletRequest sRequest = null;
	  // The portlet request and response are used as the servlet objects only when they are also
	  // servlet wrappers. Otherwise null is passed to selectModule and process.
	  if ( request instanceof HttpServletRequestWrapper ) {
	  	sRequest = (HttpServletRequest)request;
	  }
	  
	  HttpServletResponse sResponse = null;
	  if ( response instanceof HttpServletResponseWrapper ) {
	  	sResponse = (HttpServletResponse)response;
	  }
				
	  // select the module
	  RequestUtils.selectModule(prefix, sRequest , servletContext);
				
	  PathData newPathData = new PathData(request, oldPathData, uri);
				
	  log.debug( " oldPathData is " + oldPathData );
	  log.debug( " newPathData is " + newPathData );

	  // spf_TilesDefinition is removed after the module switch and before the target processor
	  // runs.
	  log.debug( " calling requestProcessor.request for uri " + uri );
	  
	  // after the new module has been selected, remove the spf_TilesDefinition attribute from the request
		request.removeAttribute("spf_TilesDefinition");
			
	  // now get the request processor for this module
	  RequestProcessor processor = WpsStrutsUtil.getRequestProcessor( request, servletContext );
				
	  // process this request
	  try {
	  	if ( processor != null ) {
	  		processor.process( sRequest, sResponse );
	  	} else {
	  		log.debug( "could not find a request processor" );
	  		throw new ServletException();
	  	}
	  } finally {
	  	// now restore the path data, also when processing fails
	  	PathData.restorePathData(request, oldPathData);
	  }
				
	  log.debug( "exit - " + methodName );			
   }

  /**
   * Sets the servlet context; this method is called during init
   * 
   * @param sc - the servlet context
   */
  public void setServletContext(ServletContext sc){
  	m_servletContext = sc; 
  }
  
  /**
   * Returns the servlet context set during the init method
   * @return ServletContext
   */
  protected ServletContext getServletContext(){
  	return m_servletContext;
  }

	public StrutsInfo getStrutsInfo() {
		return m_strutsInfo;
	}

	public String getApplicationPrefix() {
		return m_modulePrefix;
	}
	
	/**
	 * Returns the action mapping for the provided URL from the Actions configuration
	 * file.  If not found, then look for an unknown Action configuration.
	 * 
	 * @param request The HTTP request
	 * @param response The HTTP response
	 * @param path The request URI
	 * @return the action mapping or null if not found
	 */
	ActionMapping getMapping( HttpServletRequest request,
		HttpServletResponse response, String path) throws IOException {
		// An exact path match wins. Otherwise the first action config flagged unknown is used, and
		// null is returned when there is none.
		ActionMapping mapping = (ActionMapping)moduleConfig.findActionConfig( path );
		if ( mapping == null ) {
		  ActionConfig[] configs = moduleConfig.findActionConfigs();
		  for (int i = 0; (mapping==null) && (i < configs.length); i++) {
		    if (configs[i].getUnknown()) mapping = (ActionMapping)configs[i];
		  }
		}
		return mapping;
	}
	
	/* (non-Javadoc)
	 * @see org.apache.struts.action.RequestProcessor#processRoles(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, org.apache.struts.action.ActionMapping)
	 */
	protected boolean processRoles(
		HttpServletRequest request,
		HttpServletResponse response,
		ActionMapping mapping)
		throws IOException, ServletException {
		return super.processRoles(request, response, mapping);
	}

	protected void processPopulate(
		HttpServletRequest request,
		HttpServletResponse response,
		ActionForm formInstance,
		ActionMapping mapping)
		throws ServletException {
			
			log.debug("processPopulate");
			super.processPopulate(request,
            					  response,
            					  formInstance,
            					  mapping);
			// the the ActionForm was not populated check if there was an MaxLengthExceeded attribute
			// if so, then drain the input stream of the request
			Boolean maxLengthExceeded = (Boolean)request.getAttribute( "org.apache.struts.upload.MaxLengthExceeded" );
			// This flag is set by Struts upload handling when an upload is over its limit. The
			// rest of the body is then read and discarded, and any error while draining is
			// ignored.
			if ( maxLengthExceeded != null && maxLengthExceeded ) {
				log.debug("processPopulate - maxLengthExceeded");
				// Drain the input stream to avoid Server Errors.
				try {
					InputStream is = request.getInputStream();
					while ( is.read() != -1 );
					is = null;
				} catch ( Exception e ) {

				}	
			}
		}

	/**
	 * Determines the path used to find the mapping, from the path info or from
	 * the servlet path without the module prefix.
	 */
		protected String processUri(HttpServletRequest request, HttpServletResponse response)
			throws IOException {
				
			String path = null;
			// For an included request, the include attributes hold the included target's path, so
			// they take priority over the request's own path info and servlet path.
			path = (String)request.getAttribute("javax.servlet.include.path_info");						
			if (path == null) 
				path = request.getPathInfo();
				
			// An empty path info is treated like a missing one.
			if (path != null && path.length() > 0) {
				log.debug( "processUri returning path from pathInfo " + path  );
				return path;
			}

			path = (String)request.getAttribute("javax.servlet.include.servlet_path");
			log.debug( "request.getAttribute ( javax.servlet.include.servlet_path ) is " + path  );
			
			if( path == null ){
				path = request.getServletPath();
				log.debug( "request.getServletPath: " + path );
			}	
		
			// Strip context and prefix name from uri. If user specified .do or other extension
			// of their own choosing, leave in and these will be resolved in call to getMapping
			String prefix = moduleConfig.getPrefix();
	 		log.debug("prefix: " + prefix );
	 		
			// Example: with the prefix "/admin", a servlet path of "/admin/edit.do" gives
			// "/edit.do". A path outside this module gets a 400 and null is returned.
			if (!path.startsWith(prefix)) {
				log.error(getInternal().getMessage("processPath", request.getRequestURI()));
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, getInternal().getMessage("processPath", request.getRequestURI()));
				return (null);
			}
			
			path = path.substring(prefix.length());			
			log.debug( "processUri returning path from servletPath " + path  );
			return path;
		}

	/**
	 * Does nothing; the content type is not set here.
	 */
	protected void processContent(
	  HttpServletRequest request,
	  HttpServletResponse response) {
	}
}
