/*
 * Provides the Polish message texts as a ListResourceBundle, selected by ResourceBundle.getBundle
 * through the _pl suffix of the class name when the requested locale is Polish. A static
 * two-column table holds each key next to its translated text. ListResourceBundle pulls that table
 * through getContents on first use and answers every later getString or getObject call from its
 * own map. A key missing from this table is looked up in whatever parent bundle getBundle chained
 * in, and a MissingResourceException follows only when no bundle in the chain has the key.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * The class keeps no per-instance data, so one instance per locale, as cached by getBundle, serves
 * all callers. It has to stay public with an accessible no-argument constructor, which here is the
 * implicit one, because getBundle instantiates it reflectively.
 */
public class Messages_pl extends ListResourceBundle {
	/**
	 * The ResourceBundle framework invokes this once, lazily, when the first key is resolved, and
	 * turns the returned rows into a hash map. Because of that, the sorted order of the rows is
	 * only for readers, and a duplicated key would silently keep the text of its last row.
	 */
	public Object[][] getContents() {
		// Hands out the static array without copying it. Each row must have a non-null String in
		// its first slot and a non-null value in its second, or loading the bundle throws an
		// exception.
		return resources;
	}

	/**
	 * Rows map a key to a Polish text that starts with an identifier shared with the other
	 * language tables. For example, USER_NOT_CREATED_2 is EJPSG0037E here as well, and it names
	 * the user in {0} and the application role in {1}. The trailing digit of a key counts its
	 * placeholders: ATTRIBUTE_VALIDATION_TOO_LONG_4 uses {0} for the attribute, {1} for the
	 * member, {2} for the characters set and {3} for the allowed maximum, and
	 * UNABLE_RETRIEVE_SYSID_0 uses none. FAILURE_WHILE_USER_CHECK and VALIDATOR_RETRIEVAL_FAILED
	 * carry no digit and no placeholder. Polish letters appear as Unicode escape sequences so the
	 * source stays ASCII. Pieces joined with + still form a single constant per key.
	 */
	private static final Object[][] resources = {
        { "ADD_FAILED_1",                            "EJPSG0010E: Dodawanie elementu g\u0142\u00f3wnego nie powiod\u0142o si\u0119 ({0})" },
        { "ATTRIBUTE_ALREADY_SET_2",                 "EJPSG0030E: Atrybut {0} jest ju\u017c ustawiony dla u\u017cytkownika {1}." },
        { "ATTRIBUTE_NOT_DEFINED_1",                 "EJPSG0007E: Jeden z okre\u015blonych atrybut\u00f3w nie zosta\u0142 zdefiniowany dla tego typu cz\u0142onka. {0}" },
        { "ATTRIBUTE_VALIDATION_INPUT_INVALID_4",    "EJPSG0033E: Jeden lub kilka znak\u00f3w atrybutu {0} w {1} nie jest zgodnych z dozwolonymi znakami. Zestaw znak\u00f3w w\u0142a\u015bciwo\u015bci zosta\u0142 ustawiony na {2}, a rozszerzeniem jest {3}." },
        { "ATTRIBUTE_VALIDATION_NOT_SET_2",          "EJPSG0034E: Atrybut {0} w {1} nie zosta\u0142 ustawiony. Ten atrybut jest obowi\u0105zkowy." },
        { "ATTRIBUTE_VALIDATION_TOO_LONG_4",         "EJPSG0032E: Wielko\u015b\u0107 atrybutu {0} w {1} jest zbyt du\u017ca. Ustawiono {2} znaki, podczas gdy maksymalna liczba wynosi {3}." },
        { "ATTRIBUTE_VALIDATION_TOO_SHORT_4",        "EJPSG0031E: Wielko\u015b\u0107 atrybutu {0} w {1} jest zbyt ma\u0142a. Ustawiono {2} znaki, podczas gdy minimalna liczba wynosi {3}." },
        { "CLEANUP_OF_USER_FAILED_1",                "EJPSG0038W: U\u017cytkownika {0} nie mo\u017cna usun\u0105\u0107 z repozytorium." },
        { "CONFIGURATION_DATA_NULL_ERROR_0",         "EJPSG0022E: Nie mo\u017cna pobra\u0107 danych konfiguracji z programu WMM podczas uruchamiania." },
        { "DATA_BACKEND_EXCEPTION_1",                "EJPSG0015E: Problem z zapleczem danych {0}" },
        { "DEFAULT_VAULES_USED_1",                   "EJPSG0016I: Wyst\u0105pi\u0142 b\u0142\u0105d podczas pobierania regu\u0142 sprawdzania poprawno\u015bci." +
                                                      " System u\u017cy\u0142 warto\u015bci domy\u015blnych. {0}" },
        { "DELETE_FAILED_1",                         "EJPSG0011E: Usuwanie elementu g\u0142\u00f3wnego nie powiod\u0142o si\u0119 ({0})" },
        { "ERROR_RETRIEVING_REALM_0",                "EJPSG0024E: Wyst\u0105pi\u0142 wyj\u0105tek podczas pobierania dziedziny." },
        { "FAILURE_WHILE_USER_CHECK",                "EJPSG0026E: Wyst\u0105pi\u0142 wyj\u0105tek podczas sprawdzania, czy taki u\u017cytkownik ju\u017c istnieje." },
        { "FETCH_FAILED_1",                          "EJPSG0014E: Pobieranie elementu g\u0142\u00f3wnego nie powiod\u0142o si\u0119 ({0})" },
        { "FIND_FAILED_1",                           "EJPSG0013E: Wyszukiwanie elementu g\u0142\u00f3wnego nie powiod\u0142o si\u0119 ({0})" },
        { "ID_CHANGE_ERROR_0",                       "EJPSG0028E: Nie mo\u017cna zmienia\u0107 identyfikatora." },
        { "INVALID_SEARCH_CRITERIA_1",               "EJPSG0008E: Kryteria wyszukiwania s\u0105 niepoprawne. {0}" },
        { "MEMBERID_NOT_FOUND_1",                    "EJPSG0003E: \u017b\u0105dany identyfikator cz\u0142onka jest niepoprawny. {0}" },
        { "MEMBER_ALREADY_EXISTS_1",                 "EJPSG0004E: Cz\u0142onek o tej samej nazwie wyr\u00f3\u017cniaj\u0105cej ju\u017c istnieje. Atrybut RDN {0}" },
        { "MEMBER_NOT_FOUND_1",                      "EJPSG0002E: \u017b\u0105dany cz\u0142onek nie istnieje. {0}" },
        { "MEMBER_NOT_IN_REALM_2",                   "EJPSG0035W: Element {0} nie znajduje si\u0119 w dziedzinie {1}." },
        { "MISSING_ACCESS_RIGHTS_2",                 "EJPSG0029E: U\u017cytkownik {0} nie ma wymaganych praw dost\u0119pu, aby wykona\u0107 akcj\u0119 {1}" },
        { "MISSING_MANDATORY_ATTRIBUTE_1",           "EJPSG0006E: Jeden lub kilka obowi\u0105zkowych atrybut\u00f3w skonfigurowanych dla tego typu cz\u0142onka" +
                                                     " nie zosta\u0142o okre\u015blonych. {0}" },
        { "NO_GROUP_OR_USER_VALIDATOR_DEFINED_2",    "EJPSG0020E: Nie mo\u017cna zainicjowa\u0107 us\u0142ugi ValidationService. Nie zdefiniowano klasy" +
                                                      " UserValidator ({0}) lub klasy GroupValidator ({1})." },
        { "NO_WMM_NODES_FOR_REALM_1",                "EJPSG0023E: Dla dziedziny {0} nie zosta\u0142y zdefiniowane \u017cadne w\u0119z\u0142y WMM." },
        { "PARENT_DN_NOT_IN_REALM_2",                "EJPSG0036W: Skonfigurowana nadrz\u0119dna nazwa wyr\u00f3\u017cniaj\u0105ca {0} nie znajduje si\u0119 w " +
                                                      " dziedzinie {1}." },
        { "REALM_NOT_DEFINED_1",                     "EJPSG0021E: Nie zdefiniowano podanej dziedziny {0}." },
        { "REMOVE_MANDATORY_ATTRIBUTE_1",            "EJPSG0009E: System usun\u0105\u0142 jeden lub kilka obowi\u0105zkowych atrybut\u00f3w skonfigurowanych dla" +
                                                      " tego typu cz\u0142onka. {0}" },
        { "RUNTIME_ERROR_OCCURRED_1",                "EJPSG0001E: Wyst\u0105pi\u0142 wyj\u0105tek czasu wykonywania. {0}" },
        { "SCHEMA_VIOLATION_1",                      "EJPSG0005E: Jeden z \u017c\u0105danych atrybut\u00f3w jest komponentem atrybutu z\u0142o\u017conego. {0}" },
        { "UNABLE_RETRIEVE_SYSID_0",                 "EJPSG0018E: Nazwa u\u017cytkownika i/lub has\u0142o zapisane w sekcji skarbca referencji maj\u0105" +
                                                      " warto\u015b\u0107 NULL." },
        { "UNABLE_RETRIEVE_SYSID_1",                 "EJPSG0019E: Nie mo\u017cna utworzy\u0107 podmiotu WAS dla podanej nazwy u\u017cytkownika i has\u0142a. {0}" },
        { "UNABLE_RETRIEVE_SYSID_2",                 "EJPSG0017E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas pobierania referencji systemu {0} ze skarbca referencji." +
                                                     " {1}" },
        { "UPDATE_FAILED_1",                         "EJPSG0012E: Aktualizowanie elementu g\u0142\u00f3wnego nie powiod\u0142o si\u0119 ({0})" },
        { "USER_ALREADY_EXISTS_1",                   "EJPSG0025E: Nie mo\u017cna utworzy\u0107 u\u017cytkownika o identyfikatorze {0}, poniewa\u017c taki u\u017cytkownik ju\u017c istnieje." },
        { "USER_NOT_CREATED_2",                      "EJPSG0037E: Nie mo\u017cna odwzorowa\u0107 u\u017cytkownika {0} na rol\u0119 aplikacji {1}." },
        { "VALIDATOR_RETRIEVAL_FAILED",              "EJPSG0027E: Pobieranie analizatora poprawno\u015bci nie powiod\u0142o si\u0119." },
    };
}
