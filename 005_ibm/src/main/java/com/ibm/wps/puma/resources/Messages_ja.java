/*
 * Supplies the Japanese texts for this package's messages as a ListResourceBundle, pairing each
 * String key with a text that starts with a message ID of the form EJPSG followed by four digits
 * and one letter. ResourceBundle.getBundle finds the class by its _ja suffix and builds it through
 * the public no-argument constructor. It then asks getContents for the key/value table and answers
 * lookups by key. Numbered placeholders such as {0} and {1} are left in the texts for the caller
 * to fill. Because lookup goes by key, the order of the rows does not matter.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Each row of the table holds exactly two cells: the key first and the Japanese text second. For
 * every key that ends in _0, _1, _2 or _4, that number equals the count of placeholders in its
 * text. For example, UNABLE_RETRIEVE_SYSID_2 uses {0} and {1}, and
 * ATTRIBUTE_VALIDATION_TOO_SHORT_4 uses {0} through {3}. Keys without such a suffix, such as
 * FAILURE_WHILE_USER_CHECK, carry no placeholders. Row order does not follow ID order:
 * MEMBERID_NOT_FOUND_1 comes before MEMBER_NOT_FOUND_1 but carries 0003 against 0002.
 */
public class Messages_ja extends ListResourceBundle {

	/**
	*  Constructor for the Message defining class (Messages_ja)
	*/
	public Messages_ja() {
		// ResourceBundle.getBundle creates the bundle by reflection, so the constructor must stay
		// public and take no arguments. It does no work beyond the ListResourceBundle constructor,
		// and all texts come from the static table. A key missing here is looked up in whatever
		// parent bundle ResourceBundle has linked, and if none has it, getString throws
		// MissingResourceException.
		super();
	}


	/**
	* Returns the Error Message Keys and Values
	*
	* @return the keys and values
	*/

	public Object[][] getContents() {
		// Returns the same static two-column array on every call, with no copy made.
		// ListResourceBundle reads this array to answer getObject and getString for a key. Adding
		// a message means adding a row with a unique String key and its text. To keep the suffix
		// convention, the key's trailing number should match the highest placeholder index plus
		// one, as in MISSING_ACCESS_RIGHTS_2 with {0} and {1}. A row whose key or text is null
		// makes the ListResourceBundle lookup fail with a NullPointerException rather than
		// skipping that row.
		return resources;
	}


	/**
	* Messages Keys and values
	* Note that both the key and value are in the same pair of curly 
	* brackets.	
	*/

