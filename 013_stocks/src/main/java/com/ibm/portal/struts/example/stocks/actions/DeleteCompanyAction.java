/*
 * Handles a delete request sent by an image button: it scans the request parameter names for one
 * shaped like "delete.<companyName>.x" or ".y" and removes that company from the user's
 * subscriptions. The subscriptions are looked up in the session first, then in the
 * UserConfigurationDataBean (from the session or built from the store), and otherwise start empty.
 * The result is written back to the configuration and stored so the deletion persists. A failure
 * in store propagates out of execute. "success" is returned whether or not a company name was
 * found.
 */
package com.ibm.portal.struts.example.stocks.actions;

import com.ibm.portal.struts.example.stocks.Constants;
import com.ibm.portal.struts.example.stocks.SubscribedCompaniesBean;
import com.ibm.portal.struts.example.stocks.UserConfigurationDataBean;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DeleteCompanyAction extends Action {

    private Log log = LogFactory.getLog(this.getClass());

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    throws Exception {

        // Extract attributes we will need
        HttpSession session = request.getSession();
        String companyName = null;
              
        // Image-button parameters come as "delete.<companyName>.x" / ".y"
        Enumeration params = request.getParameterNames();
        // The loop stops at the first matching parameter, so each request deletes at most one
        // company.
        while(companyName == null && params.hasMoreElements()) {
            String nextParam = (String) params.nextElement();    
            if (nextParam.endsWith(".x") || nextParam.endsWith(".y")) {
                // Example: "delete.IBM.x" loses its two-character suffix to become "delete.IBM",
                // and removing the prefix gives "IBM"; "delete.A.B.y" gives "A.B".
                String baseName = nextParam.substring(0, nextParam.length() - 2);
                if (baseName.startsWith("delete.")) {
                    companyName = baseName.substring("delete.".length());
                }
            }
        }   

        if (companyName != null){
            log.debug("DeleteCompanyAction.execute found companyName to delete: " + companyName);
            // In a new or expired session, the configuration is read from the store as
            // DisplayCompaniesAction reads it.
            UserConfigurationDataBean userConfigData = UserConfigurationDataBean.get(request);
            if (userConfigData == null) {
                userConfigData = new UserConfigurationDataBean(getServlet().getServletContext(), request);
            }
            SubscribedCompaniesBean subscribedCompaniesBean = (SubscribedCompaniesBean)session.getAttribute(Constants.SUBSCRIBED_COMPANIES); 
            if (subscribedCompaniesBean == null) {
                subscribedCompaniesBean = (SubscribedCompaniesBean)userConfigData.get(Constants.SUBSCRIBED_COMPANIES);
                if (subscribedCompaniesBean == null) {
                    subscribedCompaniesBean = new SubscribedCompaniesBean();
                }
                // The bean is cached in the session so that later actions in the session work on
                // this same object.
                session.setAttribute(Constants.SUBSCRIBED_COMPANIES, subscribedCompaniesBean);
            }
   
            // Removing a name that is not present leaves the map unchanged, but the bean is still
            // stored below.
            subscribedCompaniesBean.removeCompany(companyName);
    
            // This stores the same object that the session holds, so the session and the persisted
            // data stay in step.
            userConfigData.put(Constants.SUBSCRIBED_COMPANIES, subscribedCompaniesBean);
            userConfigData.store(request);
        }

        ActionForward forward = mapping.findForward("success");
        return forward;
    }
}
