package com.ibm.etools.struts.portlet;

import com.ibm.etools.model2.base.Logger;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 *	The plug-in class.
 */
public class StrutsPortletPlugin extends AbstractUIPlugin {

	/**
	 * Set by the constructor and cleared in stop(). The static accessors throw
	 * NullPointerException while it is null.
	 */
	private static StrutsPortletPlugin plugin;
	private Logger logger = new Logger(this);

	
	/**
	 * The constructor.
	 */
	public StrutsPortletPlugin() {
		super();
		plugin = this;
	}

	/**
	 * This method returns the plugin.
	 * @return	The plugin
	 */
	public static StrutsPortletPlugin getDefault() {
		return plugin;
	}
	
	/**
	 * Get the plugin Id.
	 *
	 * @return	The plugin Id.
	 */
	public static String getPluginId() {
		return plugin.getBundle().getSymbolicName();
	}
	
	/**
	 * This method returns the logger
	 * @return Logger		The logger
	 * @category accessor
	 */
	public static Logger getLogger() {
		return plugin.logger;
	}
	
	public void stop(BundleContext context) throws Exception {
		// super.stop runs while getDefault() still returns this instance.
		super.stop(context);
		plugin = null;
	}
	
}
