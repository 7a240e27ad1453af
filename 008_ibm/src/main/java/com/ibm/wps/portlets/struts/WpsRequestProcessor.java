package com.ibm.wps.portlets.struts;

import com.ibm.portal.struts.action.IStrutsPrepareRender;
import com.ibm.wps.portlets.struts.plugins.ViewCommandFactory;
import com.ibm.wps.struts.action.NotImplementedForward;
import com.ibm.wps.struts.action.StrutsAction;
import com.ibm.wps.struts.action.StrutsActionForward;
import com.ibm.wps.struts.common.ModuleContext;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.User;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.RequestProcessor;
import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ControllerConfig;
import org.apache.struts.config.ExceptionConfig;
import org.apache.struts.config.ForwardConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.upload.MultipartRequestWrapper;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;

/**
 * WpsRequestProcessor is a modified Struts RequestProcessor, which understands and
 * correctly handles StrutsAction, NotImplementedForward and multipart requests.
 *
 */	
public class WpsRequestProcessor extends RequestProcessor {
	
	 private static final String COPYRIGHT = "Licensed Materials - Property of Acme Software, 5724-B88, (C) Copyright Acme Software 2002 - All Rights reserved.";
 	
	 // Cache message resources object
	 protected static MessageResources messages = WpsStrutsUtil.getSPFDefaultMessageResources();

   private PortletContext m_portletContext = null;
	 
	 /** Logging */
	 protected static Log log = LogFactory.getLog( WpsRequestProcessor.class);
	 
	 private ServletContext m_servletContext;

	// The struts information.
	private WpsStrutsInfo m_strutsInfo;

	// The prefix for this application (module)
	private String m_modulePrefix;

	// the module context
	private ModuleContext m_moduleContext;
	
	/**
	 * Process the file upload
	 * @param request	the Servlet Request
	 * @return a multipart wrapper for multipart POST requests, otherwise the request itself
	 */
	protected HttpServletRequest processMultipart( HttpServletRequest request ) {
		// Only a POST with a multipart/form-data content type is wrapped. startsWith also accepts
		// the boundary parameter that follows the type.
		if ( "POST".equals(request.getMethod())) {
			String contentType = request.getContentType();
			if (( contentType != null ) && contentType.startsWith("multipart/form-data")) {
				return new WpsMultipartRequestWrapper(request);				
			}				
		}
		return request;
	}
	
	/**
	 * Initializes the WpsRequestProcessor instance.
	 * Note that after initialization, this instance
	 * will be ready for use for all Struts Actions executed
	 * for the Struts module configured by the passed in ModuleConfig.
	 * 
	 * @param actionServlet	a WpsActionServlet instance
	 * @param moduleConfig	Struts ModuleConfig for this Struts module	 */
	public void init(ActionServlet actionServlet, ModuleConfig moduleConfig) throws ServletException {
		String methodName = "WpsRequestProcessor.init"; //$NON-NLS-1$

		if ( log.isDebugEnabled() ) {
			log.debug( "entry" + " - " + methodName ); //$NON-NLS-1$
		}

		// get the prefix for this application
		m_modulePrefix = moduleConfig.getPrefix();

		// get the portlet context from the ActionServlet
		if ( actionServlet instanceof PortletInfoSupplier )
			m_portletContext = ((PortletInfoSupplier)actionServlet).getPortletContext();

			// m_portletContext stays null unless the servlet is a PortletInfoSupplier. This debug
			// statement runs in either case.
			if ( log.isDebugEnabled() )
				log.debug("portletContext is " + m_portletContext);

		// save the ActionServlet's context for include calls
		setServletContext(actionServlet.getServletContext());


		// get the struts info object
		if ( actionServlet instanceof WpsActionServlet ) {
			// Stays null for other servlet types. doInclude passes it to the servlet mapping
			// match.
			m_strutsInfo = ((WpsActionServlet)actionServlet).getStrutsInfo();
		}

		// create the module context for this Struts Module.
		m_moduleContext = new ModuleContext( actionServlet, moduleConfig );

		if ( log.isDebugEnabled() )
			log.debug(" strutsInfo is " + m_strutsInfo);
		
		super.init(actionServlet, moduleConfig);
		
		if ( log.isDebugEnabled() ) {
		  log.debug( "exit" ); //$NON-NLS-1$
		}
	}

