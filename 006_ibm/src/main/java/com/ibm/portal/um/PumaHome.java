package com.ibm.portal.um;

/**
 * The home of the portal user management services.
 */
public interface PumaHome {
}
