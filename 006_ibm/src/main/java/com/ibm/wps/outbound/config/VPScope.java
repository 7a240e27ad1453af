/*
 * Immutable virtual portal scope holding a context path and a host name, either of which may be
 * null. The factories set one or both values, and ROOT leaves both null. ANY is a separate
 * AnyVirtualPortalScope object whose getters also return null, so it returns the same values as
 * ROOT and can only be told apart by its type.
 */
package com.ibm.wps.outbound.config;

import com.ibm.portal.outbound.config.VirtualPortalScope;

public class VPScope implements VirtualPortalScope {

    public static VirtualPortalScope byContextPath(final String contextPath) {
        return new VPScope(contextPath, null);
    }

    public static VirtualPortalScope byHostName(final String hostName) {
        return new VPScope(null, hostName);
    }

    public static VirtualPortalScope byContextAndHostName(final String contextPath, final String hostName) {
        return new VPScope(contextPath, hostName);
    }

    public static final VirtualPortalScope ANY = new VirtualPortalScope.AnyVirtualPortalScope() {
        @Override
        public String getVirtualPortalContextPath() {
            return null;
        }

        @Override
        public String getVirtualPortalHostname() {
            return null;
        }
    };

    public static final VirtualPortalScope ROOT = new VPScope(null, null);

    private final String contextPath;

    private final String hostName;

    private VPScope(final String contextPath, final String hostName) {
        this.contextPath = contextPath;
        this.hostName = hostName;
    }

    @Override
    public String getVirtualPortalContextPath() {
        return contextPath;
    }

    @Override
    public String getVirtualPortalHostname() {
        return hostName;
    }

}