	private static final Object[][] resources = {

                                                                  {"RUNTIME_ERROR_OCCURRED_1",
                                                                  "EJPSG0001E: \u30e9\u30f3\u30bf\u30a4\u30e0\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 {0}"},

                                                                  {"MEMBERID_NOT_FOUND_1",
                                                                  "EJPSG0003E: \u8981\u6c42\u3055\u308c\u305f\u30e1\u30f3\u30d0\u30fc ID \u306f\u7121\u52b9\u3067\u3059\u3002{0}"},

                                                                  {"MEMBER_NOT_FOUND_1",
                                                                  "EJPSG0002E: \u8981\u6c42\u3055\u308c\u305f\u30e1\u30f3\u30d0\u30fc\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002{0}"},

                                                                  {"MEMBER_ALREADY_EXISTS_1",
                                                                  "EJPSG0004E: \u540c\u3058\u8b58\u5225\u540d\u306e\u30e1\u30f3\u30d0\u30fc\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002 RDN \u5c5e\u6027 {0}"},

                                                                  {"SCHEMA_VIOLATION_1",
                                                                  "EJPSG0005E: \u8981\u6c42\u3055\u308c\u305f\u5c5e\u6027\u306e 1 \u3064\u304c\u3001\u8907\u5408\u5c5e\u6027\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3067\u3059\u3002{0}"},

                                                                  {"MISSING_MANDATORY_ATTRIBUTE_1",
                                                                  "EJPSG0006E: \u3053\u306e\u30e1\u30f3\u30d0\u30fc\u30fb\u30bf\u30a4\u30d7\u306b\u69cb\u6210\u3055\u308c\u3066\u3044\u308b\u5fc5\u9808\u5c5e\u6027\u306e 1 \u3064\u4ee5\u4e0a\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 {0}"},

                                                                  {"ATTRIBUTE_NOT_DEFINED_1",
                                                                  "EJPSG0007E: \u6307\u5b9a\u3055\u308c\u305f\u5c5e\u6027\u306e 1 \u3064\u304c\u3053\u306e\u30e1\u30f3\u30d0\u30fc\u30fb\u30bf\u30a4\u30d7\u3067\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002{0}"},

                                                                  {"INVALID_SEARCH_CRITERIA_1",
                                                                  "EJPSG0008E: \u691c\u7d22\u6761\u4ef6\u304c\u7121\u52b9\u3067\u3059\u3002 {0}"},

                                                                  {"REMOVE_MANDATORY_ATTRIBUTE_1",
                                                                  "EJPSG0009E: \u30b7\u30b9\u30c6\u30e0\u304c\u3053\u306e\u30e1\u30f3\u30d0\u30fc\u30fb\u30bf\u30a4\u30d7\u306b\u5bfe\u3057\u3066\u69cb\u6210\u3055\u308c\u305f\u5fc5\u9808\u5c5e\u6027\u306e 1 \u3064\u4ee5\u4e0a\u3092\u9664\u53bb\u3057\u307e\u3057\u305f\u3002 {0}"},

                                                                  {"ADD_FAILED_1",
                                                                  "EJPSG0010E: \u30d7\u30ea\u30f3\u30b7\u30d1\u30eb\u306e\u8ffd\u52a0\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002{0}"},

                                                                  {"DELETE_FAILED_1",
                                                                  "EJPSG0011E: \u30d7\u30ea\u30f3\u30b7\u30d1\u30eb\u306e\u524a\u9664\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002{0}"},

                                                                  {"UPDATE_FAILED_1",
                                                                  "EJPSG0012E: \u30d7\u30ea\u30f3\u30b7\u30d1\u30eb\u306e\u66f4\u65b0\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002{0}"},

                                                                  {"FIND_FAILED_1",
                                                                  "EJPSG0013E: \u30d7\u30ea\u30f3\u30b7\u30d1\u30eb\u306e\u691c\u7d22\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002{0}"},

                                                                  {"FETCH_FAILED_1",
                                                                  "EJPSG0014E: \u30d7\u30ea\u30f3\u30b7\u30d1\u30eb\u306e\u53d6\u308a\u51fa\u3057\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002{0}"},

                                                                  {"DATA_BACKEND_EXCEPTION_1",
                                                                  "EJPSG0015E: \u30c7\u30fc\u30bf\u306e\u30d0\u30c3\u30af\u30a8\u30f3\u30c9\u3067\u554f\u984c\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002{0}"},

                                                                  {"DEFAULT_VAULES_USED_1",
                                                                  "EJPSG0016I: \u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u53d7\u4fe1\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u30b7\u30b9\u30c6\u30e0\u306f\u30c7\u30d5\u30a9\u30eb\u30c8\u5024 {0} \u3092\u4f7f\u7528\u3057\u307e\u3057\u305f\u3002"},

                                                                  {"UNABLE_RETRIEVE_SYSID_2",
                                                                  "EJPSG0017E: \u30b7\u30b9\u30c6\u30e0\u30fb\u30af\u30ea\u30c7\u30f3\u30b7\u30e3\u30eb {0} \u3092\u30af\u30ea\u30c7\u30f3\u30b7\u30e3\u30eb\u30fb\u30dc\u30fc\u30eb\u30c8 {1} \u304b\u3089\u53d7\u4fe1\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},

                                                                  {"UNABLE_RETRIEVE_SYSID_0",
                                                                  "EJPSG0018E: \u30af\u30ea\u30c7\u30f3\u30b7\u30e3\u30eb\u30fb\u30dc\u30fc\u30eb\u30c8\u30fb\u30b9\u30ed\u30c3\u30c8\u306b\u4fdd\u7ba1\u3055\u308c\u3066\u3044\u308b\u30e6\u30fc\u30b6\u30fc\u540d\u304a\u3088\u3073/\u307e\u305f\u306f\u30d1\u30b9\u30ef\u30fc\u30c9\u304c NULL \u3067\u3059\u3002"},

                                                                  {"UNABLE_RETRIEVE_SYSID_1",
                                                                  "EJPSG0019E: \u6307\u5b9a\u306e\u30e6\u30fc\u30b6\u30fc\u540d\u304a\u3088\u3073\u30d1\u30b9\u30ef\u30fc\u30c9\u3067 WAS Subject \u304c\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002{0}"},

                                                                  {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2",
                                                                  "EJPSG0020E: ValidationService \u3092\u521d\u671f\u5316\u3067\u304d\u307e\u305b\u3093\u3002 UserValidator ({0}) \u307e\u305f\u306f GroupValidator({1}) \u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},

                                                                  {"REALM_NOT_DEFINED_1",
                                                                  "EJPSG0021E: \u6307\u5b9a\u3055\u308c\u305f\u30ec\u30eb\u30e0 {0} \u304c\u672a\u5b9a\u7fa9\u3067\u3059\u3002"},

                                                                  {"CONFIGURATION_DATA_NULL_ERROR_0",
                                                                  "EJPSG0022E: \u8d77\u52d5\u6642\u306b\u3001ConfigurationData \u304c WMM \u304b\u3089\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

                                                                  {"NO_WMM_NODES_FOR_REALM_1",
                                                                  "EJPSG0023E: \u30ec\u30eb\u30e0 {0} \u7528\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b WMM \u30ce\u30fc\u30c9\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},

                                                                  {"ERROR_RETRIEVING_REALM_0",
                                                                  "EJPSG0024E: \u30ec\u30eb\u30e0\u306e\u691c\u7d22\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},

                                                                  {"USER_ALREADY_EXISTS_1",
                                                                  "EJPSG0025E: \u30e6\u30fc\u30b6\u30fc ID {0} \u306e\u30e6\u30fc\u30b6\u30fc\u306f\u3059\u3067\u306b\u5b58\u5728\u3059\u308b\u305f\u3081\u3001\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002"},

                                                                  {"FAILURE_WHILE_USER_CHECK",
                                                                  "EJPSG0026E: \u30e6\u30fc\u30b6\u30fc\u304c\u3059\u3067\u306b\u5b58\u5728\u3059\u308b\u304b\u3069\u3046\u304b\u306e\u30c1\u30a7\u30c3\u30af\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},

                                                                  {"VALIDATOR_RETRIEVAL_FAILED",
                                                                  "EJPSG0027E: \u30d0\u30ea\u30c7\u30fc\u30bf\u30fc\u306e\u691c\u7d22\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},

                                                                  {"ID_CHANGE_ERROR_0",
                                                                  "EJPSG0028E: ID \u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002"},

                                                                  {"MISSING_ACCESS_RIGHTS_2",
                                                                  "EJPSG0029E: \u30e6\u30fc\u30b6\u30fc {0} \u306f\u30a2\u30af\u30b7\u30e7\u30f3 {1} \u3092\u5b9f\u884c\u3059\u308b\u305f\u3081\u306b\u5fc5\u8981\u306a\u6a29\u9650\u3092\u6301\u3063\u3066\u3044\u307e\u305b\u3093\u3002"},

                                                                  {"ATTRIBUTE_ALREADY_SET_2",
                                                                  "EJPSG0030E: \u5c5e\u6027 {0} \u306f\u30e6\u30fc\u30b6\u30fc {1} \u3067\u3059\u3067\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},

                                                                  {"ATTRIBUTE_VALIDATION_TOO_SHORT_4",
                                                                   "EJPSG0031E: {1} \u3067\u306e\u5c5e\u6027 {0} \u306e\u30b5\u30a4\u30ba\u304c\u77ed\u3059\u304e\u307e\u3059\u3002 {2} \u6587\u5b57\u304c\u8a2d\u5b9a\u3055\u308c\u307e\u3057\u305f\u304c\u3001\u6700\u5c0f\u5024\u3068\u3057\u3066 {3} \u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},

                                                                  {"ATTRIBUTE_VALIDATION_TOO_LONG_4",
                                                                   "EJPSG0032E: {1} \u3067\u306e\u5c5e\u6027 {0} \u306e\u30b5\u30a4\u30ba\u304c\u5927\u304d\u3059\u304e\u307e\u3059\u3002 {2} \u6587\u5b57\u304c\u8a2d\u5b9a\u3055\u308c\u307e\u3057\u305f\u304c\u3001\u6700\u5927\u5024\u3068\u3057\u3066 {3} \u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},

                                                                  {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4",
                                                                   "EJPSG0033E: {1} \u3067\u306e\u5c5e\u6027 {0} \u306e 1 \u3064\u4ee5\u4e0a\u306e\u6587\u5b57\u304c\u3001\u8a31\u53ef\u3055\u308c\u3066\u3044\u308b\u6587\u5b57\u306b\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002 \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306e\u6587\u5b57\u30bb\u30c3\u30c8\u306f {2} \u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u62e1\u5f35\u5b50\u306f {3} \u3067\u3059\u3002"},

                                                                  {"ATTRIBUTE_VALIDATION_NOT_SET_2",
                                                                   "EJPSG0034E: {1} \u3067\u5c5e\u6027 {0} \u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 \u3053\u308c\u306f\u5fc5\u9808\u5c5e\u6027\u3067\u3059\u3002"},

                                                                  {"MEMBER_NOT_IN_REALM_2",
                                                                   "EJPSG0035W: \u30e1\u30f3\u30d0\u30fc {0} \u306f\u30ec\u30eb\u30e0 {1} \u306b\u542b\u307e\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},

                                                                  {"PARENT_DN_NOT_IN_REALM_2",
                                                                   "EJPSG0036W: \u69cb\u6210\u6e08\u307f\u306e parentDN {0} \u304c\u30ec\u30eb\u30e0 {1} \u306b\u542b\u307e\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},

                                                                  {"USER_NOT_CREATED_2",
                                                                  "EJPSG0037E: \u30e6\u30fc\u30b6\u30fc {0} \u3092\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u5f79\u5272 {1} \u306b\u30de\u30c3\u30d7\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

                                                                  {"CLEANUP_OF_USER_FAILED_1",
                                                                  "EJPSG0038W: \u30e6\u30fc\u30b6\u30fc {0} \u3092\u30ea\u30dd\u30b8\u30c8\u30ea\u30fc\u304b\u3089\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"}

	};
}
