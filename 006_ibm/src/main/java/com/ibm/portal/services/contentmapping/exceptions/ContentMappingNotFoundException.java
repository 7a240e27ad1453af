package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 * Exception to signal that a content mapping cannot be found.
 *
 */
public abstract class ContentMappingNotFoundException extends ContentMappingException {
  /**
   * Fixed at 1 so serialized instances deserialize across builds; change it only when the
   * serialized form becomes incompatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Creates a new ContentMappingNotFoundException Exception with error message
   * 
   * @param message message.
   */
  public ContentMappingNotFoundException(String message) {
    // message is the title for every locale, with no description. A null message gives a null
    // title.
    super(message);
  }
  
  /** 
   * Creates a new ContentMappingNotFoundException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingNotFoundException(Localized localized, String s, Throwable throwable)
  {
    super(localized, s, throwable);
  }
  
  /** 
   * Creates a new ContentMappingNotFoundException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public ContentMappingNotFoundException(Localized localized, String s)
  {
    super(localized, s);
  }
  
  /** 
   * Creates a new ContentMappingNotFoundException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingNotFoundException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }
  
  /** 
   * Creates a new ContentMappingNotFoundException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public ContentMappingNotFoundException(Localized localized)
  {
    // Used as is. A null argument leaves title, description and locales all null.
    super(localized);
  }
  
  /**
   * Creates a new ContentMappingNotFoundException Exception with cause
   * 
   * @param cause cause
   */
  public ContentMappingNotFoundException(Throwable cause) {
    // cause must not be null. Unless it is Localized, its localized message becomes the title.
    super(cause);
  }

  /**
   * Creates a new ContentMappingNotFoundException Exception with cause and message
   * 
   * @param message message.
   * @param cause cause
   */
  public ContentMappingNotFoundException(String message, Throwable cause) {
    // A Localized cause is reused for title, description and locales; otherwise message is the
    // title.
    super(message, cause);
  }

}
