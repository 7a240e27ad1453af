/*
 * Form bean holding account beans; the list stays null until the first addAccount or reset creates
 * a Vector.
 */
package com.ibm.portal.struts.example.tiles;

import java.util.Collection;
import java.util.Vector;

import org.apache.struts.action.ActionForm;

public class AccountsBean extends ActionForm {
	protected Collection accounts;

	public Collection getAccounts() {
		return accounts;
	}
	public void addAccount(AccountBean ab) {
		if (accounts == null) {
			accounts = new Vector();
		}
		accounts.add(ab);
	}
	public void reset() {
		accounts = null;
		accounts = new Vector();
	}
}
