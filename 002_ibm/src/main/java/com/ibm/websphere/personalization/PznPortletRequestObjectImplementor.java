package com.ibm.websphere.personalization;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Request object that additionally holds portlet settings, portlet attributes and the portal user id.
 */
public class PznPortletRequestObjectImplementor extends PznRequestObjectImplementor
                                                implements PznPortletRequestObjectInterface, Serializable
{
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Company. All Rights reserved.";

	/**
	 * Portlet attributes by name.
	 */
	private Hashtable portletObject = new Hashtable();
	/**
	 * Portlet settings by name.
	 */
	private Hashtable portletSettings;
	
	private String userId;
	/**
	 * Creates a request object without a portal user id.
	 */
	public PznPortletRequestObjectImplementor()
	{
		// portletObject is created at its declaration, so after either constructor neither table
		// is null.
		portletSettings = new Hashtable();
	}
	/**
	 * Creates a request object for the given portal user id.
	 */
	public PznPortletRequestObjectImplementor(String userId)
	{
		portletSettings = new Hashtable();
		// This may be null, which leaves the object in the same state as the no-arg constructor.
		this.userId = userId;
	}


	/**
	 * Get Portlet setting.
	 *<p>If no setting associated with <code>name</code> currently exists, this method returns null.
	 *@param <code>name</code> A String specifying the name of the setting to return.
	 */
	@Override
	public Object getPortletSetting(String name)
	{
		return portletSettings.get(name);
	}
	/**
	 * Associate a Portlet Setting value with the setting name.
	 *<p> If <code>value</code> is null, removes the setting with <code>name</code>.
	 *@param <code>name</code> A String specifying the name of the setting to set.
	 *@param <code>value</code> An Object specifying the setting value to set.
	 *@return This method always returns true.
	 */
	public boolean setPortletSetting(String name, Object value)
	{
		// Hashtable rejects null values, so a null value removes the entry instead. A null name
		// makes Hashtable throw NullPointerException.
		if (value == null)
			portletSettings.remove(name);
		else
			portletSettings.put(name,value);
		return true;
	}
	/**
	 * Removes the portlet setting with the given name.
	 */
	public void removePortletSetting(String name)
	{
		portletSettings.remove(name);
	}

	/**
	 * Gets the portlet attribute with the given name.
	 * @return An Object representing the portlet attribute. If the indicated attribute has not
	 * been set, getPortletAttribute returns null.
	 * @param <code>name</code> String representing the attribute name.
	 */
	@Override
	public Object getPortletAttribute(String name)
	{
		return portletObject.get(name);
	}

	/**
	 * Associates a Portlet attribute value with the attribute name.
	 *<p> If <code>value</code> is null, removes the attribute with <code>name</code>.
	 * @param <code>name</code> String specifying the attribute name to set.
	 * @param <code>value</code> Object specifying the value to be set.
	 * @return This method always returns true.
	 */
	@Override
	public boolean setPortletAttribute(String name, Object value)
	{
		// Same null handling as setPortletSetting. Hashtable cannot store null, so null means
		// remove.
		if (value == null)
			portletObject.remove(name);
		else
			portletObject.put(name,value);
		return true;
	}

	/**
	 * Removes the Portlet attribute with the given name.
	 */
	@Override
	public void removePortletAttribute(String name)
	{
		portletObject.remove(name);
	}

	/**
	 * Obtains an Enumeration of all Portlet attribute names. Can be used in conjunction
	 * with getPortletAttribute() to obtain the value of the attribute.
	 */
	@Override
	public Enumeration getPortletAttributeNames()
	{
		// The enumeration comes from the live table, not a snapshot.
		return portletObject.keys();
	}

	/**
	 * Obtains the portal user id.
	 *@return A String object representing the current user.
	 */
	@Override
	public String getPortalUserId()
	{
		return userId;
	}
	/**
	 * Replaces any id given to the constructor; null is accepted.
	 */
	public void setPortalUserId(String userId)
	{
		this.userId = userId;
	}
	/**
	 * Obtains the User Object.
	 *@return Always null.
	 */
	@Override
	public Object getPortalUserObject()
	{
		return null;
	}
}
