/*
 * Supplies Arabic-locale text for a fixed set of message keys through the standard ResourceBundle
 * mechanism. The static resources table holds the key/value pairs, and getContents hands that
 * table to ListResourceBundle. ListResourceBundle reads the table on the first lookup and then
 * answers getString or getObject calls by key. Each value is a code such as "EJPSG0010E: "
 * followed by Unicode-escaped text and, for most keys, numbered placeholders like {0} that a
 * caller fills in when formatting. After class initialization this class changes nothing, so no
 * call order is needed beyond ResourceBundle's own loading.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Because this is a ListResourceBundle subclass whose name ends in _ar, ResourceBundle.getBundle
 * can pick it for Arabic locales by its base-name-plus-locale naming rule. A key absent here is
 * looked up in the parent bundle chain, and getString throws MissingResourceException if no bundle
 * in that chain has it. getBundle creates the bundle reflectively, which needs a public
 * no-argument constructor; the compiler supplies one because none is declared and the class is
 * public.
 */
public class Messages_ar extends ListResourceBundle {
  /**
   * Overrides ListResourceBundle's hook that supplies the key/value table; it is protected there
   * and widened to public here, which Java allows. ListResourceBundle calls it once per bundle
   * instance while building its internal map. Every key must therefore be a String, and no key or
   * value may be null, or that loading step fails with an exception and the lookup that triggered
   * it fails too.
   */
  @Override
  public Object[][] getContents() {
    // Returns the one static array on each call, so every instance of this bundle shares a single
    // table. ListResourceBundle copies its pairs into its own map, and getString("ADD_FAILED_1")
    // then returns the full value beginning "EJPSG0010E: " with {0} still literal, since the
    // bundle does no formatting. Placeholders are filled by whatever formatter the caller applies;
    // under MessageFormat-style formatting, an apostrophe added to a value would start quoted
    // text. Some values put U+200F right-to-left marks around Latin names and placeholders so they
    // keep their position when shown right to left.
    return resources;
  }

