package com.ibm.wps.puma;

import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.util.Properties;

import java.io.IOException;
import java.io.InputStream;

/**
 * SimpleGroupValidator The name of a puma group is stored in the cn attribute.
 * The value of this attribute must conform to some constraints. Those may be
 * configured in the puma.properties file. Keys are ...<ul>
 * <li>puma.group.cn - the name of the attribute (default cn)</li>
 * <li>puma.group.extra - the characters allowed besides letters and digits
 * (default "._- ")</li>
 * <li>puma.group.cn.min - the minimum length of the name (default 1 character)</li>
 * <li>puma.group.cn.max - the maximum length of the name (default 255 characters)</li>
 * </ul>
 * 
 */
public class SimpleGroupValidator implements GroupValidator {
    private static final Logger logger = LogManager.getLogManager().getLogger(
            SimpleGroupValidator.simpleGroupValidatorClass == null
            ? (SimpleGroupValidator.simpleGroupValidatorClass = classForName("com.ibm.wps.puma.SimpleGroupValidator"))
            : SimpleGroupValidator.simpleGroupValidatorClass);

	/*
	 * name of the attribute holding the group name, defaults to "cn"
	 */
	private String CN = "cn";
	private String EXTRA = "._- ";
	private int maxChars = 255;

	// the allowed length range for the cn
	private int cn_min = 1;
	private int cn_max = 255;

	static Class simpleGroupValidatorClass;

	/**
	 * ctor
	 */
	public SimpleGroupValidator() {
		init();
	}

	/**
	 * read configuration from the puma.properties file.
	 */
	public void init() {
		boolean traceOn = logger.isLogging(112);

		InputStream properties = null;
		try {
			// Keys are read in order. An exception at any point, such as a missing resource or a
			// bad number, keeps the values assigned so far and leaves the rest at their field
			// defaults.
			properties = getClass().getResourceAsStream("/config/puma.properties");

			Properties p = new Properties();
			p.load(properties);

			CN = p.getString("puma.group.cn", "cn");
			EXTRA = p.getString("puma.group.extra", "._- ");
			// No check relates min to max. If min exceeds max, every non-empty name fails as
			// "toShort" or "toLong".
			cn_min = p.getInteger("puma.group.cn.min", 1);
			cn_max = p.getInteger("puma.group.cn.max", 255);

			if (traceOn) {
				logger.text(112, "init", "puma.group.cn=" + CN);
				logger.text(112, "init", "puma.group.extra=" + EXTRA);
				logger.text(112, "init", "puma.group.cn_min=" + cn_min);
				logger.text(112, "init", "puma.group.cn_max=" + cn_max);
			}
		} catch (Exception e) {
			logger.message(102, "init", Messages.DEFAULT_VAULES_USED_1, e);
			return;
		} finally {
			if (properties != null) {
				try {
					properties.close();
				} catch (IOException e) {
				}
			}
		}

		if (traceOn) {
			logger.exit(112, "init");
		}
	}

	/**
	 * validate the given group passed as an parameter.
	 * 
	 * @param group
	 *            the group to validate
	 */
	public GroupState validate(Group group) {
		boolean traceOn = logger.isLogging(112);

		if (traceOn) {
			logger.entry(112, "validate", group);
		}
		
		GroupState state = new GroupState();

		// The length check runs before the character check, and both report under the same
		// attribute key in the state.
		validateStringLength(group, CN, cn_min, cn_max, state);
		validateChars(group, CN, EXTRA, state);

		if (traceOn) {
			logger.exit(112, "validate", state.isValid());
		}
		return state;
	}

	/**
	 * Validate the characters: only letters, digits and the extra characters
	 * are allowed.
	 */
	private void validateChars(Group group, String attribute, String extra,
			GroupState state) {
		boolean traceOn = logger.isLogging(112);

		if (traceOn) {
			logger.entry(112, "validateChars", new Object[] { group, attribute,
						extra, state });
		}

		try {
			String name = group.getCommonName();
			
			if (name != null)
				name = name.trim();

			// Names are trimmed first, so surrounding blanks neither count nor fail the character
			// check. A blank name is reported as "isEmpty" by both checks.
			if (name == null || name.equals("")) {
				if (logger.isLogging(110))
					logger.text(110, "validateChars", "commonName " + attribute
							+ " is empty");
				state.setState(attribute, "isEmpty");
			} else {
				// Character.isLetterOrDigit accepts any Unicode letter or digit. Extra characters
				// must match exactly. With the default "._- ", "Team_A 1" passes and "Team/A" is
				// marked "notValid".
				char[] upperExtra = extra.toCharArray();
				for (int i = 0; i < name.length(); i++) {
					char iChar = name.charAt(i);

					if (!Character.isLetterOrDigit(iChar)) {
						boolean isExtra = false;

						for (int j = 0; j < upperExtra.length; j++) {
							if (upperExtra[j] == iChar) {
								isExtra = true;
								break;
							}
						}

						// The loop keeps going after a failure, so "notValid" may be set once per
						// offending character.
						if (!isExtra) {
							if (logger.isLogging(110))
								logger.exit(110,
										"validateChars extra character not found");
							state.setState(attribute, "notValid");
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception, for example from reading the common name, is only traced, and the
			// state is left as it was.
			if (logger.isLogging(110))
				logger.text(110, "validateChars", "Exception", e);
		}

		if (traceOn) {
			logger.exit(112, "validateChars");
		}
	}

	/**
	 * Validate the string length for the given attribute: it must not be
	 * empty and must lie between min and max.
	 */
	private void validateStringLength(Group group, String attribute, int min,
			int max, GroupState state) {
		boolean traceOn = logger.isLogging(112);

		if (traceOn) {
			logger.entry(112, "validateStringLength", new Object[] { group,
						attribute, new Integer(min), new Integer(max), state });
		}

		try {
			String name = group.getCommonName();

			if (traceOn) {
				logger.entry(112, "validateStringLength", "commonName", name);
			}
			
			if (name != null)
				name = name.trim();

			if (name == null || name.equals("")) {
				if (logger.isLogging(110))
					logger.text(110, "validateStringLength", "commonName "
							+ name + " is null");
				state.setState(attribute, "isEmpty");
			} else {
				// Length is counted in chars after trimming. With the defaults 1..255, a 256-char
				// name is marked "toLong".
				if (name.length() < min) {
					state.setState(attribute, "toShort");
				} else {
					if (name.length() > max) {
						state.setState(attribute, "toLong");
					}
				}
			}
		} catch (Exception e) {
			if (logger.isLogging(110))
				logger.text(110, "validateStringLength", "Exception", e);
		}

		if (traceOn) {
			logger.exit(112, "validateStringLength");
		}
	}

    /*
     * Loads a class by name, turning a missing class into an error.
     */
    static Class classForName(String className)
    {
        try
        {
			return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex);
        }
    }
           
}
