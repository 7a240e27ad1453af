/*
 * Holds the Slovenian patterns for the same message keys as a ListResourceBundle, and the standard
 * bundle lookup picks it for locales that resolve to the sl suffix. The lookup obtains the pairs
 * through getContents, indexes them, and then answers getString by key. The caller substitutes
 * arguments into the {n} slots afterwards. A pattern with no slot, such as ID_CHANGE_ERROR_0, is
 * returned with its text unchanged once formatted.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Every value starts with a message code followed by a colon. In the bundles shown here, a given
 * key carries the same code in each locale: DELETE_FAILED_1 begins with EJPSG0011E in the Slovak,
 * Slovenian and Swedish tables alike. Log text therefore keeps one identifier whatever language is
 * chosen, and any key added here needs the same code in its sibling bundles.
 */
public class Messages_sl extends ListResourceBundle
{
    /**
     * @return Key/Value pairs.
     */
    public Object[][] getContents()
    {
        // The caller receives the static table directly, and the base class consults it only to
        // build its own key map. The pieces joined with + are compile-time constants, so a value
        // such as the one for RUNTIME_ERROR_OCCURRED_1 is held as a single string ending in "
        // {0}". A key missing from this table is looked for in a parent bundle. If no bundle holds
        // it, a MissingResourceException is thrown.
        return resources;
    }

    /**
     * Key/values pairs for the error messages.
     */
    private static final Object[][] resources = { 
        {"ADD_FAILED_1", "EJPSG0010E: Dodajanje principala ni uspelo {0}"},
        {"ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: Atribut {0} je \u017Ee nastavljen za uporabnika {1}"},
        {"ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: Eden od podanih atributov ni definiran za ta tip \u010Dlana."+" {0}"},
        {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: Eden ali ve\u010D znakov atributa {0} v {1} se ne ujema z dovoljenimi znaki. Nabor znakov lastnosti je nastavljen na {2}, raz\u0161iritev pa je {3}."},
        {"ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: Atribut {0} v {1} ni nastavljen, kljub temu da je obvezen."},
        {"ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: Atribut {0} v {1} je prevelik. Podanih je {2} znakov, kot najve\u010Dje \u0161tevilo znakov pa je definirano {3}."},
        {"ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: Atribut {0} v {1} je premajhen. Podanih je {2} znakov, kot najmanj\u0161e \u0161tevilo znakov pa je definirano {3}."},
        {"CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: Uporabnika {0} ni bilo mogo\u010De izbrisati iz repozitorija."},
        {"CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: Med zagonom ni bilo mogo\u010De pridobiti konfiguracijskih podatkov iz WMM."},
        {"DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: Te\u017Eava s ozadnim delom podatkov {0}"},
        {"DEFAULT_VAULES_USED_1", "EJPSG0016I: Med sprejemanjem pravil za preverjanje je pri\u0161lo do napake. Sistem je uporabil privzete vrednosti."+"{0}"},
        {"DELETE_FAILED_1", "EJPSG0011E: Brisanje principala ni uspelo {0}"},
        {"ERROR_RETRIEVING_REALM_0", "EJPSG0024E: Med pridobivanjem podro\u010Dja je pri\u0161lo do izjemnega stanja."},
        {"FAILURE_WHILE_USER_CHECK", "EJPSG0026E: Med preverjanjem, ali uporabnik \u017Ee obstaja, je pri\u0161lo do izjemnega stanja."},
        {"FETCH_FAILED_1", "EJPSG0014E: Pridobivanje principala ni uspelo {0}"},
        {"FIND_FAILED_1", "EJPSG0013E: Iskanje principala ni uspelo {0}"},
        {"ID_CHANGE_ERROR_0", "EJPSG0028E: Spreminjanje ID-ja ni dovoljeno."},
        {"INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: Kriterij iskanja ni veljaven."+" {0}"},
        {"MEMBERID_NOT_FOUND_1", "EJPSG0003E: Zahtevani ID \u010Dlana ni veljaven."+" {0}"},
        {"MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: \u010Clan z enakim razlo\u010Devalnim imenom \u017Ee obstaja. Atribut RDN {0}"},
        {"MEMBER_NOT_FOUND_1", "EJPSG0002E: Zahtevani \u010Dlan ne obstaja."+" {0}"},
        {"MEMBER_NOT_IN_REALM_2", "EJPSG0035W: \u010Clan {0} ni vsebovan v podro\u010Dju {1}."},
        {"MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: Uporabnik {0} nima zadostnih pooblastil za dejanje {1}."},
        {"MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: Eden ali ve\u010D obveznih atributov, konfiguriranih za ta tip \u010Dlana, ni podanih."+" {0}"},
        {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: Ne morem inicializirati ValidationService. UserValidator ({0}) ali  GroupValidator({1}) ni definiran."},
        {"NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: Vozli\u0161\u010Da WMM za obmo\u010Dje {0} niso definirana."},
        {"PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: Konfigurirano razlo\u010Devalno ime nadrejenca {0} ni vsebovano v podro\u010Dju {1}."},
        {"REALM_NOT_DEFINED_1", "EJPSG0021E: Podano podro\u010Dje {0} ni definirano."},
        {"REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: Sistem je odstranil enega ali ve\u010D obveznih atributov, konfiguriranih za ta tip \u010Dlana."+" {0}"},
        {"RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: Pri\u0161lo je do izjemnega stanja v izvajalnem okolju."+" {0}"},
        {"SCHEMA_VIOLATION_1", "EJPSG0005E: Eden od zahtevanih atributov je komponenta sestavljenega atributa."+" {0}"},
        {"UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: Uporabni\u0161ko ime in/ali geslo, shranjena v re\u017Ei varne shrambe za poverilnice, sta ni\u010Delna."},
        {"UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: Zadeve WAS z danim uporabni\u0161kim imenom in geslom ni mogo\u010De izdelati."+" {0}"},
        {"UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: Med sprejemanjem poverilnic sistema {0} iz shrambe za poverilnice {1} je pri\u0161lo do napake."},
        {"UPDATE_FAILED_1", "EJPSG0012E: Posodabljanje principala ni uspelo {0}"},
        {"USER_ALREADY_EXISTS_1", "EJPSG0025E: Uporabnika z ID-jem uporabnika {0} ni mogo\u010De izdelati, ker \u017Ee obstaja."},
        {"USER_NOT_CREATED_2", "EJPSG0037E: Uporabnika {0} ni mogo\u010De preslikati v vlogo aplikacije {1}."},
        {"VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: Priklic preverjalnika ni uspel."}
        
    };

}
