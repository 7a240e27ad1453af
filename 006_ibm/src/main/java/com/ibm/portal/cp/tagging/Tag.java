package com.ibm.portal.cp.tagging;

import com.ibm.portal.Identifiable;
import com.ibm.portal.TimeStamped;
import com.ibm.portal.cp.CollaborativeResource;

import java.util.Locale;

/**
 * A Tag.
 */
public interface Tag
    extends CollaborativeResource,
    Identifiable,
    TimeStamped {

    /**
     * @return the tag name.
     */
    String getName();

    /**
     * Returns the locale of this tag.
     * @return the locale of this tag.
     */
    Locale getLocale();
}
