/*
 * Declares one check that answers whether a given principal may view a given ContentItem. Callers
 * must handle four user-management exception types.
 */
package com.ibm.portal.ac;

import com.ibm.portal.um.exceptions.PumaAttributeException;
import com.ibm.portal.um.exceptions.PumaMissingAccessRightsException;
import com.ibm.portal.um.exceptions.PumaModelException;
import com.ibm.portal.um.exceptions.PumaSystemException;

import java.security.Principal;

public interface AccessControlAttributeBasedSecurity {
	/**
	 * The result is a boxed Boolean, so an implementation may return null. Callers should test for
	 * null before unboxing it.
	 */
	public Boolean hasViewPermission(Principal principal, ContentItem item) throws PumaAttributeException,
			PumaSystemException, PumaModelException, PumaMissingAccessRightsException;
}