  /**
   * Rows are {key, value} pairs sorted by key, yet lookup goes through a hash map, so the order
   * only aids reading and a repeated key would keep the later row. Though declared below
   * getContents, this static field is set during class initialization, before any instance exists
   * to call that method. In every key ending in a digit, the digit equals the count of
   * placeholders in its value: ATTRIBUTE_VALIDATION_TOO_LONG_4 uses {0} to {3}, while
   * ERROR_RETRIEVING_REALM_0 uses none. FAILURE_WHILE_USER_CHECK and VALIDATOR_RETRIEVAL_FAILED
   * carry no suffix and no placeholders.
   */
  private static final Object[][] resources = {
    {
      "ADD_FAILED_1",
      "EJPSG0010E: "
          + "\u0641\u0634\u0644 \u0641\u064a "
          + "\u0627\u0636\u0627\u0641\u0629 \u0627\u0644\u0642\u064a\u0645\u0629 "
          + "\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629 {0}"
    },
    {
      "ATTRIBUTE_ALREADY_SET_2",
      "EJPSG0030E: "
          + "\u0627\u0644\u062e\u0627\u0635\u064a\u0629 "
          + "\u0627\u0644\u0645\u0645\u064a\u0632\u0629 {0} "
          + "\u0645\u062d\u062f\u062f\u0629 \u0628\u0627\u0644\u0641\u0639\u0644 "
          + "\u0644\u0644\u0645\u0633\u062a\u062e\u062f\u0645 {1}"
    },
    {
      "ATTRIBUTE_NOT_DEFINED_1",
      "EJPSG0007E: "
          + "\u0627\u062d\u062f\u0649 "
          + "\u0627\u0644\u062e\u0635\u0627\u0626\u0635 "
          + "\u0627\u0644\u0645\u0645\u064a\u0632\u0629 "
          + "\u0627\u0644\u0645\u062d\u062f\u062f\u0629 "
          + "\u0644\u0645 \u064a\u062a\u0645 "
          + "\u062a\u0639\u0631\u064a\u0641\u0647\u0627 "
          + "\u0644\u0646\u0648\u0639 \u0627\u0644\u0639\u0636\u0648 "
          + "\u0627\u0644\u0645\u062d\u062f\u062f.{0}"
    },
    {
      "ATTRIBUTE_VALIDATION_INPUT_INVALID_4",
      "EJPSG0033E: "
          + "\u062d\u0631\u0641 "
          + "\u0648\u0627\u062d\u062f \u0623\u0648 \u0623\u0643\u062b\u0631 "
          + "\u0645\u0646 "
          + "\u0627\u0644\u062e\u0627\u0635\u064a\u0629 "
          + "\u0627\u0644\u0645\u0645\u064a\u0632\u0629 {0} "
          + "\u0641\u064a {1} \u0644\u0627 \u064a\u0636\u0627\u0647\u064a "
          + "\u0627\u0644\u062d\u0631\u0648\u0641 \u0627\u0644\u0645\u0633\u0645\u0648\u062d "
          + "\u0628\u0647\u0627. \u062a\u0645 \u0636\u0628\u0637 charset "
          + "\u0644\u0644\u062e\u0627\u0635\u064a\u0629 \u0627\u0644\u0649 {2}\u060c "
          + "\u0627\u0644\u0645\u0644\u062d\u0642 \u0647\u0648 {3}."
    },
    {
      "ATTRIBUTE_VALIDATION_NOT_SET_2",
      "EJPSG0034E: "
          + "\u0644\u0645 \u064a\u062a\u0645 "
          + "\u062a\u062d\u062f\u064a\u062f "
          + "\u0627\u0644\u062e\u0627\u0635\u064a\u0629 "
          + "\u0627\u0644\u0645\u0645\u064a\u0632\u0629 {0} "
          + "\u0641\u064a {1}. \u0647\u0630\u0647 "
          + "\u0647\u064a \u062e\u0627\u0635\u064a\u0629 "
          + "\u0645\u0645\u064a\u0632\u0629 "
          + "\u0627\u062c\u0628\u0627\u0631\u064a\u0629."
    },
    {
      "ATTRIBUTE_VALIDATION_TOO_LONG_4",
      "EJPSG0032E: "
          + "\u062d\u062c\u0645 "
          + "\u0627\u0644\u062e\u0627\u0635\u064a\u0629 "
          + "\u0627\u0644\u0645\u0645\u064a\u0632\u0629 {0} "
          + "\u0641\u064a {1} \u0643\u0628\u064a\u0631 "
          + "\u062c\u062f\u0627. \u062a\u0645 "
          + "\u062a\u062d\u062f\u064a\u062f {2} "
          + "\u062d\u0631\u0641\u060c "
          + "\u0648\u0644\u0643\u0646 \u062a\u0645 "
          + "\u062a\u062d\u062f\u064a\u062f {3} "
          + "\u0643\u062d\u062f \u0623\u0642\u0635\u0649."
    },
    {
      "ATTRIBUTE_VALIDATION_TOO_SHORT_4",
      "EJPSG0031E: "
          + "\u062d\u062c\u0645 "
          + "\u0627\u0644\u062e\u0627\u0635\u064a\u0629 "
          + "\u0627\u0644\u0645\u0645\u064a\u0632\u0629 {0} "
          + "\u0641\u064a {1} \u0635\u063a\u064a\u0631 "
          + "\u062c\u062f\u0627. \u062a\u0645 "
          + "\u062a\u062d\u062f\u064a\u062f {2} "
          + "\u062d\u0631\u0641\u060c "
          + "\u0648\u0644\u0643\u0646 \u062a\u0645 "
          + "\u062a\u062d\u062f\u064a\u062f {3} "
          + "\u0643\u062d\u062f \u0623\u062f\u0646\u0649."
    },
    {
      "CLEANUP_OF_USER_FAILED_1",
      "EJPSG0038W: "
          + "\u0644\u0627 "
          + "\u064a\u0645\u0643\u0646 "
          + "\u062d\u0630\u0641 "
          + "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 {0} "
          + "\u0645\u0646 "
          + "\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639."
    },
    {
      "CONFIGURATION_DATA_NULL_ERROR_0",
      "EJPSG0022E: "
          + "\u0644\u0627 "
          + "\u064a\u0645\u0643\u0646 "
          + "\u0627\u0633\u062a\u0639\u0627\u062f\u0629 "
          + "ConfigurationData "
          + "\u0645\u0646 "
          + "WMM "
          + "\u0623\u062b\u0646\u0627\u0621 "
          + "\u0627\u0644\u0628\u062f\u0621."
    },
    {
      "DATA_BACKEND_EXCEPTION_1",
      "EJPSG0015E: "
          + "\u0645\u0634\u0643\u0644\u0629 "
          + "\u0641\u064a "
          + "\u0627\u0644\u0646\u0647\u0627\u064a\u0629 "
          + "\u0627\u0644\u062e\u0644\u0641\u064a\u0629 "
          + "\u0644\u0644\u0628\u064a\u0627\u0646\u0627\u062a {0}"
    },
    {
      "DEFAULT_VAULES_USED_1",
      "EJPSG0016I: "
          + "\u062d\u062f\u062b "
          + "\u062e\u0637\u0623 "
          + "\u0623\u062b\u0646\u0627\u0621 "
          + "\u0627\u0633\u062a\u0644\u0627\u0645 "
          + "\u0642\u0648\u0627\u0639\u062f "
          + "\u0627\u0644\u062a\u062d\u0642\u0642. "
          + "\u200f\u062a\u0645 "
          + "\u0627\u0633\u062a\u062e\u062f\u0627\u0645 "
          + "\u0627\u0644\u0642\u064a\u0645 "
          + "\u0627\u0644\u0645\u0641\u062a\u0631\u0636\u0629 "
          + "\u0628\u0648\u0627\u0633\u0637\u0629 "
          + "\u0627\u0644\u0646\u0638\u0627\u0645.\u200f {0}"
    },
    {
      "DELETE_FAILED_1",
      "EJPSG0011E: "
          + "\u0641\u0634\u0644 "
          + "\u0641\u064a "
          + "\u062d\u0630\u0641 "
          + "\u0627\u0644\u0642\u064a\u0645\u0629 "
          + "\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629 {0}"
    },
    {
      "ERROR_RETRIEVING_REALM_0",
      "EJPSG0024E: "
          + "\u062d\u062f\u062b "
          + "\u062e\u0637\u0623 "
          + "\u0623\u062b\u0646\u0627\u0621 "
          + "\u0627\u0633\u062a\u0639\u0627\u062f\u0629 "
          + "\u0627\u0644\u0646\u0637\u0627\u0642."
    },
    {
      "FAILURE_WHILE_USER_CHECK",
      "EJPSG0026E: "
          + "\u062d\u062f\u062b "
          + "\u062e\u0637\u0623 "
          + "\u0623\u062b\u0646\u0627\u0621 "
          + "\u0627\u0644\u062a\u062d\u0642\u0642 "
          + "\u0645\u0645\u0627 "
          + "\u0627\u0630\u0627 "
          + "\u0643\u0627\u0646 "
          + "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 "
          + "\u0645\u0648\u062c\u0648\u062f "
          + "\u0628\u0627\u0644\u0641\u0639\u0644."
    },
    {
      "FETCH_FAILED_1",
      "EJPSG0014E: "
          + "\u0641\u0634\u0644 "
          + "\u0641\u064a "
          + "\u0627\u062d\u0636\u0627\u0631 "
          + "\u0627\u0644\u0642\u064a\u0645\u0629 "
          + "\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629 {0}"
    },
    {
      "FIND_FAILED_1",
      "EJPSG0013E: "
          + "\u0641\u0634\u0644 "
          + "\u0641\u064a "
          + "\u0627\u064a\u062c\u0627\u062f "
          + "\u0627\u0644\u0642\u064a\u0645\u0629 "
          + "\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629 {0}"
    },
    {
      "ID_CHANGE_ERROR_0",
      "EJPSG0028E: "
          + "\u064a\u062c\u0628 "
          + "\u0623\u0644\u0627 "
          + "\u064a\u062a\u0645 "
          + "\u062a\u063a\u064a\u064a\u0631 "
          + "\u0627\u0644\u0647\u0648\u064a\u0629"
    },
    {
      "INVALID_SEARCH_CRITERIA_1",
      "EJPSG0008E: "
          + "\u0645\u0639\u064a\u0627\u0631 "
          + "\u0627\u0644\u0628\u062d\u062b "
          + "\u063a\u064a\u0631 "
          + "\u0635\u062d\u064a\u062d. {0}"
    },
    {
      "MEMBERID_NOT_FOUND_1",
      "EJPSG0003E: "
          + "\u0647\u0648\u064a\u0629 "
          + "\u0627\u0644\u0639\u0636\u0648 "
          + "\u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629 "
          + "\u063a\u064a\u0631 "
          + "\u0635\u062d\u064a\u062d\u0629 {0}"
    },
    {
      "MEMBER_ALREADY_EXISTS_1",
      "EJPSG0004E: "
          + "\u0627\u0644\u0639\u0646\u0635\u0631 "
          + "\u0628\u0646\u0641\u0633 "
          + "\u0627\u0644\u0627\u0633\u0645 "
          + "\u0627\u0644\u0645\u0645\u064a\u0632 "
          + "\u0645\u0648\u062c\u0648\u062f "
          + "\u0628\u0627\u0644\u0641\u0639\u0644. "
          + "\u062e\u0627\u0635\u064a\u0629 RDN "
          + "\u0627\u0644\u0645\u0645\u064a\u0632\u0629 "
          + "{0}"
    },
    {
      "MEMBER_NOT_FOUND_1",
      "EJPSG0002E: "
          + "\u0627\u0644\u0639\u0636\u0648 "
          + "\u0627\u0644\u0645\u0637\u0644\u0648\u0628 "
          + "\u063a\u064a\u0631 "
          + "\u0645\u0648\u062c\u0648\u062f.{0}"
    },
    {
      "MEMBER_NOT_IN_REALM_2",
      "EJPSG0035W: "
          + "\u0627\u0644\u0639\u0646\u0635\u0631 {0} "
          + "\u063a\u064a\u0631 "
          + "\u0645\u062a\u0636\u0645\u0646 "
          + "\u0641\u064a "
          + "\u0627\u0644\u0646\u0637\u0627\u0642 {1}."
    },
    {
      "MISSING_ACCESS_RIGHTS_2",
      "EJPSG0029E: "
          + "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 {0} "
          + "\u0644\u064a\u0633 "
          + "\u0644\u062f\u064a\u0647 "
          + "\u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0627\u062a "
          + "\u0627\u0644\u0644\u0627\u0632\u0645\u0629 "
          + "\u0644\u062a\u0646\u0641\u064a\u0630 "
          + "\u0627\u0644\u062a\u0635\u0631\u0641 {1}"
    },
    {
      "MISSING_MANDATORY_ATTRIBUTE_1",
      "EJPSG0006E: "
          + "\u0644\u0645 "
          + "\u064a\u062a\u0645 "
          + "\u062a\u062d\u062f\u064a\u062f "
          + "\u0648\u0627\u062d\u062f\u0629 "
          + "\u0623\u0648 \u0623\u0643\u062b\u0631 "
          + "\u0645\u0646 "
          + "\u0627\u0644\u062e\u0635\u0627\u0626\u0635 "
          + "\u0627\u0644\u0645\u0645\u064a\u0632\u0629 "
          + "\u0627\u0644\u062a\u064a "
          + "\u062a\u0645 "
          + "\u062a\u0648\u0635\u064a\u0641\u0647\u0627 "
          + "\u0644\u0646\u0648\u0639 "
          + "\u0627\u0644\u0639\u0636\u0648 "
          + "\u0627\u0644\u0645\u062d\u062f\u062f. {0}"
    },
    {
      "NO_GROUP_OR_USER_VALIDATOR_DEFINED_2",
      "EJPSG0020E: "
          + "\u0644\u0627 "
          + "\u064a\u0645\u0643\u0646 "
          + "\u0628\u062f\u0621 "
          + "\u062a\u0634\u063a\u064a\u0644 "
          + "ValidationService. "
          + "\u0644\u0645 "
          + "\u064a\u062a\u0645 "
          + "\u062a\u0639\u0631\u064a\u0641 "
          + "\u200fUserValidator "
          + "(\u200f{0}\u200f) "
          + "\u200f\u0623\u0648\u200f "
          + "GroupValidator(\u200f{1}\u200f).\u200f"
    },
    {
      "NO_WMM_NODES_FOR_REALM_1",
      "EJPSG0023E: "
          + "\u0644\u0645 "
          + "\u064a\u062a\u0645 "
          + "\u062a\u0639\u0631\u064a\u0641 "
          + "\u0639\u0642\u062f "
          + "WMM "
          + "\u0627\u0644\u0649 "
          + "\u0627\u0644\u0646\u0637\u0627\u0642 "
          + "{0}."
    },
    {
      "PARENT_DN_NOT_IN_REALM_2",
      "EJPSG0036W: "
          + "parentDN {0} "
          + "\u0627\u0644\u0630\u064a "
          + "\u062a\u0645 "
          + "\u062a\u0648\u0635\u064a\u0641\u0647 "
          + "\u063a\u064a\u0631 "
          + "\u0645\u062a\u0636\u0645\u0646 "
          + "\u0641\u064a "
          + "\u0627\u0644\u0646\u0637\u0627\u0642 {1}."
    },
    {
      "REALM_NOT_DEFINED_1",
      "EJPSG0021E: "
          + "\u0644\u0645 "
          + "\u064a\u062a\u0645 "
          + "\u062a\u0639\u0631\u064a\u0641 "
          + "realm "
          + "\u0627\u0644\u0645\u062d\u062f\u062f {0}."
    },
    {
      "REMOVE_MANDATORY_ATTRIBUTE_1",
      "EJPSG0009E: "
          + "\u0642\u0627\u0645 "
          + "\u0627\u0644\u0646\u0638\u0627\u0645 "
          + "\u0628\u0627\u0632\u0627\u0644\u0629 "
          + "\u0648\u0627\u062d\u062f\u0629 "
          + "\u0623\u0648 "
          + "\u0623\u0643\u062b\u0631 "
          + "\u0645\u0646 "
          + "\u0627\u0644\u062e\u0635\u0627\u0626\u0635 "
          + "\u0627\u0644\u0645\u0645\u064a\u0632\u0629 "
          + "\u0627\u0644\u0627\u062c\u0628\u0627\u0631\u064a\u0629 "
          + "\u0627\u0644\u062a\u064a "
          + "\u062a\u0645 "
          + "\u062a\u0648\u0635\u064a\u0641\u0647\u0627 "
          + "\u0644\u0646\u0648\u0639 "
          + "\u0627\u0644\u0639\u0636\u0648 "
          + "\u0627\u0644\u0645\u062d\u062f\u062f. {0}"
    },
    {
      "RUNTIME_ERROR_OCCURRED_1",
      "EJPSG0001E: "
          + "\u062d\u062f\u062b "
          + "\u062e\u0637\u0623 "
          + "\u0648\u0642\u062a "
          + "\u0627\u0644\u062a\u0634\u063a\u064a\u0644. {0}"
    },
    {
      "SCHEMA_VIOLATION_1",
      "EJPSG0005E: "
          + "\u0627\u062d\u062f\u0649 "
          + "\u0627\u0644\u062e\u0635\u0627\u0626\u0635 "
          + "\u0627\u0644\u0645\u0645\u064a\u0632\u0629 "
          + "\u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629 "
          + "\u0647\u064a "
          + "\u0623\u062d\u062f "
          + "\u0645\u0643\u0648\u0646\u0627\u062a "
          + "\u062e\u0627\u0635\u064a\u0629 "
          + "\u0645\u0645\u064a\u0632\u0629 "
          + "\u0645\u0631\u0643\u0628\u0629.{0}"
    },
    {
      "UNABLE_RETRIEVE_SYSID_0",
      "EJPSG0018E: "
          + "\u0627\u0633\u0645 "
          + "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 "
          + "\u0648/"
          + "\u0623\u0648 \u0643\u0644\u0645\u0629 "
          + "\u0627\u0644\u0633\u0631\u064a\u0629 "
          + "\u0627\u0644\u0645\u062e\u0632\u0646\u0629 "
          + "\u0641\u064a "
          + "\u062e\u0627\u0646\u0629 vault "
          + "\u0628\u064a\u0627\u0646\u0627\u062a "
          + "\u0627\u0644\u0627\u0639\u062a\u0645\u0627\u062f "
          + "\u0647\u064a null."
    },
    {
      "UNABLE_RETRIEVE_SYSID_1",
      "EJPSG0019E: "
          + "\u0644\u0627 "
          + "\u064a\u0645\u0643\u0646 "
          + "\u062a\u0643\u0648\u064a\u0646 "
          + "\u0645\u0648\u0636\u0648\u0639 "
          + "WAS "
          + "\u0628\u0627\u0633\u0645 "
          + "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 "
          + "\u0648\u0643\u0644\u0645\u0629 "
          + "\u0627\u0644\u0633\u0631\u064a\u0629 "
          + "\u0627\u0644\u0645\u062d\u062f\u062f\u064a\u0646."
          + "{0}"
    },
    {
      "UNABLE_RETRIEVE_SYSID_2",
      "EJPSG0017E: "
          + "\u062d\u062f\u062b "
          + "\u062e\u0637\u0623 "
          + "\u0623\u062b\u0646\u0627\u0621 "
          + "\u0627\u0633\u062a\u0644\u0627\u0645 "
          + "\u0628\u064a\u0627\u0646\u0627\u062a "
          + "\u0627\u0639\u062a\u0645\u0627\u062f "
          + "\u0627\u0644\u0646\u0638\u0627\u0645 {0} "
          + "\u0645\u0646 vault "
          + "\u0628\u064a\u0627\u0646\u0627\u062a "
          + "\u0627\u0644\u0627\u0639\u062a\u0645\u0627\u062f."
          + "{1}"
    },
    {
      "UPDATE_FAILED_1",
      "EJPSG0012E: "
          + "\u0641\u0634\u0644 "
          + "\u0641\u064a "
          + "\u062a\u0639\u062f\u064a\u0644 "
          + "\u0627\u0644\u0642\u064a\u0645\u0629 "
          + "\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629 {0}"
    },
    {
      "USER_ALREADY_EXISTS_1",
      "EJPSG0025E: "
          + "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 "
          + "\u0630\u0648 "
          + "\u0627\u0644\u0643\u0648\u062f {0} "
          + "\u0644\u0627 "
          + "\u064a\u0645\u0643\u0646 "
          + "\u062a\u0643\u0648\u064a\u0646\u0647 "
          + "\u0644\u0623\u0646\u0647 "
          + "\u0645\u0648\u062c\u0648\u062f "
          + "\u0628\u0627\u0644\u0641\u0639\u0644."
    },
    {
      "USER_NOT_CREATED_2",
      "EJPSG0037E: "
          + "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 {0} "
          + "\u0644\u0627 "
          + "\u0633\u0645\u0643\u0646 "
          + "\u0645\u0646\u0627\u0638\u0631\u062a\u0647 "
          + "\u0627\u0644\u0649 "
          + "\u0648\u0638\u064a\u0641\u0629 "
          + "\u0627\u0644\u062a\u0637\u0628\u064a\u0642 {1}."
    },
    {
      "VALIDATOR_RETRIEVAL_FAILED",
      "EJPSG0027E: "
          + "\u0641\u0634\u0644 "
          + "\u0641\u064a "
          + "\u0627\u0633\u062a\u0639\u0627\u062f\u0629 "
          + "\u0648\u062d\u062f\u0629 "
          + "\u0627\u0644\u062a\u062d\u0642\u0642 "
          + "validator."
    },
  };
}
