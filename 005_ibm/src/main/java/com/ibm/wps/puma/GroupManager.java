package com.ibm.wps.puma;

/**
 * Manages the groups of the user management.
 */
public class GroupManager extends PrincipalManager
{
}
