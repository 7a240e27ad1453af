package com.ibm.portal.admin;

/** A language the portal supports. */
public interface Language {
}
