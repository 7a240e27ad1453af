package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/** 
 * This class contains the Czech message resources.
 */
public class Messages_cs extends ListResourceBundle
{

    /** 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // The static array is handed out directly, and writes into it would reach every instance.
        // ListResourceBundle copies its rows into a lookup map on first use, so each row needs a
        // non-null String key and a non-null value; a null throws NullPointerException while
        // loading. A repeated key silently replaces the earlier row. The keys and EJPSG codes are
        // the same as in the Catalan and Danish bundles. A key absent here falls through to the
        // parent bundle, if any, and otherwise getObject throws MissingResourceException. Under
        // java.text.MessageFormat, each '' in a text becomes one apostrophe, while a lone ' starts
        // quoted text where placeholders stay literal.
        return resources;
    }

    /** Set up the message resources - all messages associated with their keys.
     * The numeric suffix of a key is the number of message parameters.
     */
    private static final Object[][] resources = {

		// {0} - exception message
        {"RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: Došlo k běhové výjimce. {0}"},

        // {0} - requested member.
        {"MEMBER_NOT_FOUND_1", "EJPSG0002E: Požadovaný člen neexistuje. {0}"},

        // {0} - String array containing the UniqueId values.
        {"MEMBERID_NOT_FOUND_1", "EJPSG0003E: Požadované ID člena je neplatné. {0}"},

        // {0} - String array containing the identities
        {"MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: Člen se stejným DN již existuje. Atribut RDN {0}"},

        {"SCHEMA_VIOLATION_1", "EJPSG0005E: Jeden z požadovaných atributů je součástí složeného atributu. {0}"},
    
        {"MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: Nebyl zadán minimálně jeden povinný atribut, jenž byl pro tento typ člena nakonfigurován. {0}"},
        
        // {0} - Arrays of attributes that are not defined.
        {"ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: Jeden ze zadaných atributů není pro tento typ člena definován. {0}"},

        // {0} - String array containing details of the search criteria that failed.
        {"INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: Vyhledávací kritérium je neplatné. {0}"},
    
        // {0} - String array of attribute that was removed.
        {"REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: Systém odebral minimálně jeden povinný atribut, jenž byl pro tento typ člena nakonfigurován. {0}"},

        // {0} failure details.
        {"ADD_FAILED_1", "EJPSG0010E: Selhalo přidání činitele {0}"},

        // {0} failure details
        {"DELETE_FAILED_1", "EJPSG0011E: Selhalo odstranění činitele {0}"},

        // {0} failure details.
        {"UPDATE_FAILED_1", "EJPSG0012E: Selhala aktualizace činitele {0}"},

        // {0} failure details.
        {"FIND_FAILED_1", "EJPSG0013E: Selhalo vyhledání činitele {0}"},

        // {0} failure details.
        {"FETCH_FAILED_1", "EJPSG0014E: Selhalo načtení činitele {0}"},

        // {0} failure details.
        {"DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: Problém datového systému backend {0}"},

        // {0} - Exception message detailing the failure that was encountered.
        {"DEFAULT_VAULES_USED_1", "EJPSG0016I: Během příjmu pravidel pro ověření došlo k chybě. Systém použil výchozí hodnoty.{0}"},

        // {0} - system credential, {1} - failure details.
        {"UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: Došlo k chybě při načítání systémového pověření {0} z bezpečného úložiště pověření.{1}"},
                        
        // {0} - none.
        {"UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: Jméno uživatele nebo heslo uložené ve slotu bezpečného úložiště pověření má hodnotu null."},
        // {0} - Exception message detailing the failure that was encountered.
        {"UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: Nelze vytvořit předmět aplikačního serveru WAS s daným jménem uživatele a heslem. {0}"},

        // {0} - UserValidator classname, {1} - GroupValidator classname.
        {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: Nelze inicializovat službu ověření platnosti. Není definován UserValidator ({0}) nebo GroupValidator({1})."}, 
        // {0} - configured realm
        {"REALM_NOT_DEFINED_1", "EJPSG0021E: Zadaná sféra  {0} není definována."},
        // {0} - none
        {"CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: Nelze načíst konfigurační data ze správce členů WMM v průběhu spouštění."},
        //{0} - realm name.
        {"NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: Nejsou definovány žádné uzly správce členů WMM pro sféru {0}."}, 
            //{0} - none
        {"ERROR_RETRIEVING_REALM_0", "EJPSG0024E: Došlo k výjimce při načítání sféry."},
        //{0} - user id.
        {"USER_ALREADY_EXISTS_1", "EJPSG0025E: Nelze vytvořit uživatele s ID uživatele {0}, protože již existuje."},
        //{0} - no parameters 
        {"FAILURE_WHILE_USER_CHECK", "EJPSG0026E: Došlo k výjimce při kontrole existence uživatele."},
        //{0} - no parameters 
        {"VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: Selhalo načtení validátoru."},
        //{0} - no parameters 
        {"ID_CHANGE_ERROR_0", "EJPSG0028E: ID nesmí být pozměněno."},
        //{0} - user name, {1} - action
        {"MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: Uživatel {0} nemá oprávnění nezbytná k provedení akce {1}."},
        //{0} - attribute name, {1} - user name
        {"ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: Atribut {0} je pro uživatele {1} již nastaven."},
        //{0} - attribute name, {1} - Member DN, {2} - length of attribute value, {3} - minimum length
        {"ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: Atribut {0} v {1} je příliš krátký. Byly nastaveny {2} znaky, definováno je však minimum {3}."},
        //{0} - attribute name, {1} - Member DN, {2} - length of attribute value, {3} - maximum length
        {"ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: Atribut {0} v {1} je příliš dlouhý. Byly nastaveny {2} znaky, definováno je však maximum {3}."},
        //{0} - attribute name, {1} - Member DN, {2} - property definition for valid characters, {3} - character set extension
        {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: Minimálně jeden ze znaků atributu {0} v {1} nepatří do povolených znaků. Je nastavena znaková sada {2}, rozšíření je {3}."},
        //{0} - attribute name, {1} - Member DN
        {"ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: Nebyl nastaven atribut {0} v {1}. Jde o povinný atribut."},
        //{0} - Member DN, {1} - RealmName
        {"MEMBER_NOT_IN_REALM_2", "EJPSG0035W: Člen {0} není obsažen ve sféře {1}."},
        //{0} - configured parent DN, {1} - RealmName
        {"PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: Nakonfigurovaný parentDN {0} není ve sféře {1}."},
        //{0} - username, {1} - role name 
        {"USER_NOT_CREATED_2", "EJPSG0037E: Uživatele {0} nelze mapovat na aplikační roli {1}."},
        //{0} - username 
        {"CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: Uživatele {0} nelze odstranit z úložiště."}
    };

    /**
     * Required by ResourceBundle.getBundle, which instantiates the Czech bundle through a public
     * constructor with no arguments. Keep this one if a constructor with parameters is ever added.
     */
    public Messages_cs(){
        // The message table is static and already initialized when the class loads, so this adds
        // no state. The lookup map is filled lazily on the first key request.
        super();
    }
}
