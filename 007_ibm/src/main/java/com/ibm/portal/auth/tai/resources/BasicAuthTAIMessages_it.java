/*
 * Italian texts for the three TAI messages. ListResourceBundle reads the static key/text pairs
 * through getContents, and {0} in each text is the slot for the caller's argument.
 */
package com.ibm.portal.auth.tai.resources;

import java.util.ListResourceBundle;

public class BasicAuthTAIMessages_it extends ListResourceBundle {
	@Override
    public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = { 
    	{"INIT_FAILED_INVALID_ESCAPE_1", "EJPSO0002E: Inizializzazione di TAI non riuscita a causa del seguente token non valido, specificato in uno dei seguenti elenchi: {0}."} 
    	,{"INIT_FAILED_INVALID_URI_1", "EJPSO0001E: Inizializzazione di TAI non riuscita a causa del seguente URI non valido, specificato in uno dei seguenti elenchi: {0}."} 
    	,{"LOGIN_FAILED_1", "EJPSO0003W: Non \u00e8 stato possibile eseguire il log in per l''utente {0}."} 
	};
}
