/*
 * Declares the operations a caller uses on users and groups: lookups by a String id, an ObjectID
 * or a MemberIdentifier, searches whose results come back as raw Lists, membership queries on a
 * Group, mutations that return void, and fetch methods that take an optional attribute List.
 * Parameters and most results use the imported com.ibm.wps.puma User, Group and Principal types. A
 * few results use the com.ibm.portal.puma types of the same simple names, written fully qualified.
 * The signatures set no required order of calls, so any such order comes from an implementation.
 */
package com.ibm.wps.services.puma;

import com.ibm.portal.ObjectID;
import com.ibm.portal.puma.AttributeNotDefinedException;
import com.ibm.portal.puma.InvalidMemberIdException;
import com.ibm.portal.puma.InvalidSearchCriteriaException;
import com.ibm.portal.puma.MemberAlreadyExistsException;
import com.ibm.portal.puma.MemberNotFoundException;
import com.ibm.portal.puma.MissingMandatoryAttributeException;
import com.ibm.portal.puma.RealmDeterminationException;
import com.ibm.portal.puma.SchemaViolationException;
import com.ibm.portal.puma.SizeLimitExceededException;
import com.ibm.portal.um.exceptions.PumaMissingAccessRightsException;
import com.ibm.portal.um.exceptions.PumaModelException;
import com.ibm.portal.um.exceptions.PumaSystemException;
import com.ibm.websphere.wmm.datatype.AttributeDefinitionSet;
import com.ibm.websphere.wmm.datatype.MemberIdentifier;
import com.ibm.wps.puma.Group;
import com.ibm.wps.puma.Principal;
import com.ibm.wps.puma.User;
import com.ibm.wps.util.ConcurrentModificationException;
import com.ibm.wps.util.DataBackendException;

import java.util.List;

/**
 * Every method here is implicitly public and abstract. An implementing class may not declare
 * checked exceptions beyond those listed on each method, so changing a throws clause changes the
 * contract for every implementation and every caller.
 */
public interface UserManagement {
  /**
   * The String and ObjectID overloads take unrelated parameter types, so a call with a bare null
   * literal is ambiguous at compile time and needs a cast to pick one.
   */
  public User findUserById(String uniqueId) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  public User findUserById(ObjectID objectID) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  /**
   * The result is a raw List, so the compiler checks no element type and callers cast each
   * element. This one-argument form leaves the searched attribute to the implementation, while the
   * two-argument overload names it.
   */
  public List findUserByAttribute(String match) throws InvalidSearchCriteriaException, MemberNotFoundException, InvalidMemberIdException,
      SchemaViolationException, SizeLimitExceededException, DataBackendException;

  public List findUserByAttribute(String searchAttributeName, String match) throws InvalidSearchCriteriaException, MemberNotFoundException,
      InvalidMemberIdException, SchemaViolationException, SizeLimitExceededException, DataBackendException;

  /**
   * Listing all users declares the same SizeLimitExceededException and
   * InvalidSearchCriteriaException as the attribute searches, so a caller of the full listing has
   * to handle a size limit as well.
   */
  public List findUserAll() throws DataBackendException, MemberNotFoundException, InvalidMemberIdException, SchemaViolationException,
      SizeLimitExceededException, InvalidSearchCriteriaException;

  /**
   * This query and the nested and sub-group variants below all return raw Lists. The signatures do
   * not say which element types each list holds, so callers should check each element before
   * casting it.
   */
  public List findMemberByGroup(Group group) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  public List findNestedSubGroupByGroup(Group group) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException,
      DataBackendException;

  public List findSubGroupByGroup(Group group) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  public List findNestedMemberByGroup(Group group) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException,
      DataBackendException;

  /**
   * Besides the boolean result, this method declares MemberNotFoundException and
   * InvalidSearchCriteriaException, so a caller has to handle both a false return and those
   * exceptions.
   */
  public boolean exists(User user) throws MemberNotFoundException, InvalidMemberIdException, InvalidSearchCriteriaException,
      SchemaViolationException, DataBackendException;

  /**
   * The password arrives as a char[] that the caller still holds, so the caller can overwrite the
   * array once the call returns.
   */
  public boolean verifyPassword(User user, char[] password) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException,
      DataBackendException;

  /**
   * add and enroll have the same parameter type and the same throws list, so the compiler cannot
   * steer a caller to one or the other; only the implementation tells them apart.
   */
  public void add(User user) throws MemberAlreadyExistsException, MissingMandatoryAttributeException, AttributeNotDefinedException,
      MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, ConcurrentModificationException, DataBackendException;

  public void enroll(User user) throws MemberAlreadyExistsException, MissingMandatoryAttributeException, AttributeNotDefinedException,
      MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, ConcurrentModificationException, DataBackendException;

  public void sync(User user) throws AttributeNotDefinedException, MemberNotFoundException, InvalidMemberIdException, SchemaViolationException,
      ConcurrentModificationException, DataBackendException;

