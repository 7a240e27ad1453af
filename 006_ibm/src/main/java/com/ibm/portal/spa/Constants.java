/*
 * Shared string keys for styling and layout-node naming, inherited by any class that implements
 * this interface.
 */
package com.ibm.portal.spa;

public interface Constants {
	
    static final String KEY_CSS_CLASSES = "css-classes"; //$NON-NLS-1$
	static final String KEY_CSS_STYLES = "css-styles"; //$NON-NLS-1$
    static final String KEY_LAYOUTNODE_LOCALNAME = "com.ibm.portal.layoutnode.localname"; //$NON-NLS-1$

}
