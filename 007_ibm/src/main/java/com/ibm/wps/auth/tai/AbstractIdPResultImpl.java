/*
 * Base for IdPResult implementations that supplies a default getAttributes returning an immutable
 * empty map, with entry and exit tracing at FINEST.
 */
package com.ibm.wps.auth.tai;

import java.util.Collections;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractIdPResultImpl implements IdPResult {
  protected static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor, 5724-E76, 5655-R17, and 5655-M44, (C) Copyright Sample Vendor 2001, 2010 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";  

  private static final String LOG_CLASS = AbstractIdPResultImpl.class.getName();
  private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);  
  private static final Level DEFAULT_LEVEL = Level.FINEST;

  

  /**
   * Subclasses that carry attributes must override this. The returned map rejects put and remove
   * with UnsupportedOperationException, as Collections.emptyMap does.
   */
  @Override
  public Map<String, Object> getAttributes() {
    // The level check runs once, so the log calls cost nothing when FINEST tracing is off.
    boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
    final String METHOD = "getAttributes()";
    if (isLogging) LOGGER.entering(LOG_CLASS, METHOD, new Object[0]);

    if (isLogging) LOGGER.exiting(LOG_CLASS, METHOD);
    return Collections.emptyMap();
  }



}
