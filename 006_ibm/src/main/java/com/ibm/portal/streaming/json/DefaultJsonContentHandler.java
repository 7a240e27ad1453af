package com.ibm.portal.streaming.json;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * JsonContentHandler which provides convenience methods for the generation of arbitrary JSON elements. For example,
 * an application can use the method {@linkplain #jsonDate(long)} to directly output the JSON text representation of a
 * date without having to create an intermediate String object before.
 */

public interface DefaultJsonContentHandler extends JsonContentHandlerEx {

    /**
     * Get the underlying writer used for output.
     * 
     * @return the underlying writer
     * @throws IOException
     *           if the writer cannot be provided
     */
    public Writer getWriter() throws IOException;

    /**
     * Get a new OutputStream which encodes the received bytes using the Base64 algorithm.
     * 
     * @return a Base64 encoding output stream
     * @throws IOException
     *           if the output stream cannot be provided
     */
    public OutputStream getBase64OutputStream() throws IOException;

    /**
     * Announce the start of a JSON member.
     * 
     * @param name
     *          the name of the field
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name) throws IOException;

    /**
     * Announce the start of a JSON String. Use the returned writer for outputting the characters.
     * 
     * @return a writer for the content of the JSON String
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public Writer jsonString() throws IOException;

    /**
     * Output a complete JSON String with the provided value, escaping characters as needed.
     * 
     * @param value
     *          the string
     * @param offset
     *          the offset into the string
     * @param length
     *          the number of characters
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonString(String value, int offset, int length) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON String with the provided field name and value, escaping
     * characters as needed.
     * 
     * @param name
     *          the field name
     * @param value
     *          the field value
     * @param offset
     *          the offset into the value
     * @param length
     *          the number of characters
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, String value, int offset, int length) throws IOException;

    /**
     * Output a JSON String with the provided String.
     * 
     * @param s
     *          the String
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonString(String s) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON String with the provided String.
     * 
     * @param name
     *          the member name
     * @param s
     *          the element
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, String s) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(byte n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(Byte n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(short n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(Short n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(int n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(Integer n) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON number.
     * 
     * @param name
     *          the member name
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, int n) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON number.
     * 
     * @param name
     *          the member name
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Integer n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(long n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(Long n) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON number.
     * 
     * @param name
     *          the member name
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, long n) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON number.
     * 
     * @param name
     *          the member name
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Long n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(float n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(Float n) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON number.
     * 
     * @param name
     *          the member name
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, float n) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON number.
     * 
     * @param name
     *          the member name
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Float n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(double n) throws IOException;

    /**
     * Output a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNumber(Double n) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON number.
     * 
     * @param name
     *          the member name
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, double n) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON number.
     * 
     * @param name
     *          the member name
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Double n) throws IOException;

    /**
     * Output a complete JSON boolean.
     * 
     * @param b
     *          the boolean to output
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonBoolean(boolean b) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON boolean.
     * 
     * @param name
     *          the member name
     * @param b
     *          the boolean to output
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, boolean b) throws IOException;

    /**
     * Output a complete JSON boolean.
     * 
     * @param b
     *          the Boolean to output
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonBoolean(Boolean b) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON boolean.
     * 
     * @param name
     *          the member name
     * @param b
     *          the Boolean to output
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Boolean b) throws IOException;

    /**
     * Output a JSON null.
     * 
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonNull() throws IOException;

    /**
     * Output a JSON String with the representation of the provided Date value.
     * 
     * @param d
     *          the Date object to output
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonDate(Date d) throws IOException;

    /**
     * Output a JSON member as well as a JSON String with the representation of the provided Date value.
     * 
     * @param name
     *          the member name
     * @param d
     *          the Date object to output
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Date d) throws IOException;

    /**
     * Output a JSON String with the representation of the date represented by the provided long value.
     * 
     * @param l
     *          the long value to output
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonDate(long l) throws IOException;

    /**
     * Get the JsonContentHandler wrapped by the default handler.
     * 
     * @return the wrapped handler
     */
    public DefaultJsonContentHandler getInnerJsonContentHandler();

    /**
     * Output a complete JSON value for the provided Object.
     * 
     * @param o
     *          the Object
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonObject(Object o) throws IOException;

    /**
     * Output a JSON member as well as a complete JSON value for the provided Object.
     * 
     * @param name
     *          the member name
     * @param o
     *          the Object
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Object o) throws IOException;

    /**
     * Serializes the entries of the provided map.
     * 
     * @param map
     *          the map to be serialized or null
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMap(Map<String, ?> map) throws IOException;

    /**
     * Output a JSON member and serializes the entries of the provided map.
     * 
     * @param name
     *          the field name
     * @param map
     *          the map to be serialized or null
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Map<String, ?> map) throws IOException;

    /**
     * Serializes the elements of the provided collection.
     * 
     * @param collection
     *          the collection to be serialized or null
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonCollection(Collection<?> collection) throws IOException;

    /**
     * Output a JSON member and serializes the elements of the provided collection.
     * 
     * @param name
     *          the the field name
     * @param collection
     *          the collection to be serialized or null
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Collection<?> collection) throws IOException;

    /**
     * Serializes the provided Locale.
     * 
     * @param l
     *          the Locale
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonLocale(Locale l) throws IOException;

    /**
     * Output a JSON member and serializes the provided Locale.
     * 
     * @param name
     *          the field name
     * @param l
     *          the Locale
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Locale l) throws IOException;

    /**
     * Serializes the elements of the provided QName object.
     * 
     * @param q
     *          the QName to be serialized
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonQName(QName q) throws IOException;

    /**
     * Serializes the elements of the provided QName object.
     * 
     * @param name
     *          the name of the member
     * @param q
     *          the QName to be serialized
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, QName q) throws IOException;

    /**
     * Serializes the elements of the provided boolean array into a comma-separated list. The elements are surrounded by
     * square brackets.
     * 
     * @param values
     *          the boolean array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(boolean[] values) throws IOException;

    /**
     * Serializes the elements of the provided Boolean array into a comma-separated list. The elements are surrounded by
     * square brackets.
     * 
     * @param values
     *          the Boolean array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(Boolean[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(byte[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(Byte[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(short[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(Short[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(int[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(Integer[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(long[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(Long[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(float[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(Float[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(double[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(Double[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param objects
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(Object[] objects) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param s
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(String[] s) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(Locale[] values) throws IOException;

    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(Date[] values) throws IOException;
    
    /**
     * Serializes the elements of the provided array into a comma-separated list. The elements are surrounded by square
     * brackets.
     * 
     * @param values
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonArray(QName[] values) throws IOException;

    /**
     * Resume output of a JSON member as well as a complete JSON String.
     * 
     * @param c
     *          the character array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(char[] c) throws IOException;

    /**
     * Resume output of a JSON member as well as a complete JSON string.
     * 
     * @param value
     *          the string to output
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(String value) throws IOException; 

    /**
     * Resume output of a JSON member as well as a complete JSON string.
     * 
     * @param value
     *          the string to output
     * @param offset
     *          the offset into the string
     * @param length
     *          the number of characters
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(String value, int offset, int length) throws IOException;
    
    /**
     * Resume output of a JSON member as well as a complete JSON boolean.
     * 
     * @param b
     *          the boolean
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Boolean b) throws IOException;

    /**
     * Resume output of a JSON member as well as a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Integer n) throws IOException;

    /**
     * Resume output of a JSON member as well as a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Long n) throws IOException;

    /**
     * Resume output of a JSON member as well as a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Byte n) throws IOException;

    /**
     * Resume output of a JSON member as well as a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Short n) throws IOException;

    /**
     * Resume output of a JSON member as well as a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Float n) throws IOException;

    /**
     * Resume output of a JSON member as well as a complete JSON number.
     * 
     * @param n
     *          the number
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Double n) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link QName}.
     * 
     * @param q
     *          the QName
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(QName q) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link String} array.
     * 
     * @param strArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(String[] strArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Locale}.
     * 
     * @param locale
     *          the locale
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Locale locale) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Date}.
     * 
     * @param date
     *          the date
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Date date) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Float} array.
     * 
     * @param floatArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Float[] floatArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Double} array.
     * 
     * @param doubleArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Double[] doubleArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Short} array.
     * 
     * @param shortArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Short[] shortArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Long} array.
     * 
     * @param longArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Long[] longArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Integer} array.
     * 
     * @param intArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Integer[] intArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Byte} array.
     * 
     * @param byteArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Byte[] byteArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Boolean} array.
     * 
     * @param boolArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Boolean[] boolArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Locale} array.
     * 
     * @param locales
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Locale[] locales) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Date} array.
     * 
     * @param dateArr
     *            the array
     * @throws IOException
     *             if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Date[] dateArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link QName} array.
     * 
     * @param qnameArr
     *            the array
     * @throws IOException
     *             if announcement not allowed or the handler is not accepting any more events
     */
    public void value(QName[] qnameArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Object} array.
     * 
     * @param objArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Object[] objArr) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Collection}.
     * 
     * @param coll
     *          the collection
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Collection<?> coll) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Map}.
     * 
     * @param map
     *          the map
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Map<String, ?> map) throws IOException;

    /**
     * Resume output of a JSON member and of a {@link Object}.
     * 
     * @param obj
     *          the object
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(Object obj) throws IOException;    
    
    
    /**
     * Output a JSON member and a {@link Float} array.
     * 
     * @param name the member name
     * @param floatArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Float[] floatArr) throws IOException;

    /**
     * Output a JSON member and a {@link Double} array.
     * 
     * @param name the member name
     * @param doubleArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Double[] doubleArr) throws IOException;

    /**
     * Output a JSON member and a boolean array.
     * 
     * @param name the member name
     * @param boolArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, boolean[] boolArr) throws IOException;

    /**
     * Output a JSON member and a {@link Boolean} array.
     * 
     * @param name the member name
     * @param boolArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Boolean[] boolArr) throws IOException;

    /**
     * Output a JSON member and an int array.
     * 
     * @param name the member name
     * @param intArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, int[] intArr) throws IOException;

    /**
     * Output a JSON member and an {@link Integer} array.
     * 
     * @param name the member name
     * @param intArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Integer[] intArr) throws IOException;

    /**
     * Output a JSON member and a long array.
     * 
     * @param name the member name
     * @param longArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, long[] longArr) throws IOException;

    /**
     * Output a JSON member and a {@link Long} array.
     * 
     * @param name the member name
     * @param longArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Long[] longArr) throws IOException;

    /**
     * Output a JSON member and a float array.
     * 
     * @param name the member name
     * @param floatArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, float[] floatArr) throws IOException;

    /**
     * Output a JSON member and a double array.
     * 
     * @param name the member name
     * @param doubleArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, double[] doubleArr) throws IOException;

    /**
     * Output a JSON member and a {@link Date} array.
     * 
     * @param name the member name
     * @param dateArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Date[] dateArr) throws IOException;

    /**
     * Output a JSON member and a {@link Locale} array.
     * 
     * @param name the member name
     * @param locales
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Locale[] locales) throws IOException;

    /**
     * Output a JSON member and an {@link Object} array.
     * 
     * @param name the member name
     * @param objArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, Object[] objArr) throws IOException;

    /**
     * Output a JSON member and a {@link QName} array.
     * 
     * @param name the member name
     * @param qnameArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, QName[] qnameArr) throws IOException;

    /**
     * Output a JSON member and a {@link String} array.
     * 
     * @param name the member name
     * @param strArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void jsonMember(String name, String[] strArr) throws IOException;

    /**
     * Resume output of a JSON member and of a byte array.
     * 
     * @param byteArray
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(byte[] byteArray) throws IOException;

    /**
     * Resume output of a JSON member and of a short array.
     * 
     * @param shortArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(short[] shortArr) throws IOException;

    /**
     * Resume output of a JSON member and of an int array.
     * 
     * @param intArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(int[] intArr) throws IOException;

    /**
     * Resume output of a JSON member and of a long array.
     * 
     * @param longArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(long[] longArr) throws IOException;

    /**
     * Resume output of a JSON member and of a float array.
     * 
     * @param floatArray
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(float[] floatArray) throws IOException;

    /**
     * Resume output of a JSON member and of a double array.
     * 
     * @param doubleArray
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(double[] doubleArray) throws IOException;

    /**
     * Resume output of a JSON member and of a boolean array.
     * 
     * @param boolArr
     *          the array
     * @throws IOException
     *           if announcement not allowed or the handler is not accepting any more events
     */
    public void value(boolean[] boolArr) throws IOException;
}
