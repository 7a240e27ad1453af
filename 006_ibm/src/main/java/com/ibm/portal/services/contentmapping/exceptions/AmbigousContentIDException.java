package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 * Exception returned when a scope provider cannot determine the mapping from a given content identifier.
 *
 */
public abstract class AmbigousContentIDException extends ContentMappingException 
{
  /**
   * Kept at 1 so serialized instances stay readable across builds; change it only when the
   * serialized form becomes incompatible.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Creates a new AmbigousContentIDException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentIDException(Localized localized, String s, Throwable throwable)
  {
    super(localized, s, throwable);
  }
  
  /** 
   * Creates a new AmbigousContentIDException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public AmbigousContentIDException(Localized localized, String s)
  {
    super(localized, s);
  }
  
  /** 
   * Creates a new AmbigousContentIDException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentIDException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }
  
  /** 
   * Creates a new AmbigousContentIDException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public AmbigousContentIDException(Localized localized)
  {
    // The given object is kept as is. If it is null, title, description and locales all read as
    // null.
    super(localized);
  }
  
  /** 
   * Creates a new AmbigousContentIDException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentIDException(String s, Throwable throwable)
  {
    // A cause that implements Localized supplies title, description and locales. Otherwise s is
    // the title, offered for the default locale only.
    super(s, throwable);
  }
  
  /** 
   * Creates a new AmbigousContentIDException Exception with the specified detail string message.
   * 
   * @param s detail message
   */
  public AmbigousContentIDException(String s)
  {
    super(s);
  }

  /** 
   * Creates a new AmbigousContentIDException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentIDException(Throwable throwable)
  {
    // The cause must not be null, because unless it is Localized its localized message becomes the
    // title.
    super(throwable);
  }
  
}
