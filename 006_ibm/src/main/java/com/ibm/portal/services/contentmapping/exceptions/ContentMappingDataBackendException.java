package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 * 
 * Exception returned when the data backend used by the factory has returned an error.
 *
 */
public abstract class ContentMappingDataBackendException extends ContentMappingException
{
  /**
   * Kept at 1 so serialized instances stay compatible across builds; change it only together with
   * an incompatible serialized form.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Creates a new ContentMappingDataBackendException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingDataBackendException(Localized localized, String s, Throwable throwable)
  {
    super(localized, s, throwable);
  }
  
  /** 
   * Creates a new ContentMappingDataBackendException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public ContentMappingDataBackendException(Localized localized, String s)
  {
    super(localized, s);
  }
  
  /** 
   * Creates a new ContentMappingDataBackendException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingDataBackendException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }
  
  /** 
   * Creates a new ContentMappingDataBackendException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public ContentMappingDataBackendException(Localized localized)
  {
    // The object is used unchanged. If it is null, every Localized getter returns null.
    super(localized);
  }
  
  /** 
   * Creates a new ContentMappingDataBackendException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingDataBackendException(String s, Throwable throwable)
  {
    // A Localized cause is reused whole; with any other cause, s is the title in the default
    // locale only.
    super(s, throwable);
  }
  
  /** 
   * Creates a new ContentMappingDataBackendException Exception with the specified detail string message.
   * 
   * @param s detail message
   */
  public ContentMappingDataBackendException(String s)
  {
    // s is returned as the title for any locale, and no description is provided.
    super(s);
  }

  /** 
   * Creates a new ContentMappingDataBackendException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingDataBackendException(Throwable throwable)
  {
    // The cause must not be null; unless it is Localized, its localized message becomes the title.
    super(throwable);
  }
  
}
