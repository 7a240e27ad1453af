/*
 * Gives callers static access to the portal's user-management service without their having to hold
 * a reference to it. When Puma is first initialised, the service registered for PumaService is
 * looked up once through ServiceManager and kept in a static final field. From then on, each
 * public method hands its arguments unchanged to the same-named method on that one instance,
 * returning its result or letting its exceptions pass through. The one exception is
 * isReadOperationsACEnforced, which reads the service's flag field instead. There is no state
 * beyond the cached Class object and the service reference, and no call order to keep, but nothing
 * here works if that lookup fails.
 */
package com.ibm.wps.services.puma;

import com.ibm.portal.ObjectID;
import com.ibm.portal.ResourceType;
import com.ibm.portal.puma.AttributeNotDefinedException;
import com.ibm.portal.puma.InvalidMemberIdException;
import com.ibm.portal.puma.InvalidSearchCriteriaException;
import com.ibm.portal.puma.MemberAlreadyExistsException;
import com.ibm.portal.puma.MemberNotFoundException;
import com.ibm.portal.puma.MissingMandatoryAttributeException;
import com.ibm.portal.puma.Principal;
import com.ibm.portal.puma.RealmDeterminationException;
import com.ibm.portal.puma.SchemaViolationException;
import com.ibm.portal.puma.SizeLimitExceededException;
import com.ibm.portal.um.exceptions.PumaMissingAccessRightsException;
import com.ibm.portal.um.exceptions.PumaModelException;
import com.ibm.portal.um.exceptions.PumaSystemException;
import com.ibm.websphere.wmm.datatype.MemberIdentifier;
import com.ibm.websphere.wmm.datatype.StringSet;
import com.ibm.wps.puma.Group;
import com.ibm.wps.puma.GroupManager;
import com.ibm.wps.puma.User;
import com.ibm.wps.puma.UserManager;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.util.ConcurrentModificationException;
import com.ibm.wps.util.DataBackendException;

import java.io.Writer;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;
import java.util.Properties;

/**
     * Static facade for the current PumaService implementation.
     */
