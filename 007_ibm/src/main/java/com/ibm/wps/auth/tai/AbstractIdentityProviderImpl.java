/*
 * Base for identity providers that hold a name and a Properties set, both stored by setters, and
 * that parse semicolon-separated "key|value" strings into attribute maps. Subclasses supply the
 * service names. The nested InnerIdentityProviderSettings pairs an attribute-exchange protocol
 * with a required-attribute map, and reports no optional attributes and no callback URL. Its
 * protected constructor limits creation to this package and subclasses. Traced methods check
 * FINEST once and log only when it is enabled.
 */
package com.ibm.wps.auth.tai;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class  AbstractIdentityProviderImpl  {
  protected static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor, 5724-E76, 5655-R17, and 5655-M44, (C) Copyright Sample Vendor 2001, 2010 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";  

  public final static String LOAD_ON_AUTHENTICATION = "loadattributes";
  private final static String OUTTER_SEPERATOR = ";";
  private final static String INNER_SEPERATOR = "|";
  private final static String EMPTY_VAL = "";


  private static final String LOG_CLASS = AbstractIdentityProviderImpl.class.getName();
  private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);  
  private static final Level DEFAULT_LEVEL = Level.FINEST;

  /**
   * Both fields stay null until the setters run, and the getters return them as stored.
   */
  private String name;
  private Properties props;

  protected AbstractIdentityProviderImpl() {
  }

  public void setProperties(Properties aProps) {
    boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
    final String METHOD = "setProperties(aProps)";
    if( isLogging ) LOGGER.entering(LOG_CLASS,METHOD, new Object[]{aProps});

    // The reference is kept as given, so later changes the caller makes to aProps show through
    // getProperties.
    this.props = aProps;

    if( isLogging ) LOGGER.exiting(LOG_CLASS,METHOD);
  }

  public void setName(String aName) {
    boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
    final String METHOD = "setName(aName)";
    if( isLogging ) LOGGER.entering(LOG_CLASS,METHOD, new Object[]{aName});

    this.name = aName;

    if( isLogging ) LOGGER.exiting(LOG_CLASS,METHOD);
  }
  public String getName() {
    return this.name;
  }

  public Properties getProperties() {
    return props;
  }

  // Parses "key|value;key|value" into a map; a token without '|' maps to an empty value.
  public Map<String,String> getAttributesMap(final String input) {
    boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
    final String METHOD = "getAttributesMap(input)";
    if( isLogging ) LOGGER.entering(LOG_CLASS,METHOD, new Object[]{input});

    // Null, empty or whitespace-only input yields the shared immutable empty map rather than a new
    // HashMap, so callers must not add to the result.
    if (input == null || input.trim().isEmpty()) {
      if (isLogging) LOGGER.exiting(LOG_CLASS, METHOD);
      return  Collections.emptyMap();
    }
    Map<String, String> result = new HashMap<String, String>(12);
    // StringTokenizer drops empty tokens, so "a|1;;b" gives the same map as "a|1;b": a=1 and b="".
    StringTokenizer tok = new StringTokenizer(input, OUTTER_SEPERATOR);
    while (tok.hasMoreTokens()) {
      String key, val;
      final String token = tok.nextToken();
      // Only the first '|' splits. "c|x|y" gives key "c" and value "x|y", and "|v" gives the empty
      // key with value "v". Neither side is trimmed, so " a|1" has key " a".
      final int i = token.indexOf(INNER_SEPERATOR);
      if (i >= 0) {
        key = token.substring(0, i);
        val = token.substring(i + 1);
      }
      else {
        key = token;
        val = EMPTY_VAL;
      }
      // A repeated key keeps the value from its last token.
      result.put(key, val);
    }
    if (isLogging) LOGGER.exiting(LOG_CLASS, METHOD, result);
    return result;
  }
  public abstract Iterator<String> getServiceNames();
  
  public static class InnerIdentityProviderSettings implements IdentityProviderSettings {
    @Override
		public String toString() {
			return "InnerIdentityProviderSettings [attributes=" + attributes + ", protocol=" + protocol +"]";
		}

		private Map<String, String> attributes;
    private String protocol;

    /**
     * The asserts state that neither argument is null. They are checked only when the JVM runs
     * with assertions enabled.
     */
    protected InnerIdentityProviderSettings(String protocol, Map<String,String> attributes) {
      boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
      final String METHOD = "InnerIdentityProviderSettings(protocol, attributes)";
      if( isLogging ) LOGGER.entering(LOG_CLASS,METHOD, new Object[]{protocol, attributes});

      assert attributes != null;
      this.attributes = attributes;

      assert protocol != null;
      this.protocol = protocol;
    }

    @Override
    public Map<String, String> getRequiredAttributes() {
      boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
      final String METHOD = "getRequiredAttributes()";
      if( isLogging ) LOGGER.entering(LOG_CLASS,METHOD, new Object[0]);

      if ( isLogging) LOGGER.exiting(LOG_CLASS, METHOD+attributes);
      // The caller receives the map passed to the constructor, not a copy, so changes made through
      // either reference are shared.
      return attributes;
    }
    @Override
    public Map<String, String> getOptionalAttributes() {
      // No optional attributes are reported, and the callback URL below is always null.
      return Collections.emptyMap();
    }
    @Override
    public String getCallbackURL() {
      return null;
    }
    @Override
    public String getAttributeExchangeProtocol() {
      boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
      final String METHOD = "getAttributeExchangeProtocol()";
      if( isLogging ) LOGGER.entering(LOG_CLASS, METHOD, new Object[0]);

      if( isLogging ) LOGGER.exiting(LOG_CLASS,METHOD);
      return protocol;
    }
  }


}
