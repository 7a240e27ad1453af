// Stand-in for the application server's security runtime: the credential in a logged-in Subject.
package com.ibm.websphere.security.cred;

import com.ibm.websphere.security.auth.CredentialDestroyedException;
import javax.security.auth.login.CredentialExpiredException;

public class WSCredential {

    private final String uniqueSecurityName;

    private boolean destroyed;

    public WSCredential(String uniqueSecurityName) {
        this.uniqueSecurityName = uniqueSecurityName;
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * Unlike the server's credential, this stub never throws CredentialExpiredException; it does
     * not expire.
     */
    public String getUniqueSecurityName() throws CredentialDestroyedException, CredentialExpiredException {
        if (destroyed) {
            throw new CredentialDestroyedException("credential of " + uniqueSecurityName + " is destroyed");
        }
        return uniqueSecurityName;
    }
}
