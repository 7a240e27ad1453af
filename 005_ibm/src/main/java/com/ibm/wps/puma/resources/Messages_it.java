/*
 * Supplies the Italian texts for the same message keys and message codes as the Hungarian bundle,
 * so ResourceBundle.getBundle with the base name com.ibm.wps.puma.resources.Messages and an
 * Italian locale resolves here. ListResourceBundle calls getContents to build its lookup. Callers
 * then format the text they fetch, passing arguments for its {n} placeholders.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Locale-specific member of the bundle family. A lookup of a key this class lacks goes on to the
 * linked parent bundle, if any, and throws MissingResourceException only when no bundle in the
 * chain has it.
 */
public class Messages_it extends ListResourceBundle
{
	/**
	 * Runs when ListResourceBundle first needs its map. Every row must hold a non-null key and a
	 * non-null value, or building the map throws NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the one static array on each call, neither changed nor copied.
		return resources;
	}

	private static final Object[][] resources = {
	   {"ADD_FAILED_1", "EJPSG0010E: Aggiunta del principal non riuscita {0}"},
	   {"ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: L''attributo {0} \u00e8 gi\u00e0 impostato sull''utente {1}"},
	   {"ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: Uno degli attributi specificati non \u00e8 stato definito per il tipo di membro {0}."},
	   {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: Uno o pi\u00f9 caratteri dell''attributo {0} " +
	     "su {1} non corrispondono ai caratteri consentiti. La serie di caratteri \u00e8 impostata su {2}, l''estensione \u00e8 {3}."},
	   {"ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: L''attributo {0} su {1} non \u00e8 stato impostato. Si tratta di un attributo obbligatorio."},
	   {"ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: La dimensione dell''attributo {0} " +
	     "su {1} \u00e8 troppo grande. Sono stati impostati {2} caratteri, ma il numero massimo consentito \u00e8 {3}."},
	   {"ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: La dimensione dell''attributo {0} " +
	     "su {1} \u00e8 troppo piccola. Sono stati impostati {2} caratteri, ma il numero minimo da definire \u00e8 {3}."},
	   {"CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: L''utente {0} non \u00e8 stato eliminato dal repository."},
	   {"CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: Non \u00e8 stato possibile richiamare i dati di configurazione da WMM durante l'avvio."},
	   {"DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: Problema del backend di dati {0}"},
	   {"DEFAULT_VAULES_USED_1", "EJPSG0016I: Si \u00e8 verificato un errore durante la ricezione delle regole di convalida. Il sistema ha utilizzato i valori predefiniti.{0}"},
	   {"DELETE_FAILED_1", "EJPSG0011E: Eliminazione del principal non riuscita {0}"},
	   {"ERROR_RETRIEVING_REALM_0", "EJPSG0024E: Si \u00e8 verificata un'eccezione durante il richiamo dell'area di autenticazione."},
	   {"FAILURE_WHILE_USER_CHECK", "EJPSG0026E: Si \u00e8 verificata un'eccezione durante la verifica dell'esistenza dell'utente."},
	   {"FETCH_FAILED_1", "EJPSG0014E: Richiamo del principal non riuscito {0}"},
	   {"FIND_FAILED_1", "EJPSG0013E: Ricerca del principal non riuscita {0}"},
	   {"ID_CHANGE_ERROR_0", "EJPSG0028E: L'ID non deve essere alterato"},
	   {"INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: I criteri di ricerca non sono validi. {0}"},
	   {"MEMBERID_NOT_FOUND_1", "EJPSG0003E: L''ID membro richiesto non \u00e8 valido.{0}"},
	   {"MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: Esiste gi\u00e0 un membro con lo stesso nome distinto. Attributo RDN {0}"},
	   {"MEMBER_NOT_FOUND_1", "EJPSG0002E: Il membro richiesto non esiste.{0}"},
	   {"MEMBER_NOT_IN_REALM_2", "EJPSG0035W: Il membro {0} non \u00e8 contenuto nell''area di autenticazione {1}."},
	   {"MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: L''utente {0} non dispone dei diritti necessari per eseguire l''azione {1}"},
	   {"MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: Uno o pi\u00f9 attribuiti obbligatori configurati per questo tipo di membro non sono specificati. {0}"},
	   {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: Impossibile inizializzare ValidationService. Il programma di convalida utente {0}) o il programma di convalida gruppo {1}) non \u00e8 definito."},
	   {"NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: Non sono stati definiti nodi WMM per l''area di autenticazione {0}."},
	   {"PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: Il parentDN {0} configurato non \u00e8 contenuto nell''ambito {1}."},
	   {"REALM_NOT_DEFINED_1", "EJPSG0021E: L''area di autenticazione specificata {0} non \u00e8 definita."},
	   {"REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: Il sistema ha rimosso uno o pi\u00f9 attributi obbligatori configurati per questo tipo di membro. {0}"},
	   {"RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: Si \u00e8 verificata un''eccezione di runtime. {0}"},
	   {"SCHEMA_VIOLATION_1", "EJPSG0005E: Uno degli attributi richiesti \u00e8 un componente di un attributo composito.{0}"},
	   {"UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: Il nome utente e/o la password memorizzati nello slot di protezione credenziali sono nulli."},
	   {"UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: Impossibile creare un oggetto WAS con il nome utente e la password forniti. {0}"},
	   {"UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: Si \u00e8 verificato un errore durante la ricezione della credenziale di sistema {0} dalla protezione credenziali {1}."},
	   {"UPDATE_FAILED_1", "EJPSG0012E: Aggiornamento del principal non riuscito {0}"},
	   {"USER_ALREADY_EXISTS_1", "EJPSG0025E: Impossibile creare l''utente con id utente {0} perch\u00e9 esiste gi\u00e0."},
	   {"USER_NOT_CREATED_2", "EJPSG0037E: L''utente {0} non \u00e8 stato associato al ruolo dell''applicazione {1}."},
	   {"VALIDATOR_RETRIEVAL_FAILED" , "EJPSG0027E: Richiamo del programma di convalida non riuscito."}

       
  };
	
}