	protected ModuleContext getModuleContext() {
		return m_moduleContext;
	}

	/**
	 * Overrides the Struts RequestProcessor to provide support
	 * for StrutsActions and NotImplementedForward.
	 * 
	 * Also differs from Struts RequestProcessor in that it catches all
	 * exceptions and passes them back to the Struts request processor for handling.
	 * 
	 * @param httpRequest	HttpServletRequest
	 * @param httpResponse	HttpServletResponse
	 * @param action	Struts Action to execute
	 * @param form	Struts ActionForm for this mapping
	 * @param mapping	Struts ActionMapping
	 * @exception IOException
	 * @exception servletException	 */
	protected ActionForward processActionPerform( HttpServletRequest httpRequest, HttpServletResponse httpResponse,
									  Action action, ActionForm form, ActionMapping mapping )
		throws IOException, ServletException {

		ActionForward retval = null;

		try {
      /***********************************************************************
       * 
       * check max loop count.
       * 
       **********************************************************************/
			Integer maxLoopCount = (Integer) httpRequest.getAttribute( WpsStrutsBaseConstants.MAX_LOOP_COUNT );
			
			// The limit applies only when a maximum has been put in the request; without one,
			// actions chain without being counted.
			if ( maxLoopCount != null ) {
				Integer loopCount = (Integer) httpRequest.getAttribute( WpsStrutsBaseConstants.LOOP_COUNT );
				if ( log.isDebugEnabled() )
					log.debug( "check the number of times of action chaining." );

				// The first action executed in this request counts as 1.
				if ( loopCount == null ) {
					loopCount = new Integer(1);
				}
				else {
					int count = loopCount.intValue();
					count++;
					loopCount = new Integer(count);
				}

				if ( log.isDebugEnabled() )
					log.debug("current count is " + loopCount + " and max count is " + maxLoopCount.toString() );

				httpRequest.setAttribute( WpsStrutsBaseConstants.LOOP_COUNT, loopCount );

				// Chaining stops once the count passes the maximum, not when it reaches it. With a
				// maximum of 3, the first three actions in one request run and the fourth throws.
				// The exception is caught below and routed through processException.
				if ( loopCount.compareTo(maxLoopCount) > 0 ) {
					if ( log.isDebugEnabled() )
						log.debug("count has been exceeded");

					throw new MaxChainingExceededException();
				}
			}
		  /***********************************************************************
		   * 
		   * execute the action
		   * 
		   **********************************************************************/
			if ( action instanceof StrutsAction ) {
				PortletRequest req = WpsStrutsUtil.getPortletRequest(httpRequest);
				PortletResponse res = WpsStrutsUtil.getPortletResponse(httpResponse, httpRequest);
				// Each execute variant is tried in turn, most portlet-specific first. A
				// NotImplementedForward result means the action did not provide that variant, so
				// the next one is called.
				retval = ((StrutsAction)action).execute(mapping, form, req, res);
				// fall back to the variant taking only the portlet request
				//
				if ( retval instanceof NotImplementedForward ) {
					retval = ((StrutsAction)action).execute(mapping, form, req);
					// fall back to the servlet request/response variant
					//
					if ( retval instanceof NotImplementedForward ) {				
						retval = ((StrutsAction)action).execute(mapping, form, httpRequest, httpResponse);
					}				
				}
			}
			else {
				retval = action.execute(mapping, form, httpRequest, httpResponse);
			}
		}
		catch ( Exception e ) {
			// Every exception, including MaxChainingExceededException, goes through the mapping's
			// exception handlers instead of leaving this method directly.
			return processException( httpRequest, httpResponse, e, form, mapping );
		}
	    
		return retval;
	}

