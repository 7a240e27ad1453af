package com.ibm.portal.um;

/**
 * A group of the portal's user management.
 */
public interface Group extends Principal {
}
