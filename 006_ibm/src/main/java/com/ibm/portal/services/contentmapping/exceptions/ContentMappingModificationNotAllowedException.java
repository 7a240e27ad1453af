package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 * Exception returned if a modification of content mapping information is not allowed by the configuration of the scope provider.
 *
 */
public abstract class ContentMappingModificationNotAllowedException extends ContentMappingException
{
  /**
   * Kept at 1 so serialized instances remain readable across builds; change it only with an
   * incompatible serialized form.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Creates a new ContentMappingModificationNotAllowedException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingModificationNotAllowedException(Localized localized, String s, Throwable throwable)
  {
    // Only localized supplies title, description and locales. The cause is kept for the stack
    // trace and is never asked for them.
    super(localized, s, throwable);
  }
  
  /** 
   * Creates a new ContentMappingModificationNotAllowedException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public ContentMappingModificationNotAllowedException(Localized localized, String s)
  {
    super(localized, s);
  }

  /** 
   * Creates a new ContentMappingModificationNotAllowedException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingModificationNotAllowedException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }
  
  /** 
   * Creates a new ContentMappingModificationNotAllowedException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public ContentMappingModificationNotAllowedException(Localized localized)
  {
    // The object is stored unchanged. If it is null, title, description and locales are all null.
    super(localized);
  }
  
  /** 
   * Creates a new ContentMappingModificationNotAllowedException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingModificationNotAllowedException(String s, Throwable throwable)
  {
    // A cause implementing Localized decides title, description and locales; otherwise s is the
    // title.
    super(s, throwable);
  }
  
  /** 
   * Creates a new ContentMappingModificationNotAllowedException Exception with the specified detail string message.
   * 
   * @param s detail message  
   */
  public ContentMappingModificationNotAllowedException(String s)
  {
    super(s);
  }
  
  /** 
   * Creates a new ContentMappingModificationNotAllowedException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingModificationNotAllowedException(Throwable throwable)
  {
    // The cause must not be null, because its localized message becomes the title unless it is
    // Localized.
    super(throwable);
  }
  
}
