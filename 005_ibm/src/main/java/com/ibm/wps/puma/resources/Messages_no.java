/*
 * Supplies the Norwegian message texts through a ListResourceBundle. A static table pairs each
 * lookup key with a message, and getContents hands that table to the ResourceBundle machinery.
 * That machinery builds its lookup map from the table the first time any key is asked for.
 * ResourceBundle.getBundle finds this class by the _no suffix of its name for a Norwegian locale.
 * A key that is not in this table falls through to a parent bundle when getBundle has linked one.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * The class holds no instance state, and all of its content sits in the static resources array, so
 * every instance serves the same rows. It relies on the implicit public no-argument constructor,
 * because getBundle creates bundle classes by reflection.
 */
public class Messages_no extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this when it loads the bundle, not on every lookup. It copies the
	 * rows into a hash map, so the alphabetical order of the rows has no effect on lookups. If a
	 * key appeared twice, the later row would replace the earlier one.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. If any row had a null key or
		// a null text, the first lookup would fail with a NullPointerException. A key that is not
		// a String would fail with a ClassCastException.
		return resources;
	}

	/**
	 * Each row is a pair of key and text. The digit at the end of a key matches how many numbered
	 * placeholders its text carries. For example, ATTRIBUTE_VALIDATION_TOO_SHORT_4 fills {0} to
	 * {3} with the attribute, the member, the number of characters given and the minimum, while
	 * CONFIGURATION_DATA_NULL_ERROR_0 takes none. The leading identifier, such as EJPSG0010E for
	 * ADD_FAILED_1, is the same for a key in every language table, so only the sentence after it
	 * is translated. Non-ASCII letters are written as Unicode escape sequences, and texts split
	 * with + are joined into one constant at compile time.
	 */
	private static final Object[][] resources = {
        { "ADD_FAILED_1",                            "EJPSG0010E: Tilf\u00f8yelse av prinsipal mislyktes: {0}" },
        { "ATTRIBUTE_ALREADY_SET_2",                 "EJPSG0030E: Attributtet {0} er allerede definert p\u00e5 brukeren {1}." },
        { "ATTRIBUTE_NOT_DEFINED_1",                 "EJPSG0007E: En av de oppgitte attributtene er ikke definert for denne medlemstypen: {0}" },
        { "ATTRIBUTE_VALIDATION_INPUT_INVALID_4",    "EJPSG0033E: Ett eller flere tegn i attributtet {0} p\u00e5 {1} er ikke gyldige tegn. Egenskapstegnsett er satt til {2}, utvidelse er {3}." },
        { "ATTRIBUTE_VALIDATION_NOT_SET_2",          "EJPSG0034E: Attributtet {0} p\u00e5 {1} er ikke definert. Dette er et obligatorisk attributt." },
        { "ATTRIBUTE_VALIDATION_TOO_LONG_4",         "EJPSG0032E: St\u00f8rrelsen p\u00e5 attributtet {0} p\u00e5 {1} er for stort. {2} tegn er oppgitt, men {3} er definert som maksimum." },
        { "ATTRIBUTE_VALIDATION_TOO_SHORT_4",        "EJPSG0031E: St\u00f8rrelsen p\u00e5 attributtet {0} p\u00e5 {1} er for kort. {2} tegn er oppgitt, men {3} er definert som minimum." },
        { "CLEANUP_OF_USER_FAILED_1",                "EJPSG0038W: Brukeren {0} kunne ikke slettes fra datalageret." },
        { "CONFIGURATION_DATA_NULL_ERROR_0",         "EJPSG0022E: Konfigurasjonsdata kunne ikke hentes fra WMM ved oppstart." },
        { "DATA_BACKEND_EXCEPTION_1",                "EJPSG0015E: Det oppstod et dataproblem i et bakgrunnsprogram: {0}" },
        { "DEFAULT_VAULES_USED_1",                   "EJPSG0016I: Det oppstod en feil under mottak av valideringsregler." +
                                                      " Systemet brukte standardverdier.{0}" },
        { "DELETE_FAILED_1",                         "EJPSG0011E: Sletting av prinsipal mislyktes: {0}" },
        { "ERROR_RETRIEVING_REALM_0",                "EJPSG0024E: Det oppstod et unntak ved henting av omr\u00e5de." },
        { "FAILURE_WHILE_USER_CHECK",                "EJPSG0026E: Det oppstod et unntak ved kontroll av om brukeren allerede finnes." },
        { "FETCH_FAILED_1",                          "EJPSG0014E: Prinsipalen {0} ble ikke hentet." },
        { "FIND_FAILED_1",                           "EJPSG0013E: Prinsipalen {0} ble ikke funnet." },
        { "ID_CHANGE_ERROR_0",                       "EJPSG0028E: IDen kan ikke endres." },
        { "INVALID_SEARCH_CRITERIA_1",               "EJPSG0008E: S\u00f8kekriteriene er ugyldige. {0}" },
        { "MEMBERID_NOT_FOUND_1",                    "EJPSG0003E: Medlems-IDen det ble bedt om, er ugyldig: {0}" },
        { "MEMBER_ALREADY_EXISTS_1",                 "EJPSG0004E: Det finnes allerede et medlem med det samme entydige navnet." +
                                                      " RDN-attributt {0}" },
        { "MEMBER_NOT_FOUND_1",                      "EJPSG0002E: Medlemmet det ble bedt om, finnes ikke: {0}" },
        { "MEMBER_NOT_IN_REALM_2",                   "EJPSG0035W: Medlemmet {0} finnes ikke omr\u00e5det {1}." },
        { "MISSING_ACCESS_RIGHTS_2",                 "EJPSG0029E: Brukeren {0} har ikke n\u00f8dvendige tillatelser til \u00e5 utf\u00f8re handlingen {1}." },
        { "MISSING_MANDATORY_ATTRIBUTE_1",           "EJPSG0006E: Ett eller flere av de obligatoriske attributtene som er konfigurert for denne medlemstypen," +
                                                     " er ikke oppgitt. {0}" },
        { "NO_GROUP_OR_USER_VALIDATOR_DEFINED_2",    "EJPSG0020E: Kan ikke initialisere valideringstjenesten. UserValidator ({0}) eller" +
                                                      " GroupValidator({1}) er ikke definert." },
        { "NO_WMM_NODES_FOR_REALM_1",                "EJPSG0023E: Ingen WMM-noder er definert for omr\u00e5det {0}." },
        { "PARENT_DN_NOT_IN_REALM_2",                "EJPSG0036W: Konfigurert parentDN {0} finnes ikke i omr\u00e5det {1}." },
        { "REALM_NOT_DEFINED_1",                     "EJPSG0021E: Det oppgitte omr\u00e5det {0} er ikke definert." },
        { "REMOVE_MANDATORY_ATTRIBUTE_1",            "EJPSG0009E: Systemet har fjernet ett eller flere av de obligatoriske attributtene" +
                                                      " som er konfigurert for denne medlemstypen. {0}" },
        { "RUNTIME_ERROR_OCCURRED_1",                "EJPSG0001E: Det oppstod et kj\u00f8retidsunntak. {0}" },
        { "SCHEMA_VIOLATION_1",                      "EJPSG0005E: Et av attributtene det ble bedt om, er en komponent i et sammensatt attributt: {0}" },
        { "UNABLE_RETRIEVE_SYSID_0",                 "EJPSG0018E: Brukernavnet og/eller passordet som er lagret i legitimasjonshvelvcellen er null." },
        { "UNABLE_RETRIEVE_SYSID_1",                 "EJPSG0019E: Kan ikke opprette WAS-emne med det oppgitte brukernavnet og passordet: {0}" },
        { "UNABLE_RETRIEVE_SYSID_2",                 "EJPSG0017E: Det oppstod feil ved mottak av systemlegitimasjonen {0}" +
                                                     " fra legitimasjonshvelvet {1}" },
        { "UPDATE_FAILED_1",                         "EJPSG0012E: Oppdatering av prinsipal mislyktes: {0}" },
        { "USER_ALREADY_EXISTS_1",                   "EJPSG0025E: Brukeren med bruker-ID {0} kan ikke opprettes. Den finnes allerede." },
        { "USER_NOT_CREATED_2",                      "EJPSG0037E: Brukeren {0} kunne ikke tilordnes applikasjonsrollen {1}." },
        { "VALIDATOR_RETRIEVAL_FAILED",              "EJPSG0027E: Henting av validatoren mislyktes." },
    };
}
