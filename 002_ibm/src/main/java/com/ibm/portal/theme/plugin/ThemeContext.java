package com.ibm.portal.theme.plugin;

import com.ibm.portal.Identifiable;
import com.ibm.portal.theme.plugin.exception.ThemeExtensionInitException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IExecutableExtension;

/**
 * An Object implementing this interface is passed down the whole chain of operation when a begin() method is called 
 *  on a ThemeHierarchy.
 */
public interface ThemeContext extends Identifiable, IExecutableExtension
{
    /**
     * Initializes this object after instantiation.  All concrete implementations will have an
     *  empty constructor so local fields will be initialized to their default values, and
     *  the instantiator will use this method to actually start up the class.  Extenders
     *  should generally not need to implement this, as it is handled by the Impl specific
     *  classes.  This is called with the servlet request and response values thrown for the
     *  current request being rendered.  They should be stored in the theme context object
     *  for use by the other implementations.
     * 
     * @param request the request used for instantiating the implementations
     * @param response the response object used during instantiation
     * @throws ThemeExtensionInitException if there is an error initializing the context
     */
    void initContext(HttpServletRequest request, HttpServletResponse response) throws ThemeExtensionInitException;
    
    /**
     * Returns the request passed to initContext, which implementations are told to store. Until
     * initContext has run, no request has been supplied.
     */
    HttpServletRequest getRequest();
    
    /**
     * Returns the response passed to initContext. The same ordering applies as for getRequest.
     */
    HttpServletResponse getResponse();
}
