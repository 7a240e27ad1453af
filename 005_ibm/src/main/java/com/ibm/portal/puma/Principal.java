package com.ibm.portal.puma;

import com.ibm.portal.Identifiable;
import com.ibm.wps.util.DataBackendException;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.List;

/**
 * The interface from which all PUMA representations of principals such as
 * users and groups are to be derived.
 */
public interface Principal extends java.security.Principal, com.ibm.portal.um.Principal, Identifiable, Serializable {

  /**
   * Gets the list of Principals, representing groups to which this principal
   * belongs directly or indirectly.
   */
   public java.util.List getNestedGroups()
     throws MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException;
            
   /**
    * Gets the list of Principals, representing groups to which this principal
    *  belongs
    * 
    * @return a java.util.List of Principals
    * @exception MemberNotFoundException
    *                If the group is not found in the user repository.
    */
   public java.util.List getGroups()
     throws MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException; 
            
  /**
   * Gets a UM enumeration of all the attributes of this principal
   */
  public Enumeration keys();

  /**
   * Gets the DN of this principal
   * <br><i>Note however that a PUMA principal does <b>not</b> control
   * the validity of this id - it merely works with it. In other words
   * a PUMA principal can be populated with any old information from its 
   * preparer, and that information will not be validated in the
   * code within the class, and will not raise an exception if it is not valid.
   * </i>
   *
   * @return The DN of this principal
   */
  public String getId();

  /**
   * Sets a user or group attribute.
   *
   * @param name The name of the attribute to set
   * @param value The value of the attribute
   *
   * @exception MemberNotFoundException If the principal is not found in
   * the repository.
   * @exception InvalidMemberIdException If the property that is needed
   * for the identifier of this principal is not set. In our case the DN.
   * @exception SchemaViolationException If the value of the property conflicts
   * with the schema of the repository.
   */
  public void put(String name, Object value)
      throws MemberNotFoundException,
           InvalidMemberIdException,
           SchemaViolationException,
           DataBackendException;

  /**
   * Gets an attribute of a user or group.
   *
   * @param attributeName The name of the attribute to get
   *
   * @return the value of the attribute
   *
   * @exception MemberNotFoundException If the principal is not found in
   * the repository.
   * @exception InvalidMemberIdException If the property that is needed
   * for the identifier of this principal is not set. In our case the DN.
   * @exception SchemaViolationException If the value of the property conflicts
   * with the schema of the repository.
   */
  public Object get (String attributeName)
      throws MemberNotFoundException,
           InvalidMemberIdException,
           SchemaViolationException,
           DataBackendException;

  /**
   * Adds a value to a multi-valued camAttributeName of a user or 
   * group or personalization object.
   *
   * @param attributeName The name of the camAttributeName to add to
   * @param value The value of the camAttributeName
   *
   * @exception MemberNotFoundException If the principal is not found in
   * the repository.
   * @exception InvalidMemberIdException If the property that is needed
   * for the identifier of this principal is not set. In our case the DN.
   * @exception SchemaViolationException If the value of the property conflicts
   * with the schema of the repository.
   */
  public void add(String attributeName, Object value)
      throws MemberNotFoundException,
           InvalidMemberIdException,
           SchemaViolationException,
           DataBackendException;

  /**
   * Gets a multi-valued camAttributeName of a user or group or personalization
   * object and return list of values.
   *
   * @param attributeName The name of the attribute to get
   *
   * @return a list of values for this attribute.
   *
   * @exception MemberNotFoundException If the principal is not found in
   * the repository.
   * @exception InvalidMemberIdException If the property that is needed
   * for the identifier of this principal is not set. In our case the DN.
   * @exception SchemaViolationException If the value of the property conflicts
   * with the schema of the repository.
   */
  public List getAsList(String attributeName)
      throws MemberNotFoundException,
           InvalidMemberIdException,
           SchemaViolationException,
           DataBackendException;

  /**
   * Get the common name from a user or group
   *
   * @return the common name from the user or group.
   *
   * @exception MemberNotFoundException If the principal is not found in
   * the repository.
   * @exception InvalidMemberIdException If the property that is needed
   * for the identifier of this principal is not set. In our case the DN.
   * @exception SchemaViolationException If the value of the property conflicts
   * with the schema of the repository.
   */
  public String getCommonName()
      throws MemberNotFoundException,
           InvalidMemberIdException,
           SchemaViolationException,
           DataBackendException;

  /**
   * Sets a user or group or personalization object id.
   *
   * @param id The id to set
   *
   * @exception PrincipalUpdateException
   */
  public void setId(String id)
      throws PrincipalUpdateException;
  
  /**
   * Sets a user or group or personalization object common name.
   *
   * @param commonName The commonName to set
   *
   * @exception MemberNotFoundException If the principal is not found in
   * the repository.
   * @exception InvalidMemberIdException If the property that is needed
   * for the identifier of this principal is not set. In our case the DN.
   * @exception SchemaViolationException If the value of the property conflicts
   * with the schema of the repository.
   */
  public void setCommonName(String commonName)
      throws MemberNotFoundException,
           InvalidMemberIdException,
           SchemaViolationException,
           DataBackendException;
  
  /**
   * Keeps track of whether or not this principal is external, 
   * meaning it is not from current Puma datastore.
   * 
   * @return boolean valued <code>true</code> if and only if this instance of Principal is
   * external.
   */    
  public boolean isExternal();
  
  /**
   * Passed a DN, returns a boolean indicating whether that DN matches part of this DN.
   * For example, <ul>
   * <li> dn = cn=test,o=international,c=US  do-match:  ou=world,c=US
   * <li> dn = cn=test,o=international,c=UK  doesn't-match: ou=world,c=US
   * </ul>
   * 
   * @param parentDN the DN to be matched
   * @return a boolean indicating whether the match was positive
   */
  public boolean matchesParentDN(String parentDN);
    
  /**
   * Implicitly public static final as an interface field; Group declares a constant of the same
   * name that hides this one there. Implementations must satisfy java.security.Principal,
   * com.ibm.portal.um.Principal and Identifiable at once, and as Serializable their fields must be
   * serializable too. getId returns whatever DN was supplied without validating it. setId reports
   * failures only as PrincipalUpdateException, while the other attribute accessors may throw
   * MemberNotFoundException, InvalidMemberIdException, SchemaViolationException or
   * DataBackendException.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

}
