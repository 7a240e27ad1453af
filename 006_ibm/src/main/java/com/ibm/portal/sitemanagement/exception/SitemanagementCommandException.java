package com.ibm.portal.sitemanagement.exception;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;

import java.util.Locale;

/**
 * Parent class for other more specific Exceptions thrown for sitemanagement commands.
 */
public abstract class SitemanagementCommandException extends Exception implements Localized {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. - All Rights reserved.";

    /**
     * Instantiates a new generic sitemanagement command exception.
     */
    public SitemanagementCommandException () {
    }
    
    /**
     * Instantiates a new generic sitemanagement command exception with a cause throwable.
     * 
     * @param e The cause Throwable
     */
    public SitemanagementCommandException(Throwable e) {
        super(e);
    }

	/**
	 * All three Localized methods return null here, so callers must null-check the title, the
	 * description and the locale list unless a subclass overrides them.
	 */
	@Override
	public String getDescription(Locale locale) {
		return null;
	}

	@Override
	public ListModel<Locale> getLocales() {
		// This returns null, not an empty list.
		return null;
	}

	@Override
	public String getTitle(Locale locale) {
		return null;
	}
}
