/*
 * Declares the predefined role types as constants, each looked up by name from the access control
 * bootstrap when the interface is first initialized, plus a read-only list of all predefined ones.
 * Role types are ordered through Comparable and can imply one another.
 */
package com.ibm.portal.ac.data;

import com.ibm.portal.Localized;
import com.ibm.wps.ac.ACBootStrap;
import com.ibm.wps.ac.ActionSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public interface RoleType extends Comparable<RoleType>, Localized {
	/**
	 * Grants assignment of roles up to or below the admin role level
	 */
	public static final RoleType ADMIN = ACBootStrap.getActionSetImpl("ADMIN");
	/**
	 * Grants assignment of roles below the delegator level
	 */
	public static final RoleType SECURITY_ADMIN = ACBootStrap.getActionSetImpl("SECURITY_ADMIN");
	public static final RoleType DELEGATOR = ACBootStrap.getActionSetImpl("DELEGATOR");
	public static final RoleType CAN_RUN_AS_USER = ACBootStrap.getActionSetImpl("CAN_RUN_AS_USER");
	public static final RoleType MANAGER = ACBootStrap.getActionSetImpl("MANAGER");
	public static final RoleType EDITOR = ACBootStrap.getActionSetImpl("EDITOR");
	public static final RoleType MARKUP_EDITOR = ACBootStrap.getActionSetImpl("MARKUP_EDITOR");
	public static final RoleType CONTRIBUTOR = ACBootStrap.getActionSetImpl("CONTRIBUTOR");
	public static final RoleType PRIVILEGED_USER = ACBootStrap.getActionSetImpl("PRIVILEGED_USER");
	public static final RoleType USER = ACBootStrap.getActionSetImpl("USER");
	public static final RoleType REVIEWER = ACBootStrap.getActionSetImpl("REVIEWER");
	/**
	 * Grants creation of draft contributions
	 */
	public static final RoleType DRAFT_CREATOR = ACBootStrap.getActionSetImpl("DRAFT_CREATOR");
	/**
	 * The entries are copied from ActionSet.PREDEFINED_ACTION_SETS into a LinkedList and wrapped
	 * read-only, so callers cannot add or remove any; contents and order come from that array
	 * rather than from the constants declared here.
	 */
	public static final List<RoleType> PREDEFINED_ROLE_TYPES = Collections.unmodifiableList(new LinkedList<RoleType>(Arrays.asList(ActionSet.PREDEFINED_ACTION_SETS)));
	public String getName();
	boolean implies(RoleType that);
}
