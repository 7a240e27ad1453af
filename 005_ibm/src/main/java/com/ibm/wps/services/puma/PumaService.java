package com.ibm.wps.services.puma;

import com.ibm.portal.ObjectID;
import com.ibm.portal.ResourceType;
import com.ibm.portal.puma.Group;
import com.ibm.portal.puma.InvalidMemberIdException;
import com.ibm.portal.puma.MemberNotFoundException;
import com.ibm.portal.puma.Principal;
import com.ibm.portal.puma.PumaException;
import com.ibm.portal.puma.SchemaViolationException;
import com.ibm.portal.puma.User;
import com.ibm.wps.puma.GroupManager;
import com.ibm.wps.puma.UserManager;
import com.ibm.wps.services.Service;
import com.ibm.wps.util.ConcurrentModificationException;
import com.ibm.wps.util.DataBackendException;

import java.io.Writer;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.ejb.SessionContext;

/**
 * User Management of the portal is done by this PumaService.
 */

public abstract class PumaService extends Service implements RealmAwareUserManagement, UserManagement
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme, " +
                                            "5724-E76 and 5655-R17, (C) Copyright Acme Corp. 2001, 2006 - All Rights reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                            "Contract with Acme Corp.";

    private SessionContext mySessionCtx = null;
    private static Hashtable env;


    /**
     * UserManger instance which handles all service for single <code>User</code>.
     *
     * @return a <code>UserManager</code> instance which handles all service for
     * single <code>User</code>.
     */
    public abstract UserManager userManagerInstance();

    /**
     * GroupManger instance which handles all service for single <code>Group</code>.
     *
     * @return a <code>GroupManager</code> instance which handles all service for
     * single <code>Group</code>.
     */
    public abstract GroupManager groupManagerInstance();


    /**
     * Returns a com.ibm.portal.puma.User representing the user used for the XML Access SOAP interface.
     *
     * @return user the user with which a login is possible to access the SOAP interface
     * @throws com.ibm.wps.util.DataBackendException if a problem with the datastore occurs
     */
    public abstract com.ibm.portal.puma.User getXMLAccessScriptingUser() throws DataBackendException;

    /**
     * The anonymous user.
     * 
     * @return the anonymous user
     * @throws DataBackendException if an error occurs
     */
    public abstract com.ibm.portal.puma.User getAnonymousUser() throws DataBackendException;
        
    /**
     * Returns a com.ibm.portal.puma.Group representing the group of all the internal and external users.
     *
     * @return group the all authenticated users group.
     * @throws com.ibm.wps.util.DataBackendException if a problem with the datastore occurs
     */
    public abstract com.ibm.portal.puma.Group getAllAuthenticatedUserGroup() throws DataBackendException;

    /**
     * Returns a com.ibm.portal.puma.Group representing the group of all the external users.
     *
     * @return group the all external users group.
     * @throws com.ibm.wps.util.DataBackendException if a problem with the datastore occurs
     */
    public abstract com.ibm.portal.puma.Group getAllExternalUserGroup() throws DataBackendException;
    
    /**
     * Returns a com.ibm.portal.puma.Group representing the group of all the internal users.
     *
     * @return group the all internal users group.
     * @throws com.ibm.wps.util.DataBackendException if a problem with the datastore occurs
     */
    public abstract com.ibm.portal.puma.Group getAllInternalUserGroup() throws DataBackendException;

    
    /**
     *  Finds all groups that are invalid.
     *
     * @return List invalid groups with the name and the uniqueID
     *
     * @exception MemberNotFoundException
     * @exception InvalidMemberIdException
     * @exception SchemaViolationException
     * @exception DataBackendException
     */
    public abstract List findInvalidGroups()
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException;


    /**
     *  Finds all users that are invalid.
     *
     * @return List invalid users with the name and the uniqueID 
     *
     * @exception MemberNotFoundException
     * @exception InvalidMemberIdException
     * @exception SchemaViolationException
     * @exception DataBackendException
     */
    public abstract List findInvalidUsers()
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException;


    /**
     * Returns the OID for an given UniqueName (from the own DB OIDs)
     * An OID consists of a string ID and a resource type
     *
     * @param  uniqueName the unique name
     * @param  type the resource type
     * @return OID
     * @throws DataBackendException
     */
    public abstract ObjectID getObjectIDForPrincipalDN(String uniqueName, ResourceType type) throws DataBackendException;

    /**
     * Returns the UniqueName (DN/WBM) for an given PUMA OID (from the own DB OIDs)
     *
     * @param  objectID the PUMA object ID
     * @return name (WBM/DN) 
     * @throws DataBackendException
     */
    public abstract String getPrincipalDNForObjectID(ObjectID objectID) throws DataBackendException;

    /**
     * Removes a user with the given PUMA ObjectID from Puma. NOTE This doesn't remove the user from the user backend.
     *
     * @param  objectID the PUMA object ID
     * @exception DataBackendException
     */
    public abstract void deregisterPrincipal(ObjectID objectID) throws DataBackendException, ConcurrentModificationException;
    
    /**
     * Removes a principal with the given PUMA ObjectID from Puma. NOTE This doesn't remove the user from the user backend.
     *
     * @param  objectID the PUMA object ID
     * @param  cascade if principal is a group, the subscriptions and contextprofiles should be removed.
     * @param  notifyModificationListeners notify ACL Modification Listeners
     * @exception DataBackendException
     */
    public abstract void deregisterPrincipal(ObjectID objectID, boolean cascade, boolean notifyModificationListeners) throws DataBackendException, ConcurrentModificationException, PumaException;
    

    /**
     * Checks users and groups and changes their DN mapping.
     * @param  logger the writer for log output
     * @throws DataBackendException
     */
    public abstract void changeMappingOfWMMToOid(Writer logger) throws DataBackendException;

    /**
     * returns a Properties object with more infos about PUMA, such as realm and WAS version.
     * return Properties maybe null !
     */
    public abstract Properties getProperties();

    /**
     * Returns if the principal is an external user or not.
     * 
     * @param principal the principal to evaluate.
     * @return <code>true</code> if the principal is an external user and <code>false</code> in any other case.
     */
    public abstract boolean isExternal(Principal principal);

    /**
     * Get the configuration parametere whether read operations of the Puma interface
     * are enforced by the access controll framework or not.
     * 
     * @return configuration parameter which indicates if read operations are enforced 
     */
    public boolean isReadOperationsACEnforced()
    {
    	// This method is not final, so a subclass may override it. Puma.isReadOperationsACEnforced
    	// reads the field instead and would not see such an override.
    	return readOperationsACEnforced;
    }
    
    /**
     * Starts as true, so read operations are enforced unless an implementation assigns another
     * value. Puma reads this field directly rather than through the getter, so a value meant to
     * reach Puma callers has to be stored here.
     */
    protected boolean readOperationsACEnforced = true;
    
    /**
     * Checks whether a DN corresponds to the parentDN of a principal.
     * 
     * @param p the principal to check.
     * @param dn the DN to check. This DN is assumed to be valid.
     * @return <code>true</code> if <code>dn</code> corresponds to the <code>parentDN</code> of <code>p</code>,
     * <code>false</code> in any other case.
     */
    public abstract boolean matchesParentDN(Principal p, String dn);

    /**
     * Given a DN of location in the datastore retrieves its parent.
     * 
     * @param dn the dn 
     * @return the DN corresponding to the parent of location dn in the datastore.
     */
    public abstract String getParentDN(String dn);

    /**
     * Returns the DN of all roots in the DIT managed by Puma.
     * 
     * @return list of strings corresponding to root dn's. In case only one root exists it returns the default DN.
     */
    public abstract List getAllParentDNs() throws DataBackendException;
    
    /**
     * Execute an action by bypassing the ACL checks.
     * 
     * @param paction
     * @return the object retrieved by the access action
     */
    public abstract Object executeWithoutACChecks(PrivilegedExceptionAction paction) throws PrivilegedActionException;

    
    /**
     * Flag stating whether the isolation is enabled or not.
     * 
     * @return <code>true</code> in case isolation is enabled and <code>false</code> in any other case.
     */
    public abstract boolean isIsolationEnabled();

    /**
     * An uncast null argument to isVirtualPrincipal or getVirtualPrincipal is ambiguous between
     * the ObjectID and String overloads and does not compile.
     */
    public abstract boolean isVirtualPrincipal(ObjectID oid);
    
    public abstract boolean isVirtualPrincipal(String name);
    
    public abstract Principal getVirtualPrincipal(ObjectID oid);
    
    public abstract Principal getVirtualPrincipal(String name);

    /**
     * Puma offers no forwarding method for this one. The same holds for existsGroupInRealm and for
     * the three-argument deregisterPrincipal, so callers need the service instance to reach them.
     */
    public abstract List retrieveGroupsFromWSSubject(User user) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;
    
}