	/**
	 * Overrides Struts Request Processor to convert ForwardConfig into a
	 * RequestDispatcher Include, which is the only Request Dispatcher operation
	 * supported in Portal.
	 * 
	 * @param request	HttpServletRequest
	 * @param response	HttpServletResponse
	 * @param forward	ForwardConfig for the forward that should be
	 * converted into include.	 */
	protected void processForwardConfig(HttpServletRequest request,
										HttpServletResponse response, ForwardConfig forward )
		throws IOException, ServletException {

		String methodName = "WpsRequestProcessor.processForwardConfig"; //$NON-NLS-1$

		if ( log.isDebugEnabled() ) {
			log.debug( methodName );  //$NON-NLS-1$
		}

		if ( forward != null ) {
			String forwardPath = forward.getPath();

			// A redirect flag is only logged. The path is still processed as an include, like any
			// other forward.
			if ( forward.getRedirect() && log.isDebugEnabled() ) {
				log.debug(  "Processing a redirect for path '"  //$NON-NLS-1$
							+ forwardPath
							+ "' as a forward. Redirects not supported in Portal"  //$NON-NLS-1$
				);

			}

			if (forward instanceof StrutsActionForward &&
						 ((StrutsActionForward)forward).getRemoveOnModeChange()) {
				// Set only when the forward asks for it; nothing in this class removes it again.
				request.setAttribute( "RemoveOnModeChange", "true");
			}

			// if the forward path starts with a slash, FORWARD to a new action URI
			if ( forwardPath.startsWith("/") ) {
				if ( (forward).getContextRelative() ) {
					String newPrefix = WpsStrutsUtil.getPrefixFromPath(forwardPath, request);

					// For a context-relative path in another module, that module is selected in
					// the request before the include, so nested processing uses its configuration.
					if ( !newPrefix.equals(m_modulePrefix) ) {
						RequestUtils.selectModule( newPrefix, request, m_servletContext );
						doForward(forwardPath, request, response );
					}
					else {
						doForward(forwardPath, request, response );
					}					
				}
				else {
					// After an earlier module switch, the module selected in the request can
					// differ from this processor's module. The path is then resolved against the
					// request's module prefix.
					if( !m_modulePrefix.equals(WpsStrutsUtil.getModuleConfig(request).getPrefix()) ) {
						// NOTE: The ActionConfig Prefix is always from
						//       the Module where the path was defined.
						doForward(WpsStrutsUtil.getModuleConfig(request).getPrefix() + forwardPath, request, response );
					} else {
						doForward( RequestUtils.forwardURL(request, forward), request, response);
					}
				}
			}
			else {
				// this is a FORWARD to a forwardPath in the same context
				doForward(forwardPath, request, response );
			}
		}
		else {
			if ( log.isDebugEnabled() )  {
				log.debug( "forward is null" ); //$NON-NLS-1$
			}
		}

		if ( log.isDebugEnabled() ) {
			log.debug( "exit" + " - " + methodName ); //$NON-NLS-1$
		}
	}
	

