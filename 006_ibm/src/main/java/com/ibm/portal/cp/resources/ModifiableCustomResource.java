/*
 * Adds category editing to a custom resource: each add or remove method has a confirm counterpart
 * with the same arguments, and only the add and remove methods declare
 * CannotModifyPropertyException.
 */
package com.ibm.portal.cp.resources;

import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

import java.util.Set;

/**
 * A custom resource whose categories can be modified.
 */
public interface ModifiableCustomResource
    extends
      ModifiableResource, CustomResource
{
  public boolean addCategory(String category)
    throws CannotModifyPropertyException;
  public boolean addCategories(Set<String> categories)
    throws CannotModifyPropertyException;
  public boolean removeCategory(String category)
    throws CannotModifyPropertyException;
  /**
   * Takes no argument, unlike removeCategory, so it names no single category to remove.
   */
  public boolean removeCategories()
    throws CannotModifyPropertyException;
  public boolean confirmAddCategory(String category);
  public boolean confirmAddCategories(Set<String> categories);
  public boolean confirmRemoveCategory(String category);
  public boolean confirmRemoveCategories();
}
