/*
 * Defines the base URI type for tag model queries by combining CpURI with the tagging constants,
 * and supplies two shared instances, EMPTY_TAGS and ALL_TAGS, for the fixed empty and all-tags
 * URIs.
 */
package com.ibm.portal.cp.tagging;

import com.ibm.portal.cp.CpURI;

import java.net.URI;

/**
 * Represents the URI or URI base for various queries.
 */
public interface TagModelURI extends CpURI, Constants {

    public final TagModelURI EMPTY_TAGS =
            new TagModelURI() {
                @Override
                public URI getURI() {
                    return TAG_MODEL_TAGS_EMPTY;
                }

                // Printing this constant yields the text of its URI, because toString calls
                // getURI.
                @Override
                public String toString() {
                    return this.getURI().toString();
                }
            };

    public final TagModelURI ALL_TAGS =
            new TagModelURI() {
                @Override
                public URI getURI() {
                    return TAG_MODEL_TAGS_ALL;
                }

                @Override
                public String toString() {
                    return this.getURI().toString();
                }
            };
}
