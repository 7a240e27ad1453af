/*
 * Finds the portal user behind a JAAS Subject. It takes the unique security name from the first
 * WSCredential among the subject's public credentials, then looks that name up with
 * Puma.findUserById. Every failure along the way is only logged and leaves the result null. These
 * failures are a null subject, no credential, a destroyed or expired credential, an
 * unauthenticated name and a failed lookup.
 */
package com.ibm.wps.puma.util;

import com.ibm.portal.puma.InvalidMemberIdException;
import com.ibm.portal.puma.MemberNotFoundException;
import com.ibm.portal.puma.SchemaViolationException;
import com.ibm.portal.um.User;
import com.ibm.websphere.security.auth.CredentialDestroyedException;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.services.puma.Puma;
import com.ibm.wps.util.DataBackendException;

import java.util.Iterator;

import javax.security.auth.Subject;
import javax.security.auth.login.CredentialExpiredException;

public class PumaSubjectHelper {

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76 and 5655-R17, (C) Copyright Example Vendor 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    static Class pumaSubjectHelperClass;

    /**
     * Filled lazily by loadClass on first use, like pumaSubjectHelperClass.
     */
    static Class wsCredentialClass;

    private static final Logger logger = LogManager.getLogManager().getLogger(pumaSubjectHelperClass == null ? (pumaSubjectHelperClass = loadClass("com.ibm.wps.puma.util.PumaSubjectHelper")) : pumaSubjectHelperClass);
    
    /**
     * Returns null rather than throwing for every handled failure, so callers must check for null.
     */
    public static User getUserForSubject(Subject subject) {
        if (logger.isLogging(110)) {
            logger.entry(110, "getUserForSubject()");
        }

        String uniqueSecurityName = null;
        
        try {
            if (subject != null) {
                // Only the first credential is read; any further WSCredential is ignored.
                Iterator credsIter = subject.getPublicCredentials(wsCredentialClass == null ? (wsCredentialClass = loadClass("com.ibm.websphere.security.cred.WSCredential")) : wsCredentialClass).iterator();
                
                if (credsIter != null) {
                    if (credsIter.hasNext()) {
                        WSCredential credential = (WSCredential) credsIter.next();
                        uniqueSecurityName = credential.getUniqueSecurityName();
                    }
                } else {
                    if (logger.isLogging(110)) {
                        logger.text(110, "getUserForSubject", "credentials are null");
                    }
                }
            } else {
                if (logger.isLogging(110)) {
                    logger.text(110, "getUserForSubject", "wasSubject is null");
                }
            }

            if (logger.isLogging(110)) {
                // Reached only when reading the credential throws nothing.
                logger.exit(110, "getUserForSubject", uniqueSecurityName);
            }
        } catch (CredentialDestroyedException cde) {
            if (logger.isLogging(110)) {
                logger.text(110, "getUserForSubject", "Exception during getUniqueSecurityName()", cde);
            }
        } catch (CredentialExpiredException cee) {
            if (logger.isLogging(110)) {
                logger.text(110, "getUserForSubject", "Exception during getUniqueSecurityName()", cee);
            }
        }

        // The com.ibm.wps.puma.User found is returned as com.ibm.portal.um.User.
        com.ibm.wps.puma.User user = null;

        // Names ending in "UNAUTHENTICATED" are never looked up, so such subjects get null.
        if (uniqueSecurityName != null && !uniqueSecurityName.endsWith("UNAUTHENTICATED")) {
            try {
                user = Puma.findUserById(uniqueSecurityName);
            } catch (MemberNotFoundException mnfe) {
                if (logger.isLogging(110)) {
                    logger.text(110, "getUserForSubject", "Exception during findUserById()", mnfe);
                }
            } catch (InvalidMemberIdException imie) {
                if (logger.isLogging(110)) {
                    logger.text(110, "getUserForSubject", "Exception during findUserById()", imie);
                }
            } catch (SchemaViolationException sve) {
                if (logger.isLogging(110)) {
                    logger.text(110, "getUserForSubject", "Exception during findUserById()", sve);
                }
            } catch (DataBackendException dbe) {
                if (logger.isLogging(110)) {
                    logger.text(110, "getUserForSubject", "Exception during findUserById()", dbe);
                }
            }
        }

        if (logger.isLogging(112)) {
            logger.exit(112, "getUserForSubject()");
        }

        return user;
    }
    
/**
 * Load class
 * @param className
 * @return Class instance of className
 */
static Class loadClass(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		// A missing class becomes a NoClassDefFoundError with the original exception as its cause.
		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
}
}
