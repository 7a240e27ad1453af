// Stand-in for the application server's trust association interceptor SPI (the host's type).
package com.ibm.wsspi.security.tai;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.ibm.websphere.security.WebTrustAssociationFailedException;

/** An interceptor the security runtime asks, per request, to establish trust. */
public interface TrustAssociationInterceptor {

    int initialize(Properties props) throws WebTrustAssociationFailedException;

    boolean isTargetInterceptor(HttpServletRequest req) throws WebTrustAssociationFailedException;

    TAIResult negotiateValidateandEstablishTrust(HttpServletRequest req, HttpServletResponse resp)
            throws WebTrustAssociationFailedException;

    String getVersion();

    String getType();

    void cleanup();
}
