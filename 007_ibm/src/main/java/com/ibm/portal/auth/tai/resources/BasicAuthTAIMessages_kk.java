/*
 * Kazakh texts for the three TAI messages. getContents hands the static pairs to
 * ListResourceBundle, and each text keeps its message ID prefix and the {0} argument slot.
 */
package com.ibm.portal.auth.tai.resources;

import java.util.ListResourceBundle;

public class BasicAuthTAIMessages_kk extends ListResourceBundle {
	@Override
    public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = { 
    	{"INIT_FAILED_INVALID_ESCAPE_1", "EJPSO0002E: Тізімдердің бірінде көрсетілген келесі жарамсыз белгісіне байланысты TAI баптандыру мүмкін болмады: {0}."} 
    	,{"INIT_FAILED_INVALID_URI_1", "EJPSO0001E: Тізімдердің бірінде көрсетілген келесі жарамсыз URI менкенжайына байланысты TAI баптандыру мүмкін болмады: {0}."} 
    	,{"LOGIN_FAILED_1", "EJPSO0003W: {0} пайдаланушысына кіру мүмкін болмады."} 
	};
}
