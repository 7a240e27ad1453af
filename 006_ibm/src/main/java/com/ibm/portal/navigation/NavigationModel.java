package com.ibm.portal.navigation;

/**
 * The navigation model of the portal.
 */
public interface NavigationModel<T> {
}
