/*
 * Checks the adapters that turn char, XML and multipart data sources into byte sources, and the
 * XHTML wrapper around an XML source. It also checks the cache metadata that DefaultDataSource
 * keeps in a parameter map, the static source and its unmodifiable wrapper, and a byte source that
 * reopens its input stream on each write. Small sources written here supply fixed data, and
 * STREAMS gives the multipart framing that is then compared byte for byte.
 */
package com.ibm.portal.resolver.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.ByteDataSource;
import com.ibm.portal.resolver.data.CacheControlDataSource.CACHE_POLICY;
import com.ibm.portal.resolver.data.CacheControlDataSource.CACHE_SCOPE;
import com.ibm.portal.resolver.data.CharDataSource;
import com.ibm.portal.resolver.data.CharDataSourceFactory;
import com.ibm.portal.resolver.data.ContentDispositionDataSource;
import com.ibm.portal.resolver.data.VaryDataSource;
import com.ibm.portal.resolver.data.MultipartDataSource;
import com.ibm.portal.resolver.helper.convert.XHtmlDataSource;
import com.ibm.portal.resolver.streams.MultipartInputStream;
import com.ibm.portal.resolver.streams.MultipartOutputStream;
import com.ibm.portal.resolver.streams.MultipartStream;
import com.ibm.portal.resolver.streams.StreamFactory;
import com.ibm.portal.resolver.streams.helper.DefaultMultipartEntry;
import com.ibm.portal.resolver.xml.PooledTemplates;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

import javax.xml.transform.stream.StreamResult;

import org.junit.Test;

/** The adapters from char, XML and multipart sources to bytes and XHTML, the data-source base classes and the metadata in parameters. */
public class DataSourceTest {

    /** Characters of a text, with a file name and size. */
    static class Text extends EarlyBindingDataSource implements CharDataSource, ContentDispositionDataSource {
        @Override
        public Writer write(Writer out) throws java.io.IOException {
            // Writes five characters, two of them outside ASCII, so the charset in use shows in
            // the bytes.
            out.write("Grüße");
            return out;
        }

        @Override
        public DISPOSITION getDisposition() {
            // File name and disposition must still be visible after the byte adapter wraps this
            // source.
            return DISPOSITION.ATTACHMENT;
        }

        @Override
        public String getFileName() {
            return "greeting.txt";
        }

        @Override
        public long getFileSize() {
            return 7;
        }
    }

    @Test
    public void charactersBecomeBytesInTheCharsetOfTheContentType() throws Exception {
        final Text text = new Text();
        // This charset wins over the UTF-8 given to the factory, so each of the five characters
        // becomes a single byte.
        text.setContentType("text/plain; charset=ISO-8859-1");
        final CharDataSourceFactory chars = new CharDataSourceFactory() {
            @Override
            public CharDataSource newSource(URI uri, String mode, Map<String, String[]> parameters, Context context) {
                return text;
            }
        };
        // The char factory ignores URI, mode, parameters and context, so null is enough for each.
        final ByteDataSource bytes = new ByteCharDataSourceFactory(StandardCharsets.UTF_8, 64, chars).newSource(new URI("test:t"), null, null, null);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        bytes.write(out);
        assertArrayEquals("Grüße".getBytes(StandardCharsets.ISO_8859_1), out.toByteArray());
        assertEquals("greeting.txt", ((ContentDispositionDataSource) bytes).getFileName());
    }

    @Test
    public void cacheMetadataIsKeptInTheParameters() {
        final Map<String, String[]> params = DefaultDataSource.createParameters();
        // 60000 milliseconds is stored as max-age 60, in seconds.
        DefaultDataSource.setExpiration(params, 60000);
        DefaultDataSource.setCachePolicy(params, CACHE_POLICY.NO_CACHE);
        DefaultDataSource.setVaryHeaders(params, "none");
        assertEquals("60", Parameters.getParameter("max-age", params));
        // The expiration is the base time plus max-age: 1000 + 60 × 1000 = 61000 milliseconds.
        assertEquals(new Date(61000), DefaultDataSource.getExpiration(params, 1000, (Date) null));
        assertSame(CACHE_POLICY.NO_CACHE, DefaultDataSource.getCachePolicy(params, CACHE_POLICY.UNDEFINED));
        // The stored value none maps back to the NO_VARY_HEADERS constant.
        assertSame(VaryDataSource.NO_VARY_HEADERS, DefaultDataSource.getVaryHeaders(params, null));
        // Combining gives the more restrictive value: NO_CACHE with NO_STORE gives NO_STORE, and
        // PUBLIC with PRIVATE gives PRIVATE.
        assertSame(CACHE_POLICY.NO_STORE, CACHE_POLICY.NO_CACHE.combine(CACHE_POLICY.NO_STORE));
        assertSame(CACHE_SCOPE.PRIVATE, CACHE_SCOPE.PUBLIC.combine(CACHE_SCOPE.PRIVATE));
    }

