/*
 * Fills the CompaniesBean form with the user's subscribed companies for display. The
 * SubscribedCompaniesBean is taken from the session; otherwise it comes from the user
 * configuration (from the session, or built from the store), and otherwise a new empty one is
 * created. Whichever is found is then cached in the session. Nothing is written to the persistent
 * store here. If the form is not a CompaniesBean, nothing is done, and "success" is still
 * returned.
 */
package com.ibm.portal.struts.example.stocks.actions;

import com.ibm.portal.struts.example.stocks.CompaniesBean;
import com.ibm.portal.struts.example.stocks.Constants;
import com.ibm.portal.struts.example.stocks.SubscribedCompaniesBean;
import com.ibm.portal.struts.example.stocks.UserConfigurationDataBean;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DisplayCompaniesAction extends Action {

    private Log log = LogFactory.getLog(this.getClass());

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    throws Exception {

    
	// Extract attributes we will need
	HttpSession session = request.getSession();

	if (form instanceof CompaniesBean) {
		CompaniesBean companiesBean = (CompaniesBean)form;
	 
		// Get the Collection of companies for the logged on user, or
		// create it if it doesn't exist already 
	
		SubscribedCompaniesBean subscribedCompaniesBean = (SubscribedCompaniesBean)session.getAttribute(Constants.SUBSCRIBED_COMPANIES); 
	
		// If the companies bean doesn't exist yet, create it
		if (subscribedCompaniesBean == null) {
            UserConfigurationDataBean userConfigData;
            userConfigData = UserConfigurationDataBean.get(request);
			if(null == userConfigData){
				userConfigData = new UserConfigurationDataBean(getServlet().getServletContext(), request);
				log.debug("DisplayCompaniesAction: creating new UserConfigurationDataBean object");
			}
			// Once the constructor has run, userConfigData is set, so this check only matters if
			// the session lookup and the constructor both yield nothing.
			if (userConfigData != null){
				subscribedCompaniesBean = (SubscribedCompaniesBean)userConfigData.get(Constants.SUBSCRIBED_COMPANIES);
			 }
			// Otherwise create an empty bean
			if (subscribedCompaniesBean == null) {
				subscribedCompaniesBean = new SubscribedCompaniesBean();
				log.debug("DisplayCompaniesAction: creating new SubscribedCompaniesBean object");
			}
			session.setAttribute(Constants.SUBSCRIBED_COMPANIES, subscribedCompaniesBean);
		}
	
		// The loop below only logs the class of each entry and changes nothing.
		Collection companies = subscribedCompaniesBean.getCompanies();    
	
		if( null == companies ) {
			log.debug("Collection is null");
		} else {
			Iterator it = companies.iterator();
			while (it.hasNext()) {
				Object obj = it.next();
				log.debug("Class is " + obj.getClass().getName());
			}
		}

		// The form receives the values view of the subscriptions map rather than a copy, so later
		// additions and removals through the SubscribedCompaniesBean show in the form.
		companiesBean.setCompanies(subscribedCompaniesBean.getCompanies());
	}

        return mapping.findForward("success");
    }
}
