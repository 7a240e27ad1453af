package com.ibm.wps.puma;

import com.ibm.portal.ObjectID;
import com.ibm.portal.puma.AttributeAlreadySetException;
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
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.puma.util.PumaDNHelper;
import com.ibm.wps.services.puma.Puma;
import com.ibm.wps.util.DataBackendException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Base for portal users and groups backed by a member record. Equality and hashing go by object
 * id, and attribute access reads and writes the backing member directly.
 */
public abstract class Principal implements Serializable, com.ibm.portal.puma.Principal
{
    protected PrincipalDescriptor iDescriptor;
    protected Member    member;
    protected StringSet attributeSubset;
    protected String    id;
    protected ObjectID  iObjectId;
    protected List      iVpCache;
    
    protected static String NO_REALM = "vp_no_realm_realm";
    
    private static String commonNameAttribute = "cn";
	protected boolean isSpecialUserGroup = false;
    private boolean   isExternal = false;
    
    /**
     * The class is looked up by name once and cached in principalClass. A missing class surfaces
     * as NoClassDefFoundError.
     */
    protected final static Logger cLogger = LogManager.getLogManager().getLogger(Principal.principalClass == null ? (Principal.principalClass = classForName("com.ibm.wps.puma.Principal")) : Principal.principalClass);

    public Principal()
    {
        this.id = null;
        iVpCache = new ArrayList(4);
    }
     
    public Principal(String id)
    {
        this.id = id;
        iVpCache = new ArrayList(4);
        // isExternal is derived from the id here and again in setId. Nothing else recomputes it.
        isExternal = isExternal(id);
    }
    
    public Principal(Member member, PrincipalDescriptor descriptor, StringSet attributeSubset, String id)
    {
        // this(id) sets id and isExternal first. The descriptor must be non-null because its
        // object id is read below.
        this(id);
        this.member = member;
        this.iDescriptor = descriptor;
        this.attributeSubset = attributeSubset;
        iVpCache = new ArrayList(4);
        iObjectId = descriptor.getObjectID();
    }
    
    public Principal(Member member, PrincipalDescriptor descriptor, StringSet attributeSubset, String id, ObjectID oid)
    {
        this(id);
        this.member = member;
        this.iDescriptor = descriptor;
        // The object id comes from the argument rather than the descriptor, so this constructor
        // never dereferences the descriptor.
        this.iObjectId = oid;
        iVpCache = new ArrayList(4);
        this.attributeSubset = attributeSubset;
    }

    /**
     * Returns the object id for this principal.
     * Load the descriptor if it isn't already loaded
     */
    public ObjectID getObjectID()
    {
        // Resolves the object id lazily through the subclass's getDescriptor. A missing descriptor
        // or a backend failure yields null; the failure is only logged, never thrown.
        if (iObjectId == null)
        {
            try
            {
                getDescriptor();
            	if (iDescriptor == null) {
            		return null;
            	}
                iObjectId = this.iDescriptor.getObjectID();
            }
            catch ( DataBackendException dbe )
            {
                cLogger.text(100,"Exception occured during getObjectId()", dbe.getLocalizedMessage());
            }
        }
        return iObjectId;
    }
    
    public abstract List getNestedGroups() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;
    public abstract List getGroups() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

    public List getAsList(String attributeName) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException {
        Attribute	attribute;

        attribute = member.getAttribute(attributeName);
        // An absent attribute and an attribute with no values both give null, never an empty list.
        // A member must be set before any attribute access.
        if (attribute == null) {
        	return null;
        }
        
        List	l = attribute.getValues();
        if (l.isEmpty()) {
        	return null;
        }
        
        return l;
    }

    public void setFromList(String attributeName, List l) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException {
        Attribute	attribute;        
        attribute = member.getAttribute(attributeName);
        if (attribute == null) {
        	// Creates the attribute when absent; otherwise all existing values are replaced by the
        	// list.
        	member.addAttribute(AttributeFactory.getInstance(attributeName, l));
        }
        else {
        	attribute.setValues(l);
        }
    }

    public Object get(String attributeName) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException {
    	List	      l;
        
        // Only the first value is returned, so further values of a multi-valued attribute are not
        // visible here.
        l = this.getAsList(attributeName);
        if (l == null) {
        	return null;
        }
        
        /*
         * Return first element in list.
         */
        return l.get(0);
    }

