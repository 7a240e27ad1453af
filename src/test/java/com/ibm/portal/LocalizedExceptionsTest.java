/*
 * Checks how several portal exceptions answer the Localized methods getTitle, getDescription and
 * getLocales. Dialog service exceptions format a MessageCode with their arguments, and content
 * mapping exceptions use their message or a localized cause. Puma exceptions give their message in
 * English only unless their cause is localized. The last test covers a builder exception's
 * defaults, a site node exception built with null, and a target exception's message and cause.
 */
package com.ibm.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import com.ibm.portal.cp.resources.builder.ResourceBuilderException;
import com.ibm.portal.pcm.exception.DialogServiceException;
import com.ibm.portal.pcm.exception.ReferencedResourceException;
import com.ibm.portal.services.contentmapping.exceptions.ContentMappingNotFoundException;
import com.ibm.portal.sitemanagement.exception.NodeNotFoundException;
import com.ibm.portal.state.accessors.portlet.PortletTargetAccessorController;
import com.ibm.portal.state.accessors.portlet.exceptions.CannotSetTargetException;
import com.ibm.portal.um.exceptions.PumaModelException;
import com.ibm.wps.util.MessageCode;

public class LocalizedExceptionsTest {

    /**
     * Message code shared by the dialog cases; its text, as the assertions show, takes one
     * argument, the dialog name.
     */
    private static final MessageCode DIALOG_FAILED =
            new MessageCode("EJPDS0001E", "com.ibm.portal.messages", "EJPDS0001E", null);

    /**
     * Copies the locales of a Localized into a list so a test can read them by index or count
     * them; getLocales may throw ModelException.
     */
    private static List<Locale> locales(Localized localized) throws ModelException {
        List<Locale> locales = new ArrayList<Locale>();
        for (Iterator<Locale> it = localized.getLocales().iterator(); it.hasNext();) {
            locales.add(it.next());
        }
        return locales;
    }

    @Test
    public void dialogExceptionsFormatTheirMessageCode() throws Exception {
        DialogServiceException dialog = new DialogServiceException(DIALOG_FAILED, "d1");
        assertEquals("EJPDS0001E: The dialog d1 could not be opened.", dialog.getTitle(Locale.ENGLISH));
        assertEquals(dialog.getTitle(Locale.ENGLISH), dialog.getDescription(Locale.ENGLISH));
        // The first locale offered is the JVM default.
        assertEquals(Locale.getDefault(), locales(dialog).get(0));
        ReferencedResourceException referenced = new ReferencedResourceException(DIALOG_FAILED, new Object[] { "d2" });
        assertEquals("EJPDS0001E: The dialog d2 could not be opened.", referenced.getMessage());
    }

    @Test
    public void contentMappingExceptionsUseTheirMessageOrALocalizedCause() throws Exception {
        // An anonymous subclass with an empty body is enough to create these exception types, here
        // and below.
        ContentMappingNotFoundException plain = new ContentMappingNotFoundException("no mapping") { };
        assertEquals("no mapping", plain.getTitle(Locale.FRENCH));
        // With no localized cause, only the message is available: it is the title for any locale,
        // there is no description, and there is exactly one locale.
        assertNull(plain.getDescription(Locale.FRENCH));
        assertEquals(1, locales(plain).size());
        DialogServiceException cause = new DialogServiceException(DIALOG_FAILED, "d3");
        ContentMappingNotFoundException wrapped = new ContentMappingNotFoundException("ignored", cause) { };
        // When the cause is Localized, the title comes from the cause, so the message "ignored" is
        // not used as the title.
        assertEquals(cause.getTitle(Locale.ENGLISH), wrapped.getTitle(Locale.ENGLISH));
    }

    @Test
    public void pumaExceptionsFallBackToTheMessageInEnglishOnly() throws Exception {
        PumaModelException puma = new PumaModelException(new IllegalStateException("boom"));
        // Wrapping a plain exception gives its toString as the English title and nothing for other
        // locales.
        assertEquals("java.lang.IllegalStateException: boom", puma.getTitle(Locale.ENGLISH));
        assertNull(puma.getTitle(Locale.GERMAN));
        assertNull(puma.getDescription(Locale.ENGLISH));
        assertEquals(Locale.ENGLISH, locales(puma).get(0));
        DialogServiceException cause = new DialogServiceException(DIALOG_FAILED, "d4");
        // A Localized cause is used even for German.
        assertEquals(cause.getDescription(Locale.GERMAN), new PumaModelException(cause).getDescription(Locale.GERMAN));
    }

    @Test
    public void builderSiteAndTargetExceptions() {
        ResourceBuilderException builder = new ResourceBuilderException() {
            public String getTitle(Locale locale) {
                return "title " + locale;
            }
        };
        // getDescription and getLocalizedMessage both fall back to getTitle, the latter with the
        // default locale.
        assertEquals("title " + Locale.FRENCH, builder.getDescription(Locale.FRENCH));
        assertEquals("title " + Locale.getDefault(), builder.getLocalizedMessage());
        NodeNotFoundException node = new NodeNotFoundException(null) { };
        assertNull(node.getTitle(Locale.ENGLISH));
        // A node exception built with null has no title and returns null for its locales rather
        // than an empty iterator.
        assertNull(node.getLocales());
        PortletTargetAccessorController accessor = new PortletTargetAccessorController() { };
        CannotSetTargetException target = new CannotSetTargetException(null, accessor) { };
        // Built without a message, the target exception takes the accessor's class name as its
        // message.
        assertEquals(accessor.getClass().getName(), target.getMessage());
        // The three-argument constructor keeps its last argument as the cause.
        assertSame(target, new CannotSetTargetException(null, accessor, target) { }.getCause());
    }
}
