package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 * 
 * Exception returned when content mapping information has been modified concurrently.
 *
 */
public abstract class ContentMappingConcurrentModificationException extends ContentMappingException
{
  /**
   * Fixed at 1 so serialized instances keep deserializing across builds; change it only when the
   * serialized form becomes incompatible.
   */
  private static final long serialVersionUID = 1L;
  
  /** 
   * Creates a new ContentMappingConcurrentModificationException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingConcurrentModificationException(String s, Throwable throwable)
  {
    // When the cause implements Localized it provides title, description and locales. Otherwise s
    // is the title, for the default locale only.
    super(s, throwable);
  }
  
  /** 
   * Creates a new ContentMappingConcurrentModificationException Exception with the specified detail string message.
   * 
   * @param s detail message
   */
  public ContentMappingConcurrentModificationException(String s)
  {
    // s is the title for every locale, and the description is always null. A null s gives a null
    // title.
    super(s);
  }

  /** 
   * Creates a new ContentMappingConcurrentModificationException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingConcurrentModificationException(Throwable throwable)
  {
    // The cause must not be null, because its localized message is read for the title unless it is
    // Localized.
    super(throwable);
  }
  
  /** 
   * Creates a new ContentMappingConcurrentModificationException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingConcurrentModificationException(Localized localized, String s, Throwable throwable)
  {
    super(localized, s, throwable);
  }
  
  /** 
   * Creates a new ContentMappingConcurrentModificationException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public ContentMappingConcurrentModificationException(Localized localized, String s)
  {
    super(localized, s);
  }
  
  /** 
   * Creates a new ContentMappingConcurrentModificationException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingConcurrentModificationException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }
  
  /** 
   * Creates a new ContentMappingConcurrentModificationException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public ContentMappingConcurrentModificationException(Localized localized)
  {
    // Stored as given. A null argument makes title, description and locales all return null.
    super(localized);
  }
  
}
