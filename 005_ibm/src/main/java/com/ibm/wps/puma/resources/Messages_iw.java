/*
 * Supplies a fixed table of 38 localized error, warning and informational message templates, keyed
 * by constant names, through the standard ListResourceBundle lookup. ResourceBundle calls
 * getContents, which hands back the shared static array, and ListResourceBundle turns the pairs
 * into its own lookup map, so the class keeps no state beyond that array. Each value is a message
 * ID followed by text with numbered {n} placeholders that the caller fills in. Most text is
 * written as Unicode escapes in a right-to-left script, a few entries stay in English, and
 * directional marks are appended so mixed runs display in order.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the suffix after the underscore in its name, and a
 * key not found here is looked up in the parent bundle of the same base name, if one exists. Keys
 * must match those used by callers and the other bundles of the family exactly; a key renamed only
 * here falls back to the parent text or throws MissingResourceException. Every value begins with a
 * message ID: EJPSG, four digits and a severity letter (E, W or I). The 38 entries use the numbers
 * 0001 to 0038 once each, so the next free number is 0039.
 */
public class Messages_iw extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than a copy, so all instances and calls share one
   * array, and a caller that wrote into it would change the messages everywhere.
   * ListResourceBundle requires each inner array to be a pair, with a String key at index 0 and
   * the value at index 1. A null key or value makes loading the bundle fail with a
   * NullPointerException. Each key here appears once, so no entry overrides another.
   */
  public Object[][] getContents()
  {
    // The field is declared below, which is legal for a read inside a method; static
    // initialization finishes before any instance exists to call this, so the result is never
    // null.
    return resources;
  }

  /**
   * In every key that ends in a digit, the digit equals the number of placeholders in its value:
   * ATTRIBUTE_VALIDATION_TOO_LONG_4 uses {0} through {3}, and UNABLE_RETRIEVE_SYSID_0 has none.
   * Appending a char literal to a String adds the character, but two char literals joined directly
   * would be summed as ints, so each mark must follow a String operand. U+200E, the left-to-right
   * mark, appears in the English-only entries. U+200F, the right-to-left mark, follows sentence
   * punctuation in the translated ones, so the period stays with the right-to-left text before an
   * argument or the end. Under java.text.MessageFormat, a single quote must be written twice.
   */
  private static final Object[][] resources =
      {
        {"ADD_FAILED_1", "EJPSG0010E: \u05d4\u05d5\u05e1\u05e4\u05ea \u05d1\u05e2\u05dc " +
                         "\u05d4\u05d4\u05e8\u05e9\u05d0\u05d5\u05ea \u05e0\u05db\u05e9\u05dc\u05d4 {0}"},

        {"ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: The attribute {0} is already set at user {1}" + '\u200e'},

        {"ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: " +
                                    "\u05d0\u05d7\u05d3 \u05d4\u05de\u05d0\u05e4" +
                                    "\u05d9\u05d9\u05e0\u05d9\u05dd \u05e9\u05e6" +
                                    "\u05d5\u05d9\u05e0\u05d5 \u05d0\u05d9\u05e0" +
                                    "\u05d5 \u05de\u05d5\u05d2\u05d3\u05e8 " +
                                    "\u05e2\u05d1\u05d5\u05e8 \u05e1\u05d5\u05d2 " +
                                    "\u05d7\u05d1\u05e8 \u05d6\u05d4." + '\u200f' +
                                    " {0}"},

        {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: " + "\u05ea\u05d5 \u05d0\u05d5 " +
                                                 "\u05ea\u05d5\u05d5\u05d9\u05dd \u05d1\u05de" +
                                                 "\u05d0\u05e4\u05d9\u05d9\u05df {0}  \u05d1" +
                                                 "-{1}  \u05d0\u05d9\u05e0\u05dd \u05ea\u05d5" +
                                                 "\u05d0\u05de\u05d9\u05dd \u05dc\u05ea\u05d5" +
                                                 "\u05d5\u05d9\u05dd \u05d4\u05de\u05d5\u05ea" +
                                                 "\u05e8\u05d9\u05dd. \u05de\u05e2\u05e8\u05db" +
                                                 "\u05ea \u05d4\u05ea\u05d5\u05d5\u05d9\u05dd " +
                                                 "\u05d4\u05de\u05d5\u05d2\u05d3\u05e8\u05ea " +
                                                 "\u05d4\u05d9\u05d0 {2}," +
                                                 '\u200f' + " \u05d4\u05e1\u05d9\u05d5\u05de" +
                                                 "\u05ea \u05d4\u05d9\u05d0 {3} ." +
                                                 '\u200f'},

        {"ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: " + "\u05d4\u05de\u05d0\u05e4" +
                                           "\u05d9\u05d9\u05df {0} \u05d1-{1} \u05dc\u05d0" +
                                           " \u05d4\u05d5\u05d2\u05d3\u05e8." +
                                           " \u05d6\u05d4\u05d5 \u05de\u05d0\u05e4\u05d9\u05d9" +
                                           "\u05df \u05d7\u05d5\u05d1\u05d4."},

        {"ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: " + "\u05d2\u05d5\u05d3\u05dc" +
                                            " \u05d4\u05de\u05d0\u05e4\u05d9\u05d9\u05df" +
                                            " {0} \u05d1-{1}  \u05d2\u05d3\u05d5\u05dc \u05de\u05d3\u05d9. {2} \u05ea\u05d5\u05d5\u05d9\u05dd" +
                                            " \u05d4\u05d5\u05d2\u05d3\u05e8\u05d5, \u05d0\u05da \u05d4\u05de\u05e7\u05e1\u05d9\u05de\u05d5" +
                                            "\u05dd \u05d4\u05de\u05d5\u05d2\u05d3\u05e8 \u05d4\u05d5\u05d0 {3}."},

        {"ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: " + "\u05d2\u05d5\u05d3\u05dc" +
                                             " \u05d4\u05de\u05d0\u05e4\u05d9\u05d9\u05df" +
                                             " {0} \u05d1-{1} \u05e7\u05d8\u05df \u05de" +
                                             "\u05d3\u05d9. {2} \u05ea\u05d5\u05d5\u05d9" +
                                             "\u05dd \u05d4\u05d5\u05d2\u05d3\u05e8\u05d5, \u05d0\u05da \u05d4\u05de\u05d9\u05e0\u05d9\u05de" +
                                             "\u05d5\u05dd \u05d4\u05de\u05d5\u05d2\u05d3\u05e8 \u05d4\u05d5\u05d0 {3}."},

        {"CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: " + "\u05dc\u05d0 \u05e0\u05d9" +
                                     "\u05ea\u05df \u05dc\u05de\u05d7\u05d5\u05e7 " +
                                     "\u05d0\u05ea \u05d4\u05de\u05e9\u05ea\u05de" +
                                     "\u05e9 {0} \u05de\u05d4\u05de\u05d0\u05d2" +
                                     "\u05e8." + '\u200f'},

        {"CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: The ConfigurationData could not be retrieved from WMM during startup." + '\u200e'},

        {"DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: Data Backend Problem {0}" + '\u200e'},

        {"DEFAULT_VAULES_USED_1", "EJPSG0016I: " +
                                  "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2" +
                                  "\u05d9\u05d0\u05d4 \u05d1\u05d0\u05d7\u05d6" +
                                  "\u05d5\u05e8 \u05db\u05dc\u05dc\u05d9 \u05d4" +
                                  "\u05d0\u05d9\u05de\u05d5\u05ea." + '\u200f' +
                                  " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05de" +
                                  "\u05e9\u05ea\u05de\u05e9 \u05d1\u05e2\u05e8" +
                                  "\u05db\u05d9 \u05d1\u05e8\u05d9\u05e8\u05ea " +
                                  "\u05d4\u05de\u05d7\u05d3\u05dc." + '\u200f' +
                                  " {0}"},

        {"DELETE_FAILED_1", "EJPSG0011E: " + "\u05de\u05d7\u05d9\u05e7\u05ea " +
                            "\u05d1\u05e2\u05dc \u05d4\u05d4\u05e8\u05e9\u05d0" +
                            "\u05d5\u05ea \u05e0\u05db\u05e9\u05dc\u05d4 {0}"},

        {"ERROR_RETRIEVING_REALM_0", "EJPSG0024E: " + "\u05d0\u05d9\u05e8\u05e2" +
                                     "\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1" +
                                     "\u05d0\u05d7\u05d6\u05d5\u05e8 \u05d4\u05de" +
                                     "\u05d9\u05ea\u05d7\u05dd." + '\u200f'},

        {"FAILURE_WHILE_USER_CHECK", "EJPSG0026E: " + "\u05d0\u05d9\u05e8\u05e2" +
                                     "\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1" +
                                     "\u05e0\u05e1\u05d9\u05d5\u05df \u05dc\u05d1" +
                                     "\u05d3\u05d5\u05e7 \u05d0\u05dd \u05d4\u05de" +
                                     "\u05e9\u05ea\u05de\u05e9 \u05db\u05d1\u05e8 " +
                                     "\u05e7\u05d9\u05d9\u05dd." + '\u200f'},

        {"FETCH_FAILED_1", "EJPSG0014E: " + "\u05d0\u05d7\u05d6\u05d5\u05e8 \u05d1" +
                           "\u05e2\u05dc \u05d4\u05d4\u05e8\u05e9\u05d0\u05d5\u05ea" +
                           " \u05e0\u05db\u05e9\u05dc {0}"},

        {"FIND_FAILED_1", "EJPSG0013E: " + "\u05d0\u05d9\u05ea\u05d5\u05e8 \u05d1" +
                          "\u05e2\u05dc \u05d4\u05d4\u05e8\u05e9\u05d0\u05d5\u05ea" +
                          " \u05e0\u05db\u05e9\u05dc {0}"},

        {"ID_CHANGE_ERROR_0", "EJPSG0028E: " + "\u05d0\u05d9\u05df \u05dc\u05e9\u05e0" +
                              "\u05d5\u05ea \u05d0\u05ea \u05d4\u05d6\u05d9\u05d4" +
                              "\u05d5\u05d9"},

        {"INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: " + "\u05d4\u05e7\u05e8\u05d9" +
                                      "\u05d8\u05e8\u05d9\u05d5\u05df \u05dc\u05d7" +
                                      "\u05d9\u05e4\u05d5\u05e9 \u05d0\u05d9\u05e0" +
                                      "\u05d5 \u05d7\u05d5\u05e7\u05d9." +
                                      " {0}"},

        {"MEMBERID_NOT_FOUND_1", "EJPSG0003E: " + "\u05d6\u05d9\u05d4\u05d5\u05d9" +
                                 " \u05d4\u05d7\u05d1\u05e8 \u05d4\u05de\u05d1" +
                                 "\u05d5\u05e7\u05e9 \u05d0\u05d9\u05e0\u05d5 " +
                                 "\u05d7\u05d5\u05e7\u05d9." + '\u200f' +
                                 " {0}"},

        {"MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: " +
                                    "\u05d7\u05d1\u05e8 \u05e2\u05dd \u05d0\u05d5" +
                                    "\u05ea\u05d5 \u05e9\u05dd \u05e0\u05d1\u05d3" +
                                    "\u05dc \u05db\u05d1\u05e8 \u05e7\u05d9\u05d9" +
                                    "\u05dd." + '\u200f' +
                                    " \u05de\u05d0\u05e4\u05d9\u05d9\u05df RDN " +
                                    "{0}"},

        {"MEMBER_NOT_FOUND_1", "EJPSG0002E: " +
                               "\u05d4\u05d7\u05d1\u05e8 \u05d4\u05de\u05d1" +
                               "\u05d5\u05e7\u05e9 \u05d0\u05d9\u05e0\u05d5 " +
                               "\u05e7\u05d9\u05d9\u05dd." + '\u200f' +
                               " {0}"},

        {"MEMBER_NOT_IN_REALM_2", "EJPSG0035W: " + "\u05d4\u05d7\u05d1\u05e8 " +
                                  "{0} \u05d0\u05d9\u05e0\u05d5 \u05db\u05dc" +
                                  "\u05d5\u05dc \u05d1\u05de\u05d9\u05ea\u05d7" +
                                  "\u05dd {1}." + '\u200f'},

        {"MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: " +
                                    "\u05dc\u05de\u05e9\u05ea\u05de\u05e9  {0}" +
                                    " \u05d0\u05d9\u05df \u05d4\u05d4\u05e8\u05e9" +
                                    "\u05d0\u05d5\u05ea \u05d4\u05d3\u05e8\u05d5" +
                                    "\u05e9\u05d5\u05ea \u05dc\u05d1\u05d9\u05e6" +
                                    "\u05d5\u05e2 \u05d4\u05e4\u05e2\u05d5\u05dc" +
                                    "\u05d4 " + '\u200f' +
                                    " {1}"},

        {"MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: " +
                                          "\u05d0\u05d7\u05d3 \u05d0\u05d5 \u05d9" +
                                          "\u05d5\u05ea\u05e8 \u05de\u05d4\u05de\u05d0" +
                                          "\u05e4\u05d9\u05d9\u05e0\u05d9\u05dd " +
                                          "\u05d4\u05d3\u05e8\u05d5\u05e9\u05d9\u05dd" +
                                          " \u05d4\u05de\u05d5\u05d2\u05d3\u05e8\u05d9" +
                                          "\u05dd \u05e2\u05d1\u05d5\u05e8 \u05e1\u05d5" +
                                          "\u05d2 \u05d7\u05d1\u05e8 \u05d6\u05d4 " +
                                          "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05df." +
                                          '\u200f' + " {0}"},

        {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: Unable to init ValidationService." + '\u200e' + " UserValidator ({0}) or GroupValidator({1}) is not defined." + '\u200e'},

        {"NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: \u05dc\u05d0 \u05d4\u05d5\u05d2" +
                                     "\u05d3\u05e8\u05d5 \u05e6\u05d5\u05de\u05ea" +
                                     "\u05d9 WMM \u05e2\u05d1\u05d5\u05e8 \u05d4" +
                                     "\u05de\u05d9\u05ea\u05d7\u05dd " +
                                     "{0}." + '\u200f'},

        {"PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: " + "parentDN \u05e9\u05d4" +
                                     "\u05d5\u05d2\u05d3\u05e8 {0} \u05d0\u05d9" +
                                     "\u05e0\u05d5 \u05db\u05dc\u05d5\u05dc \u05d1" +
                                     "\u05de\u05d9\u05ea\u05d7\u05dd {1}." + '\u200f'},

        {"REALM_NOT_DEFINED_1", "EJPSG0021E: " +
                                "\u05d4\u05de\u05d9\u05ea\u05d7\u05dd \u05e9\u05e6" +
                                "\u05d5\u05d9\u05df {0} \u05d0\u05d9\u05e0\u05d5 " +
                                "\u05de\u05d5\u05d2\u05d3\u05e8." + '\u200f'},

        {"REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: " +
                                         "\u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05e1" +
                                         "\u05d9\u05dc\u05e7\u05d4 \u05d0\u05d7\u05d3 " +
                                         "\u05d0\u05d5 \u05d9\u05d5\u05ea\u05e8 \u05de" +
                                         "\u05d4\u05de\u05d0\u05e4\u05d9\u05d9\u05e0\u05d9" +
                                         "\u05dd \u05d4\u05d3\u05e8\u05d5\u05e9\u05d9\u05dd" +
                                         " \u05d4\u05de\u05d5\u05d2\u05d3\u05e8\u05d9\u05dd " +
                                         "\u05e2\u05d1\u05d5\u05e8 \u05e1\u05d5\u05d2 \u05d7" +
                                         "\u05d1\u05e8 \u05d6\u05d4." + '\u200f' + " {0}"},

        {"RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: " +
                                     "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0" +
                                     "\u05ea \u05d6\u05de\u05df-\u05e8\u05d9\u05e6\u05d4." +
                                     '\u200f' + " {0}"},

        {"SCHEMA_VIOLATION_1", "EJPSG0005E: " + "\u05d0\u05d7\u05d3 \u05d4\u05de" +
                               "\u05d0\u05e4\u05d9\u05d9\u05e0\u05d9\u05dd " +
                               "\u05d4\u05de\u05d1\u05d5\u05e7\u05e9\u05d9" +
                               "\u05dd \u05d4\u05d5\u05d0 \u05e8\u05db\u05d9" +
                               "\u05d1 \u05e9\u05dc \u05de\u05d0\u05e4\u05d9" +
                               "\u05d9\u05df \u05de\u05d5\u05e8\u05db\u05d1." +
                               '\u200f' + " {0}"},

        {"UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: " +
                                    "\u05dc\u05e9\u05dd \u05d4\u05de\u05e9\u05ea" +
                                    "\u05de\u05e9 \u05d5/\u05d0\u05d5 \u05d4\u05e1" +
                                    "\u05d9\u05e1\u05de\u05d4 \u05d4\u05de\u05d0\u05d5" +
                                    "\u05d7\u05e1\u05e0\u05ea \u05d1\u05db\u05e1\u05e4" +
                                    "\u05ea \u05d4\u05d4\u05e1\u05de\u05db\u05d5\u05ea" +
                                    " \u05d9\u05e9 \u05e2\u05e8\u05da " +
                                    "null." + '\u200f'},

        {"UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: Unable to create WAS Subject with given username and password.\u200e {0}"},

        {"UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: " + "\u05d0\u05d9\u05e8\u05e2" +
                                    "\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1" +
                                    "\u05d0\u05d7\u05d6\u05d5\u05e8 \u05d4\u05e1" +
                                    "\u05de\u05db\u05ea \u05d4\u05de\u05e2\u05e8" +
                                    "\u05db\u05ea " +
                                    "{0} \u05de\u05db\u05e1\u05e4\u05ea \u05d4\u05d4"
                                    + "\u05e1\u05de\u05db\u05d5\u05ea." + '\u200f' +
                                    " {1}"},

        {"UPDATE_FAILED_1", "EJPSG0012E: " + "\u05e2\u05d3\u05db\u05d5\u05df " +
                            "\u05d1\u05e2\u05dc \u05d4\u05d4\u05e8\u05e9\u05d0\u05d5" +
                            "\u05ea \u05e0\u05db\u05e9\u05dc {0}"},

        {"USER_ALREADY_EXISTS_1", "EJPSG0025E: " +
                                  "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d9" +
                                  "\u05e6\u05d5\u05e8 \u05d0\u05ea \u05d4\u05de\u05e9" +
                                  "\u05ea\u05de\u05e9 \u05e2\u05dd \u05d6\u05d9\u05d4" +
                                  "\u05d5\u05d9 \u05d4\u05de\u05e9\u05ea\u05de\u05e9 " +
                                  "{0} \u05de\u05e4\u05e0\u05d9 \u05e9\u05d4\u05d5\u05d0" +
                                  " \u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05dd." +
                                  '\u200f'},

        {"USER_NOT_CREATED_2", "EJPSG0037E: " + "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df" +
                               " \u05dc\u05de\u05e4\u05d5\u05ea \u05d0\u05ea \u05d4" +
                               "\u05de\u05e9\u05ea\u05de\u05e9 {0} \u05dc\u05ea\u05e4" +
                               "\u05e7\u05d9\u05d3 \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd " +
                               "{1}."},

        {"VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: " + "\u05d0\u05d7\u05d6\u05d5\u05e8 " +
                                       "\u05d4\u05de\u05d0\u05de\u05ea \u05e0\u05db\u05e9" +
                                       "\u05dc." + '\u200f'},
      };
}
