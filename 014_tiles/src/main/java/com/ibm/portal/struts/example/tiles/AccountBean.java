package com.ibm.portal.struts.example.tiles;

import java.io.Serializable;

/* One account shown on the accounts page: its name and its balance.
 */

public class AccountBean implements Serializable {
	private String accountName;
	private String accountBalance;

	public String getAccountName() {
		return accountName;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public String getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}
}
