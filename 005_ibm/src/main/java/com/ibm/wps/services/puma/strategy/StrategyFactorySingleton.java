/*
 * Loads the OidMapping strategy class named by the userManagement.strategy property, falling back
 * to OidToDnMapping when the property is absent, then initialises it with the same properties.
 * Only after that succeeds does init store this object in the static field that getInstance
 * returns. Until then getInstance returns null.
 */
package com.ibm.wps.services.puma.strategy;

import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.util.Properties;

public class StrategyFactorySingleton implements StrategyFactory {
  private static final String DEFAULT_STRATEGY = "com.ibm.wps.services.puma.strategy.OidToDnMapping";

  private static final Logger cLogger = LogManager.getLogManager().getLogger(StrategyFactorySingleton.class);
  private static StrategyFactory iFactory = null;

  private OidMapping iStrategy = null;

  public void init(Properties props) throws Exception {
    if (cLogger.isLogging(112)) {
      cLogger.entry(112, "init()", props);
    }
    String className = props.getString("userManagement.strategy", DEFAULT_STRATEGY);
    if (cLogger.isLogging(112)) {
      cLogger.text(112, "init", "Strategy class used " + className);
    }
    // Class.newInstance needs an accessible no-argument constructor, and a class that does not
    // implement OidMapping fails the cast with ClassCastException. Both failures propagate out of
    // init and leave iFactory unchanged.
    iStrategy = (OidMapping) Class.forName(className).newInstance();
    iStrategy.init(props);
    iFactory = this;
    if (cLogger.isLogging(112)) {
      cLogger.exit(112, "init");
    }
  }

  public OidMapping getStrategy() {
    return iStrategy;
  }

  public static StrategyFactory getInstance() {
    return iFactory;
  }
}
