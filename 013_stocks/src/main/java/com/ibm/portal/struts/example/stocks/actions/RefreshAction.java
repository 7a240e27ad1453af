package com.ibm.portal.struts.example.stocks.actions;

import com.ibm.portal.struts.action.IStrutsPrepareRender;
import com.ibm.portal.struts.example.stocks.CompanyBean;
import com.ibm.portal.struts.example.stocks.Constants;
import com.ibm.portal.struts.example.stocks.StockQuoteService;
import com.ibm.portal.struts.example.stocks.SubscribedCompaniesBean;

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

public class RefreshAction extends Action implements IStrutsPrepareRender {

    private Log log = LogFactory.getLog(this.getClass());
    
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    throws Exception {

	// By default return to the welcome page 

	ActionForward forward = mapping.findForward("welcome");


	// Get the saved Collection of companies for the logged on user
	HttpSession session = request.getSession();
	// Null until a company list has been set up in this session; then nothing is refreshed and the
	// action still forwards to welcome.
	SubscribedCompaniesBean subscribedCompaniesBean = (SubscribedCompaniesBean)session.getAttribute(Constants.SUBSCRIBED_COMPANIES);  

	// If any company has been selected (otherwise member will be null) 

	if (subscribedCompaniesBean != null) {
		
		log.debug("Refresh quotes");
		Collection companies = subscribedCompaniesBean.getCompanies();

		// Get the stocks from the saved company names
                // NOTE: this is just a mock service - in a real application it
                //       would call service to get the stock quotes
                
		if (companies != null) {
			// The mock service's position is static, so quotes keep cycling across requests rather
			// than restarting.
			StockQuoteService service = new StockQuoteService(); 

			Iterator it = companies.iterator();
			while (it.hasNext()) { 
				// Every value in the collection must be a CompanyBean, or the cast throws.
				CompanyBean company = (CompanyBean)it.next(); 

				try {
				log.debug("Get quote for company " + company.getSymbol());
					String quote = Float.toString(service.getQuote(company.getSymbol()));   
	           		company.setQuote(quote);            
				}
				catch(Exception ex) {
					// Any quote failure shows "---" instead of stopping the refresh of the other
					// companies.
					company.setQuote("---");
				}
	
				// The name must equal the key the bean is stored under. Replacing an existing key
				// is not a structural change, so the iteration keeps going. Refreshed quotes are
				// not written to the data store.
				subscribedCompaniesBean.addCompany(company.getName(), company);	
               		}
	       }
	}

	return forward;    
}

}
