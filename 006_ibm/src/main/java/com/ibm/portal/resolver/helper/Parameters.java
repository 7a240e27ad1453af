package com.ibm.portal.resolver.helper;

import java.util.Map;

/**
 * This class provides method to manage parameters hash maps.
 * In particular, it eases the raw parameter management to allow typed parameter operations.
 * It also adds array of parameters management.
 */
public class Parameters {

  /**
   * Copyright statement.
   */
  private static final String    COPYRIGHT    = "Licensed Materials - "
                                        + "Property of Acme Ltd., "
                                        + "5724-E76, "
                                        + "5724-E77, "
                                        + "5724-I29 and "
                                        + "5655-Y16, "
                                        + "(C) Copyright Acme Ltd. "
                                        + "2001, 2012 - "
                                        + "All Rights reserved. "
                                        + "US Government Users Restricted Rights - "
                                        + "Use, duplication or disclosure restricted by "
                                        + "GSA ADP Schedule Contract with Acme Ltd.";

  /**
   * Add a parameter of type double.
   * If parameter doesn't exists, created it, otherwise adds this value to the list
   * @see #addParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void addParameter(final K key,
                                      final double value,
                                      final Map<? super K, String[]> params) {
    // Double.toString gives Java's own text form, so 1.0 is stored as "1.0" and 1e10 as "1.0E10";
    // the double getter reads these back with Double.parseDouble.
    addParameter(key, Double.toString(value), params);
  }
  
  /**
   * Add a parameter of type Double.
   * If parameter doesn't exists, created it, otherwise adds this value to the list
   * @see #addParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter value; if null, nothing is done.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void addParameter(final K key,
                                      final Double value,
                                      final Map<? super K, String[]> params) {
    // A null boxed value adds nothing. Passing null to the String overload would instead append a
    // null element.
    if (value != null) {
      addParameter(key, value.toString(), params);
    }
  }
  
  /**
   * Add a parameter of type float.
   * If parameter doesn't exists, created it, otherwise adds this value to the list
   * @see #addParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void addParameter(final K key,
                                      final float value,
                                      final Map<? super K, String[]> params) {
    // Float.toString keeps the shortest text that reads back as the same float, so 0.1f is stored
    // as "0.1".
    addParameter(key, Float.toString(value), params);
  }
  
  /**
   * Add a parameter of type Float.
   * If parameter doesn't exists, created it, otherwise adds this value to the list
   * @see #addParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter value; if null, nothing is done.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void addParameter(final K key,
                                      final Float value,
                                      final Map<? super K, String[]> params) {
    if (value != null) {
      addParameter(key, value.toString(), params);
    }
  }
  
  /**
   * Add a parameter of type int.
   * If parameter doesn't exists, created it, otherwise adds this value to the list
   * @see #addParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void addParameter(final K key,
                                      final int value,
                                      final Map<? super K, String[]> params) {
    // An int is stored as its decimal text, so -5 becomes "-5". Both the int and long getters can
    // read this back.
    addParameter(key, Integer.toString(value), params);
  }
  
  /**
   * Add a parameter of type Integer.
   * If parameter doesn't exists, created it, otherwise adds this value to the list
   * @see #addParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter value; if null, nothing is done.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void addParameter(final K key,
                                      final Integer value,
                                      final Map<? super K, String[]> params) {
    // A null Integer leaves the entry untouched, just as the other boxed overloads do.
    if (value != null) {
      addParameter(key, value.toString(), params);
    }
  }
  
  /**
   * Add a parameter of type long.
   * If parameter doesn't exists, created it, otherwise adds this value to the list
   * @see #addParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void addParameter(final K key,
                                      final long value,
                                      final Map<? super K, String[]> params) {
    addParameter(key, Long.toString(value), params);
  }
  
  /**
   * Add a parameter of type Long.
   * If parameter doesn't exists, created it, otherwise adds this value to the list
   * @see #addParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter value; if null, nothing is done.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void addParameter(final K key,
                                      final Long value,
                                      final Map<? super K, String[]> params) {
    // A null Long leaves the entry untouched, just as the other boxed overloads do.
    if (value != null) {
      addParameter(key, value.toString(), params);
    }
  }
  
  /**
   * Add a parameter. If parameter doesn't exists, created it, otherwise adds this value to the list
   * of existing parameters.
   * @param key
   *    parameter key.
   * @param value
   *    parameter value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void addParameter(final K key,
                                      final String value,
                                      final Map<? super K, String[]> params) {
    // These checks only run with assertions enabled. Without them, a null map fails with
    // NullPointerException at get, and a null key goes to the map unchanged.
    assert params != null;
    assert key != null;
    // The stored array is never grown in place. A new array one slot longer is built and put back,
    // so anyone holding the old array keeps its old contents. For example, {"a"} plus "b" gives a
    // new {"a", "b"}.
    final String[] ovalue = params.get(key);
    if (ovalue != null) {
      final int len = ovalue.length;
      final String[] avalue = new String[len + 1];
      System.arraycopy(ovalue, 0, avalue, 0, len);
      // The value is appended even when it is null or already present, so duplicates and nulls
      // accumulate in order.
      avalue[len] = value;
      params.put(key, avalue);
    } else {
      params.put(key, new String[] {value});
    }
  }
  
  /**
   * Add an array of parameters. If parameter doesn't exists, created it, otherwise array is 
   * appended to the existing array of parameters.
   * @param key
   *    parameter key.
   * @param values
   *    parameter's value array.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void addParameters(final K key,
                                       final String[] values,
                                       final Map<? super K, String[]> params) {
    assert params != null;
    assert key != null;
    assert values != null;
    // Values are appended in order, so {"a"} plus {"b", "c"} gives {"a", "b", "c"}. With no
    // existing entry, an empty values array still creates the key with an empty array, which
    // getParameter treats as unset.
    final String[] ovalue = params.get(key);
    if (ovalue != null) {
      final int len1 = ovalue.length;
      final int len2 = values.length;
      final String[] avalue = new String[len1 + len2];
      System.arraycopy(ovalue, 0, avalue, 0, len1);
      System.arraycopy(values, 0, avalue, len1, len2);
      params.put(key, avalue);
    } else {
      // The caller's array is copied, so later changes to it do not reach the map.
      final String[] avalue = new String[values.length];
      System.arraycopy(values, 0, avalue, 0, values.length);
      params.put(key, avalue);
    }
  }
  
  /**
   * Returns true if value belongs to the set of values associated to key.
   * @param params
   *    a map of key/value matching.
   * @param key
   *    the key to look.
   * @param value
   *    the value to compare.
   * @param <K>
   *    the key object type.
   * @return
   *    true, if the value belong to key's value array.
   */
  public static <K> boolean containsParameter(final Map<? super K, ? extends String[]> params,
                                              final K key,
                                              final String value) {
    // value must not be null, because it is the receiver of equals. Null elements in the stored
    // array simply never match.
    if (params.containsKey(key)) {
      final String[] ovalue = params.get(key);
      if (ovalue != null) {
        for (String ov : ovalue) {
          if (value.equals(ov)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Copy a parameter from a map to another one.
   * @param dstParams
   *    a map of key/value matching that will receive parameter.
   * @param key
   *    the key to look for.
   * @param srcParams
   *    a map of key/value matching to get parameter.
   * @param <K>
   *    the key object type.
   */
  public static <K> void copyParameters(final Map<? super K, ? super String[]> dstParams,
                                        final K key,
                                        final Map<? super K, ? extends String[]> srcParams) {
    // The destination receives the same array instance as the source, not a copy, so element
    // changes made through either map show in both. A missing or null source entry removes the key
    // from the destination, leaving both maps in agreement.
    final String[] ovalue = srcParams.get(key);
    if (ovalue != null) {
      dstParams.put(key, ovalue);
    } else {
      dstParams.remove(key);
    }
  }
  
  /**
   * Returns a parameter raw value.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   * @return
   *    parameter raw value; null, if parameter is not set.
   */
  public static <K> String getParameter(final K key,
                                        final Map<? super K, ? extends String[]> params) {
    // The cast selects the String overload. A bare null would match every boxed-default overload
    // and would not compile.
    return getParameter(key, params, (String) null);
  }
  
  /**
   * Returns a parameter value of type boolean.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    a boolean value.
   */
  public static <K> boolean getParameter(final K key,
                                         final Map<? super K, ? extends String[]> params,
                                         final boolean def) {
    final String value = getParameter(key, params);
    if (value != null) {
      // Boolean.valueOf is true only for "true", ignoring case. Values such as "yes", "1" or ""
      // give false, not the default.
      return Boolean.valueOf(value).booleanValue();
    }
    return def;
  }
  
  /**
   * Returns a parameter value of type Boolean.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    a Boolean value.
   */
  public static <K> Boolean getParameter(final K key,
                                         final Map<? super K, ? extends String[]> params,
                                         final Boolean def) {
    final String value = getParameter(key, params);
    if (value != null) {
      return Boolean.valueOf(value);
    }
    return def;
  }
  
  /**
   * Returns a parameter value of type double.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    a double value.
   */
  public static <K> double getParameter(final K key,
                                        final Map<? super K, ? extends String[]> params,
                                        final double def) {
    final String value = getParameter(key, params);
    if (value != null) {
      // Text that is not a number throws NumberFormatException instead of returning def. For
      // example, "1e3" parses to 1000.0.
      return Double.parseDouble(value);
    }
    return def;
  }
  
  /**
   * Returns a parameter value of type Double.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    a Double value.
   */
  public static <K> Double getParameter(final K key,
                                        final Map<? super K, ? extends String[]> params,
                                        final Double def) {
    final String value = getParameter(key, params);
    if (value != null) {
      return Double.valueOf(value);
    }
    return def;
  }
  
  /**
   * Returns a parameter value of type Float.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    a Float value.
   */
  public static <K> Float getParameter(final K key,
                                       final Map<? super K, ? extends String[]> params,
                                       final Float def) {
    final String value = getParameter(key, params);
    if (value != null) {
      return Float.valueOf(value);
    }
    return def;
  }
  
  /**
   * Returns a parameter value of type int.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    a int value.
   */
  public static <K> int getParameter(final K key,
                                     final Map<? super K, ? extends String[]> params,
                                     final int def) {
    final String value = getParameter(key, params);
    if (value != null) {
      // Integer.parseInt accepts only whole decimal numbers in int range. "42" gives 42, but
      // "42.0" or "3000000000" throw NumberFormatException, so a value written by the double or
      // long setter may not read back as an int.
      return Integer.parseInt(value);
    }
    return def;
  }
  
  /**
   * Returns a parameter value of type Integer.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    a Integer value.
   */
  public static <K> Integer getParameter(final K key,
                                         final Map<? super K, ? extends String[]> params,
                                         final Integer def) {
    final String value = getParameter(key, params);
    if (value != null) {
      return Integer.valueOf(value);
    }
    return def;
  }
  
  /**
   * Returns a parameter value of type long.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    a long value.
   */
  public static <K> long getParameter(final K key,
                                      final Map<? super K, ? extends String[]> params,
                                      final long def) {
    final String value = getParameter(key, params);
    if (value != null) {
      // Long.parseLong rejects decimals as well, so "1.0" written by the double setter throws
      // here.
      return Long.parseLong(value);
    }
    return def;
  }
  
  /**
   * Returns a parameter value of type Long.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    a Long value.
   */
  public static <K> Long getParameter(final K key,
                                      final Map<? super K, ? extends String[]> params,
                                      final Long def) {
    final String value = getParameter(key, params);
    if (value != null) {
      return Long.valueOf(value);
    }
    return def;
  }
  
  /**
   * Returns a parameter String value.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    a String value.
   */
  public static <K> String getParameter(final K key,
                                        final Map<? super K, ? extends String[]> params,
                                        final String def) {
    // Only the first value counts. An empty array returns def, but a stored null first element
    // returns null rather than def. The typed getters then fall back to their own default.
    final String[] ovalue = params.get(key);
    if (ovalue != null && ovalue.length > 0) {
      return ovalue[0];
    }
    return def;
  }
  
  /**
   * Returns parameter values.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   * @return
   *    parameter's value array.
   */
  public static <K> String[] getParameters(final K key,
                                           final Map<? super K, ? extends String[]> params) {
    // The stored array itself is returned, or null when the key is absent. Changing its elements
    // changes the map.
    return params.get(key);
  }
  
  /**
   * Returns parameter values.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param def
   *    default value.
   * @param <K>
   *    the key object type.
   * @return
   *    parameter's value array.
   */
  public static <K> String[] getParameters(final K key,
                                           final Map<? super K, ? extends String[]> params,
                                           final String[] def) {
    final String[] ovalue = params.get(key);
    // A key mapped to an empty array returns that empty array, not def.
    return ovalue != null ? ovalue : def;
  }
  
  /**
   * Removes a parameter.
   * @param key
   *    parameter key.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   * @return
   *    parameter's value array.
   */
  public static <K> String[] removeParameter(final K key,
                                             final Map<? super K, ? extends String[]> params) {
    // Returns the removed array, or null when the key was absent.
    return params.remove(key);
  }
  
  /**
   * Sets a parameter with a double value. Any existing values are replaced by a new
   * single-value array.
   * @see #setParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter's value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void setParameter(final K key,
                                      final double value,
                                      final Map<? super K, String[]> params) {
    // Replaces the whole entry and drops any earlier values, unlike addParameter.
    setParameter(key, Double.toString(value), params);
  }
  
  /**
   * Sets a parameter with a Double value.
   * If value is null, nothing is done.
   * Otherwise, any existing values are replaced by a new single-value array.
   * @see #setParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter's value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void setParameter(final K key,
                                      final Double value,
                                      final Map<? super K, String[]> params) {
    // A null boxed value leaves an existing entry untouched rather than clearing it.
    if (value != null) {
      setParameter(key, value.toString(), params);
    }
  }

  /**
   * Sets a parameter with a float value. Any existing values are replaced by a new
   * single-value array.
   * @see #setParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter's value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void setParameter(final K key,
                                      final float value,
                                      final Map<? super K, String[]> params) {
    setParameter(key, Float.toString(value), params);
  }
  
  /**
   * Sets a parameter with a Float value.
   * If value is null, nothing is done.
   * Otherwise, any existing values are replaced by a new single-value array.
   * @see #setParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter's value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void setParameter(final K key,
                                      final Float value,
                                      final Map<? super K, String[]> params) {
    if (value != null) {
      setParameter(key, value.toString(), params);
    }
  }
  
  /**
   * Sets a parameter with an int value. Any existing values are replaced by a new
   * single-value array.
   * @see #setParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter's value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void setParameter(final K key,
                                      final int value,
                                      final Map<? super K, String[]> params) {
    setParameter(key, Integer.toString(value), params);
  }
  
  /**
   * Sets a parameter with an Integer value.
   * If value is null, nothing is done.
   * Otherwise, any existing values are replaced by a new single-value array.
   * @see #setParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter's value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void setParameter(final K key,
                                      final Integer value,
                                      final Map<? super K, String[]> params) {
    if (value != null) {
      setParameter(key, value.toString(), params);
    }
  }
  
  /**
   * Sets a parameter with a long value. Any existing values are replaced by a new
   * single-value array.
   * @see #setParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter's value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void setParameter(final K key,
                                      final long value,
                                      final Map<? super K, String[]> params) {
    setParameter(key, Long.toString(value), params);
  }
  
  /**
   * Sets a parameter with a Long value.
   * If value is null, nothing is done.
   * Otherwise, any existing values are replaced by a new single-value array.
   * @see #setParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter's value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void setParameter(final K key,
                                      final Long value,
                                      final Map<? super K, String[]> params) {
    if (value != null) {
      setParameter(key, value.toString(), params);
    }
  }
  
  /**
   * Sets a parameter with a String value. Any existing values are replaced by a new
   * single-value array.
   * @see #setParameters(K, String[], Map)
   * @param key
   *    parameter key.
   * @param value
   *    parameter's value.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void setParameter(final K key,
                                      final String value,
                                      final Map<? super K, String[]> params) {
    assert key != null;
    // A fresh one-element array is always stored, so holders of the previous array keep its
    // contents. A null value is stored as {null}.
    params.put(key, new String[] {value});
  }
  
  /**
   * Sets parameter with array value. If parameter already exists with the same format
   * (i.e. same array size), values are simply replaced by the new ones. Otherwise, a new
   * array is replacing the old one.
   * @see #setParameter(K, String, Map)
   * @param key
   *    parameter key.
   * @param values
   *    parameter's values.
   * @param params
   *    a map of key/value matching.
   * @param <K>
   *    the key object type.
   */
  public static <K> void setParameters(final K key,
                                       final String[] values,
                                       final Map<? super K, String[]> params) {
    // values must not be null. When the existing array has the same length, its elements are
    // overwritten in place, so every holder of that array sees the new values. That includes a map
    // filled by copyParameters and a caller of getParameters. For example, {"a", "b"} set to {"c",
    // "d"} keeps the same array, while setting it to {"c"} stores a new one.
    final String[] avalue = params.get(key);
    if (avalue != null && avalue.length == values.length) {
      System.arraycopy(values, 0, avalue, 0, values.length);
    } else {
      // On a length mismatch or a new key, the caller's array is copied, so its later changes do
      // not reach the map.
      final String[] navalue = new String[values.length];
      System.arraycopy(values, 0, navalue, 0, values.length);
      params.put(key, navalue);
    }
  }
}
