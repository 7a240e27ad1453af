package com.ibm.portal.vanityurl.model;

import com.ibm.portal.IterableListModel;
import com.ibm.portal.Locator;
import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;

import java.net.URL;

/**
 * A locator of the {@link VanityURLNode}.
 */
public interface VanityURLModelLocator<E extends VanityURLNode> extends Locator<E>
{

    /**
     * Find a unique vanity URL node for the given URL information.
     * 
     * @param url
     *            The URL to search for.
     * @return The vanity URL node associated with the given URL. If not present, null should be returned.
     * @throws ModelException
     *             if any error occurs.
     */
    E findByURL( URL url ) throws ModelException;

    /**
     * Find vanity URL nodes for the given path.
     * 
     * @param path
     *            The path to search for.
     * @return The list of vanity URL nodes for the given path. If not present, an empty list should be returned.
     * @throws ModelException
     *             if any error occurs.
     */
    IterableListModel<E> findByPath( String path ) throws ModelException;

    /**
     * Find vanity URL nodes for the given target page.
     * 
     * @param pageOID
     *            The target page to search for.
     * @return The list of vanity URL nodes for the given target page. If not present, an empty list should be returned.
     * @throws ModelException
     *             if any error occurs.
     */
    IterableListModel<E> findByTargetPageOID( ObjectID pageOID ) throws ModelException;

    /**
     * Find vanity URL nodes for the given target VP.
     * 
     * @param vpOID
     *            The target VP to search for.
     * @return The list of vanity URL nodes for the given target VP. If not present, an empty list should be returned.
     * @throws ModelException
     *             if any error occurs.
     */
    IterableListModel<E> findByTargetVPOID( ObjectID vpOID ) throws ModelException;
}
