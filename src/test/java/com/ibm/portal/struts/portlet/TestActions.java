/*
 * Actions and a tiles controller for the test webapp that StrutsPortletTest drives. Each class
 * covers one behaviour, and each execute overload chooses the phase it serves through its
 * parameter types. ActionRequest is used for the action phase and RenderRequest for preparing a
 * render. PortletRequest is the fallback variant, and HttpServletRequest is used where the servlet
 * session and configuration store are needed.
 */
package com.ibm.portal.struts.portlet;

import com.ibm.portal.struts.action.DispatchAction;
import com.ibm.portal.struts.action.IStrutsPrepareRender;
import com.ibm.portal.struts.action.StrutsAction;
import com.ibm.portal.struts.action.StrutsActionForward;
import com.ibm.struts.data.IUserConfigurationDataStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;

/** The actions of the test application under src/test/resources/struts/webapp. */
public class TestActions
{
    /** Greets the name of its form in the action phase. */
    public static class Hello extends StrutsAction
    {
        public ActionForward execute(ActionMapping mapping, ActionForm form, ActionRequest request, ActionResponse response)
        {
            // The form is cast to DynaActionForm, so the mapping must declare a dynamic form with
            // a name property; a missing name gives the text Hello null.
            request.setAttribute("greeting", "Hello " + ((DynaActionForm) form).get("name"));
            return mapping.findForward("success");
        }
    }

    /** Implements only the PortletRequest variant; the portlet falls back to it. */
    public static class Leave extends StrutsAction
    {
        public ActionForward execute(ActionMapping mapping, ActionForm form, PortletRequest request, PortletResponse response)
        {
            request.setAttribute("left", "yes");
            // A new StrutsActionForward is built here, so the flag set on it stays local to this
            // forward and no mapped forward is touched.
            StrutsActionForward forward = new StrutsActionForward("/pages/left.jsp");
            // The flag lets the portlet drop the saved view once the portlet mode changes, which
            // the mode-change test relies on.
            forward.setRemoveOnModeChange(true);
            return forward;
        }
    }

    /** Sends an error instead of a view. */
    public static class Fail extends StrutsAction
    {
        public ActionForward execute(ActionMapping mapping, ActionForm form, ActionRequest request, ActionResponse response) throws Exception
        {
            // Returning null after sendError leaves no forward, so the error output is all the
            // response carries.
            sendError(request, 404, "gone");
            return null;
        }
    }

    /** Shows the page at the url parameter. */
    public static class Remote extends StrutsAction
    {
        public ActionForward execute(ActionMapping mapping, ActionForm form, ActionRequest request, ActionResponse response)
        {
            // The url parameter becomes the forward path unchanged; without the parameter the
            // forward's path is null.
            return new ActionForward(request.getParameter("url"));
        }
    }

    /** Runs at each render and counts the renders. */
    public static class Prepare extends StrutsAction implements IStrutsPrepareRender
    {
        public ActionForward execute(ActionMapping mapping, ActionForm form, RenderRequest request, RenderResponse response)
        {
            // Counter kept in the portlet session: 1 when absent, otherwise the stored value plus
            // one, so two renders leave 2.
            Integer renders = (Integer) request.getPortletSession().getAttribute("renders");
            request.getPortletSession().setAttribute("renders", renders == null ? 1 : renders + 1);
            return mapping.findForward("success");
        }
    }

    /** Dispatches on the method parameter. */
    public static class Dispatch extends DispatchAction
    {
        public ActionForward first(ActionMapping mapping, ActionForm form, ActionRequest request, ActionResponse response)
        {
            // Reached when the method parameter is first.
            return mapping.findForward("first");
        }
    }

    /** Keeps the colour parameter in the user's configuration data, and reads it back. */
    public static class Remember extends StrutsAction
    {
        public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
        {
            ServletContext context = getServlet().getServletContext();
            // The store registered under IUserConfigurationDataStore.KEY at startup.
            IUserConfigurationDataStore store = (IUserConfigurationDataStore) context.getAttribute(IUserConfigurationDataStore.KEY);
            // The copy is edited and then handed back whole through put, instead of changing the
            // map that get returned.
            Map data = new HashMap(store.get(request));
            if (request.getParameter("colour") != null)
            {
                data.put("colour", request.getParameter("colour"));
                // An int array is not text, so the store has to keep it in serialised form; the
                // preferences test checks the marker prefix on it.
                data.put("numbers", new int[] {1, 2});
                store.put(request, data);
            }
            // Read back through the store rather than from the parameter, so the session value
            // shows what the store kept, also on requests without colour.
            request.getSession().setAttribute("colour", store.get(request).get("colour"));
            return mapping.findForward("success");
        }
    }

    /** Tiles controller of the page.def definition. */
    public static class Setup implements Controller
    {
        public void perform(ComponentContext tileContext, HttpServletRequest request, HttpServletResponse response, ServletContext context)
                throws ServletException, IOException
        {
            // Copies the definition's title attribute into the request, then includes title.jsp
            // itself, before the layout is rendered.
            request.setAttribute("setup", tileContext.getAttribute("title"));
            request.getRequestDispatcher("/pages/title.jsp").include(request, response);
        }

        public void execute(ComponentContext tileContext, HttpServletRequest request, HttpServletResponse response, ServletContext context)
                throws ServletException, IOException
        {
            // Controller also declares execute; delegating to perform gives the same effect
            // through either entry point.
            perform(tileContext, request, response, context);
        }
    }
}
