package com.ibm.wps.services.puma;

import com.ibm.portal.puma.InvalidMemberIdException;
import com.ibm.portal.puma.InvalidSearchCriteriaException;
import com.ibm.portal.puma.MemberNotFoundException;
import com.ibm.portal.puma.RealmDeterminationException;
import com.ibm.portal.puma.SchemaViolationException;
import com.ibm.portal.puma.SizeLimitExceededException;
import com.ibm.websphere.wmm.datatype.StringSet;
import com.ibm.wps.util.DataBackendException;

import java.util.List;

/**
 * Defines methods required by realm aware PUMA implementations
 *
 */

public interface RealmAwareUserManagement
{

    /**
     * Finds groups by attribute and search filter, taking realms into account.
     * @return a list of groups
     */
    public List findGroupByAttributeAndRealm( String attrib, String searchFilter ) throws InvalidSearchCriteriaException, MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, SizeLimitExceededException, DataBackendException, RealmDeterminationException;
    
    /**
     * This is the form with an explicit realm, while the two-argument form leaves the realm to the
     * implementation. Both declare RealmDeterminationException. By the contract below, the realm
     * should be one of the names returned by retrieveRealms, which holds at least the default
     * realm.
     */
    public List findGroupByAttributeAndRealm( String realm, String attrib, String searchFilter ) throws InvalidSearchCriteriaException, MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, SizeLimitExceededException, DataBackendException, RealmDeterminationException;
    
    /**
     * With this method it is possible to retrieve a list with the  realms
     * supported in the back-end. If no realm is configured it should have at
     * least one element - the default realm 
     * @return a list with the realm names. 
     * @throws DataBackendException the thrown exception will only contain a reference to the request command
     */
    public List retrieveRealms() throws DataBackendException;
    
    /**
     * Returns the default realm configured in back-end. This should be one of the
     * elements of a list returned by the method given above.
     * @return the default realm
     * @throws DataBackendException the thrown exception will only contain a reference to the request command
     */
    public String retrieveDefaultRealm() throws DataBackendException;
    
    /**
     * Flag stating if the Portal environment is realm-capable or not.
     * @return <code>true</code> if the Portal environment has realm support and <code>false</code> in any other case.
     */
    public boolean isRealmLogicEnabled();
     
    /**
     * this is mostly for puma internal purpose ! It returns a list of search bases, stored in puma.properties
     * @return a string set with are containing userbase, groupbase, wmmbase
     * @throws DataBackendException
     */     
    public StringSet getWMMNodes() throws DataBackendException;
    
     /**
     * this is mostly for puma internal purpose ! It returns the delimiter from puma.properties
     * @return the delimiter from puma.properties
     * @throws DataBackendException
     */     
    public String getDelimiterForRealm(String realm) throws DataBackendException;

    /**
      * Tests whether a user with the given uniqueUserID exists in the realm.
      *
      * @param realm the realm to test against
      * @param uniqueUserID the uniqueUserID (uid) to search for
      * @return <code>true</code> in case the uniqueUserID exists in the specified realm, otherwise <code>false</code>
      * @throws DataBackendException if a problem with the datastore occurs
      */                               
    public boolean existsUserInRealm(String realm, String uniqueUserID) throws DataBackendException, InvalidMemberIdException, SchemaViolationException;

    /**
     * Tests whether a group with the given groupName exists in the realm.
     *
     * @param realm the realm to test against
     * @param groupName the group name to search for
     * @return <code>true</code> in case the groupName exists in the specified realm, otherwise <code>false</code>
     * @throws DataBackendException if a problem with the datastore occurs
     */
    public boolean existsGroupInRealm(String realm, String groupName) throws DataBackendException, InvalidMemberIdException, SchemaViolationException;
    
}