public class Puma
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme, " +
                                            "5724-E76 and 5655-R17, (C) Copyright Acme Corp. 2001, 2006 - All Rights reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                            "Contract with Acme Corp.";

 //richiede un puma service 
    static Class pumaServiceClass;
    /**
     * Static initialisers run in textual order, so pumaServiceClass is still null here and
     * classForName fills it within this same expression; the lookup therefore happens once, when
     * Puma is first initialised. A missing class ends in NoClassDefFoundError, and a lookup result
     * that is not a PumaService ends in a ClassCastException wrapped in
     * ExceptionInInitializerError. In either case Puma stays uninitialised, and every later use of
     * any of its methods fails with NoClassDefFoundError.
     */
    private final static PumaService cService = (PumaService) ServiceManager.getService((pumaServiceClass == null) ? (pumaServiceClass = classForName("com.ibm.wps.services.puma.PumaService")) : pumaServiceClass);

    /**
     * @see com.ibm.wps.puma.UserManager
     * @see com.ibm.wps.puma.User
     */
    public static UserManager userManagerInstance()
    {
        // Returns whatever manager object the service supplies; the facade neither caches it nor
        // creates it, so repeated calls are governed by the service's own policy.
        return cService.userManagerInstance();
    }

    /**
     * @see com.ibm.wps.puma.GroupManager
     * @see com.ibm.wps.puma.Group
     */
    public static GroupManager groupManagerInstance()
    {
        // Same pass-through as userManagerInstance, but for the group side; no manager instance is
        // kept in Puma.
        return cService.groupManagerInstance();
    }

    /**
     * @see com.ibm.wps.puma.User
     */
    public static User findUserById(String userId)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // The String overload; the compile-time type of the argument decides whether this one or
        // the ObjectID overload below is called.
        return cService.findUserById(userId);
    }

    /**
     * @see com.ibm.wps.puma.User
     */
    public static User findUserById(ObjectID userId)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // Identifier given as a portal ObjectID rather than a string; failures such as
        // MemberNotFoundException arrive unchanged from the service.
        return cService.findUserById(userId);
    }

    /**
     * @see com.ibm.wps.puma.User
     */
    public static List findUserByAttribute(String rawSearchFilter)
        throws
            InvalidSearchCriteriaException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            SizeLimitExceededException,
            DataBackendException
    {
        // Takes one raw filter string, while the two-argument overload below takes an attribute
        // name and a match mask separately; both may end in SizeLimitExceededException when the
        // service caps the result.
        return cService.findUserByAttribute(rawSearchFilter);
    }

    /**
     * @see com.ibm.wps.puma.User
     */
    public static List findUserByAttribute(String attributeName, String valueMatchmask)
        throws
            InvalidSearchCriteriaException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            SizeLimitExceededException,
            DataBackendException
    {
        // The service combines the attribute name and mask; the facade does no validation, so
        // malformed input shows up as InvalidSearchCriteriaException from the service.
        return cService.findUserByAttribute(attributeName, valueMatchmask);
    }

    /**
     * @see com.ibm.wps.puma.User
     */
    public static List findUserAll()
        throws
            DataBackendException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            SizeLimitExceededException,
            InvalidSearchCriteriaException
    {
        // Unfiltered listing, yet it declares the same search exceptions as the filtered finders,
        // including SizeLimitExceededException for large user sets.
        return cService.findUserAll();
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static List findMemberByGroup(Group grp)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // Direct members only by its name; findNestedMemberByGroup further down is the nested
        // variant, both forwarded without change.
        return cService.findMemberByGroup(grp);
    }

    /**
     * @return A List of Group
     * @see com.ibm.wps.puma.Group
     */
    public static List findNestedSubGroupByGroup(Group theGroup)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // Nested counterpart of findSubGroupByGroup below; the List is raw, and its element type
        // is documented, not checked, by this facade.
        return cService.findNestedSubGroupByGroup(theGroup);
    }

    /**
     * @see com.ibm.wps.puma.Principal
     */
    public static Principal findPrincipalByIdentifier(MemberIdentifier memberID)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // Lookup by a WMM MemberIdentifier rather than by id string or ObjectID, returning the
        // portal Principal type imported above.
        return cService.findPrincipalByIdentifier(memberID);
    }

    /**
     * @return A List of Group
     * @see com.ibm.wps.puma.Group
     */
    public static List findSubGroupByGroup(Group theGroup)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        return cService.findSubGroupByGroup(theGroup);
    }

    /**
     * @return A List of User
     * @see com.ibm.wps.puma.Group
     * @see com.ibm.wps.puma.User
     */
    public static List findNestedMemberByGroup(Group group)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // Unlike findMemberByGroup, the javadoc here promises a List of User; the facade adds no
        // conversion of its own.
        return cService.findNestedMemberByGroup(group);
    }

    /**
     * @see com.ibm.wps.puma.User
     */
    public static boolean exists(User theUser)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            InvalidSearchCriteriaException,
            SchemaViolationException,
            DataBackendException
    {
        // Overload chosen at compile time by the argument's declared type; the Group overload
        // further down forwards the same way.
        return cService.exists(theUser);
    }

    /**
     * @see com.ibm.wps.puma.User
     */
    public static boolean verifyPassword(User theUser, char[] password)
        throws
          MemberNotFoundException,
          InvalidMemberIdException,
          SchemaViolationException,
          DataBackendException
    {
        // The password array goes to the service as it is; this method neither copies nor clears
        // it, so the caller keeps responsibility for wiping it afterwards.
        return cService.verifyPassword(theUser, password);
    }

    /**
     * @see com.ibm.wps.puma.User
     */
    public static void add(User theUser)
        throws
            MemberAlreadyExistsException,
            MissingMandatoryAttributeException,
            AttributeNotDefinedException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            ConcurrentModificationException,
            DataBackendException
    {
        // Creation goes straight to the service; MemberAlreadyExistsException and
        // MissingMandatoryAttributeException report a duplicate or incomplete user.
        cService.add(theUser);
    }

    /**
     * @see com.ibm.wps.puma.User
     */
    public static void sync(User theUser)
        throws
            AttributeNotDefinedException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            ConcurrentModificationException,
            DataBackendException
    {
        // Pushes the given User object to the service; ConcurrentModificationException passes
        // through when the service detects a conflicting change.
        cService.sync(theUser);
    }

    /**
     * Written with its full package name because the simple name Principal in this file is already
     * bound by the import of com.ibm.portal.puma.Principal.
     */
    public static void sync(com.ibm.wps.puma.Principal userCopy)
        throws
            AttributeNotDefinedException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            ConcurrentModificationException,
            DataBackendException
    {
        // Overload resolution uses the argument's compile-time type, so a reference declared as
        // this wps Principal reaches this overload rather than sync(User).
        cService.sync(userCopy);
    }

    /**
     * @see com.ibm.wps.puma.User
     */
    public static void delete(User theUser)
        throws
            MemberNotFoundException,
            ConcurrentModificationException,
            DataBackendException
    {
        // Declares fewer exceptions than add or sync; no id or schema errors are listed for
        // deletion.
        cService.delete(theUser);
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static Group findGroupById(String groupId)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // String-id lookup for groups, mirroring findUserById(String).
        return cService.findGroupById(groupId);
    }

        /**
     * @see com.ibm.wps.puma.Group
     */
    public static Group findGroupById(ObjectID groupId)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // ObjectID overload; its type selects it at compile time, as with the user lookups.
        return cService.findGroupById(groupId);
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static List findGroupByAttribute(String rawSearchFilter)
        throws
            InvalidSearchCriteriaException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            SizeLimitExceededException,
            DataBackendException
    {
        // Raw-filter group search; see the user variant for the difference from the two-argument
        // form.
        return cService.findGroupByAttribute(rawSearchFilter);
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static List findGroupByAttribute(String attributeName, String valueMatchmask)
        throws
            InvalidSearchCriteriaException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            SizeLimitExceededException,
            DataBackendException
    {
        // Attribute-and-mask group search, forwarded without checking either argument.
        return cService.findGroupByAttribute(attributeName, valueMatchmask);
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static List findGroupAll()
        throws
            DataBackendException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            SizeLimitExceededException,
            InvalidSearchCriteriaException
    {
        // Lists every group the service returns; a large directory may end in
        // SizeLimitExceededException.
        return cService.findGroupAll();
    }

    /**
     * @see com.ibm.wps.puma.User
     * @see com.ibm.wps.puma.Group
     */
    public static List findGroupByUser(User theUser)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // Groups of one user; findNestedGroupByUser further down is the nested variant.
        return cService.findGroupByUser(theUser);
    }

     /**
     * @see com.ibm.wps.puma.Group
     */
    public static List findGroupByGroup(Group theGroup)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // Takes a Group as member, in contrast to findSubGroupByGroup, which takes the parent
        // group.
        return cService.findGroupByGroup(theGroup);
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static List findNestedGroupByUser(User theUser)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // Nested counterpart of findGroupByUser.
        return cService.findNestedGroupByUser(theUser);
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static List findNestedGroupByGroup(Group theGroup)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // Nested counterpart of findGroupByGroup.
        return cService.findNestedGroupByGroup(theGroup);
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static boolean exists(Group theGroup)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            InvalidSearchCriteriaException,
            SchemaViolationException,
            DataBackendException
    {
        // Group overload of exists; it declares the same exceptions as the User one.
        return cService.exists(theGroup);
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static void add(Group theGroup)
        throws
            MemberAlreadyExistsException,
            MissingMandatoryAttributeException,
            AttributeNotDefinedException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            ConcurrentModificationException,
            DataBackendException
    {
        // Group creation; MemberAlreadyExistsException reports a duplicate group.
        cService.add(theGroup);
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static void sync(Group theGroup)
        throws
            AttributeNotDefinedException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            ConcurrentModificationException,
            DataBackendException
    {
        // Writes the group's state through the service.
        cService.sync(theGroup);
    }

    /**
     * @see com.ibm.wps.puma.Group
     */
    public static void delete(Group theGroup)
        throws
            MemberNotFoundException,
            ConcurrentModificationException,
            DataBackendException
    {
        // Group deletion; like the user variant, it lists no schema or id exceptions.
        cService.delete(theGroup);
    }

    /**
     * Declared without javadoc; passes the group to the service's fetch.
     */
    public static void fetch(Group group)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // Returns nothing, so any result of the fetch can only show up through the group object or
        // the service's state.
        cService.fetch(group);
    }

    public static void fetch(User user)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // User counterpart of fetch(Group), with the same exceptions.
        cService.fetch(user);
    }

    /**
     * Returns the portal-API User, hence the qualified name; the simple name User here means the
     * wps type.
     */
    public static com.ibm.portal.puma.User getXMLAccessScriptingUser()
        throws DataBackendException
    {
        // Only DataBackendException is declared, so no member lookup errors can reach the caller
        // from here.
        return cService.getXMLAccessScriptingUser();
    }

    public static com.ibm.portal.puma.User getAnonymousUser()
        throws DataBackendException
    {
        // Same pass-through for the anonymous user.
        return cService.getAnonymousUser();
    }

    /**
     * Qualified type name because Group in this file means com.ibm.wps.puma.Group.
     */
    public static com.ibm.portal.puma.Group getAllAuthenticatedUserGroup()
        throws DataBackendException
    {
        // Well-known groups are requested from the service on each call; the facade keeps no copy.
        return cService.getAllAuthenticatedUserGroup();
    }

    public static com.ibm.portal.puma.Group getAllExternalUserGroup()
        throws DataBackendException
    {
        // External-users group, forwarded as it is.
        return cService.getAllExternalUserGroup();
    }

    public static com.ibm.portal.puma.Group getAllInternalUserGroup()
        throws DataBackendException
    {
        // Internal-users group, forwarded as it is.
        return cService.getAllInternalUserGroup();
    }

    /**
     * The realm and unique user id are passed in that order; the facade has no counterpart for
     * existsGroupInRealm.
     */
    public static boolean existsUserInRealm(String realm, String uniqueUserID)
        throws DataBackendException, InvalidMemberIdException, SchemaViolationException
    {
        return cService.existsUserInRealm(realm, uniqueUserID);
    }
    
    public static List findInvalidGroups()
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // The result list's contents are defined by the service.
        return cService.findInvalidGroups();
    }

    public static List findInvalidUsers()
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException
    {
        // User counterpart of findInvalidGroups.
        return cService.findInvalidUsers();
    }

    /**
     * Maps a DN plus resource type to an ObjectID; getPrincipalDNForObjectID below goes the other
     * way.
     */
    public static ObjectID getObjectIDForPrincipalDN(String dn, ResourceType type)
        throws DataBackendException
    {
        return cService.getObjectIDForPrincipalDN(dn, type);
    }

    public static String getPrincipalDNForObjectID(ObjectID id)
        throws DataBackendException
    {
        // Reverse of getObjectIDForPrincipalDN.
        return cService.getPrincipalDNForObjectID(id);
    }

    /**
     * Only the single-argument form is exposed here; the overload with cascade and listener flags
     * can be reached only through the service itself.
     */
    public static void deregisterPrincipal(ObjectID id)
        throws DataBackendException, ConcurrentModificationException
    {
        cService.deregisterPrincipal(id);
    }

    public static List retrieveRealms()
        throws DataBackendException
    {
        // Per the realm interface, the list should hold at least the default realm.
        return cService.retrieveRealms();
    }

    public static List findGroupByAttributeAndRealm(String attrib, String searchFilter)
        throws
            InvalidSearchCriteriaException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            SizeLimitExceededException,
            DataBackendException,
            RealmDeterminationException
    {
        // Two-argument form without an explicit realm; RealmDeterminationException covers the case
        // where no realm can be settled on.
        return cService.findGroupByAttributeAndRealm(attrib, searchFilter);
    }
    
    public static List findGroupByAttributeAndRealm(String realm, String attrib, String searchFilter)
        throws
            InvalidSearchCriteriaException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            SizeLimitExceededException,
            DataBackendException,
            RealmDeterminationException
    {
        // Explicit-realm overload; it is told apart from the form above only by its argument
        // count.
        return cService.findGroupByAttributeAndRealm(realm, attrib, searchFilter);
    }
    
    public static String retrieveDefaultRealm()
        throws DataBackendException
    {
        // Default realm name as reported by the service.
        return cService.retrieveDefaultRealm();
    }

    public static boolean isRealmLogicEnabled()
    {
        // Declares no checked exceptions, so callers can test it without try blocks.
        return cService.isRealmLogicEnabled();
    }

    public static StringSet getWMMNodes()
        throws DataBackendException
    {
        // Returns the WMM StringSet type directly.
        return cService.getWMMNodes();
    }

    public static String getDelimiterForRealm(String realm)
        throws DataBackendException
    {
        // The delimiter is looked up per realm name.
        return cService.getDelimiterForRealm(realm);
    }
    
    public static void addToGroup(Group group, List identifiers)
        throws
            AttributeNotDefinedException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            ConcurrentModificationException,
            DataBackendException
    {
        // The identifiers list is raw and goes through unchecked; any type errors in its elements
        // are left to the service.
        cService.addToGroup(group, identifiers);
    }

    public static void removeFromGroup(Group group, List identifiers)
        throws
            AttributeNotDefinedException,
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            ConcurrentModificationException,
            DataBackendException
    {
        // Counterpart of addToGroup, with the same exceptions.
        cService.removeFromGroup(group, identifiers);
    }

    public static void changeMappingOfWMMToOid(Writer logger)
        throws DataBackendException
    {
        // The caller supplies the Writer and keeps ownership of it; the facade neither flushes nor
        // closes it.
        cService.changeMappingOfWMMToOid(logger);
    }

    public static com.ibm.portal.puma.User createUser(ObjectID id, String uniqueName)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            ConcurrentModificationException,
            DataBackendException
    {
        // Returns the portal-API User built from the given ObjectID and unique name.
        return cService.createUser(id, uniqueName);
    }    

    public static com.ibm.portal.puma.Group createGroup(ObjectID id, String uniqueName)
        throws
            MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            ConcurrentModificationException,
            DataBackendException
    {
        // Group counterpart of createUser.
        return cService.createGroup(id, uniqueName);
    }    
  
    public static Properties getProperties()
    {
        // The service contract allows a null result, so callers should test for it.
        return cService.getProperties();
    }
 
    public static boolean isExternal(Principal p)
    {
        // Declares no checked exceptions, like the other flag queries.
        return cService.isExternal(p);
    }

    public static boolean isReadOperationsACEnforced()
    {
    	// Reads the protected field directly, which is allowed because both classes share a
    	// package; that field starts as true in PumaService.
    	return cService.readOperationsACEnforced;
    }
	
    public static boolean matchesParentDN(Principal p, String parentDN)
    {
        // The service receives the principal and parent DN as they are.
        return cService.matchesParentDN(p, parentDN);
    }
    
    public static String getParentDN(String dn)
    {
         // Pure DN computation delegated to the service, with no backend exception declared.
         return cService.getParentDN(dn);
	}

    public static List getAllParentDNs()
        throws DataBackendException
    {
        // Per the service contract, a single root yields the default DN.
        return cService.getAllParentDNs();
    }

    public static boolean dnExistsInCache(String dn)
        throws RealmDeterminationException
    {
         // Only RealmDeterminationException is declared.
         return cService.dnExistsInCache(dn);
	}

    public static Object executeWithoutACChecks(PrivilegedExceptionAction action)
                  throws PrivilegedActionException
    {
        // Declares only PrivilegedActionException, the java.security wrapper type, so callers
        // reach the underlying checked exception through getException().
        return cService.executeWithoutACChecks(action);
    }

    public static boolean isIsolationEnabled()
    {
        // Isolation flag read through the service on each call.
        return cService.isIsolationEnabled();
    }

    public static boolean isVirtualPrincipal(ObjectID oid)
    {
        // ObjectID overload; the String overload below takes a DN.
        return cService.isVirtualPrincipal(oid);
    }    

    public static boolean isVirtualPrincipal(String dn)
    {
        // DN-string form of the check.
        return cService.isVirtualPrincipal(dn);
    }
    
    public static Principal getVirtualPrincipal(ObjectID oid)
    {
        // Returns the Principal type; what comes back for a non-virtual id depends on the service.
        return cService.getVirtualPrincipal(oid);
    }
  
    public static Principal getVirtualPrincipal(String dn)
    {
        // DN-string form of getVirtualPrincipal.
        return cService.getVirtualPrincipal(dn);
    }
    
    public static List searchUserByName(String name, int limit)
        throws PumaSystemException, PumaModelException, PumaMissingAccessRightsException
    {
        // Unlike the older finders, this one throws the um-package Puma exceptions; the limit is
        // forwarded unchanged.
        return cService.searchUserByName(name, limit);
    }

    public static List searchGroupByName(String name, int limit)
        throws PumaSystemException, PumaModelException, PumaMissingAccessRightsException
    {
        // Group counterpart of searchUserByName.
        return cService.searchGroupByName(name, limit);
    }
    
    
    
    // Resolves the class that is cached in pumaServiceClass.
    static Class classForName(String className)
    {
        // Used only from the cService initialiser, so it runs during class initialisation of Puma.
        try
        {
            // Class.forName loads through Puma's defining class loader and initialises the named
            // class.
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            // A field initialiser cannot throw a checked exception, so ClassNotFoundException
            // becomes an Error; initCause returns a Throwable, which is why the cast is needed,
            // and it keeps the original cause for diagnosis.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
