package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 *  Exception returned if a scope provider cannot load a portal page for content ID or content URI 
 * (depending on scope provider use case).
 *
 */
public abstract class MissingAccessRightsException extends ContentMappingException
{
  /**
   * Fixed at 1 so serialized instances remain readable across builds; change it only with an
   * incompatible serialized form.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Creates a new MissingAccessRightsException Exception with the specified detail string message. 
   * 
   * @param s detail message
   */
  public MissingAccessRightsException(String s)
  {
    // s is the title for any locale, and the description is always null. The locale list holds
    // only the localizer default.
    super(s);
  }

  /** 
   * Creates a new MissingAccessRightsException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public MissingAccessRightsException(Throwable throwable)
  {
    // The cause must not be null, because its localized message becomes the title unless it is
    // Localized.
    super(throwable);
  }

  /** 
   * Creates a new MissingAccessRightsException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public MissingAccessRightsException(String s, Throwable throwable)
  {
    // A Localized cause supplies title, description and locales; any other cause leaves s as the
    // title.
    super(s, throwable);
  }

  /** 
   * Creates a new MissingAccessRightsException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public MissingAccessRightsException(Localized localized, String s, Throwable throwable)
  {
    super(localized, s, throwable);
  }

  /** 
   * Creates a new MissingAccessRightsException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public MissingAccessRightsException(Localized localized, String s)
  {
    super(localized, s);
  }

  /** 
   * Creates a new MissingAccessRightsException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public MissingAccessRightsException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }

  /** 
   * Creates a new MissingAccessRightsException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public MissingAccessRightsException(Localized localized)
  {
    // Used unchanged. A null argument makes title, description and locales all return null.
    super(localized);
  }
  
}