    protected String getAttributeAsString(String attributeId) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException {
		Object value;

		value = this.get(attributeId);
		if (value == null) {
			return null;
		}
		
		return value.toString();
    }

    public void setMember(Member member) 
    {
        this.member = member;
        // A null subset makes isAttributeLoaded report every attribute as loaded.
        attributeSubset = null;
    }
    
    public void setMember(Member member, StringSet ss)
    {
        this.member = member;
        attributeSubset = ss;
    }
    
    abstract public PrincipalDescriptor getDescriptor() throws DataBackendException; 
    abstract public void invalidateCache();
    
    public void setDescriptor(PrincipalDescriptor descriptor)
    {
        iDescriptor = descriptor;
    }
    
    /**
    * This method returns the common name of the user/group
    */
    public String getCommonName() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException {
    	return getAttributeAsString(commonNameAttribute);     
    }
    
     /**
     * This method returns the identifier for this principal.
     *
     * @return  the fully qualified name (FQN) of the user/group
     */
    public String getId()
    {
		return id;
    }
    
     /**
     * Gets a list of the attribute names for this principal.
     *
     * @return an enumeration of the keys used to index the attributes
     * for this principal
     * 
     */
    public Enumeration keys()
    {
		Vector v = new Vector();
		StringIterator	iter;
		
		// Names are copied into a Vector, so the returned enumeration is a snapshot and does not
		// follow later member changes.
		iter = member.getAttributes().getAttributeNames().iterator();
		while (iter.hasNext()) {
			v.add(iter.next());
		}
		
		return v.elements();
    }

    /**
     * Modifies or adds an attribute with the given values.
     *
     * @param attributeName   Name of the attribute
     * @param value the value that is to be associated with the key.
     * @exception MemberNotFoundException If the principal does not exist.
     * 
     */
    public void put(String  attributeName, 
					Object  value
					) 
	throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
	{
		Attribute	attribute;        
		attribute = member.getAttribute(attributeName);
		if (attribute == null) {
			member.addAttribute(AttributeFactory.getInstance(attributeName, value));
		}
		else {
			attribute.setValue(value);
		}
	}

    /**
     * Removes an attribute.
     * @param attributeName   Name of the attribute
     * 
     */
    public void remove(String attributeName)
    {
        // Removal is expressed by adding an attribute that carries only the name and no value.
        member.addAttribute(AttributeFactory.getInstance(attributeName));
    }
    
    /**
    * This method sets the common name of the user/group
    */
    public void setCommonName(String cn) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
	{
		put(commonNameAttribute, cn);
    }
    
    /**
     * Sets the fully qualified name for this principal.
     */
    public void setId(String id) throws PrincipalUpdateException {
		// The id can be assigned only once. A second call throws even when it passes the same
		// value.
		if (this.id != null) {
			throw new PrincipalUpdateException(Messages.ID_CHANGE_ERROR_0, this);
		}
		this.id = id;
		isExternal = isExternal(id);
		if (this.member != null)
		{
			// Keeps the member's identifier in step with the newly assigned id.
			this.member.setMemberIdentifier(MemberIdentifierFactory.getInstance(id, null));
		}
    }
    
    /**
     * Returns the member that is used to back this Principal.
     */
    public Member getMember()
    {
		return this.member;
    }
    
    /**
     * this is a utility method which makes a check
     * with the VP on this object
     */
    abstract public boolean existsInVP(ObjectID oid);
    
