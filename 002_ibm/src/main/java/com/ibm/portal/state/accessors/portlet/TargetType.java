package com.ibm.portal.state.accessors.portlet;

/**
 * The kind of target a portlet request is addressed to.
 */
public interface TargetType {
}
