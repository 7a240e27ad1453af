/*
 * Supplies the Finnish texts for this component's messages as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks the class for a Finnish locale by its _fi name suffix. The
 * inherited lookup calls getContents, builds its own key-to-text table from the pairs in the
 * static array, and answers getString or getObject by key. A key absent here is searched for in
 * the parent bundle of the locale chain. The static array is the only shared state, and callers
 * need no set order of calls.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * The Messages class contains the message keys and messages for this
 * component.
 * <p>
 * In the message file, 'E' indicates an error message, 'I' informational and 'W' warning.
 *
 */
public class Messages_fi extends ListResourceBundle {

	/**
	 * Get the contents set
	 * @return Object[][] contents
	 */
	public Object[][] getContents()
	  {
		  // Returns the shared static array itself, not a copy, so any write into it by a caller
		  // would change the texts that every later bundle of this class reads. ListResourceBundle
		  // reads this method when it first needs a key and keeps its own lookup table after that.
		  return resources;
	  }

	
	private static final Object[][] resources =
	{
		
		{"RUNTIME_ERROR_OCCURRED_1","EJPSG0001E: On ilmennyt ajonaikainen poikkeus. {0}"},
		{"MEMBERID_NOT_FOUND_1","EJPSG0003E: Pyydetty j\u00e4senen tunnus on virheellinen. {0}"},
		{"MEMBER_NOT_FOUND_1","EJPSG0002E: Pyydetty\u00e4 j\u00e4sent\u00e4 ei ole. {0}"},
		{"SCHEMA_VIOLATION_1","EJPSG0005E: Yksi pyydetyist\u00e4 m\u00e4\u00e4ritteist\u00e4 on yhdistelm\u00e4m\u00e4\u00e4ritteen komponentti. {0}"},
		{"MEMBER_ALREADY_EXISTS_1","EJPSG0004E: Aiemmin on luotu j\u00e4sen, jolla on sama t\u00e4smennetty nimi. RDN-m\u00e4\u00e4rite {0}"},
		{"MISSING_MANDATORY_ATTRIBUTE_1","EJPSG0006E: Ainakin yksi t\u00e4lle j\u00e4senlajille m\u00e4\u00e4ritetyist\u00e4 pakollisista m\u00e4\u00e4ritteist\u00e4 on antamatta. {0}"},
		{"REMOVE_MANDATORY_ATTRIBUTE_1","EJPSG0009E: J\u00e4rjestelm\u00e4 on poistanut ainakin yhden t\u00e4lle j\u00e4senlajille m\u00e4\u00e4ritetyist\u00e4 pakollisista m\u00e4\u00e4ritteist\u00e4. {0}"},
		{"INVALID_SEARCH_CRITERIA_1","EJPSG0008E: Hakuehto on virheellinen. {0}"},
		{"ATTRIBUTE_NOT_DEFINED_1","EJPSG0007E: Yht\u00e4 annetuista m\u00e4\u00e4ritteist\u00e4 ei ole m\u00e4\u00e4ritetty t\u00e4lle j\u00e4senlajille. {0}"},
		{"ADD_FAILED_1","EJPSG0010E: Osapuolen lis\u00e4ys ei onnistunut {0}"},
		{"DELETE_FAILED_1","EJPSG0011E: Osapuolen poisto ei onnistunut {0}"},
		{"UPDATE_FAILED_1","EJPSG0012E: Osapuolen p\u00e4ivitys ei onnistunut {0}"},
		{"FIND_FAILED_1","EJPSG0013E: Osapuolen haku ei onnistunut {0}"},
		{"FETCH_FAILED_1","EJPSG0014E: Osapuolen nouto ei onnistunut {0}"},
		{"DATA_BACKEND_EXCEPTION_1","EJPSG0015E: Taustaverkossa on ongelma {0}"},
		{"UNABLE_RETRIEVE_SYSID_2","EJPSG0017E: J\u00e4rjestelm\u00e4n valtuustiedon {0} vastaanotossa valtuustietojen varastosta on ilmennyt virhe. {1}"},
		{"UNABLE_RETRIEVE_SYSID_1","EJPSG0019E: WAS-aiheen luonti ei onnistu annetun k\u00e4ytt\u00e4j\u00e4tunnuksen ja salasanan avulla. {0}"},
		{"UNABLE_RETRIEVE_SYSID_0","EJPSG0018E: Valtuustietojen varastopaikkaan on tallennettu tyhj\u00e4arvo k\u00e4ytt\u00e4j\u00e4tunnukseksi ja/tai salasanaksi."},
		{"DEFAULT_VAULES_USED_1","EJPSG0016I: Tarkistuss\u00e4\u00e4nt\u00f6jen vastaanotossa on ilmennyt virhe. J\u00e4rjestelm\u00e4 k\u00e4ytti oletusarvoja. {0}"},
		{"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2","EJPSG0020E: Kelpoisuuden tarkistuspalvelun alustus ei onnistu. UserValidator ({0}) tai GroupValidator({1}) on m\u00e4\u00e4ritt\u00e4m\u00e4tt\u00e4."},
		{"REALM_NOT_DEFINED_1","EJPSG0021E: Annettua resurssialuetta {0} ei ole m\u00e4\u00e4ritetty."},
		{"CONFIGURATION_DATA_NULL_ERROR_0","EJPSG0022E: Kokoonpanotietojen nouto WMM-kohteesta ei onnistunut aloituksen aikana."},
		{"NO_WMM_NODES_FOR_REALM_1","EJPSG0023E: Resurssialueelle {0} ei ole m\u00e4\u00e4ritetty WMM-solmuja."},
		{"ERROR_RETRIEVING_REALM_0","EJPSG0024E: Resurssialuetta noudettaessa on ilmennyt poikkeus."},
		{"USER_ALREADY_EXISTS_1","EJPSG0025E: K\u00e4ytt\u00e4j\u00e4n luonti ei onnistunut, koska k\u00e4ytt\u00e4j\u00e4tunnus {0} on luotu aiemmin."},
		{"FAILURE_WHILE_USER_CHECK","EJPSG0026E: On ilmennyt poikkeus tarkistettaessa, onko k\u00e4ytt\u00e4j\u00e4 luotu aiemmin."},
		{"VALIDATOR_RETRIEVAL_FAILED","EJPSG0027E: Tarkistustoiminnon nouto ei onnistunut."},
		{"ID_CHANGE_ERROR_0","EJPSG0028E: Tunnusta ei saa muuttaa"},
		{"MISSING_ACCESS_RIGHTS_2","EJPSG0029E: K\u00e4ytt\u00e4j\u00e4ll\u00e4 {0} ei ole tarvittavia k\u00e4ytt\u00f6oikeuksia toiminnon {1} toteutukseen"},
		{"ATTRIBUTE_ALREADY_SET_2","EJPSG0030E: M\u00e4\u00e4rite {0} on jo m\u00e4\u00e4ritetty k\u00e4ytt\u00e4j\u00e4lle {1}"},
		{"ATTRIBUTE_VALIDATION_TOO_SHORT_4","EJPSG0031E: M\u00e4\u00e4rite {0} kohteessa {1} on liian lyhyt. {2} merkki\u00e4 on asetettu, mutta {3} on m\u00e4\u00e4ritetty v\u00e4himm\u00e4ism\u00e4\u00e4r\u00e4ksi."},
		{"ATTRIBUTE_VALIDATION_TOO_LONG_4","EJPSG0032E: M\u00e4\u00e4rite {0} kohteessa {1} on liian pitk\u00e4. {2} merkki\u00e4 on asetettu, mutta {3} on m\u00e4\u00e4ritetty enimm\u00e4ism\u00e4\u00e4r\u00e4ksi."},
		{"ATTRIBUTE_VALIDATION_INPUT_INVALID_4","EJPSG0033E: Ainakin yksi m\u00e4\u00e4ritteen {0} (kohteessa {1}) ominaisuuksista ei ole sallittujen merkkien mukainen. Charset-ominaisuuden arvo on {2} ja laajennus on {3}."},
		{"ATTRIBUTE_VALIDATION_NOT_SET_2","EJPSG0034E: M\u00e4\u00e4ritett\u00e4 {0} kohteessa {1} ei ole asetettu. T\u00e4m\u00e4 on pakollinen m\u00e4\u00e4rite."},
		{"MEMBER_NOT_IN_REALM_2","EJPSG0035W: J\u00e4sen {0} ei sis\u00e4lly resurssialueeseen {1}."},
		{"PARENT_DN_NOT_IN_REALM_2","EJPSG0036W: M\u00e4\u00e4ritetty DN-p\u00e4\u00e4tunnus {0} ei sis\u00e4lly resurssialueeseen {1}."},
		{"USER_NOT_CREATED_2","EJPSG0037E: K\u00e4ytt\u00e4j\u00e4n {0} m\u00e4\u00e4ritys sovellusrooliin {1} ei onnistu."},
		{"CLEANUP_OF_USER_FAILED_1","EJPSG0038W: K\u00e4ytt\u00e4j\u00e4n {0} poisto tietovarastosta ei onnistu."}

			};

}
