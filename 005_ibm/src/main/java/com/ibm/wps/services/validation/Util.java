/*
 * Provides static checks that read a String attribute from a Map or a Principal and report
 * problems only by writing into the given State. The checks cover the allowed characters and the
 * trimmed length. Each public overload fetches the value and passes it to a shared private method.
 * Any exception, such as a non-String value failing the cast, is logged and swallowed, so callers
 * learn the outcome only from State.
 */
package com.ibm.wps.services.validation;

import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.text.Normalizer;
import com.ibm.portal.puma.Principal;
import com.ibm.portal.puma.State;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.puma.UserState;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.util.Properties;

import java.util.Map;

public class Util {
  private static Logger cLogger = LogManager.getLogManager().getLogger(Util.class);
  /**
   * Only these ASCII letters and digits pass the ASCII check without consulting pValidCharacters.
   * Any other character, accented letters included, must appear in that string.
   */
  private static final String ALPHA = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
  private static final String NUMERIC = "0123456789";
  /**
   * The validation service is looked up once, when the class initialises. validateAttributeChars
   * reads it only for non-ASCII user types.
   */
  private static ValidationService cValidationService = (ValidationService) ServiceManager.getService(ValidationService.class, true);

  public static void validateChars(Map pUser, String pUserAttribute, String pUserType, String pValidCharacters, State pState, boolean pRequired) {
    boolean isTracing = cLogger.isLogging(112);

    if (isTracing) {
      cLogger.entry(112, "validateChars", new Object[] {
          pUser, pUserAttribute, pValidCharacters, pState, new Boolean(pRequired)
      });
    }

    try {
      String userAttributeValue = (String) pUser.get(pUserAttribute);
      validateAttributeChars(pUserAttribute, pUserType, pValidCharacters, pState, pRequired, isTracing, userAttributeValue);
    } catch (Exception e) {
      // The exception is logged at level 110 and not rethrown, so State keeps whatever was written
      // before the failure.
      if (cLogger.isLogging(110))
        cLogger.text(110, "validateChars", "Exception", e);
    }

    if (isTracing) {
      cLogger.exit(112, "validateChars");
    }
  }

  public static void validateChars(Principal pUser, String pUserAttribute, String pUserType, String pValidCharacters, State pState, boolean pRequired) {

    boolean isTracing = cLogger.isLogging(112);

    if (isTracing) {
      cLogger.entry(112, "validateChars", new Object[] {
          pUser, pUserAttribute, pValidCharacters, pState, new Boolean(pRequired)
      });
    }

    try {
      String userAttributeValue = (String) pUser.get(pUserAttribute);
      validateAttributeChars(pUserAttribute, pUserType, pValidCharacters, pState, pRequired, isTracing, userAttributeValue);
    } catch (Exception e) {
      if (cLogger.isLogging(110))
        cLogger.text(110, "validateChars", "Exception", e);
    }

    if (isTracing) {
      cLogger.exit(112, "validateChars");
    }
  }

  /**
   * A null value is treated as an empty string after trimming. A required empty value gets
   * "isEmpty" with no environment, and an optional empty value returns without any character
   * check.
   */
  private static void validateAttributeChars(String pUserAttribute, String pUserType, String pValidCharacters, State pState, boolean pRequired,
      boolean isTracing, String user) {

    if (user != null)
      user = user.trim();
    if (user == null)
      user = "";

    if (user.equals("") && pRequired) {
      if ((cLogger.isLogging(110)))
        cLogger.text(110, "validateChars", "attribute " + pUserAttribute + " is null and required");
      pState.setState(pUserAttribute, "isEmpty");
    } else {
      if (!pRequired && (user.length() == 0)) {
        if (isTracing) {
          cLogger.exit(112, "validateChars");
        }
        return;
      }
      // The comparison with "ascii" is case-sensitive, so "ASCII" takes the Unicode branch. A null
      // pUserType throws here, and the public caller catches it.
      if (pUserType.equals("ascii"))
        validateASCII(user, pValidCharacters, pUserType, pState, pUserAttribute);
      else {
        // Non-ASCII values are only checked when the fix60ValidationBug property is enabled
        Properties props = cValidationService.getProperties();
        boolean fixEnabled = props.getBoolean("fix60ValidationBug", false);
        if (fixEnabled)
          validateUnicode(user, pValidCharacters, pUserType, pState, pUserAttribute);
      }
    }
  }

  /**
   * validation code for ASCII characters
   */
  private static void validateASCII(String user, String pValidCharacters, String pUserType, State pState, String pUserAttribute) {
    boolean flag;
    char testChar;
    // The loop does not stop at the first bad character; each bad character writes the same state
    // and environment again. For example, "ab_c" with pValidCharacters "-." marks the attribute
    // notValid, while the same value with "_" passes.
    for (int j = 0; j < user.length(); j++) {
      testChar = user.charAt(j);
      flag = false;
      if (ALPHA.indexOf(testChar) != -1 || NUMERIC.indexOf(testChar) != -1)
        flag = true;
      if (!flag) {
        if (pValidCharacters != null) {
          // The character is wrapped in a one-character String so that it can be looked up with
          // String.indexOf.
          char[] testCharArr = {
            testChar
          };
          String testCharStr = new String(testCharArr);
          if (pValidCharacters.indexOf(testCharStr) == -1) {
            pState.setState(pUserAttribute, "notValid");
            // The min, max and length slots are zero because this failure concerns characters; the
            // environment carries only the type and the allowed set.
            pState.setEnvironment(pUserAttribute, 0, 0, 0, pUserType, pValidCharacters);
          }
        } else {
          pState.setState(pUserAttribute, "notValid");
          pState.setEnvironment(pUserAttribute, 0, 0, 0, pUserType, pValidCharacters);
        }
      }
    }
  }

