package com.ibm.portal.portlet.service.credentialvault;

/**
 * Abstract, so only a concrete subclass can be thrown; it must supply getSlotId as well as the
 * localized title, description, message code and locales required by CredentialVaultException.
 */
public abstract class CredentialSecretNotSetException extends CredentialVaultException {

	private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, and 5655-M44, "
        + "(C) Copyright Example Vendor 2001, 2005 - All Rights reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Fixed serial version. Changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    static final long serialVersionUID = 5100L;
    
    /**
     * Protected, so only subclasses can create this exception. The cause is handed up unchanged.
     */
    protected CredentialSecretNotSetException(Throwable cause) {
        super (cause);
    }
	
	/**
	 * Gives the Id of the type of credential secret which has no value.
	 * 
	 * @return String
	 */
	public abstract String getSlotId();

}
