// Stand-in for the portal server's validation service: hands out the validators named in its settings
// (validator.user, validator.group, validator.<user type>), created by class name.
package com.ibm.wps.services.validation;

import com.ibm.portal.puma.GroupValidator;
import com.ibm.portal.puma.UserValidator;
import com.ibm.portal.puma.Validator;
import com.ibm.wps.util.Properties;

public class ConfiguredValidationService implements ValidationService {

    private final Properties properties;

    public ConfiguredValidationService(Properties properties) {
        this.properties = properties;
    }

    public UserValidator getUserValidator() {
        return (UserValidator) getValidator("user");
    }

    public GroupValidator getGroupValidator() {
        return (GroupValidator) getValidator("group");
    }

    public Validator getValidator(String userType) {
        String className = properties.getProperty("validator." + userType);
        if (className == null) {
            return null;
        }
        try {
            return (Validator) Class.forName(className).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Validator " + className + " cannot be created", e);
        }
    }

    public Properties getProperties() {
        return properties;
    }
}
