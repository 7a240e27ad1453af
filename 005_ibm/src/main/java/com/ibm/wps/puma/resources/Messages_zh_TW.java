/*
 * Supplies a fixed table of localized message texts, keyed by symbolic message names, through the
 * standard ListResourceBundle mechanism. ResourceBundle lookup reaches the table by calling
 * getContents, which returns the single static array built once when the class is initialized.
 * Each value starts with a message code such as EJPSG0010E, then a colon and a space, then text
 * that may hold numbered placeholders like {0} for the caller to fill in.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix on the class name is what lets ResourceBundle.getBundle pick this bundle by
 * naming convention for base name com.ibm.wps.puma.resources.Messages and a matching locale. A
 * lookup for a key that is absent from this table goes on to the parent bundle, if the loader set
 * one.
 */
public class Messages_zh_TW extends ListResourceBundle {
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this when it first needs its lookup table and copies every pair
        // into its own map, so later lookups do not read the array again. Both the key and the
        // value in each pair must be non-null, or that loading step throws a NullPointerException.
        return resources;
    }
    /**
     * Each row is a pair: the key comes first, then the message text. Rows are sorted by key, but
     * lookup goes through a map, so their order has no effect. Wherever a key ends in a digit,
     * that digit equals the number of placeholders in its text. For example,
     * ATTRIBUTE_VALIDATION_TOO_LONG_4 uses {0} to {3}, and UNABLE_RETRIEVE_SYSID_0 uses none.
     * FAILURE_WHILE_USER_CHECK and VALIDATOR_RETRIEVAL_FAILED have neither a digit nor a
     * placeholder. Message codes end in E, W or I, as in EJPSG0035W. The + joins are constant
     * expressions, so each value is one literal at runtime.
     */
    private static final Object[][] resources = new Object[][] {
       { "ADD_FAILED_1", "EJPSG0010E: " + "\u65B0\u589E\u4E3B\u9AD4\u5931\u6557" + " {0}" },
       { "ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: " + "\u5DF2\u5728\u4F7F\u7528\u8005 {1} \u4E0A\u8A2D\u5B9A\u5C6C\u6027 {0}" },
       { "ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: " + "\u6307\u5B9A\u7684\u5176\u4E2D\u4E00\u500B\u5C6C\u6027\u5728\u9019\u500B\u6210\u54E1\u985E\u578B\u4E2D\u672A\u5B9A\u7FA9\u3002{0}" },
       { "ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: " + "{1} \u4E0A\u7684\u5C6C\u6027 {0} \u6709\u4E00\u6216\u591A\u500B\u5B57\u5143\u4E0D\u7B26\u5408\u5BB9\u8A31\u7684\u5B57\u5143\u3002\u5167\u5BB9\u5B57\u96C6\u8A2D\u5B9A\u70BA {2}\uFF0C\u5EF6\u4F38\u898F\u683C\u662F {3}\u3002" },
       { "ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: " + "{1} \u4E0A\u672A\u8A2D\u5B9A\u5C6C\u6027 {0}\u3002\u9019\u662F\u5F37\u5236\u6027\u5C6C\u6027\u3002" },
       { "ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: " + "\u5728 {1} \u4E0A\u7684\u5C6C\u6027 {0} \u592A\u5927\u3002\u5DF2\u7D93\u8A2D\u5B9A {2} \u500B\u5B57\u5143\uFF0C\u4F46\u6700\u5927\u503C\u5B9A\u7FA9\u70BA {3}\u3002" },
       { "ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: " + "\u5728 {1} \u4E0A\u7684\u5C6C\u6027 {0} \u592A\u77ED\u3002\u5DF2\u7D93\u8A2D\u5B9A {2} \u500B\u5B57\u5143\uFF0C\u4F46\u6700\u5C0F\u503C\u5B9A\u7FA9\u70BA {3}\u3002" },
       { "CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: " + "\u7121\u6CD5\u5F9E\u5132\u5B58\u5EAB\u4E2D\u522A\u9664 {0} \u4F7F\u7528\u8005\u3002" },
       { "CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: " + "\u5728\u958B\u6A5F\u671F\u9593\uFF0C\u7121\u6CD5\u5F9E WMM \u64F7\u53D6 ConfigurationData\u3002" },
       { "DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: " + "\u8CC7\u6599\u5F8C\u7AEF\u767C\u751F\u554F\u984C" + " {0}" },
       { "DEFAULT_VAULES_USED_1", "EJPSG0016I: " + "\u63A5\u6536\u9A57\u8B49\u898F\u5247\u671F\u9593\uFF0C\u767C\u751F\u932F\u8AA4\u3002\u7CFB\u7D71\u5DF2\u4F7F\u7528\u300C\u9810\u8A2D\u503C\u300D\u3002{0}" },
       { "DELETE_FAILED_1", "EJPSG0011E: " + "\u522A\u9664\u4E3B\u9AD4\u5931\u6557" + " {0}" },
       { "ERROR_RETRIEVING_REALM_0", "EJPSG0024E: " + "\u64F7\u53D6\u7DB2\u57DF\u7BC4\u570D\u6642\u767C\u751F\u7570\u5E38\u3002" },
       { "FAILURE_WHILE_USER_CHECK", "EJPSG0026E: " + "\u6AA2\u67E5\u4F7F\u7528\u8005\u662F\u5426\u5DF2\u5B58\u5728\u6642\u767C\u751F\u7570\u5E38\u3002" },
       { "FETCH_FAILED_1", "EJPSG0014E: " + "\u63D0\u53D6\u4E3B\u9AD4\u5931\u6557" + " {0}" },
       { "FIND_FAILED_1", "EJPSG0013E: " + "\u5C0B\u627E\u4E3B\u9AD4\u5931\u6557" + " {0}" },
       { "ID_CHANGE_ERROR_0", "EJPSG0028E: " + "\u4E0D\u5F97\u8B8A\u66F4 ID" },
       { "INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: " + "\u641C\u5C0B\u6E96\u5247\u7121\u6548\u3002{0}" },
       { "MEMBERID_NOT_FOUND_1", "EJPSG0003E: " + "\u6240\u8981\u6C42\u7684 MemberID \u7121\u6548\u3002{0}" },
       { "MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: " + "\u76F8\u540C\u8B58\u5225\u540D\u7A31\u7684\u6210\u54E1\u5DF2\u5B58\u5728\u3002RDN \u5C6C\u6027" + " {0}" },
       { "MEMBER_NOT_FOUND_1", "EJPSG0002E: " + "\u6240\u8981\u6C42\u7684\u6210\u54E1\u4E0D\u5B58\u5728\u3002{0}" },
       { "MEMBER_NOT_IN_REALM_2", "EJPSG0035W: " + "{0} \u6210\u54E1\u672A\u5305\u542B\u5728 {1} \u7DB2\u57DF\u7BC4\u570D\u4E2D\u3002" },
       { "MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: " + "\u4F7F\u7528\u8005 {0} \u6C92\u6709\u5FC5\u8981\u7684\u6B0A\u9650\u53EF\u57F7\u884C\u52D5\u4F5C {1}" },
       { "MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: " + "\u672A\u6307\u5B9A\u9019\u500B\u6210\u54E1\u985E\u578B\u6240\u914D\u7F6E\u7684\u4E00\u6216\u591A\u500B\u5FC5\u8981\u5C6C\u6027\u3002{0}" },
       { "NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: " + "\u7121\u6CD5\u8D77\u59CB\u8A2D\u5B9A ValidationService\u3002\u672A\u5B9A\u7FA9 UserValidator ({0}) \u6216 GroupValidator({1})\u3002" },
       { "NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: " + "\u7DB2\u57DF\u7BC4\u570D {0} \u672A\u5B9A\u7FA9 WMM \u7BC0\u9EDE\u3002" },
       { "PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: " + "\u914D\u7F6E\u7684 parentDN {0} \u672A\u5305\u542B\u5728 {1} \u7DB2\u57DF\u7BC4\u570D\u4E2D\u3002" },
       { "REALM_NOT_DEFINED_1", "EJPSG0021E: " + "\u6307\u5B9A\u7684\u7DB2\u57DF\u7BC4\u570D {0} \u672A\u5B9A\u7FA9\u3002" },
       { "REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: " + "\u7CFB\u7D71\u5DF2\u79FB\u9664\u9019\u500B\u6210\u54E1\u985E\u578B\u6240\u914D\u7F6E\u7684\u4E00\u6216\u591A\u500B\u5FC5\u8981\u5C6C\u6027\u3002{0}" },
       { "RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: " + "\u767C\u751F\u57F7\u884C\u6642\u671F\u7570\u5E38\u3002{0}" },
       { "SCHEMA_VIOLATION_1", "EJPSG0005E: " + "\u6240\u8981\u6C42\u7684\u5176\u4E2D\u4E00\u500B\u5C6C\u6027\u662F\u8907\u5408\u5C6C\u6027\u7684\u5143\u4EF6\u3002{0}" },
       { "UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: " + "\u8A8D\u8B49\u8CC7\u6599\u5132\u5B58\u5EAB\u4F4D\u7F6E\u4E2D\u5132\u5B58\u7684\u4F7F\u7528\u8005\u540D\u7A31\u53CA/\u6216\u5BC6\u78BC\u662F\u7A7A\u503C\u3002" },
       { "UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: " + "\u7121\u6CD5\u4F7F\u7528\u7D66\u5B9A\u7684\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC\u4F86\u5EFA\u7ACB WAS \u4E3B\u984C\u3002{0}" },
       { "UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: " + "\u5F9E\u8A8D\u8B49\u8CC7\u6599\u5132\u5B58\u5EAB\u63A5\u6536\u7CFB\u7D71\u8A8D\u8B49" + " {0} \u6642\u767C\u751F\u932F\u8AA4\u3002{1}" },
       { "UPDATE_FAILED_1", "EJPSG0012E: " + "\u66F4\u65B0\u4E3B\u9AD4\u5931\u6557" + " {0}" },
       { "USER_ALREADY_EXISTS_1", "EJPSG0025E: " + "\u7121\u6CD5\u5EFA\u7ACB\u4F7F\u7528\u8005 ID \u70BA {0} \u7684\u4F7F\u7528\u8005\uFF0C\u56E0\u70BA\u5DF2\u5B58\u5728\u3002" },
       { "USER_NOT_CREATED_2", "EJPSG0037E: " + "{0} \u4F7F\u7528\u8005\u7121\u6CD5\u5C0D\u6620\u81F3\u61C9\u7528\u7A0B\u5F0F\u89D2\u8272 {1}\u3002" },
       { "VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: " + "\u64F7\u53D6\u9A57\u8B49\u5668\u5931\u6557\u3002" }
    }; // end array
}