	/**
	 * Overrides Struts Request Processor to rethrow exceptions that the
	 * Struts exception handling could not handle, except for WpsStrutsExceptions
	 * without an exception config, which are reported as an error response.
	 * 
	 * @param httpRequest	HttpServletRequest
	 * @param httpResponse	HttpServletResponse
	 * @param exception	exception thrown during processing
	 * @param actionForm	ActionForm for this being processed
	 * @param actionMapping	ActionMapping for this request */
	protected ActionForward processException( HttpServletRequest httpRequest,
											  HttpServletResponse httpResponse, Exception exception,
											  ActionForm actionForm, ActionMapping actionMapping )
		throws IOException, ServletException {

		String methodName = "WpsRequestProcessor.processException"; //$NON-NLS-1$
		
		if ( log.isDebugEnabled() ) {
			log.debug( "entry" + " - " + methodName ); //$NON-NLS-1$
		}

		// Looked up before the base handler runs. If the base handler fails, the presence of a
		// configured handler decides whether the ServletException is rethrown.
		ExceptionConfig exceptionConfig =
			actionMapping.findException( exception.getClass() );

		ActionForward forward = null;
		try {
			forward = super.processException(
										  httpRequest, httpResponse, exception, actionForm, actionMapping );
		}
		catch ( ServletException se ) {
			Throwable rootCause = ( se.getRootCause() != null ) ? se.getRootCause() : se;
			// if there is an exceptionConfig in the mapping, rethrow the
			// servlet exception
			if ( exceptionConfig != null ) {
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				rootCause.printStackTrace(pw);
				if (log.isErrorEnabled()) log.error("Root cause: " + sw.toString());
				throw se;
			} else {
				if ( log.isDebugEnabled() ) {
					log.debug( "Unhandled Exception: " + exception ); //$NON-NLS-1$
				}
				// Only a WpsStrutsException with no exception config is absorbed here: a 500 error
				// is sent and a null forward is returned. Any other unhandled exception is logged
				// with its root cause and rethrown.
				if ( exception instanceof WpsStrutsException ) {
					httpResponse.sendError( HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
							"Unhandled Exception:"+exception);
				} else {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					rootCause.printStackTrace(pw);
					if ( log.isErrorEnabled() ) {
					  log.error( "Root cause: " + sw.toString() ); //$NON-NLS-1$
					}
					throw se;
				}
			}
		}

		if ( log.isDebugEnabled() ) {
			log.debug( "exit" + " - " + methodName ); //$NON-NLS-1$
		}
		
		return forward;
	}

	/**
	 * Overrides Struts RequestProcessor processMapping function to handle
	 * StrutsAction instances.
	 * 
	 * @param httpRequest	HttpServletRequest
	 * @param httpResponse	HttpServletResponse
	 * @param path	the path to map to a forward
	 * 
	 * @exception IOException	 */
	protected ActionMapping processMapping( HttpServletRequest httpRequest,
											HttpServletResponse httpResponse,
											String path )
		throws IOException {
		
		if (log.isDebugEnabled()) {
			log.debug( "entry" + " - " + "WpsRequestProcessor.processMapping" ); //$NON-NLS-1$
			log.debug(" path is " + path );
		}
		
		ActionMapping mapping = super.processMapping( httpRequest, httpResponse, path );

		if ( mapping != null ) {
			//if this is a forward or an include, return the mapping
			//without a command
			if ( (mapping.getForward() == null) && (mapping.getInclude() == null ) ) {
				// NOTE: we need to instantiate the Action here if it is
				//       a IStrutsPrepareRender instance, or if the
				//       spf_StrutsViewAction is not null (which means it is a
				//       ViewCommand instance that needs to render to the OutputStream.
				//
				Action formInstance = processActionCreate(httpRequest,httpResponse,mapping);
				Object attrStrutsViewAction = httpRequest.getAttribute("spf_StrutsViewAction");
				if ( formInstance != null && formInstance instanceof IStrutsPrepareRender ) {
					if ( log.isDebugEnabled() )
						log.debug(" action " + formInstance + " is instanceof IStrutsPrepareRender");

					if ( attrStrutsViewAction == null ) {

						String path2 = processUri( httpRequest, httpResponse );

						if( moduleConfig != null ) {
								// The module prefix is added back so the view command gets a
								// module-qualified path. For example, "/edit.do" in module
								// "/admin" becomes "/admin/edit.do".
								path2 = moduleConfig.getPrefix() + path2 ;
						}

						if ( log.isDebugEnabled() )
							log.debug(" request attribute StrutsViewAction is null, calling createViewCommand with newPath = " + path2 + " and returning null");

						// use the IStrutsPrepareRenderAction attribute to let WpsStrutsUtil know
						// that it should process this command as an IStrutsPrepareRender command.
						httpRequest.setAttribute( WpsStrutsBaseConstants.ISTRUTS_PREPARE_RENDER_ACTION, Boolean.TRUE );
						WpsStrutsViewCommand command = WpsStrutsUtil.createViewCommand(path2, httpRequest);
						httpRequest.removeAttribute( WpsStrutsBaseConstants.ISTRUTS_PREPARE_RENDER_ACTION );

						String includeTile = (String)httpRequest.getAttribute("spf_IncludeTile");
					    if ( includeTile != null && includeTile.equals("true") ) {
					    	if ( log.isDebugEnabled() )
					    		log.debug(" this is an include of a tile. Set the tile command in the request");
					    	
				    		httpRequest.setAttribute("spf_IncludeTileCommand", command);
					    }
					    else {
							try {
								command.saveCommand(httpRequest);
							}
							catch(PortletException e){
								// processMapping may only throw IOException, so the portlet
								// failure is rethrown as one. Its message and cause are not
								// carried over.
								throw new IOException();
							}
					    }

						if ( log.isDebugEnabled() )
							log.debug( "exit" + " - " + "WpsRequestProcessor.processMapping" + " returning null");

						// A null mapping makes the base process method stop here. The view command
						// saved above is rendered later instead of the action running now.
						return null;
					}
					else
						if ( log.isDebugEnabled() )
						log.debug(" request attribute StrutsViewAction NOT null");
				}
				else {
					if ( log.isDebugEnabled() )
						log.debug(" action " + formInstance + " NOT instanceof IStrutsPrepareRender");

					// A render attribute combined with an ordinary action only produces a warning;
					// processing continues normally.
					if ( attrStrutsViewAction != null ) {
						if ( log.isWarnEnabled() )
							log.warn(messages.getMessage("warning.render.action",
								formInstance));
					}
				}

				// if this is a form processing command with multiple commands
				// for one mapping, then we need to execute the command now
				// so that it can correctly process the form values.
				if ( mapping instanceof WpsStrutsCommandActionMapping ) {
					if ( log.isDebugEnabled() )
						log.debug("Executing command of WpsStrutsCommandActionMapping " + mapping);


					((WpsStrutsCommandActionMapping)mapping).execute(httpRequest);
				}
			}				
		}

		if ( log.isDebugEnabled() )
			log.debug( "exit" + " - " + "WpsRequestProcessor.processMapping" + " returning mapping " + mapping);

		return mapping;
	}

