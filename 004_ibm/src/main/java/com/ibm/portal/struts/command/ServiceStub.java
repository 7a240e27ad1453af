/*
 * Runs rendered portlet output through a Struts transcoding service that is looked up by class
 * name at call time. If the service cannot be created, transcode hands back the input stream
 * unchanged. Otherwise it builds four adapters over the render request and response: a
 * request-attribute map, a session-attribute map, a namespace encoder and a portlet URI. It passes
 * these to the service along with the stream and the response character encoding. The adapters
 * read through to the live request, session and response on each call.
 */
package com.ibm.portal.struts.command;

import com.ibm.portal.struts.common.PortletApiUtils;
import com.ibm.portal.struts.common.PortletURIAttributes;
import com.ibm.wps.shared.struts.transcoding.StrutsTranscodingService;
import com.ibm.wps.shared.struts.transcoding.urlrewriting.NamespaceEncoder;
import com.ibm.wps.shared.struts.transcoding.urlrewriting.URI;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceStub
{

	/** static logger object */
	protected static Log logger =
		LogFactory.getLog(ServiceStub.serviceStubClass == null ? (ServiceStub.serviceStubClass = classForName("com.ibm.portal.struts.command.ServiceStub")) : ServiceStub.serviceStubClass);

	public InputStream transcode(RenderRequest request, RenderResponse response, InputStream is) throws IOException
	{
		String methodName = "transcode";
		Class strutsTranscodingServiceClass = null;
		Object strutsTranscodingServiceObject = null;
		String strutsTranscodingServiceClassName = "com.ibm.wps.shared.struts.transcoding.StrutsTranscodingServiceImpl";
		
		if (isDebugOn())
			trace(methodName,"entry: " + request + ", " + response + ", " + is);
		
		// The class is loaded and a new instance made on every call; a missing class, an abstract
		// or interface type, or an inaccessible constructor only produces a trace line and leaves
		// the object null.
		try {
			strutsTranscodingServiceClass = Class.forName( strutsTranscodingServiceClassName );
			strutsTranscodingServiceObject = strutsTranscodingServiceClass.newInstance();
		}
		catch( ClassNotFoundException cne) {
			if (isDebugOn())
				trace(methodName,"Class "+strutsTranscodingServiceClassName+" was not found.");
		}
		catch( InstantiationException ie) {
			if (isDebugOn())
				trace(methodName,"Could not instantiate class "+strutsTranscodingServiceClassName);
		}
		catch( IllegalAccessException iae ) {
			if (isDebugOn())
				trace(methodName,"IllegalAccessException when instantiating class "+strutsTranscodingServiceClassName);
		}

		if (strutsTranscodingServiceObject==null) {
			if (isDebugOn())
				trace(methodName,"Struts transcoding service is unavailable, returning original stream.");
			// The stream is returned unread, so the caller gets the buffered output exactly as
			// rendered.
			return is;
		}
		else {
			StrutsTranscodingService sts = (StrutsTranscodingService)strutsTranscodingServiceObject;
			return sts.transcode(
				this.createRequestParameterMap(request),
				this.createSessionParameterMap(request),
				this.createNamespaceEncoder(response),
				this.createURI(request, response),
				is,
				response.getCharacterEncoding());
		}
	}

	protected URI createURI(final RenderRequest request, final RenderResponse response)
	{
		HttpServletRequest httpServletRequest = WpsStrutsUtil.getHttpServletRequest(request);
		PortletApiUtils api = PortletApiUtils.getUtilsInstance();
		PortletURIAttributes portletURIAttrs = new PortletURIAttributes();
		// A standard URI with no window state; its path comes from calculateUrl, so subclasses
		// change the target by overriding that method.
		portletURIAttrs.setUriType("standard");
		portletURIAttrs.setWindowState(null);
		String calculatedUrl = calculateUrl(request);
		final PortletURL portletURL = (PortletURL)api.createPortletURIWithStrutsURL(httpServletRequest,
																												calculatedUrl,
																												portletURIAttrs);

		// setParameter writes straight into the captured PortletURL and render calls its toString,
		// so parameters set before a render appear in that rendered URL.
		URI uri = new URI() {

			public void setParameter(String key, String value) {
				portletURL.setParameter(key, value);
			}

			public String render() {
				return portletURL.toString();
			}
		};

		return uri;
	}

	protected NamespaceEncoder createNamespaceEncoder(final RenderResponse response)
	{
		NamespaceEncoder namespaceEncoder = new NamespaceEncoder() {
			// The namespace is fetched from the response on each call, so a reference "form1"
			// becomes the namespace followed by "form1".
			public String encodeNamespace(String reference) {
				/* Prefix the reference with the portlet's namespace so that the
				   resulting name is unique to this portlet. */
				return (response.getNamespace() + reference);
			}
		};

		return namespaceEncoder;
	}

	protected Map createSessionParameterMap(final RenderRequest request)
	{
		String methodName = "createSessionParameterMap";
		// Only get and put are overridden: they cast the key to String and use the portlet session
		// fetched on each call, while size, containsKey and other Map methods still see this empty
		// HashMap; put returns the value just stored.
		Map sessionAttributes = new HashMap() {
			public Object get(Object key) {
				if (isDebugOn())
					trace(methodName,"getting session parameter " + key + " == " + request.getPortletSession().getAttribute((String) key));

				return request.getPortletSession().getAttribute((String) key);
			}

			public Object put(Object key, Object value) {
				if (isDebugOn())
					trace(methodName,"setting session parameter " + key + " == " + value);

				request.getPortletSession().setAttribute((String) key, value);

				return value;
			}

		};

		return sessionAttributes;
	}

	protected Map createRequestParameterMap(final RenderRequest request)
	{
		String methodName = "createRequestParameterMap";
		// Same pattern as the session map, but get and put read and write request attributes.
		Map requestAttributes = new HashMap() {
			public Object get(Object key) {
				if (isDebugOn())
					trace(methodName,"getting request parameter " + key + " == " + request.getAttribute((String) key));

				return request.getAttribute((String) key);
			}

			public Object put(Object key, Object value) {
				if (isDebugOn())
					trace(methodName,"setting request parameter " + key + " == " + value);

				request.setAttribute((String) key, value);

				return value;
			}

		};

		return requestAttributes;
	}

	/**
	 * Calculate the url (module, page, etc).  This can be overwritten if the default implementation isn't acceptable.
	 * @param request RenderRequest - The request
	 * @return String value to be put into the URI
	 */
	protected String calculateUrl(RenderRequest request)
	{
		// Every transcoded URI targets this fixed action path unless a subclass overrides it.
		return "/tour.do";
	}

	/** 
	 * Returns true if debug is turned on. 
	 */
	protected boolean isDebugOn() {
		// Callers test this before trace so that message strings, some of which read attributes,
		// are built only when trace logging is on.
		return logger.isTraceEnabled();
	}

	/**
	 * Trace tracing information about the specified method
	 * @param methodName the name of the calling method
	 * @param message the message to trace
	 */
	protected void trace(String methodName, String message) {
		logger.trace(methodName + " - " +message);
	}

	static Class serviceStubClass;

	/**
	 * Turns the checked ClassNotFoundException into an error so the static logger initializer can
	 * call it; serviceStubClass is filled by that initializer.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
