package com.ibm.portal.services.contentmapping.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.wps.model.impl.ListModelHelper;
import com.ibm.wps.services.localizer.Localizer;

import java.util.Collections;
import java.util.Locale;

/**
 * Base exception for any exceptions which are thrown by the content mapping service. 
 * Content mapping exceptions implement the Localized interface to be able to inform users of the 
 * failing use case.          
 *
 */
public abstract class ContentMappingException extends Exception implements Localized
{
  /**
   * Fixed so instances serialized by one build still deserialize in another; change it only when
   * the serialized form really changes.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Creates a new ContentMappingException Exception.
   */
  public ContentMappingException()
  {
    // Because the class is abstract, the title becomes the fully qualified name of the concrete
    // subclass. The message stays null.
    this.localized = new SimpleLocalized(getClass().getName());
  }
  

  /** 
   * Creates a new ContentMappingException Exception with the specified Localized, detail 
   * string and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingException(Localized localized, String s, Throwable throwable)
  {
    super(s, throwable);
    this.localized = localized;
  }
  
  /** 
   * Creates a new ContentMappingException Exception with the specified Localized and detail 
   * string message.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param s detail message  
   */
  public ContentMappingException(Localized localized, String s)
  {
    super(s);
    this.localized = localized;
  }
  
  /** 
   * Creates a new ContentMappingException Exception with the specified Localized and cause.
   * 
   * @param localized localized object. Cannot be <code>null</code>
   * @param throwable the exception that caused this exception.
   */
  public ContentMappingException(Localized localized, Throwable throwable)
  {
    super(throwable);
    this.localized = localized;
  }
  
  /** 
   * Creates a new ContentMappingException Exception with the specified 
   * Localized.
   * @param localized localized object. Cannot be <code>null</code>
   */
  public ContentMappingException(Localized localized)
  {
    this.localized = localized;
  }
  
  /** 
   * Creates a new ContentMappingException Exception with the specified detail string message and cause.
   * 
   * @param s detail message  
   * @param throwable the exception that caused this exception. If cause is a <code>Localized</code> object it is wrapped.
   */
  public ContentMappingException(String s, Throwable throwable)
  {
    super(s, throwable);
    // A Localized cause is shared rather than copied, so title, description and locales come from
    // it and not from s.
    if (throwable instanceof Localized)
    {
      this.localized  = (Localized)throwable;
    }
    else 
    {
      this.localized = new SimpleLocalized(s);
    }
  }
  
  /** 
   * Creates a new ContentMappingException Exception with the specified detail string message.
   * 
   * @param s detail message
   */
  public ContentMappingException(String s)
  {
    super(s);
    this.localized = new SimpleLocalized(s);
  }

  /** 
   * Creates a new ContentMappingException Exception with the specified cause. 
   * @param throwable the exception that caused this exception. If cause is a <code>Localized</code> object it is wrapped.
   */
  public ContentMappingException(Throwable throwable)
  {
    super(throwable);
    if (throwable instanceof Localized)
    {
      this.localized  = (Localized)throwable;
    }
    else 
    {
      // The cause must not be null here, because its localized message is read to form the title.
      this.localized = new SimpleLocalized(throwable.getLocalizedMessage());
    }
  }

  @Override
  public ListModel<Locale> getLocales()
  {
    // localized is null only when a Localized-taking constructor received null. All three getters
    // then return null.
    if (localized != null)
    {
      return localized.getLocales();
    }
    
    return null;
  }

  @Override
  public String getDescription(Locale locale)
  {
    if (localized != null)
    {
      return localized.getDescription(locale);
    }
    
    return null;
  }

  @Override
  public String getTitle(Locale locale)
  {
    if (localized != null)
    {
      return localized.getTitle(locale);
    }
    
    return null;
  }
  
  
  /**
   * This initializer runs right after super(...) and before each constructor body, so it never
   * overwrites the value set in the body.
   */
  private Localized localized = null;

  /**
   * Simple internal Localized implementation using the passed message as title.
   * The description is not provided and the locale list will be limited to 
   * the default locale of the localizer.
   * 
   *
   */
  private static class SimpleLocalized implements Localized
  {
    private final String message;
    
    public SimpleLocalized(String s)
    {
      this.message = s;
    }

    @Override
    public String getDescription(Locale locale)
    {
      return null;
    }

    @Override
    public ListModel<Locale> getLocales()
    {
      // Builds a new one-element list on each call, holding the localizer's default locale at that
      // moment.
      return ListModelHelper.from(Collections.singletonList(Localizer.getDefault()));
    }

    @Override
    public String getTitle(Locale locale)
    {
      // The same title is returned for every locale, including null, because the locale is
      // ignored.
      return message;
    }
  }
}
