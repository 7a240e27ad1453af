package com.ibm.portal.um;

/**
 * A principal of the portal's user management.
 */
public interface Principal {
}
