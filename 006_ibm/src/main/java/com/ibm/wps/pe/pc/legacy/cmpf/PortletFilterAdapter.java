/*
 * Base portlet filter that routes each doFilter call to a hook chosen by its lifecycle Method:
 * login, begin page, service, end page, title, action event, message event or window event. Each
 * hook by default just passes the request and response on down the chain, so a subclass overrides
 * only the phases it handles. The config given to init is kept for getFilterConfig, and destroy
 * does nothing.
 */
package com.ibm.wps.pe.pc.legacy.cmpf;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

public abstract class PortletFilterAdapter implements PortletFilter {
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Stays null until init runs, and getFilterConfig returns whatever init stored, including
     * null.
     */
    private PortletFilterConfig filterConfig = null;
    

    @Override
    public void init( PortletFilterConfig filterConfig ) throws PortletException {
        this.filterConfig = filterConfig;
    }      
    
    @Override
    public void doFilter( Method method, PortletRequest request, 
                          PortletResponse response, PortletFilterChain chain ) 
        throws PortletException, IOException {
        // Matching uses identity (==), so a Method that is equal but a distinct object would
        // select no hook and fall through to the last branch.
        if ( method == Method.LOGIN ) {
            doLogin( request, response, chain );
        } else if ( method == Method.BEGINPAGE ) {
            doBeginPage( request, response, chain );
        } else if ( method == Method.SERVICE ) {
            doService( request, response, chain );
        } else if ( method == Method.ENDPAGE ) {
            doEndPage( request, response, chain );
        } else if ( method == Method.DOTITLE ) {
            doTitle( request, response, chain );
        } else if ( method == Method.ACTIONEVENT ) {
            doActionEvent( request, response, chain );
        } else if ( method == Method.MESSAGEEVENT ) {
            doMessageEvent( request, response, chain );
        } else if ( method == Method.WINDOWEVENT ) {
            doWindowEvent( request, response, chain );
        } else {
            // A Method with no hook still continues the chain, so such calls pass through this
            // filter unchanged.
            chain.doFilter( request, response );
        }
    }
    
    /**
     * The default hooks forward the request unchanged; an override that does not call
     * chain.doFilter ends that call at this filter.
     */
    public void doLogin( PortletRequest request, PortletResponse response, 
                         PortletFilterChain chain ) 
        throws PortletException, IOException {
        chain.doFilter( request, response );
    }
    
    public void doBeginPage( PortletRequest request, PortletResponse response, 
                             PortletFilterChain chain ) 
        throws PortletException, IOException {
        chain.doFilter( request, response );
    }
    
    public void doService( PortletRequest request, PortletResponse response, 
                           PortletFilterChain chain ) 
        throws PortletException, IOException {
        chain.doFilter( request, response );
    }

    public void doEndPage( PortletRequest request, PortletResponse response, 
                           PortletFilterChain chain ) 
        throws PortletException, IOException {
        chain.doFilter( request, response );
    }
    
    public void doTitle( PortletRequest request, PortletResponse response, 
                         PortletFilterChain chain ) 
                             throws PortletException, IOException {
        chain.doFilter( request, response );
    }
    
    public void doActionEvent( PortletRequest request, PortletResponse response, 
                               PortletFilterChain chain ) 
        throws PortletException, IOException {
        chain.doFilter( request, response );
    }

    public void doMessageEvent( PortletRequest request, PortletResponse response, 
                                PortletFilterChain chain ) 
        throws PortletException, IOException {
        chain.doFilter( request, response );
    }

    public void doWindowEvent( PortletRequest request, PortletResponse response, 
                               PortletFilterChain chain ) 
        throws PortletException, IOException {
        chain.doFilter( request, response );
    }           
    
    /**
     * The adapter holds nothing to release; subclasses that keep their own state can override
     * this.
     */
    @Override
    public void destroy() {
    }
    
    public PortletFilterConfig getFilterConfig() {
        return filterConfig;
    }
}
