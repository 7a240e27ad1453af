/*
 * Normalizes a distinguished name string so that equal names compare alike, unless the Puma
 * service reports the name as already cached. Normalizing drops a leading prefix that ends in '/',
 * lowercases unescaped characters, trims blanks around separators and, if asked, puts a backslash
 * before special characters. Input containing '+' goes through removeLeadingTrailingBlanks, which
 * calls parseRdn once per comma-separated RDN and sorts '+'-joined parts with RdnElement. Other
 * input goes through the single-pass removeLeadingTrailingBlanksOLD. Both write into a
 * caller-sized result array and return how many characters they wrote.
 */
package com.ibm.wps.puma.util;

import com.ibm.portal.puma.RealmDeterminationException;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.puma.Puma;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PumaDNHelper {
	
    private static Map cache = new HashMap(256);

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76 and 5655-R17, (C) Copyright Example Vendor 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final char SEPARATOR = ',';

    private static final char[] TO_ESCAPE = new char[]{'#', '<', '>', '+', '\n'};

    private static final char[] TO_ESCAPE_EMPTY = new char[0];

    /**
     * Null until loadClass fills it on first use; the filled value is reused afterwards.
     */
    static Class pumaDNHelperClass;

    static Class pumaServiceClass;

    /**
     * pumaDNHelperClass is still null during static initialisation here, so loadClass resolves
     * this class by name.
     */
    private static final Logger logger = LogManager.getLogManager().getLogger(pumaDNHelperClass == null ? (pumaDNHelperClass = loadClass("com.ibm.wps.puma.util.PumaDNHelper")) : pumaDNHelperClass);

/**
 * A RealmDeterminationException from the cache check is only logged, and normalization goes on.
 * With prefixSpecialChars set, each '#', '<', '>', '+' and newline gets a backslash in front. A
 * null dn that gets past the cache check throws NullPointerException at dn.length().
 */
public static final String normalizeDistinguishedName(String dn, boolean prefixSpecialChars)
{
	if (logger.isLogging(112))
		logger.entry(112, "normalizeDistinguishedName", dn);

	try {
		Object pumaService =
			ServiceManager.getService(pumaServiceClass == null ? (pumaServiceClass = loadClass("com.ibm.wps.services.puma.PumaService")) : pumaServiceClass, false);
				
		if (null != pumaService)
			if (Puma.dnExistsInCache(dn)) {
				return dn;
			}
	} catch (RealmDeterminationException rde) {
		if (logger.isLogging(112))
			logger.text(112, "normalizeDistinguishedName", "exception during cache lookup");
	}
	
	int length = dn.length();
	// length counts the valid characters in dnChars, while constLength sizes both buffers and
	// later receives the output length.
	int constLength = length;
	// leave room for the escape characters
	if (prefixSpecialChars)
		constLength *= 2;
	char[] dnChars = new char[constLength];
	char[] result = new char[constLength];

	// drop a prefix ending in '/' unless the '/' follows the first '='
	int i = 0;
	// For "ldap/uid=Bob" the '/' at 4 comes before the '=' at 8, so copying starts at 5 and length
	// becomes 12 - 5 = 7. In "cn=a/b" the '/' follows the '=', so the whole string is kept.
	if ((i = dn.indexOf("/")) != -1) {
		int j = dn.indexOf("=");
		if (j != -1 && i >= j)
			dn.getChars(0, dn.length(), dnChars, 0);
		else {
			dn.getChars(i + 1, dn.length(), dnChars, 0);
			length -= i + 1;
		}
	} else
		dn.getChars(0, dn.length(), dnChars, 0);

	if (prefixSpecialChars) {
		if (logger.isLogging(112))
			logger.text(112, "normalizeDistinguishedName", "prefix special chars " + String.valueOf(dnChars, 0, length));
		// The check looks at the whole input, including any dropped prefix, for the plus sign.
		if (dn.indexOf((char) 0x2b) > -1)
			constLength = PumaDNHelper.removeLeadingTrailingBlanks(dnChars, result, length, SEPARATOR, TO_ESCAPE);
		else
			constLength = PumaDNHelper.removeLeadingTrailingBlanksOLD(dnChars, result, length, SEPARATOR, TO_ESCAPE);
	} else {
		if (logger.isLogging(112))
			logger.text(112, "normalizeDistinguishedName", "no prefix special chars " + String.valueOf(dnChars, 0, length));
		if (dn.indexOf((char) 0x2b) > -1)
			constLength = PumaDNHelper.removeLeadingTrailingBlanks(dnChars, result, length, SEPARATOR, TO_ESCAPE_EMPTY);
		else
			constLength = PumaDNHelper.removeLeadingTrailingBlanksOLD(dnChars, result, length, SEPARATOR, TO_ESCAPE_EMPTY);
	}
	
	// Only the written prefix of result becomes the returned string.
	String returnValue = String.valueOf(result, 0, constLength);

	if (logger.isLogging(112))
		logger.exit(112, "normalizeDistinguishedName", returnValue);

	return returnValue;
}

/**
 * Escaping is on only when the Puma property prefixSpecialCharsInDN equals "true", ignoring case;
 * a missing or other value leaves special characters unescaped.
 */
public static final String normalizeDistinguishedName(String dn) {
	String prefixSpecialChar = Puma.getProperties().getProperty("prefixSpecialCharsInDN");

	return normalizeDistinguishedName(dn, (prefixSpecialChar != null) && prefixSpecialChar.equalsIgnoreCase("true"));
}

/**
 * Leading blanks of the whole DN are copied unchanged, then each parseRdn call consumes one RDN up
 * to a separator or the end. indexes[0] is the read position and indexes[1] the write position, so
 * the last write position is the output length. Empty input returns 0.
 */
private static final int removeLeadingTrailingBlanks(char[] dnChars, char[] result, int length, char separator, char[] param)
{
	int resultIndex = 0;

	for (int i = 0; i < length; i++) {
		char character = dnChars[i];

		if (character != ' ')
			break;

		result[resultIndex] = character;
		resultIndex++;
	}
	
	int indexes[] = new int[2];
	indexes[0] = resultIndex;
	indexes[1] = resultIndex;

	while (indexes[0] < length) {
		indexes = PumaDNHelper.parseRdn(dnChars, result, length, separator, param, indexes);
	}

	return indexes[1];
}

/**
 * Lowercases unescaped characters into the type buffer until the first '=' and into the value
 * buffer after it. It drops blanks before '=', '+', the separator or the end. Example: "CN=Smith +
 * OU=Sales, O=Acme" yields "cn=smith+ou=sales," on the first call and "o=acme" on the second.
 */
private static int[] parseRdn(char[] dnChars, char[] result, int length, char separator, char[] param, int[] indexes)
{
	// Held-back spaces are written only when a later non-blank character lands in the buffer.
	int blanks = 0;
	boolean followedBackslash = false;
	int resultIndex = indexes[1];
	List rdnElements = new ArrayList(1);
	StringBuffer currentTypeBuffer = new StringBuffer(3);
	StringBuffer currentValueBuffer = new StringBuffer(16);
	StringBuffer currentBuffer = currentTypeBuffer;
	int rdnElementsCount = 0;

	//	ignore blanks at the beginning
	int i = indexes[0];
	for (; i < length; i++)
		if (dnChars[i] != ' ')
			break;

	for (int j = i; j < length; j++) {
		char character = dnChars[j];

		if (!followedBackslash) {
			followedBackslash = (character == '\\');

			// The backslash goes in after any pending blanks; the character itself is appended
			// further down.
			for (int k = 0; k < param.length; k++) {
				if (character == param[k]) {
					for (int l = 0; l < blanks; l++)
						currentBuffer.append(' ');
					blanks = 0;
					currentBuffer.append('\\');
					break;
				}
			}

			// check for separator
			if (character == separator) {
				// With an empty type, as in ",,", only the separator is written.
				rdnElementsCount = rdnElements.size();

				// add last element to list
				if (currentTypeBuffer.length() > 0) {
					rdnElements.add(new RdnElement(currentTypeBuffer, currentValueBuffer, currentBuffer == currentValueBuffer));
					rdnElementsCount++;

					//	replace with standard order
					if (rdnElementsCount > 1)
						Collections.sort(rdnElements);

					// After sorting by type, then by value, "ou=x+cn=y" is written as "cn=y+ou=x".
					for (int k = 0; k < rdnElementsCount; k++) {
						if (k > 0) {
							//	append plus sign
							result[resultIndex] = '+';
							resultIndex++;
						}

						RdnElement rdnElement = (RdnElement) rdnElements.get(k);
						char[] type = rdnElement.type.toCharArray();
						System.arraycopy(type, 0, result, resultIndex, type.length);
						resultIndex += type.length;

						//	append equal sign, where the element has one
						if (!rdnElement.hasValue)
							continue;
						result[resultIndex] = '=';
						resultIndex++;

						char[] value = rdnElement.value.toCharArray();
						System.arraycopy(value, 0, result, resultIndex, value.length);
						resultIndex += value.length;
					}
				}

				result[resultIndex] = separator;

				// The next call resumes after the separator and writes after it.
				indexes[0] = j + 1;
				indexes[1] = resultIndex + 1;

				return indexes;
			}

			// check for plus sign
			if (character == '+' && !followedBackslash && param == TO_ESCAPE_EMPTY) {
				blanks = 0;
				rdnElements.add(new RdnElement(currentTypeBuffer, currentValueBuffer, currentBuffer == currentValueBuffer));
				rdnElementsCount++;
				currentTypeBuffer = new StringBuffer(3);
				currentValueBuffer = new StringBuffer(16);
				currentBuffer = currentTypeBuffer;

				for (; j + 1 < length && dnChars[j + 1] == ' '; j++);
				continue;
			}

			// check for equal sign in type; in a value it is kept as it is
			if (character == '=' && !followedBackslash && currentBuffer == currentTypeBuffer) {
				currentBuffer = currentValueBuffer;
				blanks = 0;

				for (; j + 1 < length && dnChars[j + 1] == ' '; j++);
				continue;
			}
		} else {
			// escaped characters are taken over unchanged
			for (int k = 0; k < blanks; k++)
				currentBuffer.append(' ');
			blanks = 0;
			// Not lowercased, and never taken as a separator, '+' or '='.
			currentBuffer.append(character);
			followedBackslash = false;
			continue;
		}

		if (character != ' ') {
			for (int k = 0; k < blanks; k++)
				currentBuffer.append(' ');
			blanks = 0;
			if (!Character.isLowerCase(character))
				character = Character.toLowerCase(character);
			currentBuffer.append(character);
		} else
			blanks++;
	}

	// no separator found
	if (currentBuffer == currentTypeBuffer) {
		//	simply append to result
		char[] typeChars = new char[currentBuffer.length()];
		currentBuffer.getChars(0, typeChars.length, typeChars, 0);
		System.arraycopy(typeChars, 0, result, resultIndex, typeChars.length);

		// Setting the read position to length ends the loop in removeLeadingTrailingBlanks.
		indexes[0] = length;
		indexes[1] = resultIndex + typeChars.length;
	} else {
		rdnElements.add(new RdnElement(currentTypeBuffer, currentValueBuffer, true));
		rdnElementsCount = rdnElements.size();

		//	replace with standard order
		if (rdnElementsCount > 1)
			Collections.sort(rdnElements);

		for (int j = 0; j < rdnElementsCount; j++) {
			if (j > 0) {
				//	append plus sign
				result[resultIndex] = '+';
				resultIndex++;
			}

			RdnElement rdnElement = (RdnElement) rdnElements.get(j);
			char[] type = rdnElement.type.toCharArray();
			System.arraycopy(type, 0, result, resultIndex, type.length);
			resultIndex += type.length;

			//	append equal sign, where the element has one
			if (!rdnElement.hasValue)
				continue;
			result[resultIndex] = '=';
			resultIndex++;

			char[] value = rdnElement.value.toCharArray();
			System.arraycopy(value, 0, result, resultIndex, value.length);
			resultIndex += value.length;
		}

		indexes[0] = length;
		indexes[1] = resultIndex;
	}

	return indexes;
}

/**
 * Passes once over the DN without splitting parts. Blanks are held back and written only before a
 * non-blank that does not directly follow a separator, so blanks around separators and at the end
 * are dropped. Blanks around '=' are kept. Example: "CN=John Doe , O=Acme " becomes "cn=john
 * doe,o=acme".
 */
private static final int removeLeadingTrailingBlanksOLD(char[] dnChars, char[] result, int length, char separator, char[] param)
{
	int blanks = 0;
	boolean seperated = false;
	boolean followedBackslash = false;
	int resultIndex = 0;

	for (int i = 0; i < length; i++) {
		char character = dnChars[i];

		if (character != ' ')
			break;

		result[resultIndex] = character;
		resultIndex++;
	}
	for (int i = resultIndex; i < length; i++) {
		char character = dnChars[i];

		if (!followedBackslash) {
			followedBackslash = (character == '\\');

			for (int j = 0; j < param.length; j++) {
				if (character == param[j]) {
					for (int k = 0; k < blanks; k++) {
						result[resultIndex] = ' ';
						resultIndex++;
					}
					blanks = 0;
					result[resultIndex] = '\\';
					resultIndex++;
					break;
				}
			}
		} else {
			// An escaped separator or blank is written at once; any other escaped character falls
			// through and is lowercased.
			followedBackslash = false;
			if (character == separator) {
				for (int k = 0; k < blanks; k++) {
					result[resultIndex] = ' ';
					resultIndex++;
				}
				blanks = 0;
				result[resultIndex] = character;
				resultIndex++;
				continue;
			} else if (character == ' ') {
				result[resultIndex] = character;
				resultIndex++;
				continue;
			}
		}

		if (character == separator) {
			blanks = 0;
			result[resultIndex] = character;
			resultIndex++;
			seperated = true;
		} else if (character == ' ') {
			blanks++;
		} else {
			if (!seperated && blanks > 0) {
				for (int k = 0; k < blanks; k++) {
					result[resultIndex] = ' ';
					resultIndex++;
				}
			}
			seperated = false;
			blanks = 0;
			if (!Character.isLowerCase(character))
				character = Character.toLowerCase(character);
			result[resultIndex] = character;
			resultIndex++;
		}
	}

	return resultIndex;
}
/**
 * Load class
 * @param className
 * @return Class instance of className
 */
static Class loadClass(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		// The ClassNotFoundException is kept as the cause of the thrown error.
		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
}
}
