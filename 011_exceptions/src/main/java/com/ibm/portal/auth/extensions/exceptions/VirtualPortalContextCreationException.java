package com.ibm.portal.auth.extensions.exceptions;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;

/**
 * Abstract superclass for Virtual Portal context
 * creation exceptions.
 * @portal.business.api 
 * 
 */
public abstract class VirtualPortalContextCreationException extends VirtualPortalContextAssertionException implements Identifiable
{
  /**
   * oid of the Virtual Portal
   */
  private  ObjectID  vpOID;
  /**
   * Constructs a {@link VirtualPortalContextCreationException}
   * . 
   * 
   * @param cause The root-cause
   * @param vpOID The oid of the Virtual Portal for which the context could not be created.
   * @portal.business.api 
   */
  public VirtualPortalContextCreationException(Throwable cause, final ObjectID vpOID)
  {
    super(cause);
    // Stored as given, even if null; getObjectID returns it so callers can see through
    // Identifiable which virtual portal failed.
    this.vpOID = vpOID;
  }

  /**
   * {@inheritDoc} 
   * @portal.business.api 
   */
  public ObjectID getObjectID()
  {
    return vpOID;
  }
}