  /**
   * validation code for Unicode characters
   */
  private static void validateUnicode(String user, String pValidCharacters, String pUserType, State pState, String pUserAttribute) {

    boolean validCodePoint = true;
    // NFC composes a base letter followed by a combining accent into one code point that
    // isLetterOrDigit accepts. Without it, the combining mark alone would fail the check.
    String user_nfc = Normalizer.normalize(user, Normalizer.NFC);
    // The position advances by charCount, so a supplementary character stored as a surrogate pair
    // is read as one code point. len is set in the loop body before the increment uses it.
    for (int point, len, pos = 0; pos < user_nfc.length(); pos += len) {
      point = UCharacter.codePointAt(user_nfc, pos);
      validCodePoint = true;
      if (!UCharacter.isLetterOrDigit(point))
        validCodePoint = false;
      len = UCharacter.charCount(point);
      if (!validCodePoint) {
        if (pValidCharacters != null) {
          // UCharacter.toString turns the code point into a String, so pValidCharacters can list
          // supplementary characters too.
          if (pValidCharacters.indexOf(UCharacter.toString(point)) == -1) {
            pState.setState(pUserAttribute, "notValid");
            pState.setEnvironment(pUserAttribute, 0, 0, 0, pUserType, pValidCharacters);
          }
        } else {
          pState.setState(pUserAttribute, "notValid");
          pState.setEnvironment(pUserAttribute, 0, 0, 0, pUserType, pValidCharacters);
        }
      }
    }
  }

  public static void validateStringLength(Map pUser, String pAttribute, int pMin, int pMax, State pState, boolean pRequired) {
    boolean isTracing = cLogger.isLogging(112);
    if (isTracing) {
      cLogger.entry(112, "validateStringLength", new Object[] {
          pUser, pAttribute, new Integer(pMin), new Integer(pMax), pState, new Boolean(pRequired)
      });
    }

    try {
      String user = (String) pUser.get(pAttribute);
      validateAttributeStringLength(pAttribute, pMin, pMax, pState, pRequired, user);
    } catch (Exception e) {
      if (cLogger.isLogging(110))
        cLogger.text(110, "validateStringLength", "Exception", e);
    }

    if (isTracing) {
      cLogger.exit(112, "validateStringLength");
    }
  }

  public static void validateStringLength(Principal pUser, String pAttribute, int pMin, int pMax, State pState, boolean pRequired) {

    boolean isTracing = cLogger.isLogging(112);
    if (isTracing) {

      cLogger.entry(112, "validateStringLength", new Object[] {
          pUser, pAttribute, new Integer(pMin), new Integer(pMax), pState, new Boolean(pRequired)
      });
    }

    try {
      String user = (String) pUser.get(pAttribute);
      validateAttributeStringLength(pAttribute, pMin, pMax, pState, pRequired, user);
    } catch (Exception e) {
      if (cLogger.isLogging(110))
        cLogger.text(110, "validateStringLength", "Exception", e);
    }

    if (isTracing) {
      cLogger.exit(112, "validateStringLength");
    }
  }

  /**
   * Lengths are String.length() of the trimmed value, in UTF-16 units. Example: with pMin 3 and
   * pMax 8, " ab " trims to "ab" and gives toShort with length 2, while a 9-character value gives
   * toLong (the names UserState reads).
   */
  private static void validateAttributeStringLength(String pAttribute, int pMin, int pMax, State pState, boolean pRequired, String user) {
    if (user != null)
      user = user.trim();
    if (user == null)
      user = "";

    // A required value that is empty after trimming gets "isEmpty" without the min and max
    // environment.
    if (user.equals("") && pRequired) {
      if ((cLogger.isLogging(110)))
        cLogger.text(110, "validateStringLength", "attribute " + pAttribute + " is null and required");

      pState.setState(pAttribute, "isEmpty");
    } else if (user.length() == 0 && pRequired) {
      pState.setState(pAttribute, "isEmpty");
      pState.setEnvironment(pAttribute, pMin, pMax, 0, null, null);
    } else {
      // Optional empty values return before the bounds are checked, so with pMin 3 an optional "
      // " records nothing.
      if (user.length() == 0 && !pRequired) {
        return;
      }
      // The minimum is tested before the maximum, so a value can get at most one of toShort and
      // toLong.
      if (user.length() < pMin) {
        pState.setState(pAttribute, UserState.TO_SHORT);
        pState.setEnvironment(pAttribute, pMin, pMax, user.length(), null, null);
      } else if (user.equals("") && pMin > 0) {
        pState.setState(pAttribute, "isEmpty");
      } else if (user.length() > pMax) {
        pState.setState(pAttribute, UserState.TO_LONG);
        pState.setEnvironment(pAttribute, pMin, pMax, user.length(), null, null);
      }
    }
  }
}
