package com.ibm.portal.struts.example.stocks;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/* This bean contains the collection of companies subscribed
 * by the user. It contains the information contained in the
 * 'Company Bean'.
 */
 
public class SubscribedCompaniesBean implements Serializable {
    /**
     * Keyed by company name, so adding a name that already exists replaces its bean.
     */
    private Map m_companies = new HashMap();	
    
    public Collection getCompanies() {
        // Returns the map's live values view, so later adds and removes show through it.
        return m_companies.values();
    }
    
    public void addCompany(String companyName, CompanyBean bean) {
	    // A null name is dropped without notice, but a null bean is still stored.
	    if (null != companyName) {
	        m_companies.put(companyName, bean);
		}
    }
    
    public void removeCompany(String companyName) {
    	m_companies.remove(companyName);
   }
}
