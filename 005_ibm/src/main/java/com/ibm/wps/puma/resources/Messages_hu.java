/*
 * Supplies the Hungarian texts for a bundle of error, warning and informational messages. Each row
 * pairs a lookup key with a text that starts with a message code and may hold
 * java.text.MessageFormat placeholders {0} to {3}. Under the standard ResourceBundle naming rule,
 * a lookup of the base name com.ibm.wps.puma.resources.Messages for a Hungarian locale resolves to
 * this class. Its getContents feeds the lookup it inherits from ListResourceBundle. The keys and
 * message codes match those in the Italian file, so only the wording changes from locale to
 * locale.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Inherits getString, getObject and key enumeration from ListResourceBundle. A key absent here is
 * looked up in the parent bundle that ResourceBundle.getBundle links, if there is one, before
 * MissingResourceException is thrown.
 */
public class Messages_hu extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it builds its key map on first use. A null key or value
	 * in any row would make that build throw NullPointerException, and if a key were repeated the
	 * later row would overwrite the earlier one.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself on every call, not a copy.
		return resources;
	}

	private static final Object[][] resources = {
    { "ADD_FAILED_1", "EJPSG0010E: Az azonos\u00edt\u00f3 hozz\u00e1ad\u00e1sa meghi\u00fasult. {0}"},
	{ "ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: A(z) {0} attrib\u00fatum m\u00e1r be van \u00e1ll\u00edtva a(z) {1} felhaszn\u00e1l\u00f3 sz\u00e1m\u00e1ra."},
    { "ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: A tagt\u00edpus egyik megadott jellemz\u0151je nincs meghat\u00e1rozva.{0}"},
    { "ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: A(z) {0} attrib\u00fatum egy vagy t\u00f6bb karaktere a(z) {1} helyen nem az enged\u00e9lyezett karakterek egyike. A tulajdons\u00e1g karakterk\u00e9szlete: {2}, a kiterjeszt\u00e9s: {3}."},
    { "ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: A(z) {0} attrib\u00fatum nincs be\u00e1ll\u00edtva a(z) {1} helyen. Ez egy k\u00f6telez\u0151 attrib\u00fatum."},
    { "ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: A(z) {0} attrib\u00fatum m\u00e9rete a(z) {1} helyen t\u00fal nagy. {2} karakter lett megadva, " +
      " de legfeljebb {3} lehetne."},
    { "ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: A(z) {0} attrib\u00fatum m\u00e9rete a(z) {1} helyen t\u00fal r\u00f6vid. {2} karakter lett megadva, " +
      "de legal\u00e1bb {3} kellene, hogy legyen."},
    { "CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: A(z) {0} felhaszn\u00e1l\u00f3 nem t\u00f6r\u00f6lhet\u0151 a lerakatb\u00f3l."},
    { "CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: Nem siker\u00fclt lek\u00e9rni a konfigur\u00e1ci\u00f3s adatokat a WMM-t\u0151l az ind\u00edt\u00e1s sor\u00e1n."},
    { "DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: H\u00e1tt\u00e9r adatkezel\u0151 probl\u00e9ma. {0}"},
    { "DEFAULT_VAULES_USED_1", "EJPSG0016I: Az ellen\u0151rz\u00e9si szab\u00e1lyok fogad\u00e1sa k\u00f6zben hiba t\u00f6rt\u00e9nt. A rendszer az Alap\u00e9rtelmezett \u00e9rt\u00e9keket haszn\u00e1lja.{0}"},
    { "DELETE_FAILED_1", "EJPSG0011E: Az azonos\u00edt\u00f3 t\u00f6rl\u00e9se meghi\u00fasult. {0}"},
    { "ERROR_RETRIEVING_REALM_0", "EJPSG0024E: Kiv\u00e9tel t\u00f6rt\u00e9nt a tartom\u00e1ny lek\u00e9r\u00e9sekor."},
    { "FAILURE_WHILE_USER_CHECK", "EJPSG0026E: Kiv\u00e9tel t\u00f6rt\u00e9nt annak ellen\u0151rz\u00e9sekor, hogy l\u00e9tezik-e a felhaszn\u00e1l\u00f3."},
    { "FETCH_FAILED_1", "EJPSG0014E: Az azonos\u00edt\u00f3 leh\u00edv\u00e1sa meghi\u00fasult. {0}"},
    { "FIND_FAILED_1", "EJPSG0013E: Az azonos\u00edt\u00f3 keres\u00e9se meghi\u00fasult. {0}"},
    { "ID_CHANGE_ERROR_0", "EJPSG0028E: Az azonos\u00edt\u00f3t nem szabad megv\u00e1ltoztatni"},
    { "INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: A keres\u00e9si felt\u00e9telek \u00e9rv\u00e9nytelenek. {0}"},
    { "MEMBERID_NOT_FOUND_1", "EJPSG0003E: A k\u00e9rt tagazonos\u00edt\u00f3 \u00e9rv\u00e9nytelen.{0}"},
    { "MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: Ilyen megk\u00fcl\u00f6nb\u00f6ztetett nev\u0171 tag m\u00e1r l\u00e9tezik. RDN attrib\u00fatum: {0}"},
    { "MEMBER_NOT_FOUND_1", "EJPSG0002E: A k\u00e9rt tag nem l\u00e9tezik.{0}"},
    { "MEMBER_NOT_IN_REALM_2", "EJPSG0035W: A(z) {0} tagot nem tartalmazza a(z) {1} tartom\u00e1ny."},
    { "MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: A(z) {0} felhaszn\u00e1l\u00f3 nem rendelkezik a(z)  m\u0171velet v\u00e9grehajt\u00e1s\u00e1hoz sz\u00fcks\u00e9ges enged\u00e9lyekkel.{1}"},
    { "MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: A tagt\u00edpushoz egy vagy t\u00f6bb be\u00e1ll\u00edtott k\u00f6telez\u0151 jellemz\u0151 nincs megadva. {0}"},
    { "NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: A ValidationService nem inicializ\u00e1lhat\u00f3. A UserValidator ({0}) vagy a GroupValidator({1}) nincs meghat\u00e1rozva."},
    { "NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: Nincs WMM csom\u00f3pont meghat\u00e1rozva a(z) {0} tartom\u00e1nyhoz."},
    { "PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: A(z) {0} be\u00e1ll\u00edtott parentDN elemet nem tartalmazza a(z) {1} tartom\u00e1ny."},
    { "REALM_NOT_DEFINED_1", "EJPSG0021E: A megadott {0} tartom\u00e1ny nincs meghat\u00e1rozva."},
    { "REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: A rendszer a tagt\u00edpushoz be\u00e1ll\u00edtott jellemz\u0151k k\u00f6z\u00fcl n\u00e9h\u00e1nyat elt\u00e1vol\u00edtott. {0}"},
    { "RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: Fut\u00e1si idej\u0171 kiv\u00e9tel k\u00f6vetkezett be. {0}"},
    { "SCHEMA_VIOLATION_1", "EJPSG0005E: Az egyik k\u00e9rt jellemz\u0151 egy \u00f6sszetett jellemz\u0151 \u00f6sszetev\u0151je.{0}"},
    { "UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: A hiteles\u00edt\u00e9si adatt\u00e1r cell\u00e1ban t\u00e1rolt felhaszn\u00e1l\u00f3n\u00e9v \u00e9s/vagy jelsz\u00f3 \u00e9rt\u00e9ke null."},
    { "UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: Nem lehet l\u00e9trehozni WAS t\u00e1rgyat a megadott felhaszn\u00e1l\u00f3n\u00e9vvel \u00e9s jelsz\u00f3val.{0}"},
    { "UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: Hiba t\u00f6rt\u00e9nt a(z) {0} rendszer hiteles\u00edt\u00e9si adatok fogad\u00e1sakor a(z)  " +
    "hiteles\u00edt\u00e9si adatt\u00e1rb\u00f3l.{1}"},
    { "UPDATE_FAILED_1","EJPSG0012E: Az azonos\u00edt\u00f3 friss\u00edt\u00e9se meghi\u00fasult. {0}"},
    { "USER_ALREADY_EXISTS_1", "EJPSG0025E: A(z) {0} azonos\u00edt\u00f3j\u00fa felhaszn\u00e1l\u00f3t nem siker\u00fclt l\u00e9trehozni, mert m\u00e1r l\u00e9tezik."},
    { "USER_NOT_CREATED_2", "EJPSG0037E: A(z) {0} felhaszn\u00e1l\u00f3 nem k\u00e9pezhet\u0151 le a(z) {1} alkalmaz\u00e1s szerepre."},
    { "VALIDATOR_RETRIEVAL_FAILED" , "EJPSG0027E: Az \u00e9rv\u00e9nyes\u00edt\u0151 lek\u00e9r\u00e9se nem siker\u00fclt."}
       
  };
	
}