    @Test
    public void baseClassesGiveTheirData() throws Exception {
        final AbstractStaticDataSource fixed = new AbstractStaticDataSource();
        fixed.setURI(new URI("test:static"));
        // The wrapper passes the URI and cache data through from the wrapped source.
        final UnmodifiableDataSourceWrapper<AbstractStaticDataSource> wrapper = new UnmodifiableDataSourceWrapper<AbstractStaticDataSource>(fixed);
        assertEquals(new URI("test:static"), wrapper.getURI());
        assertEquals(Boolean.FALSE, wrapper.isPrivate());
        assertSame(CACHE_SCOPE.PUBLIC, wrapper.getCacheScope());
        try {
            // The wrapper's parameter map rejects changes.
            wrapper.getParameters().put("x", new String[0]);
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        // A last modified date is present even though none was set.
        assertTrue(fixed.getLastModified() != null);
    }

    /** A multipart source of one text entry. */
    static class Parts extends EarlyBindingDataSource implements MultipartDataSource {
        @Override
        public MultipartOutputStream write(MultipartOutputStream out) throws IOException {
            // One entry with a single Content-Type header and the four-byte body part.
            final DefaultMultipartEntry entry = new DefaultMultipartEntry();
            entry.setContentType("text/plain");
            out.putNextEntry(entry).write("part".getBytes(StandardCharsets.US_ASCII));
            return out;
        }
    }

    /** The portal's multipart stream: a boundary line and the headers before each entry. */
    static final StreamFactory STREAMS = new StreamFactory() {
        @Override
        public MultipartOutputStream createMultipartOutputStream(final OutputStream out, final String boundary, int options) {
            // Autoflush is on, so printed text reaches the underlying stream without an explicit
            // flush.
            final PrintStream print = new PrintStream(out, true);
            return new MultipartOutputStream() {
                @Override
                public void write(int b) {
                    print.write(b);
                }

                @Override
                public OutputStream putNextEntry(MultipartStream.Entry next) {
                    print.print("--" + boundary + "\r\n");
                    for (Map.Entry<String, String> header : next) {
                        print.print(header.getKey() + ": " + header.getValue() + "\r\n");
                    }
                    print.print("\r\n");
                    return this;
                }

                @Override
                public void writeEntry(MultipartInputStream.Entry next) {
                    throw new UnsupportedOperationException();
                }

                @Override
                public void finish() {
                    print.print("\r\n--" + boundary + "--");
                }
            };
        }
    };

    @Test
    public void xmlAndMultipartSourcesBecomeBytes() throws Exception {
        final Context ctx = TestPlugin.context();
        final IdentityPooledTemplates templates = new IdentityPooledTemplates();
        // Identity templates copy the XML unchanged, so the bytes end with the source document and
        // the content type becomes UTF-8 XML.
        final ByteDataSource xml = new ByteXmlDataSourceFactory(CORXmlDataSourceFactory.SINGLETON, templates).newSource(new URI("test:items"), null, null, ctx);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        xml.write(out);
        // Only the end is compared, so whatever the transformer writes before the document does
        // not matter.
        assertTrue(out.toString("UTF-8").endsWith("<doc><item>test:items</item></doc>"));
        assertEquals("application/xml; charset=UTF-8", xml.getContentType());

        final XHtmlDataSource xhtml = new XHtmlDataSource(new XHtmlDataSource.Dependencies() {
            @Override
            public PooledTemplates getIdentityTemplates() {
                return templates;
            }
        });
        // The XHTML source wraps the XML with the URI as the title and the document inside a body
        // paragraph.
        xhtml.reset(null, CORXmlDataSourceFactory.SINGLETON.newSource(new URI("test:items"), null, null, ctx));
        final StringWriter page = new StringWriter();
        templates.newTransformer().transform(xhtml.getSource(), new StreamResult(page));
        assertTrue(page.toString().endsWith("<xhtml:head><xhtml:title>test:items</xhtml:title></xhtml:head>"
                                             + "<xhtml:body><xhtml:p><doc><item>test:items</item></doc></xhtml:p></xhtml:body></xhtml:html>"));

        final Parts parts = new Parts();
        // The boundary b1 is read from the content type and passed to STREAMS.
        parts.setContentType("multipart/mixed; boundary=b1");
        final ByteMultipartDataSource bytes = new ByteMultipartDataSource(STREAMS);
        bytes.reset(parts);
        final ByteArrayOutputStream mime = new ByteArrayOutputStream();
        bytes.write(mime);
        // Following STREAMS: --b1, the header line, a blank line, the body, then CRLF and the
        // closing --b1--.
        assertEquals("--b1\r\nContent-Type: text/plain\r\n\r\npart\r\n--b1--", mime.toString("US-ASCII"));
    }

    @Test
    public void byteSourceOnAStreamCanBeWrittenAgain() throws Exception {
        final ByteDataSourceOnInputStream source = new ByteDataSourceOnInputStream() {
            // Each call returns a new stream over abc, so every write starts from the first byte
            // again.
            protected InputStream newInputStream() { return new ByteArrayInputStream("abc".getBytes(StandardCharsets.US_ASCII)); }
            public Date getLastModified() { return null; }
            public String getContentType() { return "text/plain"; }
            public Date getCreated() { return null; }
            public Date getExpiration() { return null; }
            public Map<String, String[]> getParameters() { return null; }
            public URI getURI() { return null; }
            public void dispose() { }
        };
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // write returns the stream it was given, and a second write adds the data again to give
        // abcabc.
        assertSame(out, source.write(out));
        source.write(out);
        assertEquals("abcabc", out.toString("US-ASCII"));
    }
}
