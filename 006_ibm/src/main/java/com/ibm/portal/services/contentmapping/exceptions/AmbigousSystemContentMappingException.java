package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 *  Exception returned when a scope provider cannot distinguish which system portal page UID  should be returned for a given system content ID.
 *
 */
public abstract class AmbigousSystemContentMappingException extends ContentMappingException
{
  /**
   * Stays 1 so serialized instances remain readable across builds; change it only with an
   * incompatible change to the serialized form.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Creates a new AmbigousSystemContentMappingException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public AmbigousSystemContentMappingException(Localized localized, String s, Throwable throwable)
  {
    super(localized, s, throwable);
  }

  /** 
   * Creates a new AmbigousSystemContentMappingException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public AmbigousSystemContentMappingException(Localized localized, String s)
  {
    super(localized, s);
  }

  /** 
   * Creates a new AmbigousSystemContentMappingException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public AmbigousSystemContentMappingException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }

  /** 
   * Creates a new AmbigousSystemContentMappingException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public AmbigousSystemContentMappingException(Localized localized)
  {
    // The object is kept unchanged. If it is null, title, description and locales are all null.
    super(localized);
  }

  /** 
   * Creates a new AmbigousSystemContentMappingException Exception with the specified detail string message.
   * 
   * @param s detail message  
   */
  public AmbigousSystemContentMappingException(String s)
  {
    // s becomes the title for every locale, and no description is given. The locale list holds
    // only the localizer default.
    super(s);
  }

  /** 
   * Creates a new AmbigousSystemContentMappingException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public AmbigousSystemContentMappingException(Throwable throwable)
  {
    // The cause must not be null. Unless it implements Localized, its localized message becomes
    // the title.
    super(throwable);
  }

  /** 
   * Creates a new AmbigousSystemContentMappingException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public AmbigousSystemContentMappingException(String s, Throwable throwable)
  {
    // A cause implementing Localized provides title, description and locales. Any other cause
    // leaves s as the title.
    super(s, throwable);
  }

}
