package com.ibm.portal.streaming.json.helper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Library providing helper methods for manipulating JavaScript Object
 * Notation (JSON) in-memory representations.
 * 
 */
public abstract class JsonUtils {

    /**
     * Boxed constants returned by toNumber for booleans, so true and false always map to these
     * same Integer instances.
     */
    private static final Integer ONE = 1;
    private static final Integer ZERO = 0;

    /**
     * Retrieves a member ("name/value pair" in JSON nomenclature) from a
     * JSON "Object" in-memory representation.
     * 
     * @param name
     *            Member name.
     * @param object
     *            JSON "Object" in-memory representation.
     * @return Member value.
     */
    public static Object getMember(String name, Object object) {
        // Checked only when assertions are enabled; otherwise a null name is passed straight to
        // map.get.
        assert name != null;

        /* Initializations. */
        final Object value;

        // Any non-Map input, including null and a List, yields null, so a missing member and a
        // wrong type look the same to the caller.
        if (object instanceof Map<?, ?>) {
            Map<?, ?> map = (Map<?, ?>) object;
            value = map.get(name);
        }
        else {
            value = null;
        }

        return value;
    }

    /**
     * Retrieves the name of the the members ("name/value pairs" in JSON
     * nomenclature) of a JSON "Object" in-memory representation.
     * 
     * @param object
     *            JSON "Object" in-memory representation.
     * @return Name of the the members.
     */
    public static Set<String> getMemberNames(Object object) {
        /* Initializations. */
        final Set<String> names;

        if (object instanceof Map<?, ?>) {
            @SuppressWarnings("unchecked")
            Map<String, ?> map = (Map<String, ?>) object;
            // keySet is a live view: later changes to the map show through, and removing a name
            // from the set removes that member.
            names = map.keySet();
        }
        else {
            // Collections.emptySet is immutable, so callers must not add to the result for non-Map
            // input.
            names = Collections.<String> emptySet();
        }

        return names;
    }

    /**
     * Coerces an value content (either a number or a boolean) into an instance
     * of {@link Boolean}. A numeric value greater than <code>0</code> coerces
     * to <code>true</code>, any other numeric value coerces to
     * <code>false</code>.
     * 
     * @param object
     *            The source value.
     * @return The coerced value.
     */
    public static Boolean toBoolean(Object object) {
        /* Fast path. */
        if (object instanceof Boolean) {
            return (Boolean) object;
        }

        /* Initializations. */
        Number number = toNumber(object);
        final Boolean value;

        // doubleValue keeps the fraction for the comparison, so 0.5 and 1.9 give true and any
        // negative gives false; no coercible value gives null.
        value = number != null ? number.doubleValue() > 0.0 ? true : false : null;

        return value;
    }

    /**
     * Coerces an value content (either a number or a boolean) into an instance
     * of {@link Double}. This coercion will follow the rules of the C
     * programming language, e.g. numeric <code>0</code> coerces to double
     * <code>0.0</code> while a non-zero value coerces to the same numeric value
     * but with type set to double (not integer).
     * 
     * @param object
     *            The source value.
     * @return The coerced value.
     */
    public static Double toDouble(Object object) {
        /* Initializations. */
        Number number = toNumber(object);
        final Double value;

        // A Double is returned as is; other numbers widen through doubleValue, so a Long above
        // 2^53 loses precision, e.g. 9007199254740993L becomes 9.007199254740992E15.
        if (number instanceof Double) {
            value = (Double) number;
        }
        else {
            value = number != null ? number.doubleValue() : null;
        }

        return value;
    }

    /**
     * Coerces an value content (either a number or a boolean) into an instance
     * of {@link Float}. This coercion will follow the rules of the C
     * programming language, e.g. numeric <code>0</code> coerces to float
     * <code>0.0</code> while a non-zero value coerces to the same numeric value
     * but with type set to float (not integer).
     * 
     * @param object
     *            The source value.
     * @return The coerced value.
     */
    public static Float toFloat(Object object) {
        /* Initializations. */
        Number number = toNumber(object);
        final Float value;

        // floatValue narrows, so a Double of 1e40 becomes Float Infinity and 0.1 becomes the
        // nearest float.
        if (number instanceof Float) {
            value = (Float) number;
        }
        else {
            value = number != null ? number.floatValue() : null;
        }

        return value;
    }

