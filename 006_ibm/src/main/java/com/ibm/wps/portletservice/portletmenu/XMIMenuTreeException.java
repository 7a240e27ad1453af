/*
 * MenuTreeException subtype that adds no fields or logic, with only a no-argument and a message
 * constructor; callers can catch it alone or as any MenuTreeException.
 */
package com.ibm.wps.portletservice.portletmenu;

import com.ibm.wps.portlet.menu.MenuTreeException;

public class XMIMenuTreeException extends MenuTreeException	{
	private static final String COPYRIGHT =	"Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
											"(C) Copyright IBM Corp. 2001, 2014 - All Rights reserved. US " +
											"Government Users Restricted Rights - Use, duplication or disclosure " +
											"restricted by GSA ADP Schedule Contract with IBM Corp.";

	static final long serialVersionUID = 5100L;

	public XMIMenuTreeException() {
		super();
	}

	public XMIMenuTreeException(String msg) {
		super(msg);
	}
}
