/*
 * Models a portal user as a directory member plus a lazily loaded principal descriptor, with named
 * attributes read and written through get, getAsList, put and add. Whenever only a subset of
 * attributes is held, those calls first ask the Puma service to fetch the rest of the member.
 * Group and nested-group lookups are cached per realm in two maps, and virtual portals where the
 * user was found are remembered in a list. invalidateCache empties the group maps, fires a
 * cache-invalidation event and raises a per-thread flag that makes later group lookups on that
 * thread clear the maps again. store hands the whole object to the service's sync call.
 */
package com.ibm.wps.puma;

import com.ibm.portal.ObjectID;
import com.ibm.portal.WpsException;
import com.ibm.portal.events.InvalidatePrincipalCacheEventListener;
import com.ibm.portal.puma.AttributeNotDefinedException;
import com.ibm.portal.puma.InvalidMemberIdException;
import com.ibm.portal.puma.MemberNotFoundException;
import com.ibm.portal.puma.PrincipalUpdateException;
import com.ibm.portal.puma.SchemaViolationException;
import com.ibm.websphere.wmm.datatype.Attribute;
import com.ibm.websphere.wmm.datatype.AttributeFactory;
import com.ibm.websphere.wmm.datatype.Member;
import com.ibm.websphere.wmm.datatype.MemberIdentifierFactory;
import com.ibm.websphere.wmm.datatype.StringIterator;
import com.ibm.websphere.wmm.datatype.StringSet;
import com.ibm.wps.datastore.PrincipalDescriptor;
import com.ibm.wps.datastore.PrincipalDescriptorHome;
import com.ibm.wps.datastore.ResourceHomeFactory;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.services.config.Config;
import com.ibm.wps.services.events.EventBroker;
import com.ibm.wps.services.puma.Puma;
import com.ibm.wps.services.vpmapping.VirtualPortalMapping;
import com.ibm.wps.services.vpmapping.VirtualPortalMappingException;
import com.ibm.wps.util.ConcurrentModificationException;
import com.ibm.wps.util.DataBackendException;
import com.ibm.wps.util.LocaleUtils;
import com.ibm.wps.util.ObjectIDConstants;
import com.ibm.ws.wmm.datatype.impl.MemberFactory;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.security.auth.Subject;

/**
 * Adds user-specific attribute accessors, group lookup and password checks to the shared principal
 * state. That state comes from the superclass: member, iDescriptor, id, iObjectId,
 * attributeSubset, iVpCache and isSpecialUserGroup. The anonymous-wrapper methods run their
 * attribute access inside AccessController.doPrivileged. They swallow backend exceptions and
 * return null, zero or an empty result. The typed getters and setters instead let those exceptions
 * propagate.
 */
public class User extends Principal implements Serializable, java.security.Principal, org.apache.jetspeed.portlet.User, com.ibm.portal.puma.User
{
	private static final String COPYRIGHT =
		"Licensed Materials - Property of IBM, 5724-E76 and 5655-R17, (C) Copyright IBM Corp. 2001, 2006 - All Rights reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * One logger is shared by all instances. Every trace call below is guarded by isLogging, so
	 * argument strings such as concatenated member dumps are only built when that level is
	 * enabled.
	 */
	private static final Logger cLogger = LogManager.getLogManager().getLogger(User.class);

	/**
	 * store subject
	 */
    private Subject subject;

	/**
	 * cache vp/users groups results
	 */
	private Map iVPGroupCache;
	/**
	 * Both maps are keyed by realm name, or by NO_REALM when no realm is known. Each value is the
	 * group list returned by the Puma service for that realm. They stay null until getGroups or
	 * getNestedGroups first runs. clone copies them with Hashtable.clone, which is shallow, so the
	 * cached lists themselves are shared with the copy.
	 */
	private Map iVPNestedGroupCache;


	/**
	 * virtual Portal caches should be cleared, if the Session User changes.
	 */
	public static ThreadLocal clearCacheForSessionUser = new ThreadLocal()
	{
		// Each thread starts with FALSE, so group caches are reused until invalidateCache on that
		// thread sets the flag to TRUE. checkAndUpdateCacheForCurrentVP then clears the maps on
		// every lookup while the flag stays TRUE. Nothing shown here sets it back to FALSE.
		protected Object initialValue()
		{
			return Boolean.FALSE;
		}
	};

    /**
	 * Creates new User
	 */
	public User()
	{
		if (cLogger.isLogging(112))
		{
			cLogger.text(112, "ctr1", "default");
		}
        // The no-argument and id-only constructors start with an empty member from the factory, so
        // attribute calls have a member to work on. The member-copy constructors leave member
        // handling to the superclass.
        member = MemberFactory.getInstance((short) 0);
	}

    /**
	 * Creates new User
	 */
	public User(String iId)
	{
		// The id is passed to the superclass first; the member is created afterwards. The factory
		// call does not take this id, unlike setId, which builds an identifier from it.
		super(iId);
		if (cLogger.isLogging(112))
		{
			cLogger.text(112, "ctr2", iId);
		}
        member = MemberFactory.getInstance((short) 0);
	}

