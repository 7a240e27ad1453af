/*
 * Struts action that checks the submitted PIN and, on a match, puts an AccountsBean with two
 * sample accounts into the session under ACCOUNT_INFORMATION for later pages and RestartAction.
 * Any other PIN leads to the failure forward and leaves the session untouched.
 */
package com.ibm.portal.struts.example.tiles.actions;

import com.ibm.portal.struts.example.tiles.AccountBean;
import com.ibm.portal.struts.example.tiles.AccountsBean;
import com.ibm.portal.struts.example.tiles.Constants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ValidatePinAction extends Action {
	private static Log log = LogFactory.getLog(
			ValidatePinAction.cachedClass == null ? ValidatePinAction.cachedClass  = loadClass("com.ibm.portal.struts.example.tiles.actions.ValidatePinAction") : ValidatePinAction.cachedClass);
	static Class cachedClass;

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		log.debug("ValidatePinAction");
		// Reads the form's pin property by reflection; a value that is not a String would fail the
		// cast.
		String pin = (String) PropertyUtils.getSimpleProperty(form, "pin");
		// Failure is the default result; only the matching branch below replaces it.
		ActionForward af = mapping.findForward(Constants.FAILURE);
		if ("1234".equals(pin)) {
			AccountsBean ab = new AccountsBean();
			// The bean is stored before it is filled; since the session holds this same object,
			// the accounts added below are still seen there.
			request.getSession().setAttribute(Constants.ACCOUNT_INFORMATION, ab);
			// reset installs an empty Vector, so the list exists even before the first add.
			ab.reset();
			AccountBean savingsAccount = new AccountBean();
			savingsAccount.setAccountName("Savings");
			savingsAccount.setAccountBalance("1001.34");
			ab.addAccount(savingsAccount);
			AccountBean checkingAccount = new AccountBean();
			checkingAccount.setAccountName("Checking");
			checkingAccount.setAccountBalance("1341.34");
			ab.addAccount(checkingAccount);
			af = mapping.findForward(Constants.SUCCESS);
		}
		return af;
	}
	static Class loadClass(String className) {
		try {
			return Class.forName(
					className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
