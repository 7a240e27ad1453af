package com.ibm.portal.struts.action;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * An abstract Struts <code>Action</code> that dispatches to the public
 * methods whose names are included in request parameters.  This Action
 * is useful for developers who prefer to combine many similar actions
 * into a single Action class, in order to simplify their application
 * design.
 *
 * In order to use this action, you must include a request parameter
 * with the name specified in the <code>ActionMapping</code> parameter
 * property, and the value is the name of the method to be dispatched to.
 * The method must be public and take an <code>ActionMapping</code>, an
 * <code>ActionForm</code>, an <code>ActionRequest</code> and an
 * <code>ActionResponse</code>.
 */

public abstract class DispatchAction extends StrutsAction
{

	/**
	 * Return the specified method for this class, caching the result
	 * for later calls.
	 *
	 * @param methodName Name of the method to be retrieved
	 *
	 */
	protected Method getMethod(String methodName) throws NoSuchMethodException
	{
		// The execute method itself is not a dispatch target, so it is reported like an unknown
		// method.
		if ("execute".equals(methodName))
			throw new NoSuchMethodException(methodName);

		// Struts shares one Action instance across concurrent requests, and HashMap is not
		// thread-safe, so every read and write of the cache holds this lock.
		synchronized (methods)
		{

			Method method = (Method) methods.get(methodName);
			if (method == null)
			{
				// Only public methods of the runtime class, inherited ones included, with exactly
				// the four types in types are found. On failure nothing is cached, so a later
				// request retries the lookup.
				method = clazz.getMethod(methodName, types);
				methods.put(methodName, method);
			}

			return (method);
		}
	}

	/**
	 * Process an action by invoking the method named by the request
	 * parameter that the ActionMapping specifies.
	 */
	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		ActionRequest request,
		ActionResponse response)
		throws Exception
	{

		// Identify the request parameter containing the method name
		String parameter = mapping.getParameter();
		// A mapping without a parameter is a configuration error, so it is reported as 500 rather
		// than as a bad request.
		if (parameter == null)
		{
			String message = messages.getMessage("dispatch.handler", mapping.getPath());
			log.error(message);
			this.sendError(request, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message);
			return null;
		}

		// Identify the method name to be dispatched to
		String name = request.getParameter(parameter);

		// If the request lacks the parameter, name is null and dispatchMethod routes to
		// unspecified.
		return (dispatchMethod(mapping, form, request, response, name));
	}

	/**
	 * Called when no method name was given in the request. Logs an error,
	 * reports a bad request and returns <code>null</code>.
	 * @throws java.lang.Exception
	 * @return org.apache.struts.action.ActionForward
	 * @param mapping org.apache.struts.action.ActionMapping
	 * @param form org.apache.struts.action.ActionForm
	 * @param request javax.portlet.ActionRequest
	 */
	protected ActionForward unspecified(
		ActionMapping mapping,
		ActionForm form,
		ActionRequest request)
		throws Exception
	{

		// Subclasses may override this to handle requests that name no method.
		String message = messages.getMessage("dispatch.parameter", mapping.getPath(), mapping.getParameter());
		log.error(message);
		this.sendError(request, HttpServletResponse.SC_BAD_REQUEST, message);
		return null;

	}

	/**
	 * Dispatch to the specified method.
	 *
	 * @param mapping The ActionMapping used to select this instance
	 * @param form The optional ActionForm bean for this request (if any)
	 * @param request The action request we are processing
	 * @param response The action response we are creating
	 * @param name The method name to dispatch to
	 */
	protected ActionForward dispatchMethod(
		ActionMapping mapping,
		ActionForm form,
		ActionRequest request,
		ActionResponse response,
		String name)
		throws Exception
	{

		// Make sure we have a valid method name to execute
		if (name == null)
		{
			// Only null comes here. An empty string goes on to getMethod and is reported as an
			// unknown method with status 500.
			return unspecified(mapping, form, request);
		}

		// Identify the method object to be dispatched to
		Method method = null;
		try
		{
			method = getMethod(name);
		}
		catch (NoSuchMethodException e)
		{
			String message = messages.getMessage("dispatch.method", mapping.getPath(), name);
			log.error(message, e);
			this.sendError(request, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message);
			return null;
		}

		ActionForward forward;
		try
		{
			// The order must match types: mapping, form, request, response.
			Object args[] = new Object[4];
			args[0] = mapping;
			args[1] = form;
			args[2] = request;
			args[3] = response;
			// A method returning null passes the cast. Any other non-ActionForward result raises
			// the ClassCastException below. A ClassCastException thrown inside the method arrives
			// wrapped in InvocationTargetException instead.
			forward = (ActionForward) method.invoke(this, args);
		}
		catch (ClassCastException e)
		{
			String message = messages.getMessage("dispatch.return", mapping.getPath(), name);
			log.error(message, e);
			this.sendError(request, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message);
			return null;
		}
		catch (IllegalAccessException e)
		{
			String message = messages.getMessage("dispatch.error", mapping.getPath(), name);
			log.error(message, e);
			this.sendError(request, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message);
			return null;
		}
		catch (InvocationTargetException e)
		{
			// Exceptions from the dispatched method are rethrown unwrapped so callers see the
			// original. Other throwables, such as Errors, are logged and reported as 500.
			Throwable t = e.getTargetException();
			if (t instanceof Exception)
			{
				throw ((Exception) t);
			}
			else
			{
				String message = messages.getMessage("dispatch.error", mapping.getPath(), name);
				log.error(message, e);
				this.sendError(request, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message);
				return null;
			}
		}

		// Return the returned ActionForward instance
		return (forward);
	}

	// --------------------------------------------------------- Instance Variables

	/**
	 * The <code>Log</code> instance for this application.
	 */
	protected static Log log = LogFactory.getLog(
			DispatchAction.dispatchActionClass == null ?
			(DispatchAction.dispatchActionClass = classForName("com.ibm.portal.struts.action.DispatchAction"))
			: DispatchAction.dispatchActionClass);

	/**
	 * The message resources for this package.
	 */
	protected static MessageResources messages =
		MessageResources.getMessageResources("org.apache.struts.actions.LocalStrings");

	/**
	 * The set of Method objects we have introspected for this class,
	 * keyed by method name.
	 */
	protected HashMap methods = new HashMap();

	/**
	 * The set of argument type classes for the reflected method call.  These
	 * are the same for all calls, so calculate them only once.
	 */
	protected Class types[] =
		{
			actionMappingClass == null ?
					(actionMappingClass = classForName("org.apache.struts.action.ActionMapping"))
					: actionMappingClass ,
			actionFormClass == null ?
					(actionFormClass = classForName("org.apache.struts.action.ActionForm"))
					: actionFormClass,
			actionRequestClass == null ?
					(actionRequestClass = classForName("javax.portlet.ActionRequest"))
					: actionRequestClass,
			actionResponseClass == null ?
					(actionResponseClass = classForName("javax.portlet.ActionResponse"))
					: actionResponseClass };

	/**
	 *	The Class of this object.
	 */
	protected Class clazz = this.getClass();

    /**
     * Filled on first use by the field initializers above.
     */
    static Class dispatchActionClass;
    static Class actionMappingClass;
    static Class actionFormClass;
    static Class actionRequestClass;
    static Class actionResponseClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            // Turns a missing class into an Error so the helper can be called from field
            // initializers without a checked exception.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