	public User(Member iToC, PrincipalDescriptor iDescriptor, StringSet iAttributeNames, String id)
	{
	    super(iToC, iDescriptor, iAttributeNames, id);
		if (cLogger.isLogging(112))
		{
			cLogger.text(112, "ctr3", "p1=" + iToC + " p2=" + iDescriptor + " p3=" + iAttributeNames + " p4=" + id);
		}
	}

	public User(
		Member iMemberToCopy,
		PrincipalDescriptor iDescriptor,
		StringSet iAttributeNames,
		String id,
		ObjectID iOID)
	{
		super(iMemberToCopy, iDescriptor, iAttributeNames, id, iOID);
		if (cLogger.isLogging(112))
		{
			cLogger.text(112, "ctr4", "p1=" + iMemberToCopy + " p2=" + iDescriptor + " p3=" + iAttributeNames + " p4=" + id + " p5=" + iOID);
		}
	}

    /**
	 * Returns user descriptor
	 *
	 */
	public PrincipalDescriptor getDescriptor() throws DataBackendException
	{
		// Uses the cached descriptor when one exists and only goes to the backend when none is
		// loaded yet.
		return getDescriptor(false);
	}

    /**
	 * Returns user descriptor and if indicated forces a reload
	 * from the Data Backend
	 */
	public PrincipalDescriptor getDescriptor(boolean iReload) throws DataBackendException
	{
		// With iReload true the backend is always queried, even if a descriptor is already held.
		// With iReload false a held descriptor is returned without locking.
		if (cLogger.isLogging(110)) { cLogger.entry(110, "getDescriptor()", Boolean.valueOf(iReload)); }

        // If no descriptor or reload requested then load a new descriptor from the back end
        if ( iDescriptor == null || iReload )
        {
            // Without an id there is nothing to look the descriptor up by. In that case null is
            // returned and iDescriptor stays unset, so a later call after setId can still load it.
            if ( this.id == null ) {
                return null;
            } else {
                // descriptor not loaded. Load from data backend using object id
                synchronized( this ) {
                    // check again, since either retrieved by another thread or no required any more
                    if ( iDescriptor == null || iReload )
                    {
                        // Lookup order is: the object id through the descriptor home, else the
                        // member identifier through Puma.findPrincipalByIdentifier, else the plain
                        // id through Puma.findUserById. The two last paths delegate to the found
                        // principal's own getDescriptor, which may load it in turn.
                        PrincipalDescriptorHome lHome = (PrincipalDescriptorHome) ResourceHomeFactory.getResourceHome( PrincipalDescriptorHome.class, null );
                        try
                        {
                            if ( iObjectId != null ) {
                                if ( cLogger.isLogging( 112 ) ) { cLogger.text( 112, "getDescriptor() ", "ObjectID set, but Descriptor not loaded oid=" + iObjectId.toString()); }
                                // The home's find result is cast to PrincipalDescriptor and
                                // stored. The next call without reload returns it directly.
                                iDescriptor = (PrincipalDescriptor)lHome.find( iObjectId );
                            }
                            else {
                                if ( cLogger.isLogging( 112 ) ) { cLogger.text( 112, "getDescriptor() ", "No ObjectID given create a new Object for id " + id); }
                                // Both the member and its identifier must be non-null to use the
                                // identifier path. Otherwise the id-based service lookup is used.
                                if ( member != null && member.getMemberIdentifier() != null )
                                {
                                    if ( cLogger.isLogging( 112 ) ) { cLogger.text( 112, "getDescriptor() ", "member available use member=" + member + "for id resolving" ); }
                                    iDescriptor = ((Principal)Puma.findPrincipalByIdentifier( member.getMemberIdentifier() ) ).getDescriptor();
                                }
                                else
                                {
                                    if ( cLogger.isLogging( 112 ) ) { cLogger.text( 112, "getDescriptor() ", "no member available calling service" ); }
                                    iDescriptor = Puma.findUserById( id ).getDescriptor();
                                }
                            }
                        }
                        catch (MemberNotFoundException mfne)
                        {
                            if ( cLogger.isLogging( 112 ) ) { cLogger.text( 112, "getDescriptor() ", "Error during User creation" ); }
                            // Each of the four checked exceptions is wrapped in a new
                            // DataBackendException with the original as cause. Callers therefore
                            // see a single exception type from this method, and a
                            // DataBackendException from the home arrives wrapped one level deeper.
                            throw new DataBackendException( Messages.DATA_BACKEND_EXCEPTION_1, new Object[]{mfne.toString()} , mfne );
                        } catch (InvalidMemberIdException imie)
                        {
                            if ( cLogger.isLogging( 112 ) ) { cLogger.text( 112, "getDescriptor() ", "Error during User creation" ); }
                            throw new DataBackendException( Messages.DATA_BACKEND_EXCEPTION_1, new Object[]{imie.toString()} , imie );
                        }
                        catch (SchemaViolationException sve)
                        {
                            if ( cLogger.isLogging( 112 ) ) { cLogger.text( 112, "getDescriptor() ", "Error during User creation" ); }
                            throw new DataBackendException( Messages.DATA_BACKEND_EXCEPTION_1, new Object[]{sve.toString()} , sve );
                        }
                        catch (DataBackendException dbe)
                        {
                            if ( cLogger.isLogging( 112 ) ) { cLogger.text( 112, "getDescriptor() ", "Error during User creation" ); }
                            throw new DataBackendException( Messages.DATA_BACKEND_EXCEPTION_1, new Object[]{dbe.toString()} , dbe );
                        }
                    }
                    else
                    {
                        // This branch is reached when another thread filled iDescriptor between
                        // the unsynchronized check and taking the lock. It returns without the
                        // exit trace.
                        return iDescriptor;
                    }
                }
            }
        }
        if (cLogger.isLogging(110)) { cLogger.exit(110, "getDescriptor() " + iDescriptor); }
        return iDescriptor;
	}

