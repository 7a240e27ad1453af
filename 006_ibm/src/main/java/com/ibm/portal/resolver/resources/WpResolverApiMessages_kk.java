/*
 * Supplies the Kazakh-locale (kk suffix) WpResolver API error messages as a ListResourceBundle,
 * whose lookup reads the key and message pairs from the static table below.
 */
package com.ibm.portal.resolver.resources;

import java.util.ListResourceBundle;

/**
 * Messages resource bundle for WpResolver API translations.
 */
public class WpResolverApiMessages_kk extends ListResourceBundle {

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself on every call rather than a copy, so this bundle
		// lookup and any caller see the same rows.
		return resources;
	}

        /**
         * Each row pairs a key with a message pattern whose {n} placeholders are filled in by
         * argument position; a key's trailing digit matches its placeholder count, e.g.
         * WP_RESOLVER_API_SNA_3 uses {0}, {1} and {2}, while WP_RESOLVER_API_RT_0 uses none.
         */
        private final static Object[][] resources = {
            {"WP_RESOLVER_API_ACF_0", "EJCBC0008E: Сұралған ресурсқа кіру басқаруы тексерілмеді."},
            {"WP_RESOLVER_API_ED_1", "EJCBC0010E: [{0}] нысаны жойылды."},
            {"WP_RESOLVER_API_ENF_1", "EJCBC0009E: [{0}] нысанын табу мүмкін болмады."},
            {"WP_RESOLVER_API_GENERAL_1", "EJCBC0000E: {0}"},
            {"WP_RESOLVER_API_IUS_2", "EJCBC0003E: [{1}] URI ішінде күтілген [{0}] URI сызбасы жоқ."},
            {"WP_RESOLVER_API_IVP_1", "EJCBC0012E: [{0}] параметрі жарамсыз."},
            {"WP_RESOLVER_API_MT_2", "EJCBC0004E: [{0}] белгісі [{1}] URI ішінде жоқ."},
            {"WP_RESOLVER_API_RT_0", "EJCBC0011E: Ресурсқа кіру әрекеті жасалғанда, уақыт бітті."},
            {"WP_RESOLVER_API_R_0", "EJCBC0005E: Ажыратымдылық үрдісі барысында IO ерекшелігі орын алды."},
            {"WP_RESOLVER_API_SHNF_2", "EJCBC0001E: [{1}] URI құрамдас бөлігімен байланысты [{0}] қызмет өңдегішін COR API интерфейстері арқылы табу мүмкін болмады."},
            {"WP_RESOLVER_API_SNA_3", "EJCBC0007E: [{2}] URI үшін [{0}] қызмет өңдегішінен [{1}] түрінің қызметін жасау мүмкін болмады."},
            {"WP_RESOLVER_API_SNF_1", "EJCBC0002E: [{0}] қызметін табу мүмкін болмады."},
            {"WP_RESOLVER_API_U_2", "EJCBC0006E: [{0}] URI үшін ажыратымдылық үрдісі жасалып жатқанда, URISyntaxException орын алды. Себепші ерекшелік есебі: [{1}]."},
         };
}
