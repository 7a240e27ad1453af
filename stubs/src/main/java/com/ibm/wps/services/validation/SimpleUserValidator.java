// Stand-in for the portal server's user validator: checks uid (ASCII letters, digits and "._-", 1 to 60) and
// sn (1 to 128, optional) of a user's attributes with the validation helpers.
package com.ibm.wps.services.validation;

import com.ibm.portal.puma.UserState;
import com.ibm.portal.puma.UserValidator;
import java.util.Map;

public class SimpleUserValidator implements UserValidator {

    public UserState validate(Map attributes) {
        UserState state = new UserState();
        Util.validateStringLength(attributes, "uid", 1, 60, state, true);
        Util.validateChars(attributes, "uid", "ascii", "._-", state, true);
        Util.validateStringLength(attributes, "sn", 1, 128, state, false);
        return state;
    }
}
