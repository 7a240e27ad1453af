package com.ibm.portal.admin;

/** A theme of the portal. */
public interface Theme {
}
