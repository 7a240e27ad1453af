package com.ibm.wps.services.puma.strategy;

import com.ibm.wps.util.Properties;

/**
 * Creates the strategy that maps object IDs of principals to their directory names.
 */
public interface StrategyFactory {

  void init(Properties props) throws Exception;

  OidMapping getStrategy();
}
