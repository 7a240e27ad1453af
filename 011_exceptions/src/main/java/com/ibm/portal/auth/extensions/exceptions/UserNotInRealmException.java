package com.ibm.portal.auth.extensions.exceptions;

import com.ibm.portal.um.User;
import com.ibm.wps.util.MessageCode;

/**
 * The UserNotInRealmException signals that the user cannot be found in the given realm.
 * 
 * @portal.business.api
 * 
 */
public abstract class UserNotInRealmException extends VirtualPortalContextAssertionException {

    /**
     * Assigned only by the constructor and not checked for null; getUser returns this same
     * reference.
     */
    private User userToCheck;

    /**
     * Assigned only by the constructor and may be null; getRealm returns it unchanged.
     */
    private String realm;

    /**
     * Make a new UserNotInRealmException.
     * 
     * @param messageCode The message
     * @param messageParameters The message parameters
     * @param userToCheck The user
     * @param realm The realm
     * 
     * @portal.business.api
     */
    public UserNotInRealmException(MessageCode messageCode, Object[] messageParameters, final User userToCheck, final String realm) {
        // The user and realm are not added to the message parameters, so a message naming them
        // needs them in messageParameters too.
        super(messageCode, messageParameters);
        this.userToCheck = userToCheck;
        this.realm = realm;
    }

    /**
     * @return the user.
     * 
     * @portal.business.api
     */
    public User getUser() {
        return this.userToCheck;
    }

    /**
     * @return the realm.
     * 
     * @portal.business.api
     */
    public String getRealm() {
        return this.realm;
    }
}
