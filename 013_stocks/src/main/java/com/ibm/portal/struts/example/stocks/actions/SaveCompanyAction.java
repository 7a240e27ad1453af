package com.ibm.portal.struts.example.stocks.actions;

import com.ibm.portal.struts.example.stocks.CompanyBean;
import com.ibm.portal.struts.example.stocks.Constants;
import com.ibm.portal.struts.example.stocks.StockQuoteService;
import com.ibm.portal.struts.example.stocks.SubscribedCompaniesBean;
import com.ibm.portal.struts.example.stocks.UserConfigurationDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/* This Action persists the companies to the Data Store.
 */

public class SaveCompanyAction extends Action {

    private Log log = LogFactory.getLog(this.getClass());

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    throws Exception {

    // Extract attributes we will need
    HttpSession session = request.getSession();

    // if cancelled, return to the welcome page
    if (!isCancelled(request)) {

        // A cancelled request skips saving and reaches the same success forward.
        if (form instanceof CompanyBean) {
            CompanyBean companyBean = (CompanyBean)form;

            log.debug("SaveCompanyAction: name is " + companyBean.getName() + " and symbol is " + companyBean.getSymbol());
            // In a new or expired session, the configuration is read from the store as
            // DisplayCompaniesAction reads it.
            UserConfigurationDataBean userConfigData = UserConfigurationDataBean.get(request);
            if (userConfigData == null) {
                userConfigData = new UserConfigurationDataBean(getServlet().getServletContext(), request);
            }
            
            String quote;
            StockQuoteService service = new StockQuoteService();  
            try {   
			    // The quote is fetched before adding, so the saved bean already carries a price;
			    // on failure it carries "---".
			    quote = Float.toString(service.getQuote(companyBean.getSymbol()));
				companyBean.setQuote(quote);
			}
		
			catch(Exception ex) {
			   companyBean.setQuote("---");
			}
      
            // Update the collection of companies to persist the new information
            SubscribedCompaniesBean subscribedCompaniesBean = (SubscribedCompaniesBean)session.getAttribute(Constants.SUBSCRIBED_COMPANIES); 
            if (subscribedCompaniesBean == null) {
                subscribedCompaniesBean = (SubscribedCompaniesBean)userConfigData.get(Constants.SUBSCRIBED_COMPANIES);
                if (subscribedCompaniesBean == null) {
                    subscribedCompaniesBean = new SubscribedCompaniesBean();
                }
                session.setAttribute(Constants.SUBSCRIBED_COMPANIES, subscribedCompaniesBean);
            }

            // The form bean itself is stored, and an existing company with the same name is
            // replaced.
            subscribedCompaniesBean.addCompany(companyBean.getName(), companyBean);

            userConfigData.put(Constants.SUBSCRIBED_COMPANIES, subscribedCompaniesBean);
            // Persists the whole configuration map, not just this company.
            userConfigData.store(request);
            
        } else {
               log.debug("The form is not a CompanyBean");
        }
    }
    return mapping.findForward("success");    
}
}
