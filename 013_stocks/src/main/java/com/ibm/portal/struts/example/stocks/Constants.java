package com.ibm.portal.struts.example.stocks;

/* Constants used by the application
 */

public class Constants {

	/**
	 * Name used both as the session attribute and as the user configuration key for the
	 * SubscribedCompaniesBean.
	 */
	public static String SUBSCRIBED_COMPANIES = "subscribedCompanies"; 

}
