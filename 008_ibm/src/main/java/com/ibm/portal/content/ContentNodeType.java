/*
 * Fixed set of content node type constants, each pairing an integer code with the display name
 * that toString returns. The code doubles as an index into TYPES. readResolve uses that index to
 * swap a deserialized object for the matching shared constant, so comparing types with == keeps
 * working after serialization.
 */
package com.ibm.portal.content;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Class defining the constants for the possible content node types.
 */

public class ContentNodeType implements Serializable {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
                           	                                        	     "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government " +
                                              	                               "Users Restricted Rights - Use, duplication or disclosure restricted by "+
                                              	                               "GSA ADP Schedule Contract with Example Corp.";

    /**
     * Serialized code, which must equal this constant's position in TYPES; for example, LABEL has
     * code 3 and TYPES[3] is LABEL.
     */
    private final int iValue;
    private final String iDescription;
    
    public final static ContentNodeType PAGE = new ContentNodeType(0, "PAGE");
    /**
     * Alias of PAGE.
     */
    public final static ContentNodeType COMPOSITION = PAGE;
    public final static ContentNodeType EXTERNALURL =
        new ContentNodeType(1, "EXTERNALURL");
    public final static ContentNodeType INTERNALURL =
        new ContentNodeType(2, "INTERNALURL");
    public final static ContentNodeType LABEL =
        new ContentNodeType(3, "LABEL");
    public final static ContentNodeType STATICPAGE =
        new ContentNodeType(4, "STATICPAGE");

    /**
     * Order must follow the codes 0 to 4. A new type has to go in at the index equal to its code,
     * or readResolve hands back the wrong constant. COMPOSITION is not listed because it is the
     * same object as PAGE.
     */
    private static final ContentNodeType[] TYPES =
        {PAGE, EXTERNALURL, INTERNALURL, LABEL, STATICPAGE };

    /**
     * Private, so the constants declared here are the only instances made outside deserialization.
     */
    private ContentNodeType(int value, String description) {
        iValue = value;
        iDescription = description;
    }

    public String toString() {
        return iDescription;
    }

    /**
     * Ensures that the singleton class of ContentNode Type remains a Singleton
     * even in the presence of serialization
     */
    private Object readResolve() throws ObjectStreamException {
        // A stream carrying a code outside 0..4, such as 7 or -1, makes the array access throw.
        // That is turned into InvalidObjectException, so reading fails rather than producing an
        // unknown type.
        try {
            return TYPES[iValue];
        } catch (IndexOutOfBoundsException e) {
            throw new InvalidObjectException(
                "ContentNodeType: Invalid ContentNodeType");
        }
    }
}
