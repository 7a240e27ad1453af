package com.ibm.portal.model;

/** Provides the controller of the client list. */
public interface ClientListControllerProvider {
}
