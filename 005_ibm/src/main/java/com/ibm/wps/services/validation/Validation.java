/*
 * Exposes the validators and properties of the ValidationService through static methods, each
 * passing the call straight to one service instance.
 */
package com.ibm.wps.services.validation;

import com.ibm.portal.puma.GroupValidator;
import com.ibm.portal.puma.UserValidator;
import com.ibm.portal.puma.Validator;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.util.Properties;

public class Validation {

  public static UserValidator getUserValidator() {

    return cService.getUserValidator();
  }

  public static GroupValidator getGroupValidator() {

    return cService.getGroupValidator();
  }

  public static Validator getValidator(String userType) {

    return cService.getValidator(userType);
  }

  public static Properties getProperties() {
    return cService.getProperties();
  }

  /**
   * The static initialiser runs when the class initialises, before the first static method call,
   * so the methods above can use cService even though it is declared after them.
   */
  private static ValidationService cService = (ValidationService) ServiceManager.getService(ValidationService.class, false);
}
