package com.ibm.portal.um;

/**
 * A user of the portal's user management.
 */
public interface User extends Principal {
}
