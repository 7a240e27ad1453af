package com.ibm.portal.content;

/** An object that can be shared. */
public interface ShareableFlag {

    boolean isShareable();
}
