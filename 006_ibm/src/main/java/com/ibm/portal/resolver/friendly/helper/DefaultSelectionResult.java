/*
 * Mutable, serializable holder for the outcome of resolving a path: plain setters store the
 * friendly path, the resolved node list and the remaining path info, and the getters hand back
 * exactly what was stored. clear resets all three fields so one instance can be reused across
 * resolutions instead of allocating a new one.
 */
package com.ibm.portal.resolver.friendly.helper;

import com.ibm.portal.ObjectID;
import com.ibm.portal.resolver.friendly.SelectionResult;

import java.io.Serializable;
import java.util.List;

/**
 * holder of the different nodes and the resolved parts
 * 
 **/
public class DefaultSelectionResult implements SelectionResult, Serializable {

    private final static String COPYRIGHT        = "Licensed Materials - Property of Example Corp., 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /** The serialVersionUID */
    private static final long   serialVersionUID = 1L;

    /**
     * The friendlyPath value.
     **/
    private String              friendlyPath;

    /**
     * The nodes.
     **/
    private List<ObjectID>      nodes;

    /**
     * The path info. value.
     **/
    private String              pathInfo;

    /**
     * empty for reuse
     */
    public void clear() {
        // All three fields go back to null, the same state as a new instance, so every getter
        // returns null until it is set again.
        friendlyPath = null;
        nodes = null;
        pathInfo = null;
    }

    /**
     * @see com.ibm.portal.resolver.friendly.SelectionResult#getFriendlyPath()
     **/
    public String getFriendlyPath() {
        return friendlyPath;
    }

    /**
     * @see com.ibm.portal.resolver.friendly.SelectionResult#getNodes()
     **/
    public List<ObjectID> getNodes() {
        // Returns the stored reference itself with no copy or wrapper, so changes a caller makes
        // to that list show through this holder.
        return nodes;
    }

    /**
     * @see com.ibm.portal.resolver.friendly.SelectionResult#getPathInfo()
     **/
    public String getPathInfo() {
        return pathInfo;
    }

    /**
     * @see com.ibm.portal.resolver.friendly.SelectionResult#setFriendlyPath(java.lang.String)
     **/
    public void setFriendlyPath(String friendlyPath) {
        this.friendlyPath = friendlyPath;

    }

    /**
     * @see com.ibm.portal.resolver.friendly.SelectionResult#setNodes(java.util.List)
     **/
    public void setNodes(List<ObjectID> nodes) {
        // The list is kept by reference; serializing this holder fails unless the stored list and
        // its elements are serializable.
        this.nodes = nodes;

    }

    /**
     * @see com.ibm.portal.resolver.friendly.SelectionResult#setPathInfo(java.lang.String)
     **/
    public void setPathInfo(String pathInfo) {
        this.pathInfo = pathInfo;

    }

}
