package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.Localized;

/**
 * 
 * Exception returned when a scope provider cannot distinguish which content ID and URI of the scope provider should be returned 
 * for a given portal page unique name and the set of mapping identifiers maintained by this factory.
 *
 */
public abstract class AmbigousContentMappingDefaultException extends ContentMappingException
{
  /**
   * Fixed at 1 so serialized instances remain compatible across builds; change it only together
   * with an incompatible change to the serialized form.
   */
  private static final long serialVersionUID = 1L;
  
  /** 
   * Creates a new AmbigousContentMappingDefaultException Exception with the specified detail string message.
   * 
   * @param s detail message
   */
  public AmbigousContentMappingDefaultException(String s)
  {
    // s serves as the title for every locale, with no description. A null s gives a null title.
    super(s);
  }
  
  /** 
   * Creates a new AmbigousContentMappingDefaultException Exception with the specified cause. 
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentMappingDefaultException(Throwable throwable)
  {
    // The cause must not be null. If it implements Localized it is reused whole; otherwise its
    // localized message is the title.
    super(throwable);
  }
  
  /** 
   * Creates a new AmbigousContentMappingDefaultException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentMappingDefaultException(Localized localized, String s, Throwable throwable)
  {
    super(localized, s, throwable);
  }
  
  /** 
   * Creates a new AmbigousContentMappingDefaultException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public AmbigousContentMappingDefaultException(Localized localized, String s)
  {
    super(localized, s);
  }
  
  /** 
   * Creates a new AmbigousContentMappingDefaultException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentMappingDefaultException(Localized localized, Throwable throwable)
  {
    super(localized, throwable);
  }
  
  /** 
   * Creates a new AmbigousContentMappingDefaultException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public AmbigousContentMappingDefaultException(Localized localized)
  {
    // The object is used as is. Passing null makes every Localized getter return null.
    super(localized);
  }
  
  /** 
   * Creates a new AmbigousContentMappingDefaultException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public AmbigousContentMappingDefaultException(String s, Throwable throwable)
  {
    // Title, description and locales come from the cause when it is Localized, else from s alone.
    super(s, throwable);
  }
  
}
