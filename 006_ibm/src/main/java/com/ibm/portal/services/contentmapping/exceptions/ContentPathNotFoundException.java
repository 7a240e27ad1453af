package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 * Exception returned if a scope provider cannot resolve a content path to a portal page.
 */
public abstract class ContentPathNotFoundException extends ContentMappingException
{
  /**
   * Stays 1 so serialized instances keep deserializing across builds; change it only for an
   * incompatible serialized form.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Creates a new ContentPathNotFoundException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ContentPathNotFoundException(String s, Throwable throwable)
  {
    // A cause that implements Localized provides title, description and locales. Otherwise s is
    // the title, in the default locale only.
    super(s, throwable);
  }
  
  /** 
   * Creates a new ContentPathNotFoundException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public ContentPathNotFoundException(Localized localized, String s)
  {
    super(localized, s);
  }
  
  /** 
   * Creates a new ContentPathNotFoundException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public ContentPathNotFoundException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }
  
  /** 
   * Creates a new ContentPathNotFoundException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public ContentPathNotFoundException(Localized localized)
  {
    // Stored unchanged. A null argument makes every Localized getter return null.
    super(localized);
  }
  
  /** 
   * Creates a new ContentPathNotFoundException Exception with the specified detail string message.
   * 
   * @param s detail message
   */
  public ContentPathNotFoundException(String s)
  {
    // s is the title regardless of locale, and the description is always null.
    super(s);
  }

  /** 
   * Creates a new ContentPathNotFoundException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public ContentPathNotFoundException(Throwable throwable)
  {
    // The cause must not be null, since its localized message is read for the title unless it is
    // Localized.
    super(throwable);
  }
  
  /** 
   * Creates a new ContentPathNotFoundException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ContentPathNotFoundException(Localized localized, String s, Throwable throwable)
  {
    super(localized, s, throwable);
  }

}
