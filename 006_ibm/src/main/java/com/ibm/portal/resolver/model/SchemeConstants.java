package com.ibm.portal.resolver.model;

/** The URI schemes of the portal's models; subinterfaces add their own. */
public interface SchemeConstants {
}
