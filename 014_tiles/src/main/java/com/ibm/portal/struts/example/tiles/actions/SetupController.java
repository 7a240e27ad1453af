/*
 * Tiles controller that runs before a tile is rendered and records in the request attribute
 * "setup" whether it has already run for the current request. Tiles versions that call perform
 * reach it directly, while later ones call execute, which delegates to perform, so both paths
 * share one implementation. The logger is resolved once through loadClass and cached in
 * cachedClass.
 */
package com.ibm.portal.struts.example.tiles.actions;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;

public class SetupController implements Controller {
	private static Log log = LogFactory.getLog(
			SetupController.cachedClass == null ? SetupController.cachedClass  = loadClass("com.ibm.portal.struts.example.tiles.actions.SetupController") : SetupController.cachedClass);
	static Class cachedClass;

	
    public void perform(ComponentContext tilesContext,
                        HttpServletRequest request,
                        HttpServletResponse response,
                        ServletContext servletContext) 
        throws ServletException, IOException
    {
		log.debug("This is from the Setup Controller");
		// A second call within the same request finds the attribute already set and replaces the
		// first message with the repeat message.
		if ( request.getAttribute("setup") == null )
			request.setAttribute("setup","setup controller was called");
		else
			request.setAttribute("setup","setup controller called more than once");
    }

    /**
     * Tiles from Struts 1.2 on calls this; it does the work of perform.
     */
    public void execute(ComponentContext tilesContext,
                        HttpServletRequest request,
                        HttpServletResponse response,
                        ServletContext servletContext)
        throws Exception
    {
		perform(tilesContext, request, response, servletContext);
    }
	static Class loadClass(String className) {
		try {
			return Class.forName(
					className);
		} catch (ClassNotFoundException e) {
			// Turns a failed lookup into an error so the static logger setup fails at once.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
