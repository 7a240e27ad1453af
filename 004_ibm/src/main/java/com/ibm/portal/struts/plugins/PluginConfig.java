package com.ibm.portal.struts.plugins;

import com.ibm.portal.struts.common.ModuleContext;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ModuleConfig;

/**
 * Utility methods for plug in code to get and set module specific state.
 */
public final class PluginConfig {

	/**
	 * Every call builds a new ModuleContext from the servlet and config. Store, get and remove
	 * therefore must pass the same servlet, config and key to reach the same entry.
	 */
	private final static String COPYRIGHT = "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 2002 - All Rights reserved.";


	/**
	 * Stores a plugin object in the module context
	 */	
	public static void storePluginObject(
		ActionServlet servlet,
		ModuleConfig config,
		String key,
		Object object) {
			 
		ModuleContext ctx = new ModuleContext(servlet, config);		
		ctx.storeObject(key, object);
	}

	/** 
	 * Get the plugin object from the module context
	 */
	public static Object getPluginObject(
		ActionServlet servlet,
		ModuleConfig config,
		String key) {

		ModuleContext ctx = new ModuleContext(servlet, config);
		return ctx.getObject(key);	
	}


	/**
	 * Remove the plugin object from the module context
	 */
	public static void removePluginObject(
		ActionServlet servlet,
		ModuleConfig config,
		String key) {

		ModuleContext ctx = new ModuleContext(servlet, config);
		ctx.removeObject(key);	
	}
	

}
