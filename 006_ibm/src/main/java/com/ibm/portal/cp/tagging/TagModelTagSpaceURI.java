/*
 * Declares two shared TagModelTagSpaceURI constants, EMPTY and ALL, each an anonymous instance
 * that returns a fixed inherited URI constant and prints as that URI's text.
 */
package com.ibm.portal.cp.tagging;

import java.net.URI;

/**
 * Represents the URI or URI base for TagSpace related queries.
 */
public interface TagModelTagSpaceURI extends TagModelURI {

    public final TagModelTagSpaceURI EMPTY =
            new TagModelTagSpaceURI() {
                @Override
                public URI getURI() {
                    return TAG_MODEL_TAG_SPACE_EMPTY;
                }

                @Override
                public String toString() {
                    return this.getURI().toString();
                }
            };

    /**
     * ALL differs from EMPTY only in the URI constant it returns; its toString delegates to getURI
     * in the same way.
     */
    public final TagModelTagSpaceURI ALL =
            new TagModelTagSpaceURI() {
                @Override
                public URI getURI() {
                    return TAG_MODEL_TAG_SPACE_ALL;
                }

                @Override
                public String toString() {
                    return this.getURI().toString();
                }
            };
}
