package com.ibm.portal.struts.example.stocks;

import java.util.Collection;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;

/* This bean contains the collection of companies subscribed
 * by the user. From it, we obtain a subset of the information contained
 * in the 'Company Bean'.
 */

public class CompaniesBean extends ActionForm {

    private Log log = LogFactory.getLog(this.getClass());

	/**
	 * Starts as an empty Vector, but setCompanies can replace it with any collection, including
	 * null.
	 */
	private Collection companies = new Vector();
	
	/**
	 * Returns the held collection itself, not a copy.
	 */
	public Collection getCompanies() {
		return companies;
	}
		
	/**
	 * Stores the argument as given, null included.
	 */
	public void setCompanies(Collection companies) {
		this.companies = companies;
	}
}
