package com.ibm.wps.services.validation;

import com.ibm.portal.puma.GroupValidator;
import com.ibm.portal.puma.UserValidator;
import com.ibm.portal.puma.Validator;
import com.ibm.wps.util.Properties;

/**
 * The portal service that hands out the configured validators of users and groups.
 */
public interface ValidationService {

  UserValidator getUserValidator();

  GroupValidator getGroupValidator();

  Validator getValidator(String userType);

  Properties getProperties();
}
