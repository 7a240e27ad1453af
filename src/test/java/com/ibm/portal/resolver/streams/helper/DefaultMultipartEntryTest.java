/*
 * Checks that DefaultMultipartEntry finds headers regardless of case, writes date headers in mail
 * date format, and that its copy constructor, equals and hashCode agree on entries with the same
 * headers.
 */
package com.ibm.portal.resolver.streams.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import javax.mail.internet.MailDateFormat;

import org.junit.Test;

/** The headers of a multipart entry. */
public class DefaultMultipartEntryTest {

    @Test
    public void headersAreFoundWithoutCaseAndCompared() throws Exception {
        final DefaultMultipartEntry entry = new DefaultMultipartEntry();
        entry.setContentType("text/plain");
        entry.setHeader("X-Part", "1");
        // Date(0) is the epoch. The header is read back below by parsing it with MailDateFormat
        // and expecting 0 ms.
        entry.setDateHeader("Date", new Date(0));
        assertEquals("text/plain", entry.getValue("content-type"));
        assertEquals("1", entry.getValue("x-part"));
        assertEquals(0, new MailDateFormat().parse(entry.getValue("DATE")).getTime());
        // Three names: the content type, X-Part and Date.
        assertEquals(3, entry.getNames().size());

        // The copy starts equal to the entry it was made from.
        final DefaultMultipartEntry copy = new DefaultMultipartEntry(entry);
        assertTrue(copy.equals(entry));
        copy.setHeader("x-part", "2");
        // Setting x-part replaces X-Part instead of adding a fourth name, because names match
        // regardless of case.
        assertEquals(3, copy.getNames().size());
        // Changing the copy leaves entry with 1, so the two no longer match.
        assertFalse(copy.equals(entry));
    }

    @Test
    public void equalEntriesAreEqualBothWaysAndHashAlike() {
        final DefaultMultipartEntry entry = new DefaultMultipartEntry();
        entry.setHeader("X-Part", "1");
        final DefaultMultipartEntry more = new DefaultMultipartEntry(entry);
        more.setHeader("X-More", "2");
        // An entry with an extra header is unequal in both directions, so equals compares more
        // than one side's headers.
        assertFalse(entry.equals(more));
        assertFalse(more.equals(entry));

        final DefaultMultipartEntry other = new DefaultMultipartEntry();
        other.setHeader("x-part", "1");
        assertTrue(other.equals(entry));
        // Entries whose names differ only in case must hash alike as well as be equal.
        assertEquals(entry.hashCode(), other.hashCode());
    }
}
