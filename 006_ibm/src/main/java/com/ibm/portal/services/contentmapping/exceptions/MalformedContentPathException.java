package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 * Exception returned if a given scope provider content path is invalid and cannot be parsed. 
 *
 */
public abstract class MalformedContentPathException extends ContentMappingException
{
  /**
   * Kept at 1 so serialized instances stay compatible across builds; change it only together with
   * an incompatible serialized form.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Creates a new MalformedContentPathException Exception with the specified detail string message and cause. 
   * 
   * @param s detail message
   * @param throwable the exception that caused this exception.
   */
  public MalformedContentPathException(String s, Throwable throwable)
  {
    // With a Localized cause, title, description and locales come from the cause; with any other
    // cause, s is the title.
    super(s, throwable);
  }

  /** 
   * Creates a new MalformedContentPathException Exception with the specified detail string message. 
   * 
   * @param s detail message
   */
  public MalformedContentPathException(String s)
  {
    // s becomes the title for every locale, and no description is given. A null s gives a null
    // title.
    super(s);
  }

  /** 
   * Creates a new MalformedContentPathException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public MalformedContentPathException(Throwable throwable)
  {
    // The cause must not be null. Unless it is Localized, its localized message becomes the title.
    super(throwable);
  }
  
  /** 
   * Creates a new MalformedContentPathException Exception with the specified Localized, detail string and cause. 
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message
   * @param throwable the exception that caused this exception.
   */
  public MalformedContentPathException(Localized localized, String s, Throwable throwable)
  {
    super(localized, s, throwable);
  }
  
  /** 
   * Creates a new MalformedContentPathException Exception with the specified Localized and string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message
   */
  public MalformedContentPathException(Localized localized, String s)
  {
    super(localized, s);
  }
  
  /** 
   * Creates a new MalformedContentPathException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public MalformedContentPathException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }
  
  /** 
   * Creates a new MalformedContentPathException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public MalformedContentPathException(Localized localized)
  {
    // The object is kept as is. If it is null, title, description and locales all read as null.
    super(localized);
  }
  
}
