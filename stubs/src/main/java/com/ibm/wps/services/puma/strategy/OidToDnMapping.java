// Stand-in for the portal server's default strategy of the user management, loaded by name through StrategyFactorySingleton:
// object IDs of principals map to their distinguished names through the PUMA service.
package com.ibm.wps.services.puma.strategy;

import com.ibm.portal.ObjectID;
import com.ibm.wps.services.puma.Puma;
import com.ibm.wps.util.Properties;

public class OidToDnMapping implements OidMapping {

    private Properties properties;

    public void init(Properties props) {
        this.properties = props;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getDN(ObjectID oid) throws Exception {
        return Puma.getPrincipalDNForObjectID(oid);
    }
}
