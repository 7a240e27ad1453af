/*
 * Declares fixed message codes for the portal resolver API. Each code is built once, when the
 * class initializes, from four things: an identifier, the shared resource name, a lookup key and
 * this class's class loader. Callers only read the public static fields, so nothing else has to be
 * called first.
 */
package com.ibm.portal.resolver;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves purely as a holder of constants.
 */
public final class WpResolverApiMessages {
	/**
	 * Every code below passes this name, so changing it moves the lookup for all thirteen codes at
	 * once.
	 */
	private static final String RESOURCE = "com.ibm.portal.resolver.resources.WpResolverApiMessages";

	/**
	 * Blocks instantiation; the class exposes only static fields.
	 */
	private WpResolverApiMessages() { }

	/**
	 * Each constant follows the same pattern: its key string is identical to its field name, and
	 * its identifier continues a sequence that starts at EJCBC0000E. Keep both in step when adding
	 * or renaming a code.
	 */
	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_GENERAL_1 = new com.ibm.wps.util.MessageCode( "EJCBC0000E", RESOURCE, "WP_RESOLVER_API_GENERAL_1", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_SHNF_2 = new com.ibm.wps.util.MessageCode( "EJCBC0001E", RESOURCE, "WP_RESOLVER_API_SHNF_2", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_SNF_1 = new com.ibm.wps.util.MessageCode( "EJCBC0002E", RESOURCE, "WP_RESOLVER_API_SNF_1", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_IUS_2 = new com.ibm.wps.util.MessageCode( "EJCBC0003E", RESOURCE, "WP_RESOLVER_API_IUS_2", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_MT_2 = new com.ibm.wps.util.MessageCode( "EJCBC0004E", RESOURCE, "WP_RESOLVER_API_MT_2", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_R_0 = new com.ibm.wps.util.MessageCode( "EJCBC0005E", RESOURCE, "WP_RESOLVER_API_R_0", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_U_2 = new com.ibm.wps.util.MessageCode( "EJCBC0006E", RESOURCE, "WP_RESOLVER_API_U_2", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_SNA_3 = new com.ibm.wps.util.MessageCode( "EJCBC0007E", RESOURCE, "WP_RESOLVER_API_SNA_3", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_ACF_0 = new com.ibm.wps.util.MessageCode( "EJCBC0008E", RESOURCE, "WP_RESOLVER_API_ACF_0", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_ENF_1 = new com.ibm.wps.util.MessageCode( "EJCBC0009E", RESOURCE, "WP_RESOLVER_API_ENF_1", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_ED_1 = new com.ibm.wps.util.MessageCode( "EJCBC0010E", RESOURCE, "WP_RESOLVER_API_ED_1", WpResolverApiMessages.class.getClassLoader() );

	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_RT_0 = new com.ibm.wps.util.MessageCode( "EJCBC0011E", RESOURCE, "WP_RESOLVER_API_RT_0", WpResolverApiMessages.class.getClassLoader() );

	/**
	 * The last entry in the sequence, EJCBC0012E; a new code would continue the numbering from
	 * here with a key equal to its field name.
	 */
	public static final com.ibm.wps.util.MessageCode WP_RESOLVER_API_IVP_1 = new com.ibm.wps.util.MessageCode( "EJCBC0012E", RESOURCE, "WP_RESOLVER_API_IVP_1", WpResolverApiMessages.class.getClassLoader() );

    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
