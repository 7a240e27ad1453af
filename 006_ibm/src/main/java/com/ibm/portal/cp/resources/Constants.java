package com.ibm.portal.cp.resources;

import java.net.URI;

/**
 * Constants for the Resource Model
 *
 */
public interface Constants
{
  /**
   * An "rm:empty" URI is used to identify an empty Resource Model.
   */
  public static final URI RESOURCE_MODEL_EMPTY = URI.create("rm:empty");

  /**
   * An "rm:all" URI is used to identify a Resource Model which contains all the Resources.
   */
  public static final URI RESOURCE_MODEL_ALL = URI.create("rm:all");
}
