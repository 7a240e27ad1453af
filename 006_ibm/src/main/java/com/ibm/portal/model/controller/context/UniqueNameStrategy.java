package com.ibm.portal.model.controller.context;

/** How unique names are handled when objects are copied. */
public interface UniqueNameStrategy {
}
