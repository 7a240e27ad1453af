package com.ibm.etools.struts.portlet;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Provides image descriptors for the icons shipped in the plugin's icons folder.
 */
public class Images {
    /**
     * Resolved once at class load and requires the plugin to be constructed already, since
     * getDefault() returns null before that.
     */
    private static URL installURL = StrutsPortletPlugin.getDefault().getBundle().getEntry("/");  //$NON-NLS-1$

    private Images() {
    }

    /**
     * Falls back to a size-matched "not found" icon. The result is null only if both lookups give
     * null.
     */
    public static ImageDescriptor getImageDescriptor(String key) {
	ImageDescriptor imageDescriptor = primGetImageDescriptor(key);
	if (imageDescriptor == null) {
	    imageDescriptor = primGetImageDescriptor(getNotFoundKeyFor(key));
	}
	return imageDescriptor;
    }

    private static ImageDescriptor primGetImageDescriptor(String key) {
	ImageDescriptor imageDescriptor = null;
	try {
	    // A key maps to icons/<key>.gif under the bundle root, e.g. "portlet16" gives
	    // icons/portlet16.gif; a key without its icon gives no descriptor.
	    if (StrutsPortletPlugin.getDefault().getBundle().getEntry("icons/" + key + ".gif") != null) //$NON-NLS-2$ //$NON-NLS-1$
		imageDescriptor = ImageDescriptor.createFromURL(new URL(installURL, "icons/" + key + ".gif")); //$NON-NLS-2$ //$NON-NLS-1$
	} catch (MalformedURLException exception) {
	    StrutsPortletPlugin.getLogger().log(exception);
	}
	if (imageDescriptor == null) {
	    StrutsPortletPlugin.getLogger().log("No image found for " + key); //$NON-NLS-1$
	}
	return imageDescriptor;
    }

    /**
     * Uses the first run of digits in the key: "wizban32x" gives 32 and "notfound32". No digits, a
     * size other than 16 or 32, or a run too long for an int all give "notfound16".
     */
    private static String getNotFoundKeyFor(String key) {
	int n = key.length();
	int index = 0;
	while (index < n && !Character.isDigit(key.charAt(index)))
	    ++index;
	if (index == n)
	    return "notfound16"; //$NON-NLS-1$
	int j = index + 1;
	while (j < n && Character.isDigit(key.charAt(j)))
	    ++j;
	String digits = key.substring(index, j);
	int size = 0;
	try {
	    size = Integer.parseInt(digits);
	} catch (NumberFormatException exception) {
	    // do nothing
	}
	switch (size) {
	case 16:
	    return "notfound16"; //$NON-NLS-1$
	case 32:
	    return "notfound32"; //$NON-NLS-1$
	default:
	    return "notfound16"; //$NON-NLS-1$
	}
    }
}
