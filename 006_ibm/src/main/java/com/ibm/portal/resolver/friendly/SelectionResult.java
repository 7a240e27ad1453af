package com.ibm.portal.resolver.friendly;

import com.ibm.portal.ObjectID;

import java.util.List;

/**
 * holder of the different nodes and the resolved parts.
 * Entries in the list will only be added in the case of high cost operations like a db lookup for the next ObjectID from a unique name.
 * @see com.ibm.portal.resolver.friendly.service.FriendlySelectionService#resolve(SelectionResult, String)
 * 
 **/
public interface SelectionResult {
    
    /**
     * @return String containing nodes that need a DB lookup to be resolved (unique names in navigation)
     **/
    public abstract String getFriendlyPath();

    /**
     * @return not changeable List of resolved objectIDs from a PathInfo
     **/
    public abstract List<ObjectID> getNodes();

    /**
     * @return Path previously unresolved
     **/
    public abstract String getPathInfo();

    /**
     * @param String
     **/
    public abstract void setFriendlyPath(String string);

    /**
     * @param (not changeable) List of Objectids
     **/
    public abstract void setNodes(List<ObjectID> list);

    /**
     * @param Remaining
     *            PathInfo
     **/
    public abstract void setPathInfo(String pathInfo);

}
