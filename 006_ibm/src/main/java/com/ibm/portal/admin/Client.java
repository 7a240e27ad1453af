package com.ibm.portal.admin;

/** A client (device type) the portal knows. */
public interface Client {
}
