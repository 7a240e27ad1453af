package com.ibm.portal.puma;

import com.ibm.wps.util.DataBackendException;

import java.util.List;

/**
 * Defines the interface for all PUMA group representations
 */
public interface Group extends Principal, com.ibm.portal.um.Group {

  public static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  /**
   * Gets the groups that are either directly or indirectly contained
   * within this group.
   */
   public java.util.List getNestedSubGroups()
     throws MemberNotFoundException,
            InvalidMemberIdException,
            SchemaViolationException,
            DataBackendException;
  
  /**
   * Gets a list of the gids representing all the users that are either 
   * directly or indirectly contained within this group.
   *
   * @return A list of strings representing user gids.
   * @exception MemberNotFoundException If one or more principals 
   * contributing to the list of users are not found in the user repository.
   * @exception InvalidMemberIdException If getMembers has specified form 
   * gids and some of them are invalid.
   */
  public List getUsers() 
    throws MemberNotFoundException,
           InvalidMemberIdException,
           SchemaViolationException,
           DataBackendException;

  /**
   * Gets the users and groups are contained <b>directly</b> within this group.
   * This includes both users and groups.
   *
   * @return a List of UM Principals
   * @exception MemberNotFoundException If one or more principals 
   * contributing to the list of users are not found in the user repository.
   * @exception InvalidMemberIdException If an invalid member gid is found
   */
  public java.util.List getMembers()
    throws MemberNotFoundException,
           InvalidMemberIdException,
           SchemaViolationException,
           DataBackendException;

  /**
   * Gets all the users and groups contained <b>indirectly</b> within this group.
   * This includes both users and groups.
   *
   * @return a List of UM Principals
   * @exception MemberNotFoundException If one or more principals 
   * contributing to the list of users are not found in the user repository.
   * @exception InvalidMemberIdException If an invalid member gid is found
   */
  public java.util.List getNestedMembers()
    throws MemberNotFoundException,
           InvalidMemberIdException,
           SchemaViolationException,
           DataBackendException;

}
