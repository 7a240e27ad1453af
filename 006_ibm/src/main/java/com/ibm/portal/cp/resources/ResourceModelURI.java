package com.ibm.portal.cp.resources;

import com.ibm.portal.cp.CpURI;

import java.net.URI;

/**
 * A Resource Model URI identifies a Resource Model.
 */
public interface ResourceModelURI extends CpURI, Constants
{
  /**
   * EMPTY is a Resource Model URI which represents an empty Resource Model.
   */
  public static final ResourceModelURI EMPTY = new ResourceModelURI()
  {
    @Override
    public URI getURI()
    {
      // Returns the shared constant, so every call gives the same URI instance.
      return RESOURCE_MODEL_EMPTY;
    }
    
    @Override
    public String toString()
    {
      // Gives the URI text, for example "rm:empty"; equals is not overridden, so equality is
      // object identity.
      return getURI().toString();
    }
  };
  
  /**
   * ALL is a Resource Model URI which represents a Resource Model consisting of all Resources.
   */
  public static final ResourceModelURI ALL = new ResourceModelURI()
  {
    @Override
    public URI getURI()
    {
      return RESOURCE_MODEL_ALL;
    }
    
    @Override
    public String toString()
    {
      return getURI().toString();
    }
  };
}
