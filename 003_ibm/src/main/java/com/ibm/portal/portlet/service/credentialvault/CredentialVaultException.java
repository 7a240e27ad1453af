package com.ibm.portal.portlet.service.credentialvault;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 *  Thrown when an otherwise unspecified exception occurs during a request to the CredentialVaultService. This 
 *  exception supports localization.
 */
public abstract class CredentialVaultException extends Exception implements Localized
{
	private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, and 5655-M44, "
        + "(C) Copyright Example Vendor 2001, 2005 - All Rights reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Keep this value stable while the serialized form stays compatible. Changing it breaks
	 * deserialization of existing instances.
	 */
	static final long serialVersionUID = 5100L;

    /**
     * Create an exception with no detail. 
     */
    public CredentialVaultException() {
        // Carries no detail message and no cause. Localized text comes from getTitle and
        // getDescription instead.
        super();
    }
    
    /**
     * Create an exception wrapping another exception.
     */
    public CredentialVaultException(Throwable e) {
        // Per Throwable(Throwable), the detail message becomes the cause's toString, or null when
        // the cause is null.
        super(e);
    }

    /**
     * Returns the title for this exception in the given Locale.
     * 
     * @param locale the desired locale for this title.
     * @return the localized title for this exception.
	 */
	public abstract String getTitle(Locale locale);

    /**
     * Returns the message code for this exception.
     * 
     * @return the message code for this exception.
     */
	public abstract MessageCode getMessageCode();
	
	/**
	 * Returns the description for this exception in the given Locale.
	 * 
     * @param locale the desired locale for this description.
	 * @return the localized description for the exception.
	 */
    public abstract String getDescription(Locale locale);
    
    /**
     * Returns a ListModel of the Locales for which this Exception provides a title and description.
     * 
     * @return a ListModel of the Locales.
     */
    public abstract ListModel getLocales();
    
}
