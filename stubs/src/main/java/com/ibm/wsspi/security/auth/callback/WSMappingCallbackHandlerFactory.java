// Stand-in for the application server's principal-mapping callback handler factory (the host's type).
package com.ibm.wsspi.security.auth.callback;

import java.util.Map;

import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.TextInputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import com.ibm.websphere.security.NotImplementedException;

/**
 * Hands a mapping login module the mapping properties: each TextInputCallback gets the value of the
 * property its prompt names (e.g. com.ibm.mapping.authDataAlias).
 */
public class WSMappingCallbackHandlerFactory {

    private static final WSMappingCallbackHandlerFactory INSTANCE = new WSMappingCallbackHandlerFactory();

    public static WSMappingCallbackHandlerFactory getInstance() {
        return INSTANCE;
    }

    public CallbackHandler getCallbackHandler(final Map<?, ?> properties, ManagedConnectionFactory factory) throws NotImplementedException {
        return new CallbackHandler() {
            @Override
            public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
                for (Callback cb : callbacks) {
                    if (!(cb instanceof TextInputCallback)) {
                        throw new UnsupportedCallbackException(cb);
                    }
                    Object value = properties.get(((TextInputCallback) cb).getPrompt());
                    ((TextInputCallback) cb).setText(value == null ? null : value.toString());
                }
            }
        };
    }
}
