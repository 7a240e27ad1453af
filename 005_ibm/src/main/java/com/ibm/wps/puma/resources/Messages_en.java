/*
 * Supplies the English texts for the message bundle family in com.ibm.wps.puma.resources.
 * getBundle selects this class for English locales by its _en suffix and fetches the pairs through
 * getContents. Each text pairs a stable code, for example EJPSG0025E for USER_ALREADY_EXISTS_1,
 * with readable wording and {n} placeholders. The code for a key is the same as in the German and
 * Spanish bundles, so translations must keep the key set and codes in step.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Only the data comes from this class; caching, parent-chain fallback and the
 * MissingResourceException for unknown keys come from ListResourceBundle.
 */
public class Messages_en extends ListResourceBundle {

  /**
   * Called by ListResourceBundle the first time any key is requested; the result is then held in
   * the bundle's own map, and this method is not consulted again for that instance.
   */
  public Object[][] getContents() {
    // No copy is made, so this static array is the only storage behind the bundle.
    return resources;
  }

  /**
   * Each text joins the code prefix and the wording with +. Both sides are constants, so the
   * compiler folds them into one literal, the same as writing a single string. Several rows end
   * with a comma after the text, as in ATTRIBUTE_ALREADY_SET_2; Java allows that trailing comma in
   * an array initializer, so those rows still hold exactly two elements. The number at the end of
   * a key gives its placeholder count: MISSING_ACCESS_RIGHTS_2 expects a user for {0} and an
   * action for {1}.
   */
  private static final Object[][] resources = {
    {
      "ADD_FAILED_1",
      "EJPSG0010E: " + "Adding Principal failed {0}"
    },
    {
      "ATTRIBUTE_ALREADY_SET_2",
      "EJPSG0030E: "+ "The attribute {0} is already set at user {1}",
    },
    {
      "ATTRIBUTE_NOT_DEFINED_1", 
      "EJPSG0007E: " + "One of the attribute specified is not defined for this member type.{0}"
    },
    {
      "ATTRIBUTE_VALIDATION_INPUT_INVALID_4",
      "EJPSG0033E: "+ "One or more characters of the attribute {0} at {1} do not match to the allowed characters. Property charset is set to {2}, extension is {3}.",
    },
    {
      "ATTRIBUTE_VALIDATION_NOT_SET_2",
      "EJPSG0034E: "+ "The attribute {0} at {1} has not been set. This is a mandatory attribute."
    },
    {
      "ATTRIBUTE_VALIDATION_TOO_LONG_4",
      "EJPSG0032E: "+ "The size of attribute {0} at {1} is too large. {2} characters have been set, but {3} are defined as maximum.",
    },
    {
      "ATTRIBUTE_VALIDATION_TOO_SHORT_4",
      "EJPSG0031E: "+ "The size of attribute {0} at {1} is too short. {2} characters have been set, but {3} are defined as minimum.",
    },
    {
      "CLEANUP_OF_USER_FAILED_1",
      "EJPSG0038W: "+ "The user {0} could not be deleted from the repository.",
    },
    {
      "CONFIGURATION_DATA_NULL_ERROR_0", 
      "EJPSG0022E: "+ "The ConfigurationData could not be retrieved from WMM during startup."
    },
    {
      "DATA_BACKEND_EXCEPTION_1", 
      "EJPSG0015E: "+ "Data Backend Problem {0}"
    },
    {
      "DEFAULT_VAULES_USED_1", 
      "EJPSG0016I: "+ "Error occurred during receiving validation rules. System used Default values.{0}"
    },
    {
      "DELETE_FAILED_1",
      "EJPSG0011E: "+ "Delete Principal failed {0}"
    },
    {
      "ERROR_RETRIEVING_REALM_0", 
      "EJPSG0024E: "+ "Exception occurred while retrieving realm."
    },
    {
      "FAILURE_WHILE_USER_CHECK",
      "EJPSG0026E: "+ "An exception occurred while checking if the user already exists."
    },
    {
      "FETCH_FAILED_1", 
      "EJPSG0014E: "+ "Fetch Principal failed {0}"
    },
    {
      "FIND_FAILED_1",
      "EJPSG0013E: "+ "Finding Principal failed {0}"
    },
    {
      "ID_CHANGE_ERROR_0",
      "EJPSG0028E: "+ "ID must not be altered"
    },
    {
      "INVALID_SEARCH_CRITERIA_1", 
      "EJPSG0008E: "+ "Search criteria is invalid. {0}"
    },
    {
      "MEMBERID_NOT_FOUND_1",
      "EJPSG0003E: "+ "Requested MemberID is invalid.{0}"
    },
    {
      "MEMBER_ALREADY_EXISTS_1",
      "EJPSG0004E: "+ "A Member with the same distinguished name already exists. RDN attribute {0}"
    },
    {
      "MEMBER_NOT_FOUND_1",
      "EJPSG0002E: "+ "Requested Member does not exist.{0}"
    },
    {
      "MEMBER_NOT_IN_REALM_2", 
      "EJPSG0035W: "+ "The member {0} is not contained in realm {1}."
    },
    {
      "MISSING_ACCESS_RIGHTS_2",
      "EJPSG0029E: "+ "The user {0} does not have the necessary rights to perform action {1}",
    },
    {
      "MISSING_MANDATORY_ATTRIBUTE_1", 
      "EJPSG0006E: "+ "One or more of the mandatory attributes configured for this member type is not specified. {0}"
    },
    {
      "NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", 
      "EJPSG0020E: "+ "Unable to init ValidationService. UserValidator ({0}) or GroupValidator({1}) is not defined."
    },
    {
      "NO_WMM_NODES_FOR_REALM_1", 
      "EJPSG0023E: "+ "No WMM Nodes are defined for realm {0}."
    },
    {
      "PARENT_DN_NOT_IN_REALM_2", 
      "EJPSG0036W: "+ "The configured parentDN {0} is not contained in realm {1}."
    },
    {
      "REALM_NOT_DEFINED_1", 
      "EJPSG0021E: "+ "The specified realm {0} is not defined."
    },
    {
      "REMOVE_MANDATORY_ATTRIBUTE_1", 
      "EJPSG0009E: "+ "System has removed one or more of the mandatory attributes configured for this member type. {0}"
    },
    {
      "RUNTIME_ERROR_OCCURRED_1", 
      "EJPSG0001E: "+ "A runtime exception occurred . {0}"
    },
    {
      "SCHEMA_VIOLATION_1",
      "EJPSG0005E: "+ "One of the attributes requested is a component of a composite attribute.{0}"
    },
    {
      "UNABLE_RETRIEVE_SYSID_0", 
      "EJPSG0018E: "+ "UserName and/or password stored in credential vault slot are null."
    },
    {
      "UNABLE_RETRIEVE_SYSID_1", 
      "EJPSG0019E: "+ "Unable to create WAS Subject with given username and password.{0}"
    },
    {
      "UNABLE_RETRIEVE_SYSID_2", 
      "EJPSG0017E: "+ "Error occurred during receiving system credential {0} from credential vault.{1}"
    },
    {
      "UPDATE_FAILED_1", 
      "EJPSG0012E: "+ "Update Principal failed {0}"
    },
    {
      "USER_ALREADY_EXISTS_1",
      "EJPSG0025E: "+ "The user with userid {0} can not be created as it already exists."
    },
    {
      "USER_NOT_CREATED_2", 
      "EJPSG0037E: "+ "The user {0} could not be mapped to application role {1}."
    },
    {
      "VALIDATOR_RETRIEVAL_FAILED",
      "EJPSG0027E: "+ "The retrieval of the validator failed."
    }
  };
}