    /**
     * Overridden in order to give more explanatory print-out of the Principal
     * with all it's parts (id etc.)
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer(200);
        String newLine = System.getProperty("line.separator");
        sb.append("");
        sb.append("             id: " + getId() + newLine);
        sb.append("attributeSubset: " + attributeSubset + newLine);
        if (member != null)
        {
            sb.append("     memberIdentifier: " + member.getMemberIdentifier() + newLine);
            sb.append("     attributes: " + member.getAttributes().toString() + newLine);
        }
        else
        {
            sb.append("     memberIdentifier: " + null + newLine);
            sb.append("     attributes: " + null + newLine);
        }
        sb.append("     objectID:   " + iObjectId + newLine);
        sb.append("     descriptor: " + iDescriptor + newLine);
        sb.append("          stack: " + this.getClass().getName() + newLine);
        sb.append("     isExternal: " + String.valueOf(isExternal) + newLine);
        return sb.toString();
    }
    
    /**
     * Compares this principal with another for equality
     * @return true if both principals have the same object id,
     * false otherwise.
     */
    public boolean equals (Object obj)
    {
        // A principal whose object id cannot be resolved is unequal to everything, itself
        // included. Both sides may hit the backend through getObjectID.
        if (!(obj instanceof Principal))
        {
            return false;
        }
        Principal compare = (Principal)obj;
        if (compare.getObjectID() == null)
        {
            return false;
        }
        else
        {
            return (compare.getObjectID().equals(getObjectID()));
        }
    }
    
    /**
     * Returns a hash code for a cache system.
     * Overridden to make sure the hash is based on the object id
     * only.
     */
    public int hashCode()
    {
        // The hash switches from identity-based to id-based once an object id becomes available. A
        // principal placed in a hash collection before that point may then not be found again.
        ObjectID cid = getObjectID();
        if (cid == null)
        {
            return super.hashCode();
        }
        else
        {
            return cid.hashCode();
        }
    }
    
    /**
    * This method sets the value of the attribute, failing if the attribute
    * already holds a value
    */
    public void add(String attributeName, Object value) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException {
        Attribute	attribute;
        
        attribute = member.getAttribute(attributeName);
        if (attribute == null) {
            member.addAttribute(AttributeFactory.getInstance(attributeName, value));
        }
        else {
            // An attribute that exists but holds a null value counts as unset, so add may fill it.
            if ((attribute.getValue() != null)) {
	            throw new AttributeAlreadySetException(Messages.ATTRIBUTE_ALREADY_SET_2, new Object[]{attributeName, this.getName()}, this); 
	    	}
        	attribute.setValue(value);
        }
    }

    public boolean isExternal()
    {
		return isExternal;
    }
    
    /**
     * True when the normalized id ends with the parent DN configured for "externalUsers". For
     * example, parent "o=ext" and id "uid=a,o=ext" gives true. A null id or an absent or empty
     * parent DN gives false.
     */
    private boolean isExternal(String realm)
    {
      	String externalUsers;
    	String externalDN;
    	String userDN;
    	
		boolean isTraced = cLogger.isLogging(112); 
		if (isTraced)
		{
			cLogger.entry(112, "isExternal", realm);
		}

		externalUsers = "externalUsers";

		externalDN = Puma.getParentDN(externalUsers);
		
		if (isTraced)
		{
			cLogger.text(112,"isExternal", "externalDN is {0}", new Object[] { externalDN });
		}
						
		if (realm != null && externalDN != null && !externalDN.equals(""))
		{
			userDN = PumaDNHelper.normalizeDistinguishedName(realm);
			
			// the pseudo group 'all external portal users' counts as external as well
			boolean result = userDN.endsWith(externalDN) || userDN.equals("all external portal users");
			if (isTraced)
			{
				cLogger.exit(112, "isExternal", result);
			}
			return result;
		}

		return false;
    }

    /**
     * This method returns whether or not this principal's identity matches the supplied parent dn.
     */
    public boolean matchesParentDN(String theParentDN)
    {
        boolean trc = cLogger.isLogging(112);
        if (trc)
        {
            cLogger.entry(112, "matchesParentDN", theParentDN);
        }

        boolean result = false;

        // A plain suffix match on the stored id, with no normalization or case folding. A null on
        // either side gives false.
        if((id != null) && (theParentDN != null))
        {
            result = id.endsWith(theParentDN);
        }

        if (trc)
        {
            cLogger.exit(112, "matchesParentDN",result);
        }

        return result;
    }

	/**
	 * Returns whether the given attribute was loaded; when no attribute subset
	 * is set, every attribute counts as loaded.
	 */
	public boolean isAttributeLoaded(String attributeName)
	{
		return (attributeSubset == null||attributeSubset.contains(attributeName));
	}
    
    public abstract void setObjectID(ObjectID oid);
    
    /*
     * Loads a class by name, turning a missing class into an error.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex);
        }
    }

    static Class principalClass;

}
