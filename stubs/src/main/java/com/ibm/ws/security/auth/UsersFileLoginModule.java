// Stand-in for the sign-in service behind the application server's login entries: a JAAS login module
// that checks name and password against a users properties file (user=password).
package com.ibm.ws.security.auth;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Principal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;
import javax.security.sasl.RealmCallback;

/** Login module with the option "users": the path of the users file. */
public class UsersFileLoginModule implements LoginModule {

    private Subject subject;
    private CallbackHandler handler;
    private String usersFile;
    private Principal principal;

    /** Installs a JAAS configuration whose entry {@code loginTarget} runs this module over {@code usersFile}. */
    public static void install(final String loginTarget, String usersFile) {
        Map<String, String> options = new HashMap<String, String>();
        options.put("users", usersFile);
        final AppConfigurationEntry entry = new AppConfigurationEntry(UsersFileLoginModule.class.getName(),
                AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options);
        Configuration.setConfiguration(new Configuration() {
            @Override
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                return loginTarget.equals(name) ? new AppConfigurationEntry[] { entry } : null;
            }
        });
    }

    @Override
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState, Map<String, ?> options) {
        this.subject = subject;
        this.handler = callbackHandler;
        this.usersFile = (String) options.get("users");
    }

    @Override
    public boolean login() throws LoginException {
        NameCallback name = new NameCallback("user");
        PasswordCallback password = new PasswordCallback("password", false);
        RealmCallback realm = new RealmCallback("realm");
        try {
            handler.handle(new Callback[] { name, password, realm });
        } catch (IOException e) {
            throw (LoginException) new LoginException(e.toString()).initCause(e);
        } catch (UnsupportedCallbackException e) {
            throw (LoginException) new LoginException(e.toString()).initCause(e);
        }
        Properties users = new Properties();
        try (InputStream in = new FileInputStream(usersFile)) {
            users.load(in);
        } catch (IOException e) {
            throw (LoginException) new LoginException("users file " + usersFile).initCause(e);
        }
        String expected = users.getProperty(String.valueOf(name.getName()));
        if (expected == null || password.getPassword() == null || !expected.equals(new String(password.getPassword()))) {
            throw new FailedLoginException("invalid user or password for " + name.getName());
        }
        String user = realm.getText() == null ? name.getName() : realm.getText() + "/" + name.getName();
        principal = new UserPrincipal(user);
        return true;
    }

    @Override
    public boolean commit() {
        subject.getPrincipals().add(principal);
        return true;
    }

    @Override
    public boolean abort() {
        principal = null;
        return true;
    }

    @Override
    public boolean logout() {
        subject.getPrincipals().removeAll(Collections.singleton(principal));
        return true;
    }

    /** The signed-in user, named realm/user when a realm was given. */
    static final class UserPrincipal implements Principal {
        private final String name;

        UserPrincipal(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
