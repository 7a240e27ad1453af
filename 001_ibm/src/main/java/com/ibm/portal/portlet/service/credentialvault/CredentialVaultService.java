package com.ibm.portal.portlet.service.credentialvault;

import com.ibm.portal.ObjectID;
import com.ibm.portal.portlet.service.PortletService;
import com.ibm.portal.portlet.service.credentialvault.credentials.Credential;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.security.auth.Subject;

/**
 * Slots are addressed by name string throughout. Methods taking a PortletRequest use it to decide
 * the caller, so they need the current request.
 */
public interface CredentialVaultService extends PortletService {

	/**
	 * Codes for the secretType argument of createCredentialSlot. As compile-time constants they
	 * are copied into callers when compiled, so changing a number leaves older callers on the old
	 * value; keep existing numbers fixed.
	 */
	public static final int SECRET_TYPE_UNDEFINED = 0;

	public static final int SECRET_TYPE_USERID_STRING_PASSWORD_STRING = 1;

	public static final int SECRET_TYPE_BYTEARRAY = 2;

	public static final int SECRET_TYPE_JAVA_OBJECT = 3;

	public static final int SECRET_TYPE_NO_SECRET_DATA = 4;

	public static final int SECRET_TYPE_JAAS_SUBJECT = 5;

	/**
	 * This holds null, so it is not a compile-time constant and is read at run time; passing it as
	 * a slot name passes null.
	 */
	public static final String PREDEFINED_SLOT_USER_JAAS_SUBJECT = null;

	/**
	 * Returns an iterator over the credential types, which can be referenced
	 * within the credential vault. Entries are of type <code>CredentialType</code>.
	 */
	public Iterator getCredentialTypes();

	/**
	 * Returns the description of a given credential slot in vault.
	 *
	 * @return the description of the given credential slot.
	 */
	public String getCredentialSlotDescription(String slotName, Locale preferedLocale) throws CredentialVaultException;

	/**
	 * Returns an iterator over credentials, which are available to the caller. Entries are of type <code>String</code>. This is a list of
	 * the currently available slots (for further information use one of the get*-methods). The given PortletRequest is used to decide the caller's
	 * credentials.
	 */
	public Iterator getAccessibleSlots(PortletRequest request) throws CredentialVaultException;


	/**
	 * Set credential data as binary.
	 *
	 * @param slotName  identifies the credential slot.
	 * @param secret    the binary secret data
	 * @param request   the {@link javax.portlet.PortletRequest} for the current portlet.
	 */
	public void setCredentialSecretBinary(String slotName, byte[] secret, PortletRequest request) throws CredentialVaultException;

	/**
	 * Set credential data as userid / password combination.
	 *
	 * @param slotName  identifies the credential slot.
	 * @param userId    user name for absolute resources
	 * @param password  password for absolute resources
	 * @param request   the {@link javax.portlet.PortletRequest} for the current portlet.
	 */
	public void setCredentialSecretUserPassword(String slotName, String userId, char[] password, PortletRequest request) throws CredentialVaultException;

	/**
	 * Create a credential slot without secret data.
	 *
	 * @param slotName identifies the slot to create. This name will later be used to access the slot.
	 * @param segmentId identifies the segment in which the secret data has to be stored.
	 * @param attributes contains configuration for the adaptor layer.
	 * @param request the request used to find the owner of the slot
	 * @throws CredentialVaultException
	 */
	public CredentialSlotConfig createCredentialSlot(String slotName, ObjectID segmentId, Map properties, Map attributes, int secretType, boolean isAbsoluteSlot, boolean isUserCredentialSlot, PortletRequest request) throws CredentialVaultException;

	/**
	 * Deletes the credential with the given name from credential vault.
	 */
	public void deleteCredentialSlot(String slotName) throws CredentialVaultException;

	/**
	 * Returns the default credential segment object ID.
	 */
	public ObjectID getDefaultUserCredentialSegmentId() throws CredentialVaultException;

	/**
	 * Returns all credential segment object IDs.
	 */
	public List getAllCredentialSegments() throws CredentialVaultException;


	/**
	 * Returns a named credential stored in vault. The credential might be already initializes (e.g. with a logged in user).
	 */
	public Credential getCredential(String credentialName, String mimeType, Map preferedAttributeValues, PortletRequest request) throws CredentialVaultException;

	/**
	 * Returns the jaas subject of the current portal user.
	 * @param request necessary context for getting the portal user.
	 * @return javax.security.auth.Subject
	 */
	public Subject getUserSubject(PortletRequest request) throws CredentialVaultException;

}