  /**
   * Overloads are chosen by the argument's static type at compile time, so a variable declared as
   * this Principal type reaches this overload even when the object it refers to is a User.
   */
  public void sync(Principal user) throws AttributeNotDefinedException, MemberNotFoundException, InvalidMemberIdException, SchemaViolationException,
      ConcurrentModificationException, DataBackendException;

  /**
   * delete declares only three exceptions, fewer than add or sync, so an implementation may not
   * throw the other checked puma exceptions from here.
   */
  public void delete(User user) throws MemberNotFoundException, ConcurrentModificationException, DataBackendException;

  public Group findGroupById(String groupId) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  /**
   * The result type is written fully qualified because the simple name Principal in this file
   * refers to the imported com.ibm.wps.puma type.
   */
  public com.ibm.portal.puma.Principal findPrincipalByIdentifier(MemberIdentifier identifier) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException,
      DataBackendException;

  public Group findGroupById(ObjectID objectID) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  public List findGroupByAttribute(String match) throws InvalidSearchCriteriaException, MemberNotFoundException, InvalidMemberIdException,
      SchemaViolationException, SizeLimitExceededException, DataBackendException;

  public List findGroupByAttribute(String searchAttributeName, String match) throws InvalidSearchCriteriaException, MemberNotFoundException,
      InvalidMemberIdException, SchemaViolationException, SizeLimitExceededException, DataBackendException;

  public List findGroupAll() throws DataBackendException, MemberNotFoundException, InvalidMemberIdException, SchemaViolationException,
      SizeLimitExceededException, InvalidSearchCriteriaException;

  /**
   * Find groups by user.
   * <b>There is NO check for the nested groups</b>
   *
   * @param user the principal
   * @return List of groups the principal belongs to
   * @throws MemberNotFoundException
   * @throws InvalidMemberIdException
   * @throws SchemaViolationException
   * @throws DataBackendException
   */

  public List findGroupByUser(User user) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  public List findGroupByGroup(Group group) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  public List findNestedGroupByUser(User user) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  public List findNestedGroupByGroup(Group group) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  public boolean exists(Group group) throws MemberNotFoundException, InvalidMemberIdException, InvalidSearchCriteriaException, SchemaViolationException,
      DataBackendException;

  public void add(Group group) throws MemberAlreadyExistsException, MissingMandatoryAttributeException, AttributeNotDefinedException,
      MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, ConcurrentModificationException, DataBackendException;

  public void sync(Group group) throws AttributeNotDefinedException, MemberNotFoundException, InvalidMemberIdException, SchemaViolationException,
      ConcurrentModificationException, DataBackendException;

  public void delete(Group group) throws MemberNotFoundException, ConcurrentModificationException, DataBackendException;

  /**
   * A fetch returns void, so it can deliver data only by changing the passed object or some other
   * state. Callers read the result from that object after the call.
   */
  public void fetch(Group p) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  /**
   * The attribute List is raw, so the signature does not fix whether its elements are names or
   * some other type.
   */
  public void fetch(Group p, List attributes) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  public void fetch(User p) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  public void fetch(User p, List attributes) throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException;

  /**
   * Both definition getters return the AttributeDefinitionSet type from the com.ibm.websphere.wmm
   * package and declare only DataBackendException.
   */
  public AttributeDefinitionSet getUserAttributeDefinitions() throws DataBackendException;

  public AttributeDefinitionSet getGroupAttributeDefinitions() throws DataBackendException;

  /**
   * The members List is raw, so the signature does not restrict it to users or to groups.
   */
  public void addToGroup(Group group, List members) throws AttributeNotDefinedException, MemberNotFoundException, InvalidMemberIdException,
      SchemaViolationException, ConcurrentModificationException, DataBackendException;

  public void removeFromGroup(Group group, List members) throws AttributeNotDefinedException, MemberNotFoundException, InvalidMemberIdException,
      SchemaViolationException, ConcurrentModificationException, DataBackendException;

  /**
   * The method takes both an ObjectID and a String id, and it returns the com.ibm.portal.puma User
   * rather than the imported com.ibm.wps.puma one.
   */
  public com.ibm.portal.puma.User createUser(ObjectID objectID, String uniqueId) throws ConcurrentModificationException, DataBackendException,
      MemberNotFoundException, InvalidMemberIdException, SchemaViolationException;

  public com.ibm.portal.puma.Group createGroup(ObjectID objectID, String uniqueId) throws ConcurrentModificationException, DataBackendException,
      MemberNotFoundException, InvalidMemberIdException, SchemaViolationException;

  /**
   * Checks whether an entry with the given distinguished name is cached.
   *
   * @param dn   ldap name of the searched entry
   * @return <code>true</code> in case that the entry is found in cache  <code>false</code>otherwise
   */
  public boolean dnExistsInCache(String dn) throws RealmDeterminationException;

  /**
   * These two searches declare the com.ibm.portal.um.exceptions family instead of the puma
   * exceptions used elsewhere, so callers need separate catch clauses for them.
   */
  public List searchUserByName(String searchPattern, int limit) throws PumaSystemException, PumaModelException, PumaMissingAccessRightsException;

  public List searchGroupByName(String searchPattern, int limit) throws PumaSystemException, PumaModelException, PumaMissingAccessRightsException;

}
