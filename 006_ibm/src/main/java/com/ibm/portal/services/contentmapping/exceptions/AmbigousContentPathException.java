package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 * Exception returned when a scope provider cannot distinguish which portal page UID  
 * should be returned for a given content ID and URI of the scope provider and the set 
 * of mapping identifiers maintained by this factory.
 *
 */
public abstract class AmbigousContentPathException extends ContentMappingException
{
  /**
   * Kept at 1 so serialized instances still deserialize across builds; change it only for an
   * incompatible serialized form.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Creates a new AmbigousContentPathException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentPathException(Localized localized, String s, Throwable throwable)
  {
    // Only localized decides title, description and locales. The cause is not consulted for them,
    // even if it is Localized itself.
    super(localized, s, throwable);
  }
  
  /** 
   * Creates a new AmbigousContentPathException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public AmbigousContentPathException(Localized localized, String s)
  {
    super(localized, s);
  }
  
  /** 
   * Creates a new AmbigousContentPathException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentPathException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }
  
  /** 
   * Creates a new AmbigousContentPathException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public AmbigousContentPathException(Localized localized)
  {
    // A null argument is stored as is, and then title, description and locales all read as null.
    super(localized);
  }
  
  /** 
   * Creates a new AmbigousContentPathException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentPathException(String s, Throwable throwable)
  {
    // A Localized cause is reused for title, description and locales; any other cause leaves s as
    // the only title.
    super(s, throwable);
  }
  
  /** 
   * Creates a new AmbigousContentPathException Exception with the specified detail string message.
   * 
   * @param s detail message  
   */
  public AmbigousContentPathException(String s)
  {
    super(s);
  }
  
  /** 
   * Creates a new AmbigousContentPathException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentPathException(Throwable throwable)
  {
    // The cause must not be null, since its localized message becomes the title unless it is
    // Localized.
    super(throwable);
  }
  
}
