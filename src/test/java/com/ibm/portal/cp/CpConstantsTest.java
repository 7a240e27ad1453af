/*
 * Checks the string forms of the tagging and rating model URI constants and two tagging keys. It
 * then checks the name lookups of the resource aggregator enums, including their fallbacks for
 * unknown names and null.
 */
package com.ibm.portal.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.ibm.portal.cp.rating.RatingModelRatingSpaceURI;
import com.ibm.portal.cp.rating.RatingModelURI;
import com.ibm.portal.cp.tagging.Constants;
import com.ibm.portal.cp.tagging.TagModelTagSpaceURI;
import com.ibm.portal.cp.tagging.TagModelURI;
import com.ibm.portal.resourceaggregator.combiner.Resource;
import com.ibm.portal.resourceaggregator.combiner.ResourceCombinerService;

public class CpConstantsTest {

    @Test
    public void uriConstantsAndKeys() {
        // ALL_TAGS is compared through getURI, while EMPTY_TAGS and the rating space constant are
        // compared through their own toString.
        assertEquals("tm:all", TagModelURI.ALL_TAGS.getURI().toString());
        assertEquals("tm:empty", TagModelURI.EMPTY_TAGS.toString());
        assertEquals("rtm:all", RatingModelURI.ALL_RATINGS.getURI().toString());
        assertEquals("rtm:rs:all", RatingModelRatingSpaceURI.ALL.toString());
        // The tag space constant's URI must equal the shared Constants value, not just have the
        // same text.
        assertEquals(Constants.TAG_MODEL_TAG_SPACE_ALL, TagModelTagSpaceURI.ALL.getURI());
        assertEquals("st+", Constants.KEY_ST_ADD);
        assertEquals("stv_all-", Constants.KEY_ST_ALL_REMOVE);
    }

    @Test
    public void typesAreFoundByTheirNamesWithAFallback() {
        assertSame(Resource.URIType.DEBUG, Resource.URIType.fromString("debug"));
        // Names that match no constant, such as uritypedefault or RTL, give DEFAULT instead of
        // null or an exception.
        assertSame(Resource.URIType.DEFAULT, Resource.URIType.fromString("uritypedefault"));
        assertSame(Resource.URIType.DEFAULT, Resource.URIType.fromString("RTL"));
        // toString and fromString round-trip for every ResourceType, and null falls back to
        // MARKUP.
        for (ResourceCombinerService.ResourceType type : ResourceCombinerService.ResourceType.values()) {
            assertSame(type, ResourceCombinerService.ResourceType.fromString(type.toString()));
        }
        assertSame(ResourceCombinerService.ResourceType.MARKUP, ResourceCombinerService.ResourceType.fromString(null));
    }
}
