/*
 * Tests OperationURI using two proxy-built JSON factories: JSON's writer records each member as
 * name=value, and the local parser fails with exactly the text it was given. The first test builds
 * an operation URI from a name, a resource URI and arguments. It checks that the caller's map
 * keeps its keys and that the result has the op scheme with the resource URI kept apart. The
 * second test checks which part of an op URI is handed to the parser when its arguments themselves
 * contain parentheses.
 */
package com.ibm.portal.resolver.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.portal.resolver.service.PocURIFactory;
import com.ibm.portal.streaming.json.DefaultJsonContentHandler;
import com.ibm.portal.streaming.json.JSONHandlerFactory;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** An operation URI keeps its resource URI apart from the caller's arguments. */
public class OperationURITest {

    /** A JSON factory whose writer puts each member as name=value. */
    static final JSONHandlerFactory JSON = (JSONHandlerFactory) Proxy.newProxyInstance(JSONHandlerFactory.class.getClassLoader(),
        new Class<?>[] { JSONHandlerFactory.class }, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // The first argument of any factory call is taken as the Writer, whichever factory
                // method was called.
                final Writer out = (Writer) args[0];
                return Proxy.newProxyInstance(DefaultJsonContentHandler.class.getClassLoader(),
                    new Class<?>[] { DefaultJsonContentHandler.class }, new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                            // Only jsonMember writes anything. For example, name a with value 1
                            // writes a=1;.
                            if (method.getName().equals("jsonMember")) {
                                out.write(args[0] + "=" + args[1] + ";");
                            }
                            // Methods returning boolean get true, and every other method gets
                            // null.
                            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                        }
                    });
            }
        });

    /**
     * A URI factory that only calls the java.net.URI constructors.
     */
    static final PocURIFactory URIS = new PocURIFactory() {
        @Override
        public URI createURI(String uri) throws java.net.URISyntaxException {
            return new URI(uri);
        }

        @Override
        public URI createURI(String scheme, String ssp) throws java.net.URISyntaxException {
            // The fragment is null, and the three-argument URI constructor quotes characters in
            // the scheme-specific part as needed.
            return new URI(scheme, ssp, null);
        }
    };

    @Test
    public void argumentsOfTheCallerStayUnchanged() throws Exception {
        final Map<String, String[]> args = new HashMap<String, String[]>();
        args.put("a", new String[] { "1" });
        // The operation name and the resource URI come first, then the caller's arguments, then
        // the two factories.
        final OperationURI op = new OperationURI("sort", new URI("cm:x"), args, URIS, JSON);
        // The caller's map still has only a, so constructing the operation added no keys to it.
        assertEquals(Collections.singleton("a"), args.keySet());
        assertEquals(Collections.singleton("a"), op.getArguments().keySet());
        assertEquals(new URI("cm:x"), op.getResourceURI());
        // The built URI has its own scheme, op, while getResourceURI returns cm:x unchanged.
        assertEquals("op", op.getURI().getScheme());
    }

    @Test
    public void theArgumentsRunToTheLastParenthesis() throws Exception {
        final JSONHandlerFactory parser = (JSONHandlerFactory) Proxy.newProxyInstance(JSONHandlerFactory.class.getClassLoader(),
            new Class<?>[] { JSONHandlerFactory.class }, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws IOException {
                    // A 64-char buffer is enough for the argument text here, and read returns how
                    // many chars it filled.
                    final char[] text = new char[64];
                    // Throwing puts the parser's input into the exception message, so the test
                    // sees exactly what OperationURI handed over.
                    throw new IOException(new String(text, 0, ((Reader) args[0]).read(text)));
                }
            });
        try {
            // The argument text contains its own pair of parentheses, in cm:a(1), so stopping at
            // the first ) would cut it short.
            new OperationURI(new URI("op:sort(%7B%22r%22:%22cm:a(1)%22%7D)"), URIS, parser);
            fail();
        } catch (IOException handedToTheParser) {
            // The parser gets the percent-decoded text, running up to but not including the last
            // ).
            assertEquals("{\"r\":\"cm:a(1)\"}", handedToTheParser.getMessage());
        }
    }
}
