/*
 * Adapts the Struts Action to portlet requests. Each portlet-typed execute overload returns one
 * shared placeholder forward unless a subclass overrides it, while the two servlet-typed overloads
 * pass straight to the inherited Struts implementation. The sendError overloads write nothing to a
 * response; they record a status code and an optional message against the portlet request through
 * ErrorResponseInfo, so callers return after calling them.
 */
package com.ibm.portal.struts.action;

import com.ibm.portal.struts.portlet.ErrorResponseInfo;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StrutsAction extends Action
{
	/**
	 * Created once per action instance; all three portlet execute overloads return this same
	 * object.
	 */
	private NotImplementedForward notImplemented = new NotImplementedForward();

	/**
	 * Java picks among these overloads by the static argument types at compile time, so a caller
	 * holding an ActionRequest reaches the ActionRequest version, which subclasses such as
	 * DispatchAction override, and not this PortletRequest one.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, PortletRequest request, PortletResponse response) throws Exception
	{
		return notImplemented;
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, ActionRequest request, ActionResponse response) throws Exception
	{
		return notImplemented;
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, RenderRequest request, RenderResponse response) throws Exception
	{
		return notImplemented;
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, ServletRequest request, ServletResponse response) throws Exception
	{

		return super.execute(mapping, form, request, response);
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		return super.execute(mapping, form, request, response);
	}

	/**
	 * Each sendError overload stores the error on the request and leaves the response untouched.
	 */
	public void sendError(PortletRequest portletRequest, int sc, String msg) throws java.io.IOException
	{
		ErrorResponseInfo.setErrorResponse(portletRequest, sc, msg);
	}

	public void sendError(ActionRequest actionRequest, int sc, String msg) throws java.io.IOException
	{
		ErrorResponseInfo.setErrorResponse(actionRequest, sc, msg);
	}

	public void sendError(RenderRequest renderRequest, int sc, String msg) throws java.io.IOException
	{
		ErrorResponseInfo.setErrorResponse(renderRequest, sc, msg);
	}

	public void sendError(PortletRequest portletRequest, int sc) throws java.io.IOException
	{
		ErrorResponseInfo.setErrorResponse(portletRequest, sc);
	}

	public void sendError(ActionRequest actionRequest, int sc) throws java.io.IOException
	{
		ErrorResponseInfo.setErrorResponse(actionRequest, sc);
	}

	public void sendError(RenderRequest renderRequest, int sc) throws java.io.IOException
	{
		ErrorResponseInfo.setErrorResponse(renderRequest, sc);
	}

}
