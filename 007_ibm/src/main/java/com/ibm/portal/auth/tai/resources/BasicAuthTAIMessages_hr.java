/*
 * Croatian texts for three TAI messages, under the same keys as the other language bundles.
 * ListResourceBundle calls getContents and builds its key lookup from the shared static array. {0}
 * marks where the caller's argument goes.
 */
package com.ibm.portal.auth.tai.resources;

import java.util.ListResourceBundle;

public class BasicAuthTAIMessages_hr extends ListResourceBundle {
	@Override
    public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = { 
    	{"INIT_FAILED_INVALID_ESCAPE_1", "EJPSO0002E: Inicijalizacija TAI-a nije uspjela zbog sljede\u0107e neva\u017ee\u0107e oznake, navedene u jednom od popisa: {0}."} 
    	,{"INIT_FAILED_INVALID_URI_1", "EJPSO0001E: Inicijalizacija TAI-a nije uspjela radi sljede\u0107eg neva\u017ee\u0107eg URI-a, navedenog u jednom od popisa: {0}."} 
    	,{"LOGIN_FAILED_1", "EJPSO0003W: Nije moguća prijava za korisnika {0}."} 
	};
}
