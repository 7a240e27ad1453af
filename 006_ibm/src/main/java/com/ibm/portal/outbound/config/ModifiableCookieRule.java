/*
 * Adds setters for each cookie rule property to the read view and the rename from ModifiableNode;
 * each setter may refuse a change by throwing CannotModifyPropertyException.
 */
package com.ibm.portal.outbound.config;

import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

import java.util.Collection;

/**
 * Modifiable Cookie Rule.
 */
public interface ModifiableCookieRule extends CookieRule, ModifiableNode {

    void setCookieNames(String[] cookieNames) throws CannotModifyPropertyException;

    void setScope(Scope scope) throws CannotModifyPropertyException;

    void setHandling(Handling handling) throws CannotModifyPropertyException;

    void setTransformations(Collection<CookieTransformationItem> transformations) throws CannotModifyPropertyException;

}
