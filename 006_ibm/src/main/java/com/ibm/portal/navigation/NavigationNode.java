package com.ibm.portal.navigation;

/**
 * A node of the navigation model.
 */
public interface NavigationNode {
}
