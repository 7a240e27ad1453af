// Stand-in for the portal server's default strategy of the user management (object IDs of principals
// mapped to their distinguished names), loaded by name through StrategyFactorySingleton; it keeps its settings.
package com.ibm.wps.services.puma.strategy;

import com.ibm.wps.util.Properties;

public class OidToDnMapping implements OidMapping {

    private Properties properties;

    public void init(Properties props) {
        this.properties = props;
    }
}
