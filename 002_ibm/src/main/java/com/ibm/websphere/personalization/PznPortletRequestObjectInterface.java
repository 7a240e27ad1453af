package com.ibm.websphere.personalization;

import java.util.Enumeration;

/**
 * A personalization request object of a portlet: adds its settings, attributes and portal user.
 */
public interface PznPortletRequestObjectInterface extends PznRequestObjectInterface
{
	Object getPortletSetting(String name);

	Object getPortletAttribute(String name);

	boolean setPortletAttribute(String name, Object value);

	void removePortletAttribute(String name);

	Enumeration getPortletAttributeNames();

	String getPortalUserId();

	Object getPortalUserObject();
}
