// Stand-in for the portal's virtual-portal service, as registered at the extension point
// com.ibm.portal.auth.tai.VirtualPortalLookup: each virtual portal is a URL context with its own realm,
// configured by the extension's <realm context="…" name="…"/> children (defaultRealm on the element).
package com.ibm.wps.vp;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

import com.ibm.portal.auth.tai.VirtualPortalInfo;
import com.ibm.portal.auth.tai.VirtualPortalLookup;

/** Realms per virtual portal: the first segment of a path names the virtual portal's context. */
public class VirtualPortalRealms implements VirtualPortalLookup, IExecutableExtension {

    private final Map<String, String> realmByContext = new HashMap<String, String>();
    private String defaultRealm;

    @Override
    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
        defaultRealm = config.getAttribute("defaultRealm");
        for (IConfigurationElement realm : config.getChildren("realm")) {
            realmByContext.put(realm.getAttribute("context"), realm.getAttribute("name"));
        }
    }

    @Override
    public VirtualPortalInfo getVirtualPortalInfo(final URL url) {
        final String context = firstSegment(url.getPath());
        return new VirtualPortalInfo() {
            @Override
            public String getRealm() {
                return realmOf(context);
            }

            @Override
            public String getContext() {
                return realmByContext.containsKey(context) ? context : null;
            }

            @Override
            public String getHostname() {
                return url.getHost();
            }
        };
    }

    @Override
    public String determineUserRealm(String host, String path) {
        return realmOf(firstSegment(path));
    }

    @Override
    public String determineDefaultRealm() {
        return defaultRealm;
    }

    @Override
    public boolean isUserInRepository(VirtualPortalInfo vpInfo, String username) {
        return false;
    }

    @Override
    public List<String> getRoleMappingsForUser(VirtualPortalInfo vpInfo, String username) {
        return Collections.emptyList();
    }

    private String realmOf(String context) {
        String realm = realmByContext.get(context);
        return realm == null ? defaultRealm : realm;
    }

    private static String firstSegment(String path) {
        if (path == null) {
            return null;
        }
        String[] segments = path.split("/");
        return segments.length > 1 ? segments[1] : null;
    }
}
