package com.ibm.portal.vanityurl.model;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.state.StateHolder;

/**
 * The vanity URL node related an URL to a portal page.
 */
public interface VanityURLNode extends Identifiable
{

	/**
	 * Indicates the default port for the protocol used.
	 */
	final static public int PROTOCOL_DEFAULT_PORT = -1;
	
	/**
	 * Indicates the default port used by the Portal.
	 */
	final static public int PORTAL_DEFAULT_PORT = -2;
	
	
	/**
	 * Indicates that we need to calculate it from the current request.
	 */
	final static public int REQUEST_PORT = -3;	

    /**
     * Get the associated VanityURL Policy Context ID.
     * 
     * @return the Policy Context ID.
     * @throws ModelException
     *             if any error occurs.
     */
    ObjectID getVpId() throws ModelException;
	
    /**
     * Get the hostname associated with this Vanity URL node.
     * 
     * @return The hostname.
     * @throws ModelException
     *             if any error occurs.
     */
    String getHost() throws ModelException;

    /**
     * Get the port associated with this Vanity URL node.
     * 
     * @return The port, as an int. If unavailable, {@code -1} is returned for the default protocol port or {@code -2} for the default Portal port.
     * @throws ModelException
     *             if any error occurs.
     */
    int getPort() throws ModelException;

    /**
     * Get the path associated with this Vanity URL node.
     * 
     * @return The path.
     * @throws ModelException
     *             if any error occurs.
     */
    String getPath() throws ModelException;

    /**
     * Get the target page id associated with this Vanity URL node.
     * 
     * @return The page id.
     * @throws ModelException
     *             if any error occurs.
     */
    ObjectID getPageId() throws ModelException;

    /**
     * Get the state of this Vanity URL node.
     * 
     * @return The state.
     * @throws ModelException
     *             if any error occurs.
     */
    StateHolder getState() throws ModelException;

    /**
     * Get the secure flag associated with this vanity URL node.
     * 
     * @return The secure flag.
     * @throws ModelException
     *             if any error occurs.
     */
    Boolean isSecure() throws ModelException;

    /**
     * Get the protected flag associated with this vanity URL node.
     * 
     * @return The protected flag.
     * @throws ModelException
     *             if any error occurs.
     */
    Boolean isProtected() throws ModelException;
}
