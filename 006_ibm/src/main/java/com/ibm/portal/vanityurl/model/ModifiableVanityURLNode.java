package com.ibm.portal.vanityurl.model;

import com.ibm.portal.ModelException;
import com.ibm.portal.Modifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.state.StateHolder;

/**
 * A modifiable version of {@link VanityURLNode}.
 */
public interface ModifiableVanityURLNode extends VanityURLNode, Modifiable
{

    /**
     * Set the host name in this Vanity URL node.
     * 
     * @param hostname
     *            The host name.
     * @throws ModelException
     *             if any error occurs.
     */
    void setHostName( String hostname ) throws ModelException;

    /**
     * Set the port in this Vanity URL node.
     * 
     * @param port
     *            The port.
     * @throws ModelException
     *             if any error occurs.
     */
    void setPort( int port ) throws ModelException;

    /**
     * Set the path in this Vanity URL node.
     * 
     * @param path
     *            The path.
     * @throws ModelException
     *             if any error occurs.
     */
    void setPath( String path ) throws ModelException;

    /**
     * Set the target page id in this Vanity URL node.
     * 
     * @param pageId
     *            The page id.
     * @throws ModelException
     *             if any error occurs.
     */
    void setPageId( ObjectID pageId ) throws ModelException;

    /**
     * Copy the state from the given state holder to this Vanity URL node.
     * 
     * @param stateHolder
     *            The state holder.
     * @throws ModelException
     *             if any error occurs.
     */
    void copyStateFrom( StateHolder stateHolder ) throws ModelException;

    /**
     * Set the secure flag in this Vanity URL node.
     *
     * @param secure
     *            The secure flag.
     * @throws ModelException
     *             if any error occurs.
     */
    void setSecure(Boolean secure) throws ModelException;

    /**
     * Set the protected flag in this Vanity URL node.
     *
     * @param protectedURL
     *            The protected flag.
     * @throws ModelException
     *             if any error occurs.
     */
    void setProtected(Boolean protectedURL) throws ModelException;
}
