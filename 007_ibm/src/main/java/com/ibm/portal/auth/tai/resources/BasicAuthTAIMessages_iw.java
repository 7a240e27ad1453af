/*
 * Hebrew texts for the three TAI messages, returned as key/text pairs from getContents for
 * ListResourceBundle to index.
 */
package com.ibm.portal.auth.tai.resources;

import java.util.ListResourceBundle;

public class BasicAuthTAIMessages_iw extends ListResourceBundle {
	@Override
    public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = { 
    	{"INIT_FAILED_INVALID_ESCAPE_1", "EJPSO0002E: אתחול TAI נכשל בגלל האסימון הלא חוקי שלהלן, שצוין באחת הרשימות: {0}."},
    	{"INIT_FAILED_INVALID_URI_1", "EJPSO0001E: אתחול TAI נכשל בגלל ה-URL הלא חוקי שלהלן, שצוין באחת הרשימות: {0}."} 
    	,{"LOGIN_FAILED_1", "EJPSO0003W: לא ניתן להתחבר עבור המשתמש {0}.\u200f"} 
	};
}
