package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 * Exception returned if a commit of content mapping changes was called before.
 *
 */
public abstract class ObjectAlreadyCommittedException extends ContentMappingException
{
  /**
   * Kept at 1 so serialized instances deserialize across builds; change it only when the
   * serialized form becomes incompatible.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Creates a new ObjectAlreadyCommittedException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ObjectAlreadyCommittedException(String s, Throwable throwable)
  {
    // A cause implementing Localized provides title, description and locales. Otherwise s is the
    // title, for the default locale only.
    super(s, throwable);
  }
  
  /** 
   * Creates a new ObjectAlreadyCommittedException Exception with the specified detail string message.
   * 
   * @param s detail message
   */
  public ObjectAlreadyCommittedException(String s)
  {
    // s is the title for every locale, with no description. A null s yields a null title.
    super(s);
  }

  /** 
   * Creates a new ObjectAlreadyCommittedException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ObjectAlreadyCommittedException(Localized localized, String s, Throwable throwable)
  {
    super(localized, s, throwable);
  }

  /** 
   * Creates a new ObjectAlreadyCommittedException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public ObjectAlreadyCommittedException(Localized localized, String s)
  {
    super(localized, s);
  }

  /** 
   * Creates a new ObjectAlreadyCommittedException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public ObjectAlreadyCommittedException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }

  /** 
   * Creates a new ObjectAlreadyCommittedException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public ObjectAlreadyCommittedException(Localized localized)
  {
    // The object is stored as is. If it is null, every Localized getter returns null.
    super(localized);
  }

  /** 
   * Creates a new ObjectAlreadyCommittedException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public ObjectAlreadyCommittedException(Throwable throwable)
  {
    // The cause must not be null; unless it is Localized, its localized message becomes the title.
    super(throwable);
  }
  
}
