/*
 * Supplies the Slovak text for a fixed set of message keys as a ListResourceBundle, so that the
 * standard ResourceBundle lookup can serve it when the requested locale resolves to the sk suffix.
 * The lookup creates an instance and asks getContents for the key/value table. The base class
 * builds its key map from that table, and later getString calls are answered from the map. Each
 * value is a pattern whose numbered {n} slots follow MessageFormat syntax, so a caller formats the
 * pattern with its arguments after fetching it by key.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * A key is looked up in this class first. If the table does not hold the key, the lookup falls
 * through to any parent bundle in the chain, and when no bundle holds it getString throws
 * MissingResourceException. A trailing digit on a key equals the number of placeholders its
 * pattern uses. For example, ATTRIBUTE_VALIDATION_TOO_LONG_4 fills {0} through {3} and
 * UNABLE_RETRIEVE_SYSID_0 takes none. Keys with no digit, such as FAILURE_WHILE_USER_CHECK and
 * VALIDATOR_RETRIEVAL_FAILED, take none either.
 */
public class Messages_sk extends ListResourceBundle
{
    /**
     * @return Key/Value pairs.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy, and the base class reads it to fill
        // its lookup map. The field is declared further down, but as a static it is filled during
        // class initialization. That step finishes before any instance can call this method, so
        // the result is never null. Entries written with + are constant expressions joined at
        // compile time, so each value is stored as one string.
        return resources;
    }

    /**
     * Key/value pairs for the error messages.
     */
    private static final Object[][] resources = { 
        {"ADD_FAILED_1", "EJPSG0010E: Pridanie princip\u00E1lu nebolo \u00FAspe\u0161n\u00E9 {0}"},
        {"ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: Atrib\u00FAt {0} je u\u017E nastaven\u00FD ako u\u017E\u00EDvate\u013E {1}"},
        {"ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: Pre tento typ \u010Dlena nie je zadefinovan\u00FD jeden zo zadan\u00FDch atrib\u00FAtov."+"{0}"},
        {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: Jeden alebo viacero znakov atrib\u00FAtu {0} na {1} sa nezhoduje s povolen\u00FDmi znakmi. Znakov\u00E1 sada vlastnosti je nastaven\u00E1 na {2}, roz\u0161\u00EDrenie je {3}."},
        {"ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: Nebol nastaven\u00FD atrib\u00FAt {0} na {1}. Toto je povinn\u00FD atrib\u00FAt."},
        {"ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: Atrib\u00FAt {0} na {1} je pr\u00EDli\u0161 ve\u013Ek\u00FD. {2} znaky boli nastaven\u00E9, ale {3} s\u00FA zadefinovan\u00E9 ako maximum."},
        {"ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: Atrib\u00FAt {0} na {1} je pr\u00EDli\u0161 kr\u00E1tky. {2} znaky boli nastaven\u00E9, ale {3} s\u00FA zadefinovan\u00E9 ako minimum."},
        {"CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: U\u017E\u00EDvate\u013E {0} nemohol by\u0165 vymazan\u00FD z arch\u00EDvu."},
        {"CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: Po\u010Das \u0161tartu syst\u00E9mu nebolo mo\u017En\u00E9 z\u00EDska\u0165 konfigura\u010Dn\u00E9 \u00FAdaje z aplik\u00E1cie WMM."},
        {"DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: Probl\u00E9m aplik\u00E1cie Data Backend {0}"},
        {"DEFAULT_VAULES_USED_1", "EJPSG0016I: Nastala chyba po\u010Das prij\u00EDmania pravidiel pre overovanie platnosti. Syst\u00E9m pou\u017Eil predvolen\u00E9 hodnoty."+"{0}"},
        {"DELETE_FAILED_1", "EJPSG0011E: Zmazanie princip\u00E1lu nebolo \u00FAspe\u0161n\u00E9 {0}"},
        {"ERROR_RETRIEVING_REALM_0", "EJPSG0024E: Nastala v\u00FDnimka po\u010Das z\u00EDskavania oblasti."},
        {"FAILURE_WHILE_USER_CHECK", "EJPSG0026E: Nastala v\u00FDnimka po\u010Das kontroly existencie u\u017E\u00EDvate\u013Ea."},
        {"FETCH_FAILED_1", "EJPSG0014E: Vyvolanie princip\u00E1lu nebolo \u00FAspe\u0161n\u00E9 {0}"},
        {"FIND_FAILED_1", "EJPSG0013E: N\u00E1jdenie princip\u00E1lu nebolo \u00FAspe\u0161n\u00E9 {0}"},
        {"ID_CHANGE_ERROR_0", "EJPSG0028E: Zmena ID nie je mo\u017En\u00E1"},
        {"INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: Krit\u00E9ri\u00E1 vyh\u013Ead\u00E1vania s\u00FA neplatn\u00E9. {0}"},
        {"MEMBERID_NOT_FOUND_1", "EJPSG0003E: Po\u017Eadovan\u00E9 ID \u010Dlena je neplatn\u00E9."+"{0}"},
        {"MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: \u010Clen s rovnak\u00FDm charakteristick\u00FDm n\u00E1zvom u\u017E existuje. RDN atrib\u00FAt {0}"},
        {"MEMBER_NOT_FOUND_1", "EJPSG0002E: Po\u017Eadovan\u00FD \u010Dlen neexistuje."+"{0}"},
        {"MEMBER_NOT_IN_REALM_2", "EJPSG0035W: U\u017E\u00EDvate\u013E {0} nie je zahrnut\u00FD v oblasti {1}."},
        {"MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: U\u017E\u00EDvate\u013E {0} nem\u00E1 potrebn\u00E9 pr\u00E1va na vykonanie akcie {1}"},
        {"MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: Nie je zadan\u00FD jeden alebo viacero z povinn\u00FDch atrib\u00FAtov nakonfigurovan\u00FDch pre tento typ \u010Dlena."+" {0}"},
        {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: Nebolo mo\u017En\u00E9 inicializova\u0165 ValidationService. Nie je definovan\u00FD parameter UserValidator ({0}) alebo GroupValidator({1})."},
        {"NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: Pre oblas\u0165 {0} nie s\u00FA zadefinovan\u00E9 \u017Eiadne uzly WMM."},
        {"PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: Oblas\u0165 {1} neobsahuje nakonfigurovan\u00E9 rodi\u010Dovsk\u00E9 DN {0}."},
        {"REALM_NOT_DEFINED_1", "EJPSG0021E: Zadan\u00E1 oblas\u0165 {0} nie je zadefinovan\u00E1."},
        {"REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: Syst\u00E9m odstr\u00E1nil jeden alebo viacero povinn\u00FDch atrib\u00FAtov nakonfigurovan\u00FDch pre tento typ \u010Dlena."+" {0}"},
        {"RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: Nastala v\u00FDnimka typu runtime ."+" {0}"},
        {"SCHEMA_VIOLATION_1", "EJPSG0005E: Jeden z po\u017Eadovan\u00FDch atrib\u00FAtov je komponentom zlo\u017Een\u00E9ho atrib\u00FAtu."+"{0}"},
        {"UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: Meno u\u017E\u00EDvate\u013Ea a/alebo heslo ulo\u017Een\u00E9 v slote bezpe\u010Dnostnej schr\u00E1nky splnomocnen\u00ED je neplatn\u00E9."},
        {"UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: S dan\u00FDm u\u017E\u00EDvate\u013Esk\u00FDm menom a heslom nie je mo\u017En\u00E9 vytvori\u0165 objekt WAS."+"{0}"},
        {"UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: Nastala chyba po\u010Das prij\u00EDmania splnomocnen\u00ED syst\u00E9mu {0} z bezpe\u010Dnostnej schr\u00E1nky splnomocnen\u00ED."+""+"{1}"},
        {"UPDATE_FAILED_1", "EJPSG0012E: Aktualizovanie princip\u00E1lu nebolo \u00FAspe\u0161n\u00E9 {0}"},
        {"USER_ALREADY_EXISTS_1", "EJPSG0025E: Nie je mo\u017En\u00E9 vytvori\u0165 u\u017E existuj\u00FAceho u\u017E\u00EDvate\u013Ea s u\u017E\u00EDvate\u013Esk\u00FDm ID {0}."},
        {"USER_NOT_CREATED_2", "EJPSG0037E: U\u017E\u00EDvate\u013E {0} nemohol by\u0165 mapovan\u00FD na rolu aplik\u00E1cie {1}."},
        {"VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: Z\u00EDskanie overova\u010Da platnosti nebolo \u00FAspe\u0161n\u00E9."}
        
    };

}