	/**
	 * Empty implementation that does not implement nocache functionality.
	 * 
	 * @param request
	 * @param response	 */
	protected void processNoCache(HttpServletRequest request, HttpServletResponse response ) {

		String methodName = "WpsRequestProcessor.processNoCache"; //$NON-NLS-1$

		if ( log.isDebugEnabled() ) {
			log.debug( "entry" + " - " + methodName ); //$NON-NLS-1$
		}

		ControllerConfig config =  moduleConfig.getControllerConfig();
		// nocache not supported in Portal
		if(config.getNocache()) {
		}

		if ( log.isDebugEnabled() ) {
			log.debug( "exit" + " - " + methodName ); //$NON-NLS-1$
		}
	}

	/**
	 * Changes RequestDispatcher Forward to Include, which is the only dispatcher operation
	 * supported within Portal
	 * 
	 * @param uri
	 * @param request
	 * @param response
	 * @exception IOException
	 * @exception ServletException	 */
	protected void doForward( String uri, HttpServletRequest request,
							  HttpServletResponse response )
		throws IOException, ServletException {

		String methodName = "WpsRequestProcessor.doForward"; //$NON-NLS-1$

		if ( log.isDebugEnabled() ) {
			log.debug( "entry" + " - " + methodName ); //$NON-NLS-1$
			log.debug(" uri is " + uri);
		}

		doInclude( uri, request, response );

    if ( log.isDebugEnabled() ) {
      log.debug( "exit" + " - " + methodName ); //$NON-NLS-1$
    }
	}

