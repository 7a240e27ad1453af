/*
 * Checks that localized resolver exceptions build their titles from the message bundle of the
 * requested locale, substituting their arguments in order. It also checks that the exception's
 * HTTP status is 404 and that LocalizedIOException takes both status and title from the exception
 * it wraps.
 */
package com.ibm.portal.resolver.exceptions;

import static org.junit.Assert.assertEquals;

import com.ibm.portal.resolver.exceptions.uri.MissingTokenException;

import java.net.URI;
import java.util.Locale;

import org.junit.Test;

/** The localized exceptions give their title per locale from the message bundle. */
public class MessagesTest {

    @Test
    public void titlesComeFromTheBundleOfTheLocale() throws Exception {
        final ServiceNotFoundException notFound = new ServiceNotFoundException("svc");
        // The title starts with the message key and puts the service name into the text.
        assertEquals("EJCBC0002E: The service [svc] could not be found.", notFound.getTitle(Locale.ENGLISH));
        // The kk bundle keeps the same key and argument but gives its own text.
        assertEquals("EJCBC0002E: [svc] қызметін табу мүмкін болмады.", notFound.getTitle(new Locale("kk")));
        assertEquals(404, notFound.getStatus());

        final LocalizedIOException wrapped = new LocalizedIOException(notFound);
        // The wrapper's status and title come from the wrapped exception.
        assertEquals(404, wrapped.getStatus());
        assertEquals(notFound.getTitle(Locale.ENGLISH), wrapped.getTitle(Locale.ENGLISH));

        // Two arguments go in order: the token name first, then the URI.
        assertEquals("EJCBC0004E: The token [id] is missing in the URI [op:x].",
                     new MissingTokenException("id", new URI("op:x")).getTitle(Locale.ENGLISH));
    }
}
