package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/** 
 * This class contains the Danish message resources.
 */
public class Messages_da extends ListResourceBundle {

    /** 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Hands back the static table itself, so writes into it would reach every instance. Rows
        // are read into ListResourceBundle's map at the first lookup. A null key or value aborts
        // loading with NullPointerException, and a duplicate key keeps only its last value. The
        // keys and EJPSG codes line up with the Catalan and Czech bundles. A key not listed here
        // falls back to the parent bundle, if one is set, and otherwise MissingResourceException
        // is thrown. If a text goes through java.text.MessageFormat, write '' for an apostrophe; a
        // single ' begins a quoted span, and placeholders inside it are printed literally.
        return resources;
    }

    /** Set up the message resources - all messages associated with their keys.
     * The numeric suffix of a key is the number of message parameters.
     */
    private static final Object[][] resources = {

		// {0} - exception message
        {"RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: Der er opst\u00e5et en runtime-undtagelse. {0}"},

        // {0} - requested member.
        {"MEMBER_NOT_FOUND_1", "EJPSG0002E: Medlemmet findes ikke. {0}"},

        // {0} - String array containing the UniqueId values.
        {"MEMBERID_NOT_FOUND_1", "EJPSG0003E: Medlems-id''en er ugyldig. {0}"},

        // {0} - String array containing the identities
        {"MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: Der findes allerede et medlem med samme s\u00e6rnavn (DN - Distinguished Name). RDN-attribut {0}"},

        {"SCHEMA_VIOLATION_1", "EJPSG0005E: En af attributterne er en komponent i en sammensat attribut. {0}"},
    
        {"MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: En eller flere af de obligatoriske attributter, der er konfigureret til medlemstypen, er ikke angivet. {0}"},
        
        // {0} - Arrays of attributes that are not defined.
        {"ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: En af de angivne attributter er ikke defineret til medlemstypen. {0}"},

        // {0} - String array containing details of the search criteria that failed.
        {"INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: S\u00f8gekriterierne er ugyldige. {0}"},
    
        // {0} - String array of attribute that was removed.
        {"REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: Systemet har fjernet en eller flere af de obligatoriske attributter, der er konfigureret til medlemstypen. {0}"},

        // {0} failure details.
        {"ADD_FAILED_1", "EJPSG0010E: Principalen er ikke tilf\u00f8jet: {0}"},

        // {0} failure details
        {"DELETE_FAILED_1", "EJPSG0011E: Principalen er ikke slettet: {0}"},

        // {0} failure details.
        {"UPDATE_FAILED_1", "EJPSG0012E: Principalen er ikke opdateret: {0}"},

        // {0} failure details.
        {"FIND_FAILED_1", "EJPSG0013E: Principalen findes ikke: {0}"},

        // {0} failure details.
        {"FETCH_FAILED_1", "EJPSG0014E: Principalen er ikke hentet: {0}"},

        // {0} failure details.
        {"DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: Problem med data-backend: {0}"},

        // {0} - Exception message detailing the failure that was encountered.
        {"DEFAULT_VAULES_USED_1", "EJPSG0016I: Der er opst\u00e5et en fejl under modtagelse af valideringsregler. Systemet har brugt standardv\u00e6rdier. {0}"},

        // {0} - system credential, {1} - failure details.
        {"UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: Der er opst\u00e5et en fejl under modtagelse af systemlegitimationsoplysninger {0} fra legitimationsboksen. {1}"},
                        
        // {0} - none.
        {"UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: Det brugernavn og/eller kodeord, der er gemt i legitimationsskuffen, er NULL."},
        // {0} - Exception message detailing the failure that was encountered.
        {"UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: WAS-emnet kan ikke oprettes med det angivne brugernavn og kodeord. {0}"},

        // {0} - UserValidator classname, {1} - GroupValidator classname.
        {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: ValidationService kan ikke initialiseres. UserValidator ({0}) eller GroupValidator({1}) er ikke defineret."}, 
        // {0} - configured realm
        {"REALM_NOT_DEFINED_1", "EJPSG0021E: Det angivne realm {0} er ikke defineret."},
        // {0} - none
        {"CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: Konfigurationsdataene kan ikke hentes fra WMM under start."},
        //{0} - realm name.
        {"NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: Der er ikke defineret nogen WMM-noder til realm {0}."}, 
            //{0} - none
        {"ERROR_RETRIEVING_REALM_0", "EJPSG0024E: Der er opst\u00e5et en undtagelse under hentning af realm."},
        //{0} - user id.
        {"USER_ALREADY_EXISTS_1", "EJPSG0025E: Brugeren med bruger-id {0} kan ikke oprettes, da v\u00e6rdien allerede findes."},
        //{0} - no parameters 
        {"FAILURE_WHILE_USER_CHECK", "EJPSG0026E: Der er opst\u00e5et en undtagelse under kontrol af, om brugeren allerede findes."},
        //{0} - no parameters 
        {"VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: Valideringsfunktionen er ikke hentet."},
        //{0} - no parameters 
        {"ID_CHANGE_ERROR_0", "EJPSG0028E: Id'en m\u00e5 ikke \u00e6ndres"},
        //{0} - user name, {1} - action
        {"MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: Brugeren {0} har ikke de n\u00f8dvendige rettigheder til at udf\u00f8re funktionen {1}"},
        //{0} - attribute name, {1} - user name
        {"ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: Attributten {0} er allerede angivet for brugeren {1}"},
        //{0} - attribute name, {1} - Member DN, {2} - length of attribute value, {3} - minimum length
        {"ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: St\u00f8rrelsen p\u00e5 attributten {0} ved {1} er for kort. Der er angivet {2} tegn, men {3} er defineret som minimum."},
        //{0} - attribute name, {1} - Member DN, {2} - length of attribute value, {3} - maximum length
        {"ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: St\u00f8rrelsen p\u00e5 attributten {0} ved {1} er for stor. Der er angivet {2} tegn, men {3} er defineret som maksimum."},
        //{0} - attribute name, {1} - Member DN, {2} - property definition for valid characters, {3} - character set extension
        {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: Et eller flere tegn for attributten {0} ved {1} svarer ikke til det tilladte antal tegn. Egenskabstegns\u00e6ttet er angivet til {2}, udvidelsen er {3}."},
        //{0} - attribute name, {1} - Member DN
        {"ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: Attributten {0} ved {1} er ikke angivet. Det er en p\u00e5kr\u00e6vet attribut."},
        //{0} - Member DN, {1} - RealmName
        {"MEMBER_NOT_IN_REALM_2", "EJPSG0035W: Medlemmet {0} er ikke indeholdt i realm {1}."},
        //{0} - configured parent DN, {1} - RealmName
        {"PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: Den konfigurerede parentDN {0} er ikke indeholdt i realm {1}."},
        //{0} - username, {1} - role name 
        {"USER_NOT_CREATED_2", "EJPSG0037E: Brugeren {0} kan ikke tilknyttes vha. mapping til programrollen {1}."},
        //{0} - username 
        {"CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: Brugeren {0} kan ikke slettes fra opbevaringsstedet."}
    };

    /**
     * ResourceBundle.getBundle loads the Danish bundle reflectively and requires a public
     * constructor that takes no arguments. Keep one if other constructors are ever added.
     */
    public Messages_da(){
        // No per-instance state. The static table exists from class initialization on, before this
        // constructor runs, so getContents cannot see it unset.
        super();
    }
}