	/**
	 * Executes JSP pages using command objects within the same Struts module. Calls
	 * WpsRequestProcessor.processNewActionUri to execute Struts action URIs.
	 * 
	 * @param uri	Struts URL to execute
	 * @param request	HttpServletRequest
	 * @param response	HttpServletResponse
	 * @exception IOException
	 * @exception servletException 
     */
	protected void doInclude(String uri,
							 HttpServletRequest request,
							 HttpServletResponse response )
		throws IOException, ServletException {

		String methodName = "WpsRequestProcessor.doInclude"; //$NON-NLS-1$

		if ( log.isDebugEnabled() ) {
			log.debug( "entry" + " - " + methodName ); //$NON-NLS-1$
			log.debug(" uri is " + uri);
			log.debug(" request class name is " + request.getClass().getName());
		}

		HttpServletRequest r = request;
		if ( r instanceof MultipartRequestWrapper ) {
			if ( log.isDebugEnabled() )
				log.debug("we have a multipart request, use the proxied request");

			// Matching, nested action processing and view command creation use the unwrapped
			// request. The StrutsViewAction include below still passes the original wrapper.
			r = ((MultipartRequestWrapper)r).getRequest();
		}
		
		// A URI that matches the action servlet mapping is executed as a new action request,
		// possibly in another module. Anything else is handled as a view command.
		if (WpsStrutsUtil.matchesServletMapping(WpsStrutsUtil.extractUrlWithoutQuery(uri),
																						m_strutsInfo)) {
			processNewActionUri(uri, r, response, getServletContext() );
		}
		else {
			if ( r.getAttribute("spf_StrutsViewAction") != null ) {
				ViewCommandExecutionContext vcec = new ViewCommandExecutionContext( m_portletContext, m_moduleContext, getServletContext() );
				WpsStrutsUtil.include(uri, WpsStrutsUtil.getPortletRequest(request),
            			WpsStrutsUtil.getPortletResponse(response, request), vcec);
			}
			else {

			    // When this module context has no factory yet, the error response formatter and
			    // the view command factory are both initialized before the first command is
			    // created.
			    ViewCommandFactory vcf = ViewCommandFactory.getFactory( m_moduleContext );
					if ( vcf == null ) {
						if ( log.isDebugEnabled() )
	    					log.debug(" command factory needs to be created. ");
						
					 	WpsStrutsUtil.initializeErrorResponseFormatter( moduleConfig, m_moduleContext, servlet );
					 	WpsStrutsUtil.initializeViewCommandFactory( moduleConfig, m_moduleContext, servlet );
					}
					WpsStrutsViewCommand command = WpsStrutsUtil.createViewCommand(uri, r);
					String includeTile = (String)r.getAttribute("spf_IncludeTile");
					// Only the exact string "true" marks a tile include. In that case the command
					// is left in the request for the tile instead of being saved.
					if ( includeTile != null && includeTile.equals("true") )
					{
						if ( log.isDebugEnabled() )
		    						log.debug("this is an include of a tile. Set the tile command in the request");
					    	
			    			r.setAttribute("spf_IncludeTileCommand", command);
					}
					else {
						command.saveCommand(r);
					}
			}
		}

		if (log.isDebugEnabled()) {
			log.debug( "exit" + " - " + methodName ); //$NON-NLS-1$
		}
	}

