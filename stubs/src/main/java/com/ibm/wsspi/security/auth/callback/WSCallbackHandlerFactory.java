// Stand-in for the application server's JAAS callback handler factory (the host's type).
package com.ibm.wsspi.security.auth.callback;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.sasl.RealmCallback;

/** Hands out callback handlers that answer a login module with a user, a password and a realm. */
public class WSCallbackHandlerFactory {

    private static final WSCallbackHandlerFactory INSTANCE = new WSCallbackHandlerFactory();

    public static WSCallbackHandlerFactory getInstance() {
        return INSTANCE;
    }

    public CallbackHandler getCallbackHandler(String user, String password) {
        return getCallbackHandler(user, null, password);
    }

    public CallbackHandler getCallbackHandler(final String user, final String realm, final String password) {
        return new CallbackHandler() {
            @Override
            public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
                for (Callback cb : callbacks) {
                    if (cb instanceof NameCallback) {
                        ((NameCallback) cb).setName(user);
                    } else if (cb instanceof PasswordCallback) {
                        ((PasswordCallback) cb).setPassword(password == null ? null : password.toCharArray());
                    } else if (cb instanceof RealmCallback) {
                        ((RealmCallback) cb).setText(realm);
                    } else {
                        throw new UnsupportedCallbackException(cb);
                    }
                }
            }
        };
    }
}
