/*
 * Exposes one shared constant, RELATED, an anonymous instance whose getURI returns the inherited
 * TAG_MODEL_TAG_SPACE_RELATED URI and whose toString gives that URI's text.
 */
package com.ibm.portal.cp.tagging;

import java.net.URI;

/**
 * TagModel URI for related tagmodel.
 */
public interface TagModelTagSpaceRelatedTagsURI extends TagModelTagSpaceURI {
    
    public final TagModelTagSpaceRelatedTagsURI RELATED =
            new TagModelTagSpaceRelatedTagsURI() {
                @Override
                public URI getURI() {
                    return TAG_MODEL_TAG_SPACE_RELATED;
                }

                @Override
                public String toString() {
                    return this.getURI().toString();
                }
            };
}
