package com.ibm.portal.resolver.uri;

import com.ibm.wps.util.StringUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class <tt>RedirectURI</tt> represents a redirect URI with the scheme "redirect".
 * Its scheme specific part either holds a PoC URI or an encoded redirect URL.
 * This class does not provide any validation of the given URIs. It is in the responsibility of the
 * caller to take care of these URIs.
 */
public class RedirectURI
  extends BaseURI
  implements com.ibm.portal.resolver.Constants
{
  /** Copyright notice
   */
  protected static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
                                            + "(C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government "
                                            + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
                                            + "ADP Schedule Contract with IBM Corp.";
  /** The logging identifier for this class.
   */
  private static final String LOG_CLASS = RedirectURI.class.getCanonicalName();

  /** The logging level of this class.
   */
  private static final Level LOG_LEVEL = Level.FINER;

  /** The logger of this class.
   */
  private static final Logger LOGGER = Logger.getLogger(RedirectURI.LOG_CLASS);

  /**
   * Creates an instance of a redirect URI for the given String representing an URL.
   * The complete String is encoded, thus take care to provide a non-encoded String.
   * @param anURIAsString the non-encoded String representing an URL
   * @return the instance
   * @throws IOException if an I/O error occurs
   * @throws URISyntaxException if the URI could not be created
   */
  public final static URI newInstance(final String anURIAsString)
    throws IOException,
           URISyntaxException
  {
    final StringWriter writer;

    writer = new StringWriter();
    BaseURI.encode(writer, anURIAsString);
    // StringWriter.close has no effect, so toString still returns the written text.
    writer.close();

    // The multi-argument URI constructor always quotes '%', so an escape from encode such as "%20"
    // is stored as "%2520". The constructor's getSchemeSpecificPart removes that layer, and decode
    // removes the encoder's.
    return new URI("redirect", writer.toString(), null);
  }

  /**
   * Creates an instance of a redirect URI for the given URI. The given URI is
   * wrapped as scheme specific part into the result.
   * @param aURI the URI to wrap
   * @return the instance
   * @throws IOException if an I/O error occurs during the access to the internal URI.
   * @throws URISyntaxException if the URI could not be created
   */
  public final static URI newInstance(final URI aURI)
    throws IOException,
           URISyntaxException
  {
    // aURI.toString() becomes the scheme specific part. Its ':' later makes the constructor take
    // the wrapped-URI branch.
    return new URI("redirect", aURI.toString(), null);
  }

  /** The PoC URI that shall be used for the retrieval of the data.
   */
  private final URI pocURI;

  /** The non-encoded redirect URL.
   */
  private final String redirectURL;

  /**
   * Creates an instance for the given URI, which is expected to be a redirect URI.
   * @param anURI the URI to handle
   * @throws IOException if an I/O error occurs
   * @throws URISyntaxException if the URI could not be created
   */
  public RedirectURI(final URI anURI)
    throws IOException,
           URISyntaxException
  {
    boolean isLogFinerLevel;
    String workURI;

    isLogFinerLevel = RedirectURI.LOGGER.isLoggable(RedirectURI.LOG_LEVEL);

    if (isLogFinerLevel)
    {
      RedirectURI.LOGGER.entering(RedirectURI.LOG_CLASS,
                                  "RedirectURI(aURI)",
                                  new Object[]
                                  {
                                    anURI
                                  });
    }

    // The decoded form is used, not the raw one, to undo the quoting added by the multi-argument
    // URI constructor. The scheme itself is not checked.
    workURI = anURI.getSchemeSpecificPart();
    assert workURI != null;

    // a ":" indicates a wrapped URI, otherwise it is an encoded redirect URL
    if (workURI.contains(":"))
    {
      // workURI equals the text wrapped by newInstance(URI). Exactly one of pocURI and redirectURL
      // is ever non-null.
      pocURI = new URI(workURI);
      redirectURL = null;

      if (isLogFinerLevel)
      {
        RedirectURI.LOGGER.logp(RedirectURI.LOG_LEVEL,
                                RedirectURI.LOG_CLASS,
                                "RedirectURI(aURI)",
                                "Decoded the URI [{0}]",
                                pocURI);
      }
    }
    else
    {
      // Only a URL whose encoded form contains no plain ':' reaches this branch; any plain ':'
      // selects the wrapped-URI branch above.
      this.redirectURL = BaseURI.decode(workURI, new StringWriter());
      this.pocURI = null;

      if (isLogFinerLevel)
      {
        RedirectURI.LOGGER.logp(RedirectURI.LOG_LEVEL,
                                RedirectURI.LOG_CLASS,
                                "RedirectURI(aURI)",
                                "Decoded the redirect URL [{0}]",
                                redirectURL);
      }
    }

    if (isLogFinerLevel)
    {
      RedirectURI.LOGGER.exiting(RedirectURI.LOG_CLASS, "RedirectURI(aURI)");
    }
  }

  /**
   * Get the PoC URI internally contained in this {@link RedirectURI}. The URI will be null
   * if the redirect URI contains no URI. 
   * @return the PoC URI, which should be used for any resolving request; or possibly null 
   * if no PoC URI is available. 
   */
  public URI getPocURI()
  {
    return pocURI;
  }

  /**
   * Gets the non-encoded redirect URL. It will return <tt>null</tt> if it contains a URI
   * instead of just a replacement redirect URL.
   * @return the redirect URL or possibly <tt>null</tt>
   */
  public String getRedirectURL()
  {
    return redirectURL;
  }

  /**
   * Identifies if this redirect URI has a PoC URI contained.
   * @return <tt>true</tt> if it contains a PoC URI; <tt>false</tt> otherwise
   */
  public boolean hasPocURI()
  {
    return pocURI != null;
  }

  /**
   * Identifies if this redirect URI has a redirect URL contained.
   * @return <tt>true</tt> if it contains a non-empty redirect URL; <tt>false</tt> otherwise.
   */
  public boolean hasRedirectURL()
  {
    // An empty redirect URL counts the same as a missing one.
    return StringUtils.isStringNonEmpty(redirectURL);
  }
}
