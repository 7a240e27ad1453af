/*
 * Loads the user's saved subscriptions into the session and then forwards to "refresh". The
 * configuration bean comes from the session; otherwise the constructor reads it from the store and
 * places it in the session. The SubscribedCompaniesBean is copied into the session only when the
 * configuration holds one. Later actions create an empty bean when none is present.
 */
package com.ibm.portal.struts.example.stocks.actions;

import com.ibm.portal.struts.example.stocks.Constants;
import com.ibm.portal.struts.example.stocks.SubscribedCompaniesBean;
import com.ibm.portal.struts.example.stocks.UserConfigurationDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class InitialSetupAction extends Action {

    private Log log = LogFactory.getLog(this.getClass());

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {

        log.debug("InitialSetupAction.execute");

        UserConfigurationDataBean userConfigData;
        userConfigData = UserConfigurationDataBean.get(request);

        // A null result means this session has no configuration bean yet, for example because the
        // session is new or has expired.
        if(null == userConfigData){
            userConfigData = new UserConfigurationDataBean(getServlet().getServletContext(), request);
        }
        log.debug("InitialSetupAction.execute UserConfigData is "+userConfigData);

        SubscribedCompaniesBean subscribedCompaniesBean = (SubscribedCompaniesBean)userConfigData.get(Constants.SUBSCRIBED_COMPANIES);
        log.debug("InitialSetupAction.execute subscribedCompaniesBean from userConfigData is "+subscribedCompaniesBean);

        // When no subscriptions are saved, any SubscribedCompaniesBean already in the session is
        // left in place rather than cleared.
        if (null != subscribedCompaniesBean) {
            request.getSession().setAttribute(Constants.SUBSCRIBED_COMPANIES, subscribedCompaniesBean);
            log.debug("InitialSetupAction.execute stored subscribedCompaniesBean in session");
        }

        // Continue Struts processing
        ActionForward forward = mapping.findForward("refresh");
        log.debug("InitialSetupAction.execute forwarding to " + forward);
        return (forward);
    }
}
