package com.ibm.portal.puma;

import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Abstract baseclass that provides support for holding the status of all
 * attributes within an object, and provides methods to check general object
 * validity and attributes.
 */
public abstract class AbstractState implements State {

  private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  /**
   * The logger
   */
  private static final Logger cLogger = LogManager
      .getLogManager().getLogger(AbstractState.class);

  /**
   * Keyed by attribute name; each value is the full "<key>.<value>" text built by setState, never
   * the bare value.
   */
  protected Map states;

  /**
   * Per-attribute limits and context for validation messages, keyed by attribute name and kept
   * apart from the states map.
   */
  private Map iEnvironments = new HashMap(16);

  public AbstractState() {
    states = new HashMap();
  }

  /**
   * Returns the entry stored for the specified key, of the form
   * "<key>.<checkresult|constraint>", or "valid" if there is none.
   */
  public String getState(String key) {
    String result = (String) states.get(key);
    if (result == null) {
      result = "valid";
    }
    return result;
  }

  /**
   * @see com.ibm.portal.puma.State#setState(java.lang.String, java.lang.String)
   */
  public void setState(String key, String value) {
    // Example: setState("mail", "toLong") stores "mail.toLong" under "mail"; a second call for
    // the same key replaces the first entry.
    states.put(key, new StringBuffer().append(key).append(".").append(value)
        .toString());
  }

  /**
   * Determines whether all attributes have passed validation.
   * 
   * @return true when there are not invalid attributes.
   */
  public boolean isValid() {
    if (cLogger.isLogging(110)) {
      cLogger.entry(110, "isValid()");
    }
    // Any recorded entry makes the object invalid, whatever its text; only an empty map counts as
    // valid.
    boolean result = states.isEmpty();
    if (cLogger.isLogging(110)) {
      cLogger.exit(110, "isValid()", new Object[] { new Boolean(result), states });
    }
    return result;
  }

  /**
   * @return the result of the validation on the specific attribute
   */
  public abstract String getStatus(String key);

  /**
   * @return the first offending attribute encountered in validation, or
   * <code>null</code> if the principal is valid.
   */
  public String getOffendingAttribute() {
    if (cLogger.isLogging(110)) {
      cLogger.entry(110, "getOffendingAttribute()");
    }
    String result = null;
    // HashMap iteration order is unspecified, so with several offending entries which one is
    // reported can vary between runs.
    for (Iterator it = states.keySet().iterator(); it.hasNext();) {
      String entry = (String) states.get(it.next());
      if (!entry.endsWith("valid")) {
        // "mail.toLong" yields "mail"; an entry without a dot is returned whole.
        int dotLocation = entry.indexOf('.');
        if (dotLocation == -1)
          result = entry;
        else
          result = entry.substring(0, dotLocation);
        break;
      }
    }
    if (cLogger.isLogging(110)) {
      cLogger.exit(110, "getOffendingAttribute()", result);
    }
    return result;
  }

  /**
   * Returns the string description for this state.
   */
  public String toString() {
    StringBuffer result = new StringBuffer(255);
    result.append("states = ");
    result.append(states);
    result.append("\n");
    result.append("isValid: ");
    result.append(isValid());
    result.append("\n");
    result.append("offendingAttribute: ");
    result.append(getOffendingAttribute());
    result.append("\n");
    return result.toString();
  }

  /**
   * @see State#getActual()
   */
  public int getActual() {
    // When nothing offends the lookup key is null; HashMap accepts a null key, so this gives -1
    // unless an environment was stored under a null name.
    return getActual(getOffendingAttribute());
  }

  /**
   * @see State#getActual(String key)
   */
  public int getActual(String key) {
    Environment env = (Environment) iEnvironments.get(key);
    if (env == null) {
      return -1;
    } else {
      return env.getActual();
    }
  }

  /**
   * @see State#getCharset()
   */
  public String getCharset() {
    // Same null-key lookup as getActual(); gives "" when no environment exists, but null if one
    // was stored with a null charset.
    Environment env = (Environment) iEnvironments.get(getOffendingAttribute());
    if (env == null) {
      return "";
    } else {
      return env.getCharset();
    }
  }

  /**
   * @see State#getExtra()
   */
  public String getExtra() {
    Environment env = (Environment) iEnvironments.get(getOffendingAttribute());
    if (env == null) {
      return "";
    } else {
      return env.getExtra();
    }
  }

  /**
   * @see State#getMax()
   */
  public int getMax() {
    Environment env = (Environment) iEnvironments.get(getOffendingAttribute());
    if (env == null) {
      return -1;
    } else {
      return env.getMax();
    }
  }

  /**
   * @see State#getMin()
   */
  public int getMin() {
    Environment env = (Environment) iEnvironments.get(getOffendingAttribute());
    if (env == null) {
      return -1;
    } else {
      return env.getMin();
    }
  }

  /**
   * @see com.ibm.portal.puma.State#setEnvironment(java.lang.String,
   *      int, int, int, java.lang.String, java.lang.String)
   */
  public void setEnvironment(String attributeName, int min, int max,
      int actual, String charset, String extra) {
    // Replaces any earlier environment for the same attribute; this records no state, so isValid()
    // is unaffected.
    iEnvironments.put(attributeName, new Environment(min, max, actual, charset,
        extra));
  }

  /**
   * Private environment container class
   */
  private static class Environment {
    Environment(int min, int max, int actual, String charset, String extra) {
      this.iMin = min;
      this.iMax = max;
      this.iActual = actual;
      this.iCharset = charset;
      this.iExtra = extra;
    }

    protected int getActual() {
      return iActual;
    }

    protected String getCharset() {
      return iCharset;
    }

    protected String getExtra() {
      return iExtra;
    }

    protected int getMax() {
      return iMax;
    }

    protected int getMin() {
      return iMin;
    }

    /**
     * These -1 defaults are always overwritten by the constructor.
     */
    private int iMin = -1;

    private int iMax = -1;

    private int iActual = -1;

    private String iCharset;

    private String iExtra;
  }

}