	/**
	 * Called to process a different Struts Module
	 * 
	 * @param uri	Struts URL to execute
	 * @param request	HttpServletRequest
	 * @param response	HttpServletResponse
	 * @param servletContext	ServletContext used to select the module
	 * 
	 * @exception IOException
	 * @exception ServletException	 */
    public static void processNewActionUri( String uri,
											HttpServletRequest request,
											HttpServletResponse response,
										  ServletContext servletContext)
		throws IOException, ServletException  {

		String methodName = "WpsRequestProcessor.processNewActionUri"; //$NON-NLS-1$

		if (log.isDebugEnabled() ) {
			log.debug( "entry" + " - " + methodName ); //$NON-NLS-1$
			log.debug(" uri is " + uri);
		}

		// The caller's path data is kept so it can be put back after the nested request has been
		// processed.
		PathData pathData = PathData.getPathData(request);

		String path2PrefixFromURI = WpsStrutsUtil.getPrefixFromPath(uri, request);

		// make module selection based on prefix provided from URI instead of PathData
		RequestUtils.selectModule(path2PrefixFromURI, request, servletContext );

		PathData newPathData = new PathData( (PortletRequest)request, pathData, uri );

		if (log.isDebugEnabled() ) {
			log.debug(" oldPathData is " + pathData);
			log.debug(" newPathData is " + newPathData);
			log.debug(" calling requestProcessor.request for uri " + uri);
		}

		// A tiles definition left by the calling action is removed so the nested processor does
		// not pick it up.
		request.removeAttribute("spf_TilesDefinition");
		// need to execute in the correct processor, selected using servletContext
		RequestProcessor requestProcessor = WpsStrutsUtil.getRequestProcessor( request, servletContext );

		try {
			if ( requestProcessor != null ) {
				requestProcessor.process(request, response);
			}
			else {
				if ( log.isDebugEnabled() )
					log.debug("could not find a request processor");

				// Reached when no request processor can be found for the selected module.
				throw new ServletException();
			}
		}
		finally {
			PathData.restorePathData(request, pathData);
		}

		if (log.isDebugEnabled()) {
			log.debug( "exit" + " - " + methodName ); //$NON-NLS-1$
		}
	}
	
	/**
	 * Also set by init from the action servlet. Used for module selection and passed on to nested
	 * action processing.
	 */
	public void setServletContext(ServletContext servletContext) {
		m_servletContext = servletContext;
	}

	protected ServletContext getServletContext() {
		return m_servletContext;
	}
	
	public WpsStrutsInfo	getStrutsInfo() {
		return m_strutsInfo;
	}

	public String	getApplicationPrefix() {
		return m_modulePrefix;
	}
	
	ActionMapping getMapping( HttpServletRequest httpRequest,
							  HttpServletResponse httpResponse,
							  String path )
		throws IOException {

		ActionConfig actionConfig =
			moduleConfig.findActionConfig( path );

		// fall back to the action configured as unknown
		if ( actionConfig == null ) {

			ActionConfig acs[] = moduleConfig.findActionConfigs();
			// Stops at the first action configured as unknown. Returns null when neither the path
			// nor any unknown action matches.
			for ( int i = 0; ( actionConfig == null && i < acs.length); i++ ) {
				if ( acs[i].getUnknown() ) {
					actionConfig = acs[i];
				}
			}
		}		
		return (ActionMapping)actionConfig;		
	}	

