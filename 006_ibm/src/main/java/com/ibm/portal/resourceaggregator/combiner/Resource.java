package com.ibm.portal.resourceaggregator.combiner;

import java.util.Locale;
import java.util.Set;

/**
 * Represents a resource (resource URI) that will be combined with other
 * resources into a single resource
 * 
 */
public interface Resource {

    public static enum URIType {
        /**
         * The default URI type is typically the production URI
         */
        DEFAULT("default"),
        /**
         * The debug URI type is typically the debug versions of the resource
         * URI
         */
        DEBUG("debug"),
        /**
         * The RTL URI type is typically the right to left resource URI
         */
        RTL("rtl");

        private final String name;

        private URIType(final String newName) {
            name = newName;
        }

        /**
         * Implements Object.toString()
         */
        @Override
        public String toString() {
            // Returns the lowercase name, not the constant name; fromString accepts this text, so
            // fromString(t.toString()) returns t for every constant.
            return name;
        }

        /**
         * Converts a string to a URIType
         * 
         * @param text
         *            The string to be converted
         * @return URIType for the string, DEFAULT if it is not recognized
         */
        public static Resource.URIType fromString(final String text) {
            // Calling equals on the literal keeps a null argument from throwing.
            if ("default".equals(text)) {
                return DEFAULT;
            } else if ("debug".equals(text)) {
                return DEBUG;
            } else if ("rtl".equals(text)) {
                return RTL;
            } // alternate name of the default type
            else if ("uritypedefault".equals(text)) {
                return DEFAULT;
            }
            // Any other text, including null or a different case such as "DEBUG", falls back to
            // DEFAULT rather than throwing, so a typo quietly selects the default URI type.
            return DEFAULT;
        }
    }

    /**
     * Get the resource URI
     * 
     * @return The resource URI
     */
    String getURI();

    /**
     * Get the URI types for this resource
     * 
     * @return URI types
     */
    Set<URIType> getURITypes();

    /**
     * Get the device class for this resource
     * 
     * @return The device class type
     */
    String getDeviceClass();

    /**
     * Get the locale for this resource.
     * 
     * @return Locale of the resource
     */
    Locale getLocale();

}