    /**
     * Return a list of Group objects that this User belongs to
     */
    public List getGroups() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        // The map is created on first use with initial capacity 4. A user that never asks for
        // groups keeps both maps null, which invalidateCache and clone tolerate.
        if (iVPGroupCache == null) {
            iVPGroupCache = new Hashtable(4);
        }
        // The realm-keyed map is passed in together with the flag that selects direct-group
        // lookup, so both public methods share one cache routine.
        return checkAndUpdateCacheForCurrentVP(iVPGroupCache, false);
    }

     /**
      * Return a list of nested Group objects that this User belongs to
      */
     public List getNestedGroups() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
     {
        if (iVPNestedGroupCache == null) {
            iVPNestedGroupCache = new Hashtable(4);
        }
        // Same routine as getGroups, but with the nested map and the nested flag, so the two
        // results never overwrite each other.
        return checkAndUpdateCacheForCurrentVP(iVPNestedGroupCache, true);
     }

    /**
     * interface com.ibm.portal.puma.User
     */
    public synchronized void invalidateCache()
    {

        // refresh group cache
        if (iVPNestedGroupCache != null)
		    iVPNestedGroupCache.clear();
		// Both maps are emptied in place, so the next getGroups or getNestedGroups call for any
		// realm goes back to the Puma service. The event carries iObjectId, which may be null for
		// a user without an object id.
		if (iVPGroupCache != null)
		    iVPGroupCache.clear();

        //create event
        InvalidatePrincipalCacheEventListener lListener = (InvalidatePrincipalCacheEventListener)EventBroker.getTrigger(InvalidatePrincipalCacheEventListener.class);
        //trigger event
        lListener.invalidateCachesCalled( iObjectId );

        // Setting the thread-local flag makes later group lookups on this thread clear the caches
        // before reading, including lookups on other User instances.
        clearCacheForSessionUser.set(Boolean.TRUE);

    }

	/**
	 * Return user mail address
	 */
	public String getMail() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
	{
		// Reads the single string value of the directory attribute. get is reached through the
		// superclass helper, which can trigger a fetch when that attribute is not in the loaded
		// subset.
		return getAttributeAsString("ibm-primaryEmail");
	}

    /**
     * get User's last name.
     */
    public String getSurName() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString("sn");
    }

    /**
     * get User's preferredLanguage.
     */
    public Locale[] getPreferredLanguage()
        throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        // A missing attribute yields an empty array rather than null, so callers can iterate
        // without a null check. A present value is handed to LocaleUtils.parseLocales, which may
        // hold several locales in one string.
        String lang = getAttributeAsString("preferredLanguage");
        if(lang == null)
            return new Locale[0];
        else
            return LocaleUtils.parseLocales(lang);
    }

    /**
     * Sets User's first name
     */
    public void setGivenName( final String givenName )
    {
    	// The write runs privileged, and any exception is only logged at level 100, not thrown.
    	// Unlike setSurName, a failed setGivenName is therefore invisible to the caller.
    	AccessController.doPrivileged(new PrivilegedAction()
    	        {
    	           public Object run()
    	           {
    	              try
    	              {
    	                  //use put instead of set for caching facility
    	                  put("givenName", givenName);
    	              }
    	              catch (Exception x)
    	              {
    	                  cLogger.text(100, "setGivenName", null , x);
    	              }
    	              // The action has no result; doPrivileged needs a return value, so null is
    	              // returned.
    	              return null;
    	           }
    	         });

    }

    /**
     * set User's preferredLanguage.
     */
    public void setPreferredLanguage(String preferredLanguage)
        throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        //use put instead of set for caching facility
        put("preferredLanguage", preferredLanguage);
    }

    /**
     * set User's email
     */
    public void setMail(String iMail) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
    	//use put instead of set for caching facility
        put("ibm-primaryEmail", iMail);
    }

    /**
     * set User's last name
     */
    public void setSurName(String iSurName) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        //use put instead of set for caching facility
        put("sn", iSurName);
    }

    /**
     * set user's password
     */
    public void setPassword(String iPassword) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        //use put instead of set for caching facility
        put("userPassword", iPassword);
    }

    /**
     * Get name of User from the default search attribute.
     */
    public String getName()
    {
        // An anonymous user has no directory attributes to read, so the id is returned directly.
        // For all other users the value of the configured default search attribute is returned. If
        // reading it throws a WpsException, the raw id field is returned instead.
        try {
            // check if this is the anonymous user
            if ( isSpecialUserGroup )
            {
                return getID();
            }
            else
            {
                // The attribute name comes from UserManager configuration, so the name returned
                // depends on that setting, for example uid or cn.
                return getAttributeAsString( UserManager.instance().getDefaultSearchAttribute() );
            }
        }
        catch( WpsException e ) {
            return id;
        }
    }

    /**
     * set user ID
     */
    public void setUid(String iUid) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        //use put instead of set for caching facility
        put("uid", iUid);
    }

    /**
     * get user ID
     */
    public String getUid() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        // Reads the same uid attribute that setUid and setUserID write.
        return getAttributeAsString("uid");
    }

    /**
     * get business category of user
     *
     */
    public String getBusinessCategory() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "businessCategory" );
    }
    /**
     * get department number
     */
    public String getDepartmentNumber() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "departmentNumber" );
    }
    /**
     * get empolyeenumber
     */
    public String getEmployeeNumber() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "employeeNumber" );
    }
    /**
     *    * get employeetype    */
    public String getEmployeeType() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "employeeType" );
    }
    /**
     *    * get facsimile telephone number    */
    public String getFacsimileTelephoneNumber() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "facsimileTelephoneNumber" );
    }
    /**
     * get home phone
     */
    public String getHomePhone() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "homePhone" );
    }

    /**
     *    * get home addres   */
    public String getHomePostalAddress() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "homePostalAddress" );
    }

    /**
     * get localitiy name
     */
    public String getLocalityName() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        // The short attribute name l is the directory's locality attribute, matching
        // setLocalityName.
        return getAttributeAsString( "l" );
    }

    /**
     * get manager
     */
    public String getManager() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "manager" );
    }

    /**
     *  get mobile
     */
    public String getMobile() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "mobile" );
    }
    /**
     * get pager number
     */
    public String getPager() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "pager" );
    }

    /**
     * get postal address
     */
    public String getPostalAddress() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "postalAddress" );
    }

    /**
     * get postal code
     */
    public String getPostalCode() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "postalCode" );
    }

    /**
     * get room number
     */
    public String getRoomNumber() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "roomNumber" );
    }

    public String getSt() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        // Reads the st attribute, which setSt writes.
        return getAttributeAsString( "st" );
    }

    public String getStreet() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "street" );
    }

    public String getTelephoneNumber() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "telephoneNumber" );
    }

    public String getTitle() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return getAttributeAsString( "title" );
    }

    public void setBusinessCategory(String iBusinessCategory) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        // Like the other setters, this goes through put, so a partially loaded user is fetched in
        // full before the new value is written.
        put( "businessCategory", iBusinessCategory);
    }


    public void setDepartmentNumber(String iDepartmentNumber) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "departmentNumber", iDepartmentNumber);
    }

    public void setEmployeeNumber(String iEmployeeNumber) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "employeeNumber", iEmployeeNumber);
    }

    public void setEmployeeType(String iEmployeeType) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "employeeType", iEmployeeType);
    }
    public void setFacsimileTelephoneNumber(String iFacsimileTelephoneNumber) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "facsimileTelephoneNumber", iFacsimileTelephoneNumber);
    }
    public void setHomePhone(String iHomePhone) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "homePhone", iHomePhone);
    }
    public void setHomePostalAddress(String iHomePostalAddress) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "homePostalAddress", iHomePostalAddress);
    }
    public void setLocalityName(String iLocalityName) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "l", iLocalityName);
    }
    public void setManager(String iManager) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "manager", iManager);
    }
    public void setMobile(String iMobile) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "mobile", iMobile);
    }
    public void setPager(String iPager) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "pager", iPager);
    }
    public void setPostalAddress(String iPostalAddress) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "postalAddress", iPostalAddress);
    }
    public void setPostalCode(String iPostalCode) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "postalCode", iPostalCode);
    }
    public void setRoomNumber(String iRoomNumber) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "roomNumber", iRoomNumber);
    }
    public void setSt(String iSt) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "st", iSt);
    }
    public void setStreet(String iStreet) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "street", iStreet);
    }
    public void setTelephoneNumber(String iTelephoneNumber) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "telephoneNumber", iTelephoneNumber);
    }
    public void setTitle(String iTitle) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        put( "title", iTitle);
    }

	/*
	 * Verify if the provided password is the correct one for this principal.
	 * Return true if the password is correct.
	 */
	public boolean verifyPassword(String password) throws
    MemberNotFoundException,
    InvalidMemberIdException,
    SchemaViolationException,
    DataBackendException
	{
		// Copies the string into a char array and delegates, so both overloads share one backend
		// check. A null password throws NullPointerException on the length call before the service
		// is reached.
		char[] passwordChars = new char[password.length()];
        password.getChars(0,password.length(),passwordChars,0);

		// check with backend service
		return verifyPassword(passwordChars);
    }

    /**
     * Verify the provided password with the backend service.
	 */
	public boolean verifyPassword(char[] password) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
	{
		// check with backend service
		return UserManager.getPumaService().verifyPassword(this, password);
	}

	/**
	 * set subject
	 */
	public void setSubject(Subject s)
	{
		// The subject is only stored and returned here; no other shown method reads it.
		subject = s;
    }

    public Subject getSubject()
    {
        return subject;
    }

    /**
     * Get value specified by the
     *   value class.
     *
     * a List of Object
     */
    public List getAsList(String iAttributeName) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
    	// A non-null attributeSubset means only those attribute names are loaded. Asking for any
    	// other name triggers a full fetch of this user from the Puma service before the
    	// superclass reads the value. With attributeSubset null, the value is read directly.
    	if (attributeSubset != null && !attributeSubset.contains(iAttributeName))
        {
            if ( cLogger.isLogging(112) )
            {
                cLogger.entry(112, "getAsList/fetch", iAttributeName);
            }

    		// incomplete Member: fetch missing attributes from backend
    		UserManager.getPumaService().fetch(this);

            if ( cLogger.isLogging(112) )
            {
                // The exit trace calls super.getAsList itself, so with tracing on the value is
                // read twice.
                cLogger.exit(112, "getAsList/fetch", super.getAsList(iAttributeName));
            }
        }
    	return super.getAsList(iAttributeName);
    }

    /**
     * get by attribute name
     */
    public Object get(String iAttributeName) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
    	// Same on-demand rule as getAsList: an attribute outside the loaded subset causes the
    	// whole user to be fetched first. A name that is already loaded costs no backend call.
    	if (attributeSubset != null && !attributeSubset.contains(iAttributeName)) 
        {
			if ( cLogger.isLogging(112) )
            {
                cLogger.entry(112, "get/fetch", iAttributeName);
            }

            // some not read yet in fetch. -> fill cache with full user object
    		UserManager.getPumaService().fetch(this);

            if ( cLogger.isLogging(112) )
            {
                cLogger.exit(112, "get/fetch", super.get(iAttributeName));
            }
            		
    	}
        // After a fetch the superclass answers from the now-complete member.
        return super.get(iAttributeName);
    }

    /**
     * put single value
     */
    public void put( String iAttributeName, Object iValue ) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        // never write a password value to the trace
        if ( cLogger.isLogging( 112 ) ) { cLogger.entry(112, "put/fetch", new Object[]{iAttributeName, "userPassword".equals(iAttributeName) ? "********" : iValue}); }

		// a set operation may be preceded by a get operation
		if (attributeSubset != null)
		{
		// may be only subset in cache, need to load user before put
		// data back end will take care of adding missing parts
		    UserManager.getPumaService().fetch(this);
		}

		// Whenever attributeSubset is non-null, the fetch above runs before every put, even when
		// the name is already loaded, so the written value lands on a fully loaded member.
		super.put(iAttributeName, iValue);

        if ( cLogger.isLogging( 112 ) ) { cLogger.exit(112, "put/fetch"); }
    }

	// I need to override this one, too, to keep the behavior
	public void add( String iAttributeName, Object iValue ) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        // never write a password value to the trace
        if ( cLogger.isLogging( 112 ) ) { cLogger.entry(112, "add", new Object[]{iAttributeName, "userPassword".equals(iAttributeName) ? "********" : iValue}); }

		// a set operation may be preceded by a get operation
		if (attributeSubset != null)
		{
		// may be only subset in cache, need to load user before put
		// data back end will take care of adding missing parts
			UserManager.getPumaService().fetch(this);
		}

		// Mirrors put: the same fetch-before-write rule and password masking, then the superclass
		// add.
		super.add(iAttributeName, iValue);

        if ( cLogger.isLogging( 112 ) ) { cLogger.exit(112, "add"); }
    }

    /////////////////   JETSPEED interface ////////////////////////////////

    public String     getID()
    {
    	// Runs getId inside doPrivileged so callers from restricted code can read the id.
    	return (String) AccessController.doPrivileged(
        	    new PrivilegedAction()
        	    {
        	       public Object run()
        	       {
                       return getId();
        	       }
        	     }
        	   );
    }

    public String     getUserID()
    {
        return (String) AccessController.doPrivileged(
    	    new PrivilegedAction()
    	    {
    	       public Object run()
    	       {
                    try
                    {
                        // Same rule as getName, except that the anonymous-user check is skipped:
                        // the default search attribute is read, or the id field is returned when a
                        // WpsException occurs.
                        return getAttributeAsString( UserManager.instance().getDefaultSearchAttribute() );
                    }
                    catch (WpsException e)
                    {
                        return id;
                    }
    	       }
    	     }
    	   );
    }

    public String     getFamilyName()
    {
		// Returns the sn attribute through getSurName. A WpsException becomes null, so a caller
		// cannot tell a missing surname from a backend failure.
		return (String) AccessController.doPrivileged(
        	    new PrivilegedAction()
        	    {
        	       public Object run()
        	       {
        	          try
        	          {
                          return getSurName();
                      }
        	          catch (WpsException x)
        	          {
        	              return null;
        	          }
        	       }
        	     }
        	   );


    	}

    public String     getFullName()
    {
        // Returns getCommonName from the superclass, or null on a WpsException.
        return (String) AccessController.doPrivileged(
            	    new PrivilegedAction()
            	    {
            	       public Object run()
            	       {
            	          try
            	          {
                              return getCommonName();
                          }
            	          catch (WpsException x)
            	          {
            	              return null;
            	          }
            	       }
            	     }
            	   );
    }

    public String     getNickName()
    {
        // nickName is read and written only through this getter and setNickName. Errors map to
        // null.
        return (String) AccessController.doPrivileged(
                new PrivilegedAction()
                {
                   public Object run()
                   {
                      try
                      {
                        return getAttributeAsString("nickName");
                      }
                      catch (WpsException x)
                      {
                          return null;
                      }
                   }
                 }
               );
    }

    /**
     * Returns first name of user.
     */
	public String     getGivenName()
	{
        // Reads the givenName attribute written by setGivenName, with null on a WpsException.
        return (String) AccessController.doPrivileged(
                new PrivilegedAction()
                {
                   public Object run()
                   {
                      try
                      {
                        return getAttributeAsString("givenName");
                      }
                      catch (WpsException x)
                      {
                          return null;
                      }
                   }
                 }
               );
	}


    public long getLastLoginTime()
    {
    	// The Long returned by the privileged action is unboxed at the end, so every path must
    	// return a Long and never null. Each failure path returns 0.
    	return  ((Long) AccessController.doPrivileged(
                new PrivilegedAction()
                {
                   public Object run()
                   {
                      try
                      {

					      // Loads the descriptor only when none is held. getDescriptor may still
					      // leave it null when id is null.
					      if ( iDescriptor == null )
                          {
                            getDescriptor();
                          }

                        // Returns 0 for both no descriptor and no recorded login time. A caller
                        // cannot tell these apart from a real login at epoch 0.
                        if (iDescriptor == null)
                        	return new Long(0);

					    if (iDescriptor.getLastLoginTime() == null)
                        	return new Long(0);

                        // The descriptor's date is converted to milliseconds since the epoch
                        // through getTime.
                        return new Long(iDescriptor.getLastLoginTime().getTime());
                      }
                      catch (Exception x)
                      {
                            cLogger.text(100, "getLastLoginTime", null, x);
                            // Any exception, including a DataBackendException from getDescriptor,
                            // is logged and mapped to 0.
                            return new Long(0);
                      }
                   }
                 }
               )).longValue();
    }

    public Object getAttribute(final String name)
    {
        	return AccessController.doPrivileged(
                    new PrivilegedAction()
                    {
                       public Object run()
                       {
                          try
                          {
                              // Goes through this class's get, so an unloaded attribute triggers a
                              // fetch. Any failure is logged and null is returned.
                              return get(name);
                          }
                          catch (Exception x)
                          {
                              cLogger.text(100, "getAttribute", null , x);
                              return null;
                          }
                       }
                     }
                   );

    }

    public Enumeration getAttributeNames()
    {
		// Any exception from keys is logged and replaced by an empty enumeration, so callers never
		// receive null here.
		return (Enumeration) AccessController.doPrivileged(
                new PrivilegedAction()
                {
                   public Object run()
                   {
                      try
                      {
                          return keys();
                      }
                      catch (Exception x)
                      {
                          cLogger.text(100, "getAttributeNames", null , x);
                          return Collections.enumeration(Collections.EMPTY_LIST);
                      }
                   }
                 }
               );
    }

    public void setUserID(final String name)
    {
    	AccessController.doPrivileged(
                new PrivilegedAction()
                {
                   public Object run()
                   {
                      try
                      {
                          // Writes the uid attribute directly through put, the same attribute as
                          // setUid, but swallows and logs errors instead of throwing.
                          put("uid" , name);
                      }
                      catch (Exception x)
                      {
                          cLogger.text(100, "setUserID", null , x);
                      }
                      return null;
                   }
                 }
               );
    }

    public void setFamilyName(final String name)
    {
    	AccessController.doPrivileged(
                new PrivilegedAction()
                {
                   public Object run()
                   {
                      try
                      {
                          // Delegates to setSurName, so the value goes to the sn attribute.
                          // Exceptions are only logged.
                          setSurName(name);
                      }
                      catch (Exception x)
                      {
                          cLogger.text(100, "setFamilyName", null , x);
                      }
                      return null;
                   }
                 }
               );
    }

    public void setNickName(final String name)
    {
    	AccessController.doPrivileged(
                new PrivilegedAction()
                {
                   public Object run()
                   {
                      try
                      {
                          put("nickName", name);
                      }
                      catch (Exception x)
                      {
                          cLogger.text(100, "setNickName", null , x);
                      }
                      return null;
                   }
                 }
               );
    }

	public void setAttribute(final String name, final Object value)
	{
    	// Writes an arbitrary attribute by name. Schema or backend errors from put are logged, and
    	// the call returns normally.
    	AccessController.doPrivileged(
                new PrivilegedAction()
                {
                   public Object run()
                   {
                      try
                      {
                          put(name, value);
                      }
                      catch (Exception x)
                      {
                          cLogger.text(100, "setAttribute", null , x);
                      }
                      return null;
                   }
                 }
               );
	}

	public void store() throws AttributeNotDefinedException, MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, ConcurrentModificationException, DataBackendException
	{
        // The service's sync receives the whole user, including any values added by put or add
        // since the last load.
        UserManager.getPumaService().sync(this);
	}

	/**
	 * Returns true unconditionally, independent of the backend.
	 */
	public boolean isModifiable()
	{
		// by now always modifiable
		return true;
	}

	/**
	 * Returns true for every user, whether or not a login time exists.
	 */
	public boolean hasLoggedIn()
	{
		// by now always true
		return true;
	}

	/**
	 * Besides storing the object id, this recomputes isSpecialUserGroup. A null id or any id other
	 * than the anonymous-user constant clears the flag. That flag makes getName return the id
	 * instead of reading attributes.
	 */
	public void setObjectID (ObjectID iObjectID)
	{
        // check if this is the anonymous user
        if ( iObjectID != null && iObjectID.equals( ObjectIDConstants.ANONYMOUS_USER )  )
        {
            isSpecialUserGroup = true;
        }
        else
        {
            isSpecialUserGroup = false;
        }

		iObjectId = iObjectID;
	}


    public void addVPvisited( ObjectID objectID )
    {
    	// Records a virtual portal id as one where this user is known to exist, so existsInVP
    	// answers from the list without a service call.
    	iVpCache.add(objectID);
    }

    /**
     * Returns if the User exists in the realm of the given virtual portal.
     */
    public boolean existsInVP (ObjectID objectID)
    {
      boolean existsInVP = false;
  	  // Only positive answers are cached. A user not found in a realm is checked against the
  	  // service again on every call.
  	  if (iVpCache.contains(objectID))
      {
          existsInVP = true;
      }
  	  else
      {
        	try
            {
                // The portal id is mapped to its realm, and the service is asked whether the
                // member's distinguished name exists in that realm.
                existsInVP =
                UserManager.getPumaService().existsUserInRealm(
                    VirtualPortalMapping.getRealmForVirtualPortalID(objectID),
                    this.getMember().getMemberIdentifier().getMemberDN());
                if (existsInVP)
     	        iVpCache.add(objectID);
            }
        	catch (DataBackendException e)
            {
        	    // Each of the four caught exceptions is logged, and the method returns false, the
        	    // value set before the try.
        	    cLogger.text(100,"existsInVP(ObjectID)", "Exception occured during WP check", e);
            }
          catch (VirtualPortalMappingException e)
          {
            cLogger.text(100,"existsInVP(ObjectID)", "Exception occured during WP check", e);
          }
          catch (InvalidMemberIdException e)
          {
            cLogger.text(100,"existsInVP(ObjectID)", "Exception occured during WP check", e);
          }
          catch (SchemaViolationException e)
          {
            cLogger.text(100,"existsInVP(ObjectID)", "Exception occured during WP check", e);
          }
      }
      return existsInVP;
    }

    ///////////////////////////////////////////////////////////////////////

    /**
     * This method checks the given group cache if any result for the
     * current realm exists.
     * It then returns the these results if they exist, otherwise
     * retrieves the results from the backend services and caches this
     * result. It then returns a copy of the list of groups.
     *
     *  @param pCache Map containing Lists of groups per realm
     *  @param pNested specifies nested groups (true) or direct groups (false)
     */
    private List checkAndUpdateCacheForCurrentVP(Map pCache, boolean pNested) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
    	// Cached per realm: the realm comes from the current virtual portal mapping, so the same
    	// User can hold different group lists for different portals.
    	if (cLogger.isLogging(112) ) { cLogger.entry(112, "checkAndUpdateCacheForCurrentVP("+pCache+","+pNested+")"); }

        List lResult = null;
        String lRealm = null;
        // When this thread's flag is TRUE, both caches are emptied before lookup, and
        // invalidateCache sets the flag to TRUE again.
        if (clearCacheForSessionUser.get().equals(Boolean.TRUE))
        {
            invalidateCache();
        }

        try
        {
            // A mapping failure is only traced, leaving lRealm null so that it falls into the
            // NO_REALM key below rather than aborting the lookup.
            lRealm = com.ibm.wps.services.vpmapping.VirtualPortalMapping.getRealm();
        }
        catch (VirtualPortalMappingException e)
        {
            if ( cLogger.isLogging(112) )
            {
                cLogger.text(112, "checkAndUpdateCacheForCurrentVP", "Exception occured on service call. will return empty list " + e);
            }
        }

        if (lRealm == null)
        {
            // NO_REALM is a shared key for all lookups without a realm, so a failed realm lookup
            // and a deployment without realms use the same cache slot.
            lRealm = NO_REALM;
            if ( cLogger.isLogging( 112 ) )
            {
                cLogger.text( 112, "checkAndUpdateCacheForCurrentVP", "no realm so use special string" );
            }
        }


       /*
        * caching is seperated per group / realm.
        * as we have loaded it not, we now check if this group is in in the relavant group cache
        */

        // check the group cache for results
        final boolean bUseExternalUsers = Config.getParameters().getBoolean("external.users.enabled", false);
        // With the external.users.enabled parameter true, the cache is neither read nor written,
        // so every call goes to the Puma service. The default is false.
        if (!bUseExternalUsers)
        {
            lResult = (List)pCache.get(lRealm);
            if ( cLogger.isLogging( 112 ) )
            {
                cLogger.text( 112, "checkAndUpdateCacheForCurrentVP", "got groups from cache: " + lResult );
            }
        }

        // Only a miss, or the bypass above, reaches the service. For example, a first getGroups
        // under realm r1 calls findGroupByUser and stores the list under r1. A second call returns
        // a copy of that list without a backend call.
        if ( lResult == null )
        {
                if (pNested)
                {
                    lResult = UserManager.getPumaService().findNestedGroupByUser( this );
                }
                else
                {
                    lResult = UserManager.getPumaService().findGroupByUser( this );
                }

                // The result is stored as returned. A null result is also stored under the realm,
                // so the next lookup sees a miss again.
                if (!bUseExternalUsers)
                {
                    // sync to internal cache
                    pCache.put( lRealm, lResult);

                    if ( cLogger.isLogging( 112 ) )
                    {
                        cLogger.text( 112, "getGroups()", "added VP with ID" + lRealm + " to internal cache " + pCache );
                    }
                }
        }
        if ( cLogger.isLogging( 112 ) )
        {
            cLogger.exit( 112, "checkAndUpdateCacheForCurrentVP", lResult );
        }

        // return result
        return (List)((Vector)lResult).clone();
    }

    public void setFromList(String iAttributeName, List iValue) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        // check if fetched on demand
        get( iAttributeName );
        // The get first forces a fetch when this attribute is outside the loaded subset, so the
        // list is set on a complete member.
        super.setFromList( iAttributeName, iValue );
    }

    public void reload() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        User lRefreshedUser = null;
        // Looks up by object id when one is set, otherwise by the plain id. With neither set, or
        // with no user found, the method returns without changing anything.
        if ( iObjectId != null )
        {
            lRefreshedUser = Puma.findUserById( iObjectId );
        }
        else  if ( id != null)
        {
            lRefreshedUser = Puma.findUserById( id );
        }

        if ( lRefreshedUser == null )
        {
            return;
        }

        // ensure all internal data is also loaded from back end
        this.member = lRefreshedUser.getMember();
        // The member, descriptor and loaded attribute set are all taken from the freshly found
        // user, so later get calls fetch only names absent from that member.
        this.iDescriptor = lRefreshedUser.getDescriptor();
        this.attributeSubset = member.getAttributeNames();
        // Group caches and dependent caches are invalidated last, so the next group lookups run
        // against the refreshed member.
        this.invalidateCache();
    }

    /**
    * override setId to ensure member will be
    * created if not yet set
    */
    public void setId(String id) throws PrincipalUpdateException
    {
        // The superclass sets the id first. A missing member is then created with an identifier
        // built from the new id, which the getDescriptor identifier path can use. An existing
        // member keeps its identifier.
        super.setId(id);
        // in case not yet set, create member and set identifier
        if (member == null)
        {
            member = MemberFactory.getInstance( (short) 0, MemberIdentifierFactory.getInstance(id, null) );
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.puma.User#setVPid(com.ibm.portal.ObjectID)
     */
    public void setVPid(ObjectID vpID)
    {
        // A null portal id is ignored. Any other id is added to the list without a duplicate
        // check, so the same portal can appear more than once.
        if (vpID != null)
        {
            iVpCache.add(vpID);
        }
    }

    /**
     *  (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone()
    {
        // clone member first
        Member tmpMember = MemberFactory.getInstance( member.getMemberType(), member.getMemberIdentifier() );

        // Builds a new member of the same type and identifier, then copies each attribute that has
        // a non-null value list. Attributes with null values are left out of the copy.
        StringIterator iterator = member.getAttributes().getAttributeNames().iterator();
        while (iterator.hasNext())
        {
            // get memberattribute
            Attribute a = member.getAttribute( (String)iterator.next() );
            String attributeName = a.getName();
            java.util.List attributeValues = a.getValues();

            // only attributes with values are copied
            com.ibm.websphere.wmm.datatype.Attribute attribute = null;
            if (attributeValues != null)
            {
                attribute = AttributeFactory.getInstance(attributeName,attributeValues);
            }

            if (attribute != null)
            {
                tmpMember.addAttribute(attribute);
            }

        }
        // The parent identifier is copied separately because it is not among the copied
        // attributes.
        tmpMember.setParentMemberIdentifier( member.getParentMemberIdentifier() );
        // clone cache
        User returnUser = new User( tmpMember, this.iDescriptor, this.attributeSubset, this.id, this.iObjectId );
        // The clone shares the descriptor object but gets its own anonymous-user flag, copied here
        // rather than recomputed from the object id.
        returnUser.isSpecialUserGroup = this.isSpecialUserGroup;
        if ( iVpCache != null )
        {
            // The portal list and both group maps are copied shallowly, so adding a portal or
            // realm to the clone does not affect this user. The group lists inside the maps remain
            // shared.
            returnUser.iVpCache = (List)((ArrayList)iVpCache).clone();
        }

        if ( iVPGroupCache != null )
        {
            returnUser.iVPGroupCache = (Map)((Hashtable)iVPGroupCache).clone();
        }

        if (iVPNestedGroupCache != null)
        {
            returnUser.iVPNestedGroupCache = (Map)((Hashtable)iVPNestedGroupCache).clone();
        }

        // The copy is built with the five-argument constructor, so it keeps this user's object id
        // and loaded attribute subset.
        return returnUser;
    }

}