	protected boolean processRoles( HttpServletRequest request,
									HttpServletResponse response,
									ActionMapping mapping )
		throws IOException, ServletException {

		boolean granted = false;
		// The user name appears only in debug messages; access is decided from roles or groups
		// alone.
		String user = request.getRemoteUser();
		
        if (request instanceof PortletRequest) { 
            PortletRequest portletRequest = (PortletRequest)request;
            User portletUser = portletRequest.getUser();
            if (portletUser != null) {
                user = portletUser.getID();
            }
            else {
            	user = "anonymous";
            }
        }
		String roles[] = mapping.getRoleNames();
		// An action without role names is open to every user.
		if ( (roles == null) || (roles.length < 1)) {
			granted = true;
		}
		else {
			// Use the configuration parameter to check 
			// access by role or group
			if ( WpsStrutsUtil.getUseGroupsForAccess() ) {
				if ( log.isDebugEnabled() )
					log.debug("getUseGroupsForAccess is true");

				// In group mode the whole role list is checked in one call; in role mode any
				// single matching role grants access.
				if ( WpsStrutsUtil.isUserInGroup(roles, request) ) {
					if( log.isDebugEnabled() ) {
						log.debug(" User '" + user + "' is in group, granting access");
					}
					granted = true;
				}
			}
			else {
				if ( log.isDebugEnabled() )
					log.debug("getUseGroupsForAccess is false");

				for( int i = 0; ( i < roles.length ) && !granted; i++ ) {
					if( request.isUserInRole( roles[i] ) ) {
						if ( log.isDebugEnabled() ) {
							log.debug(" User '" + user + "' has role '"+ roles[i] +"', granting access");
						}
						granted = true;
					}
				}
			}
		}
		if( !granted ) {
			if ( log.isDebugEnabled() ) {
				log.debug(" User '" + user + "' does not have any required role, denying access"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// A denied request gets a 400 response and false, which makes the base processor stop
			// before the action runs.
			response.sendError( HttpServletResponse.SC_BAD_REQUEST,
								getInternal().getMessage("notAuthorized", mapping.getPath()) ); //$NON-NLS-1$
		}

		return granted;		
	}

	/**
	 * If the request contained a multipart attribute, and it has exceeded the maximum
	 * number of bytes allowed, absorb the remaining request content.
	 * 
	 * @param request
	 * @param response
	 * @param form
	 * @param mapping
	 * @exception servletException	 */
	protected void processPopulate( HttpServletRequest request, HttpServletResponse response, ActionForm form,
											  ActionMapping mapping ) throws ServletException {

		if ( log.isDebugEnabled() )
			log.debug("processPopulate");
		
		super.processPopulate( request, response, form, mapping);

		Boolean maxLengthExceeded = (Boolean) request.getAttribute("org.apache.struts.upload.MaxLengthExceeded");
		if ( maxLengthExceeded != null && maxLengthExceeded.booleanValue() == true ) {
			if ( log.isDebugEnabled() )
				log.debug("processPopulate - maxLengthExceeded");

			// absorb the content
			try {
                // After an upload exceeded its limit, the rest of the request body is read and
                // discarded. Read errors are ignored and processing goes on.
                ServletInputStream stream = request.getInputStream();
				int c;
				while (( c = stream.read()) != -1 );
			}
			catch( Exception e ) {
				// ignore problems reading the stream
			}
		}

	}
	
	/**
	 * Determine and return the module-relative URI to the resource that should
	 * be processed for this request, even if the resource was accessed via a
	 * <code>&lt;jsp:include&gt;</code> element.
	 *
	 * @param request The servlet request we are processing
	 * @param response The servlet response we are creating
	 *
	 * @exception IOException if an input/output error occurs
	 */
	protected String processUri(HttpServletRequest request, HttpServletResponse response) throws IOException {

		// Try to get the path info first
		String path = (String) request.getAttribute("javax.servlet.include.path_info");

		// Inside an include the container keeps the outer request's path info. The include
		// attribute is therefore read first, and the request's own value is the fallback.
		if (path == null){
			path = request.getPathInfo();
		}
		
		if ( path != null && path.length() > 0) {
			if ( log.isDebugEnabled() )
				log.debug("processUri returning path from pathInfo " + path );

			return path;
		} else {
			// The path must be in the servlet path
			path = (String) request.getAttribute("javax.servlet.include.servlet_path");

			if ( log.isDebugEnabled() )
				log.debug("request.getAttribute ( javax.servlet.include.servlet_path ) is " + path);

			if (path == null) {
				path = request.getServletPath();

				if ( log.isDebugEnabled() )
					log.debug("request.getServletPath: " + path);
				
			}

			// Take out the module configuration prefix.
			String prefix = moduleConfig.getPrefix();
	
			if ( log.isDebugEnabled() )
				log.debug("prefix: " + prefix);
	
			// A servlet path outside this module gets a 400 response, and null is returned.
			if (!path.startsWith(prefix)) {
				if ( log.isErrorEnabled() )
					log.error(getInternal().getMessage("processPath", request.getRequestURI() ));
	
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, getInternal().getMessage("processPath", request.getRequestURI() ));
	
				return null;
			}
	
			// Strips the module prefix: with prefix "/admin", servlet path "/admin/edit.do"
			// becomes "/edit.do".
			path = path.substring(prefix.length());
	
			if ( log.isDebugEnabled() )
				log.debug("processUri returning path from servletPath " + path );
	
			return path;
		}
	}	
}
