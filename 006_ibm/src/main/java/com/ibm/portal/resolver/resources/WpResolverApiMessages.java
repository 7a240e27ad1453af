/*
 * Gives ListResourceBundle a fixed table that maps each key to an error message with a message
 * code. The {n} placeholders use MessageFormat syntax, so arguments are matched by index and not
 * by where they appear in the text. For example, WP_RESOLVER_API_IUS_2 shows {1}, the URI, before
 * {0}, the expected scheme. WP_RESOLVER_API_SNA_3 takes three arguments: the handler, the type and
 * the URI.
 */
package com.ibm.portal.resolver.resources;

import java.util.ListResourceBundle;

/**
 * Messages resource bundle of the WpResolver API: the base (English) messages.
 */
public class WpResolverApiMessages extends ListResourceBundle {

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, not a copy. ListResourceBundle builds its lookup from
		// this array, so the entries must not be changed at run time.
		return resources;
	}

        /**
         * The numeric suffix of each key equals the number of message arguments.
         */
        private final static Object[][] resources = {
            {"WP_RESOLVER_API_ACF_0", "EJCBC0008E: The access control check for the requested resource failed."},
            {"WP_RESOLVER_API_ED_1", "EJCBC0010E: The object [{0}] has been deleted."},
            {"WP_RESOLVER_API_ENF_1", "EJCBC0009E: The object [{0}] could not be found."},
            {"WP_RESOLVER_API_GENERAL_1", "EJCBC0000E: {0}"},
            {"WP_RESOLVER_API_IUS_2", "EJCBC0003E: The URI [{1}] does not have the expected URI scheme [{0}]."},
            {"WP_RESOLVER_API_IVP_1", "EJCBC0012E: The parameter [{0}] is invalid."},
            {"WP_RESOLVER_API_MT_2", "EJCBC0004E: The token [{0}] is missing in the URI [{1}]."},
            {"WP_RESOLVER_API_RT_0", "EJCBC0011E: The attempt to access the resource timed out."},
            {"WP_RESOLVER_API_R_0", "EJCBC0005E: An IO exception occurred during the resolution."},
            {"WP_RESOLVER_API_SHNF_2", "EJCBC0001E: The service handler [{0}] for the URI [{1}] could not be found through the COR API."},
            {"WP_RESOLVER_API_SNA_3", "EJCBC0007E: The service handler [{0}] could not create a service of the type [{1}] for the URI [{2}]."},
            {"WP_RESOLVER_API_SNF_1", "EJCBC0002E: The service [{0}] could not be found."},
            {"WP_RESOLVER_API_U_2", "EJCBC0006E: A URISyntaxException occurred during the resolution of the URI [{0}]. The causing exception reads: [{1}]."},
        };
}
