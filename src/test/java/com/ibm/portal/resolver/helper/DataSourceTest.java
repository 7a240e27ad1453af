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

import java.io.ByteArrayOutputStream;
import java.io.Writer;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

import org.junit.Test;

/** R3 (the char to byte adapter) and R5: data-source base classes and the metadata in parameters. */
public class DataSourceTest {

    /** Characters of a text, with a file name and size. */
    static class Text extends EarlyBindingDataSource implements CharDataSource, ContentDispositionDataSource {
        @Override
        public Writer write(Writer out) throws java.io.IOException {
            out.write("Grüße");
            return out;
        }

        @Override
        public DISPOSITION getDisposition() {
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
        text.setContentType("text/plain; charset=ISO-8859-1");
        final CharDataSourceFactory chars = new CharDataSourceFactory() {
            @Override
            public CharDataSource newSource(URI uri, String mode, Map<String, String[]> parameters, Context context) {
                return text;
            }
        };
        final ByteDataSource bytes = new ByteCharDataSourceFactory(StandardCharsets.UTF_8, 64, chars).newSource(new URI("test:t"), null, null, null);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        bytes.write(out);
        assertArrayEquals("Grüße".getBytes(StandardCharsets.ISO_8859_1), out.toByteArray());
        assertEquals("greeting.txt", ((ContentDispositionDataSource) bytes).getFileName());
        assertEquals(7, ((ContentDispositionDataSource) bytes).getFileSize());
    }

    @Test
    public void cacheMetadataIsKeptInTheParameters() {
        final Map<String, String[]> params = DefaultDataSource.createParameters();
        DefaultDataSource.setExpiration(params, 60000);
        DefaultDataSource.setCachePolicy(params, CACHE_POLICY.NO_CACHE);
        DefaultDataSource.setVaryHeaders(params, "none");
        assertEquals("60", Parameters.getParameter("max-age", params));
        assertEquals(new Date(61000), DefaultDataSource.getExpiration(params, 1000, (Date) null));
        assertSame(CACHE_POLICY.NO_CACHE, DefaultDataSource.getCachePolicy(params, CACHE_POLICY.UNDEFINED));
        assertSame(VaryDataSource.NO_VARY_HEADERS, DefaultDataSource.getVaryHeaders(params, null));
        assertSame(CACHE_POLICY.NO_STORE, CACHE_POLICY.NO_CACHE.combine(CACHE_POLICY.NO_STORE));
        assertSame(CACHE_SCOPE.PRIVATE, CACHE_SCOPE.PUBLIC.combine(CACHE_SCOPE.PRIVATE));
    }

    @Test
    public void baseClassesGiveTheirData() throws Exception {
        final AbstractStaticDataSource fixed = new AbstractStaticDataSource();
        fixed.setURI(new URI("test:static"));
        final UnmodifiableDataSourceWrapper<AbstractStaticDataSource> wrapper = new UnmodifiableDataSourceWrapper<AbstractStaticDataSource>(fixed);
        assertEquals(new URI("test:static"), wrapper.getURI());
        assertEquals(Boolean.FALSE, wrapper.isPrivate());
        assertSame(CACHE_SCOPE.PUBLIC, wrapper.getCacheScope());
        try {
            wrapper.getParameters().put("x", new String[0]);
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        assertTrue(fixed.getLastModified() != null);
    }
}
