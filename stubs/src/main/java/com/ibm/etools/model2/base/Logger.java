// Stand-in for the IDE's model2 base plug-in logger: writes to standard error.
package com.ibm.etools.model2.base;

import org.eclipse.core.runtime.Plugin;

public class Logger {
	private final Plugin plugin;

	public Logger(Plugin plugin) {
		this.plugin = plugin;
	}

	public void log(String message) {
		log(message, null);
	}

	public void log(Throwable exception) {
		log(exception.toString(), exception);
	}

	public void log(String message, Throwable exception) {
		System.err.println("[" + plugin.getClass().getSimpleName() + "] " + message);
		if (exception != null && Boolean.getBoolean("ide.trace"))
			exception.printStackTrace();
	}

	public void trace(String category, String message) {
		if (Boolean.getBoolean("ide.trace"))
			System.err.println("[" + category + "] " + message);
	}
}
