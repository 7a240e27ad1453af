/*
 * Shared string keys: the session attribute for account data and two forward names.
 */
package com.ibm.portal.struts.example.tiles;

public class Constants {
	public static final String ACCOUNT_INFORMATION = "AccountInformation";
	public static final String SUCCESS = "success";
	public static final String FAILURE = "failure";
}
