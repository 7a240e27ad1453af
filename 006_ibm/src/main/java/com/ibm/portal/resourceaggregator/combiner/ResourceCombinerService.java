package com.ibm.portal.resourceaggregator.combiner;

import com.ibm.portal.resolver.data.Addressable;

import java.util.List;

/**
 * Resource combiner service that takes CSS, javascript or markup from a list of
 * URIs and combines them into a single URI that represents all the input bodies
 * of these resources and returns the URI to the caller
 * 
 */
public interface ResourceCombinerService {

    /**
     * Represents a combined resource type
     */
    public static enum ResourceType {
        /** Indicates a Cascading Style Sheet */
        CSS("css"),
        /** Indicates Javascript */
        JS("js"),
        /** Indicates Markup (HTML, etc) */
        MARKUP("markup");

        private final String name;

        private ResourceType(final String newName) {
            name = newName;
        }

        /**
         * Implements Object.toString
         */
        @Override
        public String toString() {
            // Returns the lowercase name, which fromString maps back to the same constant.
            return name;
        }

        /**
         * Converts a String to a ResourceType
         * 
         * @param text
         *            The String to be converted
         * @return ResourceType for the supplied String, MARKUP if it is not
         *         recognized
         */
        public static ResourceType fromString(final String text) {
            // Matching is exact and case-sensitive; calling equals on the literal lets null reach
            // the fallback without throwing.
            if ("css".equals(text)) {
                return CSS;
            } else if ("js".equals(text)) {
                return JS;
            } else if ("markup".equals(text)) {
                return MARKUP;
            }
            // Any other text, including null or "CSS" in upper case, falls back to MARKUP instead
            // of throwing, so a misspelled type is treated as markup.
            return MARKUP;
        }

    }

    /**
     * Create a combined resource from the list of input resource URIs in the
     * ResourceList
     * 
     * @param resources
     *            List of URIs to be combined
     * @return Combined URI
     * @throws Exception
     *             Unexpected error occurred
     */
    List<Addressable> getCombinedURI(ResourceList resources) throws Exception;

}
