package com.ibm.portal.events;

/** Listener told after an administrative change. */
public interface AdministrationPostEventListener {
}
