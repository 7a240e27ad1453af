package com.ibm.portal.puma;

/** A user of the portal. */
public interface User extends Principal, com.ibm.portal.um.User {
}
