/*
 * Provides the Swedish wording of the message keys as a ListResourceBundle, and the standard
 * lookup selects it for locales that resolve to the sv suffix. Through getContents it hands the
 * base class a table of key/pattern pairs, which the base class turns into a map for getString.
 * Callers then fill each pattern's numbered slots with arguments in MessageFormat style. Because
 * the keys and codes match the sibling locale classes, switching language changes only the text.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Worked example of formatting a fetched pattern with MessageFormat. Formatting
 * ATTRIBUTE_VALIDATION_TOO_SHORT_4 with the arguments "cn", "user1", 2 and 3 yields "EJPSG0031E:
 * Attributet cn på user1 är för kort. 2 tecken har angivits, men 3 är minimum." The key's trailing
 * digit 4 matches those four slots, {0} to {3}. UNABLE_RETRIEVE_SYSID_2 takes two arguments, the
 * system name for {0} and trailing detail for {1}.
 */
public class Messages_sv extends ListResourceBundle
{
    /**
     * @return Key/Value pairs.
     */
    public Object[][] getContents()
    {
        // The table handed out here is the same static array on every call, filled during class
        // initialization, which runs before any instance exists. Lookups through getString use the
        // base class's map, so they do not walk this array each time. A key looked up that is not
        // in it goes to the parent chain, and a MissingResourceException is thrown when no bundle
        // has it.
        return resources;
    }

    /**
     * Key/values pairs for the error messages.
     */
    private static final Object[][] resources = { 
        {"ADD_FAILED_1", "EJPSG0010E: Det gick inte att l\u00E4gga till principalen {0}"},
        {"ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: Attributet {0} \u00E4r inte tillg\u00E4ngligt f\u00F6r element av typen {1}."},
        {"ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: Ett av de angivna attributen har inte definierats f\u00F6r medlemstypen."+"{0}"},
        {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: Ett eller flera tecken i attributet {0} p\u00E5 {1} \u00E4r inte till\u00E5tna tecknen. Egenskapsupps\u00E4ttningen \u00E4r angiven som {2}, till\u00E4gget \u00E4r {3}."},
        {"ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: Attributet {0} p\u00E5 {1} har inte definierats. Det \u00E4r obligatoriskt."},
        {"ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: Attributet {0} p\u00E5 {1} \u00E4r f\u00F6r l\u00E5ngt. {2} tecken har angivits, men {3} \u00E4r maximum."},
        {"ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: Attributet {0} p\u00E5 {1} \u00E4r f\u00F6r kort. {2} tecken har angivits, men {3} \u00E4r minimum."},
        {"CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: Anv\u00E4ndaren {0} kunde inte tas bort fr\u00E5n lagret."},
        {"CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: Konfigurationsdata kunde inte h\u00E4mtas fr\u00E5n WMM vid start."},
        {"DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: Data-backend-problem: {0}"},
        {"DEFAULT_VAULES_USED_1", "EJPSG0016I: Ett fel intr\u00E4ffade n\u00E4r verifieringsregler togs emot. Systemet anv\u00E4nde standardv\u00E4rden. {0}"},
        {"DELETE_FAILED_1", "EJPSG0011E: Det gick inte att ta bort principalen {0}"},
        {"ERROR_RETRIEVING_REALM_0", "EJPSG0024E: Ett undantag intr\u00E4ffade n\u00E4r sf\u00E4ren h\u00E4mtades."},
        {"FAILURE_WHILE_USER_CHECK", "EJPSG0026E: Ett undantag intr\u00E4ffade vid kontroll av om anv\u00E4ndaren redan finns."},
        {"FETCH_FAILED_1", "EJPSG0014E: Det gick inte att h\u00E4mta principalen {0}"},
        {"FIND_FAILED_1", "EJPSG0013E: Hittade inte principalen {0}"},
        {"ID_CHANGE_ERROR_0", "EJPSG0028E: ID f\u00E5r inte \u00E4ndras"},
        {"INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: Ogiltiga s\u00F6kkriterier. {0}"},
        {"MEMBERID_NOT_FOUND_1", "EJPSG0003E: Beg\u00E4rt medlems-ID \u00E4r ogiltigt."+"{0}"},
        {"MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: Det finns redan en medlem med samma DN (distinguished name). RDN-attribut: {0}"},
        {"MEMBER_NOT_FOUND_1", "EJPSG0002E: Beg\u00E4rd medlem finns inte."+"{0}"},
        {"MEMBER_NOT_IN_REALM_2", "EJPSG0035W: Medlemmen {0} ing\u00E5r inte i sf\u00E4ren {1}."},
        {"MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: Anv\u00E4ndaren {0} har inte beh\u00F6righet att utf\u00F6ra \u00E5tg\u00E4rden {1}"},
        {"MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: Ett eller flera av de obligatoriska attribut som har konfigurerats f\u00F6r medlemstypen har inte angetts. {0}"},
        {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: Det gick inte att initiera verifieringstj\u00E4nsten. UserValidator ({0}) eller GroupValidator({1}) \u00E4r inte definierad."},
        {"NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: Inga WMM-noder har definierats f\u00F6r sf\u00E4ren {0}."},
        {"PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: Konfigurerat parentDN {0} finns inte i sf\u00E4ren {1}."},
        {"REALM_NOT_DEFINED_1", "EJPSG0021E: Den angivna sf\u00E4ren {0} har inte definierats."},
        {"REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: Systemet har tagit bort ett eller flera av de obligatoriska attribut som har konfigurerats f\u00F6r medlemstypen. {0}"},
        {"RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: Ett k\u00F6rningsfel har intr\u00E4ffat. {0}"},
        {"SCHEMA_VIOLATION_1", "EJPSG0005E: Ett av de beg\u00E4rda attributen ing\u00E5r i ett annat sammansatt attribut."+"{0}"},
        {"UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: Anv\u00E4ndarnamn och/eller l\u00F6senord som lagrats i kreditivbankfacket \u00E4r NULL."},
        {"UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: Kan inte skapa WAS-subjekt med angivet anv\u00E4ndarnamn och l\u00F6senord. {0}"},
        {"UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: Ett fel intr\u00E4ffade n\u00E4r systemkreditiv, {0}, togs emot fr\u00E5n kreditivbankfacket. {1}"},
        {"UPDATE_FAILED_1", "EJPSG0012E: Det gick inte att uppdatera principalen {0}"},
        {"USER_ALREADY_EXISTS_1", "EJPSG0025E: Anv\u00E4ndare med anv\u00E4ndarnamnet {0} kan inte skapas, eftersom den redan finns."},
        {"USER_NOT_CREATED_2", "EJPSG0037E: Anv\u00E4ndaren {0} kunde inte avbildas till programrollen {1}."},
        {"VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: Valideringsfunktionen kunde inte h\u00E4mtas."}
        
    };

}
