package com.ibm.wps.services.puma.strategy;

import com.ibm.wps.util.Properties;

/**
 * A strategy that maps object IDs of principals to their directory names.
 */
public interface OidMapping {

  void init(Properties props) throws Exception;
}
