// Stand-in for the portal runtime of the user management, validation, credential vault, theme
// items and the small API parts: it registers the in-memory services, binds the JNDI names, loads theme
// extensions through the extension registry, and drives one job per command; see the README.
package com.ibm.wps.services;

import com.ibm.portal.ObjectTypeConstants;
import com.ibm.portal.auth.exceptions.LoginException;
import com.ibm.portal.auth.extensions.exceptions.UserNotInRealmException;
import com.ibm.portal.puma.State;
import com.ibm.portal.state.accessors.url.PortalIcons;
import com.ibm.portal.state.accessors.url.PortalResources;
import com.ibm.portal.theme.plugin.ThemeContent;
import com.ibm.portal.theme.plugin.ThemeItem;
import com.ibm.portal.theme.plugin.ThemeJspInclude;
import com.ibm.portal.theme.plugin.ThemeLinkItem;
import com.ibm.portal.theme.plugin.ThemeTextItem;
import com.ibm.websphere.personalization.PznPortletRequestObjectImplementor;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.wps.command.credentialvault.ModifySlotCpiidCommand;
import com.ibm.wps.pb.property.Action;
import com.ibm.wps.pb.property.Parameter;
import com.ibm.wps.pb.property.Property;
import com.ibm.wps.pb.property.PropertyFactory;
import com.ibm.wps.pb.property.PropertyValue;
import com.ibm.wps.puma.Group;
import com.ibm.wps.puma.GroupValidator;
import com.ibm.wps.puma.Messages;
import com.ibm.wps.puma.User;
import com.ibm.wps.puma.util.PumaDNHelper;
import com.ibm.wps.puma.util.PumaSubjectHelper;
import com.ibm.wps.services.credentialvault.DefaultEncryptionExit;
import com.ibm.wps.services.credentialvault.Vault;
import com.ibm.wps.services.puma.InMemoryPumaService;
import com.ibm.wps.services.puma.Puma;
import com.ibm.wps.services.puma.PumaService;
import com.ibm.wps.services.puma.strategy.StrategyFactorySingleton;
import com.ibm.wps.services.validation.ConfiguredValidationService;
import com.ibm.wps.services.validation.SimpleUserValidator;
import com.ibm.wps.services.validation.Validation;
import com.ibm.wps.services.validation.ValidationService;
import com.ibm.wps.sso.credentialvault.CredentialSlot;
import com.ibm.wps.state.HostPortalStateManager;
import com.ibm.wps.theme.plugin.HostThemeContext;
import com.ibm.wps.util.DataBackendException;
import com.ibm.wps.util.HostIdentification;
import com.ibm.wps.util.MessageCode;
import com.ibm.wps.util.ObjectID;
import com.ibm.wps.util.Properties;
import com.ibm.ws.naming.LocalNamespace;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.naming.Context;
import javax.security.auth.Subject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public final class PortalApiHost {

    /** Extension point of the theme items and includes. */
    public static final String THEME_EXTENSION_POINT = "com.ibm.portal.theme.plugin.themeExtensions";

    private PortalApiHost() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.out.println("jobs: dn, group, user, puma, subject, messages, strategy, encrypt, theme, pzn, types, exceptions, pb, vault (see README)");
            return;
        }
        String[] rest = Arrays.copyOfRange(args, 1, args.length);
        String job = args[0];
        if (job.equals("dn")) {
            System.out.println(PumaDNHelper.normalizeDistinguishedName(rest[0], rest.length > 1 && rest[1].equals("escape")));
        } else if (job.equals("group")) {
            startValidation();
            GroupValidator validator = (GroupValidator) Validation.getGroupValidator();
            startPuma(null);
            for (String name : rest) {
                Group group = new Group("cn=" + name + ",o=groups");
                group.setCommonName(name);
                print(name, validator.validate(group));
            }
        } else if (job.equals("user")) {
            startValidation();
            Map<String, String> attributes = new HashMap<String, String>();
            for (String a : rest) {
                attributes.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
            }
            print(attributes.toString(), ((SimpleUserValidator) Validation.getUserValidator()).validate(attributes));
        } else if (job.equals("puma")) {
            startPuma(rest[0]);
            puma(Arrays.copyOfRange(rest, 1, rest.length));
        } else if (job.equals("subject")) {
            startPuma(rest[0]);
            Subject subject = new Subject();
            if (rest.length > 1) {
                subject.getPublicCredentials().add(new WSCredential(rest[1]));
            }
            com.ibm.portal.um.User user = PumaSubjectHelper.getUserForSubject(subject);
            System.out.println(user == null ? "no user" : ((User) user).getId() + " " + ((User) user).getObjectID());
        } else if (job.equals("messages")) {
            ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.wps.puma.resources.Messages", Locale.forLanguageTag(rest[0]));
            System.out.println(new java.text.MessageFormat(bundle.getString(rest[1])).format(Arrays.copyOfRange(rest, 2, rest.length)));
        } else if (job.equals("strategy")) {
            Properties props = new Properties();
            if (rest.length > 0) {
                props.setProperty("userManagement.strategy", rest[0]);
            }
            StrategyFactorySingleton factory = new StrategyFactorySingleton();
            factory.init(props);
            System.out.println(factory.getStrategy().getClass().getName() + " " + (StrategyFactorySingleton.getInstance() == factory));
        } else if (job.equals("encrypt")) {
            DefaultEncryptionExit exit = new DefaultEncryptionExit();
            char[] encrypted = exit.encryptPassword(rest[0].toCharArray());
            System.out.println(new String(encrypted) + " " + new String(exit.decryptPassword(encrypted)));
        } else if (job.equals("theme")) {
            theme(rest[0]);
        } else if (job.equals("pzn")) {
            PznPortletRequestObjectImplementor pzn = new PznPortletRequestObjectImplementor(rest[0]);
            for (String a : Arrays.copyOfRange(rest, 1, rest.length)) {
                pzn.setRequestParameter(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
            }
            for (Iterator<?> it = java.util.Collections.list(pzn.getRequestParameterNames()).iterator(); it.hasNext();) {
                String name = (String) it.next();
                System.out.println(name + "=" + pzn.getRequestParameter(name));
            }
            System.out.println("user=" + pzn.getPortalUserId());
        } else if (job.equals("types")) {
            System.out.println(ObjectTypeConstants.getTypes().size() + " types");
            for (String name : rest) {
                System.out.println(name + " -> " + ObjectTypeConstants.valueOf(name).getType());
            }
        } else if (job.equals("exceptions")) {
            exceptions(Locale.forLanguageTag(rest[0]));
        } else if (job.equals("pb")) {
            Action action = PropertyFactory.createAction(null);
            action.setName(rest[0]);
            Property property = PropertyFactory.createProperty(null);
            Parameter parameter = PropertyFactory.createParameter(property, action);
            action.setParameters(new Parameter[] {parameter});
            PropertyValue value = PropertyFactory.createPropertyValue(property, rest[1], PropertyValue.CHANGE_TYPE_UPDATED);
            System.out.println(action.getName() + " " + action.getParameters().length + " parameter bound to " + parameter.getBoundTo()
                + ", value " + value.getValue() + " " + value.getChangeType());
        } else if (job.equals("vault")) {
            startPuma(rest[0]);
            vault(Puma.findUserById(rest[1]), new ObjectID(10, Long.parseLong(rest[2])), new ObjectID(10, Long.parseLong(rest[3])));
        } else {
            throw new IllegalArgumentException("unknown job " + job);
        }
    }

    /** Registers the validation service with the validators of the portal's defaults. */
    public static void startValidation() {
        Properties props = new Properties();
        props.setProperty("validator.user", SimpleUserValidator.class.getName());
        props.setProperty("validator.group", com.ibm.wps.puma.SimpleGroupValidator.class.getName());
        ServiceManager.setService(ValidationService.class, new ConfiguredValidationService(props));
    }

    /** Registers the in-memory PUMA service, filled from the directory file when one is given. */
    public static InMemoryPumaService startPuma(String directory) throws Exception {
        InMemoryPumaService service = new InMemoryPumaService(new java.util.Properties());
        ServiceManager.setService(PumaService.class, service);
        if (directory != null) {
            FileReader in = new FileReader(directory);
            try {
                service.load(in);
            } finally {
                in.close();
            }
        }
        bindNames();
        return service;
    }

    /** Binds the identification and state manager services under their JNDI names. */
    public static void bindNames() {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, LocalNamespace.class.getName());
        LocalNamespace.bind("portal:service/Identification", new HostIdentification());
        LocalNamespace.bind("portal:service/state/PortalStateManager", new HostPortalStateManager());
    }

    private static void print(String what, State state) {
        System.out.println(what + ": " + (state.isValid() ? "valid" : state.getOffendingAttribute() + "." + state.getStatus(state.getOffendingAttribute())));
    }

    private static String ids(List<?> principals) {
        List<String> ids = new ArrayList<String>();
        for (Object p : principals) {
            ids.add(((com.ibm.portal.puma.Principal) p).getId());
        }
        return ids.toString();
    }

    /** Commands on the directory, separated by ";". */
    private static void puma(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            List<String> cmd = new ArrayList<String>();
            for (; i < args.length && !args[i].equals(";"); i++) {
                cmd.add(args[i]);
            }
            String c = cmd.get(0);
            String a = cmd.size() > 1 ? cmd.get(1) : null;
            if (c.equals("user")) {
                User u = Puma.findUserById(a);
                System.out.println(u.getId() + " " + u.getObjectID() + " uid=" + u.getUid() + " cn=" + u.getCommonName() + " sn=" + u.getSurName()
                    + " mail=" + u.getMail() + " external=" + u.isExternal());
            } else if (c.equals("byoid")) {
                System.out.println(Puma.findUserById(new HostIdentification().deserialize(a)).getId());
            } else if (c.equals("search")) {
                System.out.println(ids(Puma.findUserByAttribute(a)) + " " + ids(Puma.findGroupByAttribute(a)));
            } else if (c.equals("groups")) {
                User u = Puma.findUserById(a);
                System.out.println(ids(u.getGroups()) + " nested " + ids(u.getNestedGroups()));
            } else if (c.equals("members")) {
                Group g = Puma.findGroupById(a);
                System.out.println(ids(g.getMembers()) + " nested " + ids(g.getNestedMembers()));
            } else if (c.equals("verify")) {
                System.out.println(Puma.findUserById(a).verifyPassword(cmd.get(2).toCharArray()));
            } else if (c.equals("add") || c.equals("set")) {
                User u = c.equals("add") ? new User() : Puma.findUserById(a);
                if (c.equals("add")) {
                    u.setId(a);
                }
                for (String av : cmd.subList(2, cmd.size())) {
                    u.put(av.substring(0, av.indexOf('=')), av.substring(av.indexOf('=') + 1));
                }
                if (c.equals("add")) {
                    Puma.add(u);
                } else {
                    u.store();
                }
                System.out.println((c.equals("add") ? "added " : "stored ") + u.getId() + " " + u.getObjectID());
            } else if (c.equals("delete")) {
                Puma.delete(Puma.findUserById(a));
                System.out.println("deleted " + a + ", invalid users " + ids(Puma.findInvalidUsers()));
            } else if (c.equals("join")) {
                Puma.addToGroup(Puma.findGroupById(a), Arrays.asList(Puma.findUserById(cmd.get(2))));
                System.out.println(cmd.get(2) + " joined " + a);
            } else if (c.equals("realm")) {
                System.out.println(Puma.existsUserInRealm(a, cmd.get(2)) + " realms " + Puma.retrieveRealms());
            } else if (c.equals("map")) {
                StringWriter out = new StringWriter();
                Puma.changeMappingOfWMMToOid(out);
                System.out.print(out);
            } else {
                throw new IllegalArgumentException("unknown puma command " + c);
            }
        }
    }

    /** Creates the theme extensions of a descriptor through the extension registry, each initialized for the request. */
    public static List<ThemeContent> loadTheme(String descriptor, HttpServletRequest request, HttpServletResponse response) throws Exception {
        bindNames();
        IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), "host", null);
        InputStream in = new FileInputStream(descriptor);
        try {
            registry.addContribution(in, ContributorFactorySimple.createContributor("com.ibm.portal.theme.plugin"), false, descriptor, null, "host");
        } finally {
            in.close();
        }
        List<ThemeContent> contents = new ArrayList<ThemeContent>();
        for (IConfigurationElement element : registry.getConfigurationElementsFor(THEME_EXTENSION_POINT)) {
            HostThemeContext context = new HostThemeContext(null);
            context.initContext(request, response);
            ThemeContent content = (ThemeContent) element.createExecutableExtension("class");
            content.init(context);
            contents.add(content);
        }
        return contents;
    }

    /** Loads the theme extensions of a descriptor and renders each for a request. */
    private static void theme(String descriptor) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/wps/portal");
        request.setContextPath("/wps");
        MockHttpServletResponse response = new MockHttpServletResponse();
        for (ThemeContent content : loadTheme(descriptor, request, response)) {
            StringBuilder line = new StringBuilder(content.getClass().getSimpleName() + " ordinal=" + content.getOrdinal()
                + " title=" + content.getTitle(Locale.ENGLISH) + " active=" + content.isActive());
            if (content instanceof ThemeTextItem) {
                line.append(" text=").append(((ThemeTextItem) content).getText(Locale.ENGLISH));
            }
            if (content instanceof ThemeLinkItem) {
                line.append(" url=").append(((ThemeLinkItem) content).newURL()).append(" newWindow=").append(((ThemeLinkItem) content).isNewWindow());
            } else if (content instanceof ThemeItem && ((ThemeItem) content).getClass() == com.ibm.portal.theme.plugin.impl.DefaultThemeItem.class) {
                for (PortalResources.State s : new PortalResources.State[] {PortalIcons.STATE_ENABLED, PortalIcons.STATE_DISABLED}) {
                    line.append(" icon(").append(s).append(")=").append(((ThemeItem) content).newIconURL(s));
                }
            }
            if (content instanceof ThemeJspInclude) {
                ((ThemeJspInclude) content).render();
                line.append(" included=").append(response.getIncludedUrl());
            }
            System.out.println(line);
        }
    }

    private static void exceptions(Locale locale) throws Exception {
        MessageCode code = new MessageCode("EJPSG0035W", "com.ibm.wps.puma.resources.Messages", "MEMBER_NOT_IN_REALM_2", PortalApiHost.class.getClassLoader());
        DataBackendException cause = new DataBackendException(Messages.DATA_BACKEND_EXCEPTION_1, new Object[] {"directory down"}, null);
        LoginException login = new LoginException(cause) {
        };
        UserNotInRealmException notInRealm = new UserNotInRealmException(code, new Object[] {"uid=alice", "partners"}, null, "partners") {
        };
        System.out.println(login.getTitle(locale));
        System.out.println(notInRealm.getTitle(locale) + " (realm " + notInRealm.getRealm() + ")");
    }

    private static void vault(User user, ObjectID oldInstance, ObjectID newInstance) throws Exception {
        for (int i = 1; i <= 2; i++) {
            Vault.createVaultSlot(new CredentialSlot("slot" + i, "resource" + i, null, new HashMap(), new HashMap(), 1, false,
                user.getObjectID(), oldInstance, false, new ObjectID(11, i)), false);
        }
        System.out.println("before " + Vault.getVaultSlots());
        ModifySlotCpiidCommand command = new ModifySlotCpiidCommand();
        command.setUser(user);
        command.setCpiid(oldInstance);
        command.setNewCpiid(newInstance);
        command.execute();
        System.out.println("after  " + Vault.getVaultSlots() + " configuration " + command.getConfiguration().getSlotId());
    }
}
