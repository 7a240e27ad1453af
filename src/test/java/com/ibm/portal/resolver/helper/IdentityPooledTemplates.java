/*
 * Wraps the transformers returned by IdentityTemplates.SINGLETON so they meet the PooledTemplates
 * contract. newTransformer and newDisposableTransformer put whatever
 * IdentityTemplates.SINGLETON.newTransformer returns inside a new Identity, which passes the
 * transform, parameter, resolver, output-property and error-listener calls on to it. Nothing is
 * pooled: dispose does nothing, compact reports zero, and no resolvers or output properties are
 * kept here. A caller asking for a TransformerHandler gets an UnsupportedOperationException.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.xml.DisposableTransformer;
import com.ibm.portal.resolver.xml.DisposableTransformerHandler;
import com.ibm.portal.resolver.xml.PooledTemplates;

import java.util.Properties;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;

import org.xml.sax.EntityResolver;

/** The identity templates that the portal's POC service hands out, on the JDK's transformer. */
public class IdentityPooledTemplates implements PooledTemplates {

    /** A transformer of the pool: the JDK's identity transformer. */
    static final class Identity extends DisposableTransformer {
        /**
         * The wrapped transformer. The wrapper keeps no state of its own, so parameters,
         * properties and listeners set through it live on this object.
         */
        private final Transformer t;

        Identity(Transformer t) {
            this.t = t;
        }

        /**
         * Nothing to release, because no pool takes the transformer back. Calls made after dispose
         * still reach the wrapped transformer.
         */
        @Override
        public void dispose() {
        }

        @Override
        public void transform(Source source, Result result) throws TransformerException {
            t.transform(source, result);
        }

        @Override
        public void setParameter(String name, Object value) {
            t.setParameter(name, value);
        }

        @Override
        public Object getParameter(String name) {
            return t.getParameter(name);
        }

        @Override
        public void clearParameters() {
            t.clearParameters();
        }

        @Override
        public void setURIResolver(URIResolver resolver) {
            t.setURIResolver(resolver);
        }

        @Override
        public URIResolver getURIResolver() {
            return t.getURIResolver();
        }

        @Override
        public void setOutputProperties(Properties oformat) {
            t.setOutputProperties(oformat);
        }

        @Override
        public Properties getOutputProperties() {
            return t.getOutputProperties();
        }

        @Override
        public void setOutputProperty(String name, String value) {
            t.setOutputProperty(name, value);
        }

        @Override
        public String getOutputProperty(String name) {
            return t.getOutputProperty(name);
        }

        @Override
        public void setErrorListener(ErrorListener listener) {
            t.setErrorListener(listener);
        }

        @Override
        public ErrorListener getErrorListener() {
            return t.getErrorListener();
        }
    }

    @Override
    public DisposableTransformer newTransformer() throws TransformerConfigurationException {
        // A new Identity on each call. Whether two wrappers share a transformer depends only on
        // what IdentityTemplates.SINGLETON.newTransformer returns.
        return new Identity(IdentityTemplates.SINGLETON.newTransformer());
    }

    @Override
    public DisposableTransformer newDisposableTransformer() throws TransformerConfigurationException {
        // Same as newTransformer, whose transformers are already disposable.
        return newTransformer();
    }

    @Override
    public Properties getOutputProperties() {
        // A fresh empty Properties on each call, so a caller that changes it affects nothing here.
        return new Properties();
    }

    @Override
    public int compact() {
        // Zero, because there is no pool to shrink.
        return 0;
    }

    @Override
    public EntityResolver getEntityResolver() {
        // No entity resolver is configured, so callers get null. getURIResolver below does the
        // same.
        return null;
    }

    @Override
    public URIResolver getURIResolver() {
        return null;
    }

    @Override
    public DisposableTransformerHandler newTransformerHandler() {
        // Only the Transformer path is offered, so callers that want SAX-handler output fail here.
        throw new UnsupportedOperationException();
    }
}