    /**
     * Coerces an value content (either a number or a boolean) into an instance
     * of {@link Integer}. This coercion will follow the rules of the C
     * programming language, e.g. numeric <code>0.0</code> coerces to integer
     * <code>0</code>.
     * 
     * @param object
     *            The source value.
     * @return The coerced value.
     */
    public static Integer toInteger(Object object) {
        /* Initializations. */
        Number number = toNumber(object);
        final Integer value;

        // intValue keeps only the low 32 bits of a Long, so 4294967297L gives 1; a Double
        // truncates toward zero and saturates, so 3.9 gives 3 and 1e10 gives Integer.MAX_VALUE.
        if (number instanceof Integer) {
            value = (Integer) number;
        }
        else {
            value = number != null ? number.intValue() : null;
        }

        return value;
    }

    /**
     * Returns the value as an instance of {@link List} if it is one,
     * otherwise <code>null</code>.
     * 
     * @param object
     *            The source value.
     * @return The coerced value.
     */
    public static List<?> toList(Object object) {
        /* Fast path. */
        if (object instanceof List<?>) {
            // No coercion happens: a Map, a String or null all give null.
            return (List<?>) object;
        }
        else {
            return null;
        }
    }

    /**
     * Coerces an value (either a number or a boolean) into an instance of
     * {@link Long}. This coercion will follow the rules of the C
     * programming language, e.g. numeric <code>0.0</code> coerces to long
     * <code>0</code>.
     * 
     * @param object
     *            The source value.
     * @return The coerced value.
     */
    public static Long toLong(Object object) {
        /* Initializations. */
        Number number = toNumber(object);
        final Long value;

        // A Double truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
        if (number instanceof Long) {
            value = (Long) number;
        }
        else {
            value = number != null ? number.longValue() : null;
        }

        return value;
    }

    /**
     * Returns the value as an instance of {@link Map} if it is one,
     * otherwise <code>null</code>.
     * 
     * @param object
     *            The source value.
     * @return The coerced value.
     */
    public static Map<String, ?> toMap(Object object) {
        /* Fast path. */
        if (object instanceof Map<?, ?>) {
            // Unchecked cast: keys are not inspected, so a map with non-String keys is returned as
            // well.
            @SuppressWarnings("unchecked")
            Map<String, ?> map = (Map<String, ?>) object;
            return map;
        }
        else {
            return null;
        }
    }

    /**
     * Coerces an value (a number, a boolean or a numeric string) into an
     * instance of {@link Number}. This coercion will follow the rules of the C
     * programming language, e.g. numeric boolean <code>false</code>
     * coerces to number <code>0</code>, while boolean <code>true</code>
     * coerces to number <code>1</code>.
     * 
     * @param object
     *            The source value.
     * @return The coerced value.
     */
    public static Number toNumber(Object object) {
        /* Fast path. */
        if (object instanceof Number) {
            // Numbers pass through with their own type, so an Integer stays an Integer and is not
            // widened to Long.
            return (Number) object;
        }

        /* Initializations. */
        final Number value;

        if (object instanceof Boolean) {
            // true gives Integer 1 and false gives Integer 0.
            value = (Boolean) object ? ONE : ZERO;
        }
        else if (object instanceof String) {
            String characters = (String) object;
            value =
                    characters.contains(".") || characters.contains("e") || characters.contains("E")
                            ? (Number) Double.parseDouble(characters) : (Number) Long.parseLong(characters);
        }
        else {
            // Any other type, and null, gives null.
            value = null;
        }

        return value;
    }

    /**
     * Coerces an value into an instance of {@link String}.
     * 
     * @param object
     *            The source value.
     * @return The coerced value.
     */
    public static String toString(Object object) {
        // null stays null instead of becoming the text "null".
        return object != null ? object.toString() : null;
    }
}
