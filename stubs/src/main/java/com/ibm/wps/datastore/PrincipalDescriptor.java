// Stand-in for the portal server's database record of a user or group: its object ID and last login.
package com.ibm.wps.datastore;

import com.ibm.portal.ObjectID;

import java.util.Date;

public class PrincipalDescriptor implements java.io.Serializable {

    private final ObjectID objectID;

    private Date lastLoginTime;

    public PrincipalDescriptor(ObjectID objectID) {
        this.objectID = objectID;
    }

    public ObjectID getObjectID() {
        return objectID;
    }

    public Date getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String toString() {
        return "PrincipalDescriptor[" + objectID + "]";
    }
}
