// Stand-in for the portal's PUMA service implementation: a user directory kept in memory,
// filled from an LDIF-like text (records of "name: value" lines, separated by blank lines, each
// starting with "dn:"; "objectClass: group" marks a group, "member:" names its members; lines
// before the first record are settings).
// Settings: prefixSpecialCharsInDN; parentDN.<name> (e.g. parentDN.externalUsers);
// realm.<name> = base DNs separated by ';'; defaultRealm.
package com.ibm.wps.services.puma;

import com.ibm.portal.ObjectID;
import com.ibm.portal.ResourceType;
import com.ibm.portal.puma.InvalidMemberIdException;
import com.ibm.portal.puma.InvalidSearchCriteriaException;
import com.ibm.portal.puma.MemberAlreadyExistsException;
import com.ibm.portal.puma.MemberNotFoundException;
import com.ibm.portal.puma.MissingMandatoryAttributeException;
import com.ibm.portal.puma.RealmDeterminationException;
import com.ibm.websphere.wmm.datatype.AttributeDefinitionSet;
import com.ibm.websphere.wmm.datatype.AttributeFactory;
import com.ibm.websphere.wmm.datatype.Member;
import com.ibm.websphere.wmm.datatype.MemberIdentifier;
import com.ibm.websphere.wmm.datatype.MemberIdentifierFactory;
import com.ibm.websphere.wmm.datatype.StringIterator;
import com.ibm.websphere.wmm.datatype.StringSet;
import com.ibm.wps.datastore.PrincipalDescriptor;
import com.ibm.wps.datastore.PrincipalDescriptorHome;
import com.ibm.wps.datastore.ResourceHomeFactory;
import com.ibm.wps.puma.Group;
import com.ibm.wps.puma.GroupManager;
import com.ibm.wps.puma.Principal;
import com.ibm.wps.puma.User;
import com.ibm.wps.puma.UserManager;
import com.ibm.wps.puma.util.PumaDNHelper;
import com.ibm.wps.services.vpmapping.VirtualPortalMapping;
import com.ibm.wps.services.vpmapping.VirtualPortalMappingException;
import com.ibm.wps.util.MessageCode;
import com.ibm.wps.util.ObjectIDConstants;
import com.ibm.ws.wmm.datatype.impl.MemberFactory;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Keeps users and groups as entries in maps keyed by normalized DN, each registered with a
 * sequential object ID and a stored principal descriptor, and answers user, group and realm
 * queries from them. load fills the maps from text, and add, sync, delete and the group methods
 * change them; the methods that read or change the maps hold the instance lock. Searches and group
 * walks scan all entries, and realms are matched by DN suffix against bases read from the
 * properties.
 */
public class InMemoryPumaService extends PumaService {

    private static final String RESOURCE = "com.ibm.wps.puma.resources.Messages";
    private static final MessageCode MEMBER_NOT_FOUND_1 = code("EJPSG0002E", "MEMBER_NOT_FOUND_1");
    private static final MessageCode MEMBER_ALREADY_EXISTS_1 = code("EJPSG0004E", "MEMBER_ALREADY_EXISTS_1");
    private static final MessageCode MISSING_MANDATORY_ATTRIBUTE_1 = code("EJPSG0006E", "MISSING_MANDATORY_ATTRIBUTE_1");
    private static final MessageCode INVALID_SEARCH_CRITERIA_1 = code("EJPSG0008E", "INVALID_SEARCH_CRITERIA_1");
    private static final MessageCode REALM_NOT_DEFINED_1 = code("EJPSG0021E", "REALM_NOT_DEFINED_1");
    private static final String PASSWORD = "userPassword";
    private static final short USER = 0;

    /** A directory entry; members hold the normalized DNs of the entries in a group. */
    private static final class Entry {
        String dn;
        short type;
        ObjectID oid;
        final Map<String, List> attributes = new LinkedHashMap<String, List>();
        final Set<String> members = new LinkedHashSet<String>();
    }

    private final Properties properties;
    private final Map<String, Entry> entries = new LinkedHashMap<String, Entry>();
    private final Map<ObjectID, String> oids = new LinkedHashMap<ObjectID, String>();
    private final Map<String, Principal> virtualPrincipals = new LinkedHashMap<String, Principal>();
    private final PrincipalDescriptorHome descriptors = (PrincipalDescriptorHome) ResourceHomeFactory.getResourceHome(PrincipalDescriptorHome.class, null);
    private long nextId = 1000;

    public InMemoryPumaService(Properties properties) {
        this.properties = properties;
    }

    private static MessageCode code(String id, String key) {
        return new MessageCode(id, RESOURCE, key, InMemoryPumaService.class.getClassLoader());
    }

    private static String norm(String dn) {
        return PumaDNHelper.normalizeDistinguishedName(dn, false);
    }

    /** Reads the entries of an LDIF-like text; member lines may name entries that come later. */
    public synchronized void load(Reader in) throws IOException {
        BufferedReader r = new BufferedReader(in);
        Entry e = null;
        for (String line = r.readLine(); ; line = r.readLine()) {
            // A blank line or the end of input closes the current record and registers it, so a
            // last record with no trailing blank line is still kept.
            if (line == null || line.trim().length() == 0) {
                if (e != null) {
                    register(e);
                    e = null;
                }
                if (line == null) {
                    return;
                }
                continue;
            }
            if (line.startsWith("#")) {
                continue;
            }
            int colon = line.indexOf(':');
            String name = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (name.equalsIgnoreCase("dn")) {
                e = new Entry();
                e.dn = value;
            } else if (e == null) {
                properties.setProperty(name, value);
            } else if (name.equalsIgnoreCase("objectClass")) {
                // Any objectClass other than group leaves the entry a user, and a later
                // objectClass line overrides an earlier one.
                e.type = value.equalsIgnoreCase("group") ? Group.MEMBER_TYPE : USER;
            } else if (name.equalsIgnoreCase("member")) {
                e.members.add(norm(value));
            } else {
                List values = e.attributes.get(name);
                if (values == null) {
                    e.attributes.put(name, values = new ArrayList());
                }
                values.add(value);
            }
        }
    }

    private void register(Entry e) {
        // Users get the user object ID type and groups get the next one; the oids mapping outlives
        // delete, which findInvalid relies on.
        e.oid = new com.ibm.wps.util.ObjectID(oidType(e.type), nextId++);
        entries.put(norm(e.dn), e);
        oids.put(e.oid, norm(e.dn));
        descriptors.store(new PrincipalDescriptor(e.oid));
    }

    private static int oidType(short type) {
        return type == USER ? ObjectIDConstants.USER_TYPE : ObjectIDConstants.USER_TYPE + 1;
    }

    private Entry entry(String dn, short type) throws MemberNotFoundException {
        Entry e = dn == null ? null : entries.get(norm(dn));
        // A DN that exists with the other type counts as not found.
        if (e == null || e.type != type) {
            throw new MemberNotFoundException(MEMBER_NOT_FOUND_1, new Object[] {dn});
        }
        return e;
    }

    private boolean has(String dn, short type) {
        Entry e = entries.get(norm(dn));
        return e != null && e.type == type;
    }

    private Member member(Entry e) {
        Member m = MemberFactory.getInstance(e.type, MemberIdentifierFactory.getInstance(e.dn, null));
        for (Map.Entry<String, List> a : e.attributes.entrySet()) {
            // The password is never copied into a Member; only verifyPassword reads it.
            if (!a.getKey().equals(PASSWORD)) {
                m.addAttribute(AttributeFactory.getInstance(a.getKey(), a.getValue()));
            }
        }
        return m;
    }

    private Principal principal(Entry e) {
        if (e.type == USER) {
            return new User(member(e), descriptors.find(e.oid), null, e.dn, e.oid);
        }
        return new Group(member(e), descriptors.find(e.oid), null, e.dn);
    }

    private Vector principals(Iterable<String> dns, short type) {
        Vector result = new Vector();
        for (String dn : dns) {
            Entry e = entries.get(dn);
            // A negative type accepts users and groups, and DNs with no entry are skipped.
            if (e != null && (type < 0 || e.type == type)) {
                result.add(principal(e));
            }
        }
        return result;
    }

    /** The normalized DNs of the groups that hold dn, directly or, if nested, through other groups. */
    private Set<String> groupsOf(String dn, boolean nested) {
        Set<String> result = new LinkedHashSet<String>();
        List<String> todo = new ArrayList<String>();
        todo.add(norm(dn));
        while (!todo.isEmpty()) {
            String current = todo.remove(0);
            for (Map.Entry<String, Entry> g : entries.entrySet()) {
                // When result.add returns false, the group is not queued again, so cyclic
                // memberships end. For example, if A holds u and B holds A, nested gives A, then
                // B.
                if (g.getValue().members.contains(current) && result.add(g.getKey()) && nested) {
                    todo.add(g.getKey());
                }
            }
        }
        return result;
    }

    /** The normalized DNs of the members of a group, and with nested those of its subgroups. */
    private Set<String> membersOf(String dn, boolean nested) throws MemberNotFoundException {
        // The walk starts from the direct members; with nested, each newly seen member's own
        // members are added, and the set stops cycles.
        Set<String> result = new LinkedHashSet<String>(entry(dn, Group.MEMBER_TYPE).members);
        List<String> todo = new ArrayList<String>(result);
        while (nested && !todo.isEmpty()) {
            Entry e = entries.get(todo.remove(0));
            if (e != null) {
                for (String m : e.members) {
                    if (result.add(m)) {
                        todo.add(m);
                    }
                }
            }
        }
        return result;
    }

    /** Entries of the type whose attribute matches the mask ('*' matches any text), or whose DN matches for attribute "dn". */
    private Vector search(String attribute, String mask, short type) throws InvalidSearchCriteriaException {
        if (attribute == null || attribute.length() == 0 || mask == null) {
            throw new InvalidSearchCriteriaException(INVALID_SEARCH_CRITERIA_1, new Object[] {attribute + "=" + mask}, (Throwable) null);
        }
        // The mask is quoted, and each '*' closes the quote around ".*", so "a*" matches any whole
        // value starting with a, case-insensitively; other regex characters match literally.
        Pattern p = Pattern.compile(Pattern.quote(mask).replace("*", "\\E.*\\Q"), Pattern.CASE_INSENSITIVE);
        List<String> found = new ArrayList<String>();
        for (Map.Entry<String, Entry> e : entries.entrySet()) {
            List values = attribute.equalsIgnoreCase("dn") ? java.util.Collections.singletonList(e.getValue().dn) : e.getValue().attributes.get(attribute);
            for (Iterator it = values == null ? java.util.Collections.emptyList().iterator() : values.iterator(); it.hasNext();) {
                if (p.matcher(String.valueOf(it.next())).matches()) {
                    found.add(e.getKey());
                    break;
                }
            }
        }
        return principals(found, type);
    }

    /** A filter such as "(uid=a*)" or "cn=admins". */
    private Vector search(String filter, short type) throws InvalidSearchCriteriaException {
        String f = filter == null ? "" : filter.trim();
        // Outer parentheses are stripped once. A filter with no '=' passes a null attribute and
        // mask, which the other search rejects.
        if (f.startsWith("(") && f.endsWith(")")) {
            f = f.substring(1, f.length() - 1);
        }
        int eq = f.indexOf('=');
        return search(eq < 0 ? null : f.substring(0, eq).trim(), eq < 0 ? null : f.substring(eq + 1).trim(), type);
    }

    private void store(Principal p, Entry e) {
        // The attributes are rebuilt from the principal's member. The stored password is kept
        // unless the member sets or empties it, and attributes the member lacks or leaves empty
        // are dropped.
        Map<String, List> kept = new LinkedHashMap<String, List>();
        if (e.attributes.containsKey(PASSWORD)) {
            kept.put(PASSWORD, e.attributes.get(PASSWORD));
        }
        for (StringIterator it = p.getMember().getAttributeNames().iterator(); it.hasNext();) {
            String name = it.next();
            List values = p.getMember().getAttribute(name).getValues();
            if (values.isEmpty()) {
                kept.remove(name);
            } else {
                kept.put(name, new ArrayList(values));
            }
        }
        e.attributes.clear();
        e.attributes.putAll(kept);
    }

    private void add(Principal p, short type) throws MemberAlreadyExistsException, MissingMandatoryAttributeException {
        if (p.getId() == null) {
            throw new MissingMandatoryAttributeException(MISSING_MANDATORY_ATTRIBUTE_1, new Object[] {"dn"}, p);
        }
        // The duplicate check covers both types, so a user and a group cannot share a DN.
        if (entries.containsKey(norm(p.getId()))) {
            throw new MemberAlreadyExistsException(MEMBER_ALREADY_EXISTS_1, new Object[] {p.getId()}, p);
        }
        Entry e = new Entry();
        e.dn = p.getId();
        e.type = type;
        store(p, e);
        register(e);
        p.setObjectID(e.oid);
        p.setDescriptor(descriptors.find(e.oid));
    }

    private void delete(String dn, short type) throws MemberNotFoundException {
        // After the type check, the DN is removed from the entries and from every group's members,
        // but its ID stays in oids, so findInvalidUsers and findInvalidGroups report it later.
        entry(dn, type);
        String key = norm(dn);
        entries.remove(key);
        for (Entry g : entries.values()) {
            g.members.remove(key);
        }
    }

    private static String dnOf(Object o) {
        if (o instanceof com.ibm.portal.puma.Principal) {
            return ((com.ibm.portal.puma.Principal) o).getId();
        }
        return o instanceof MemberIdentifier ? ((MemberIdentifier) o).getMemberDN() : String.valueOf(o);
    }

    private List<String> bases(String realm) throws RealmDeterminationException {
        String value = properties.getProperty("realm." + realm);
        if (value == null) {
            throw new RealmDeterminationException(REALM_NOT_DEFINED_1, new Object[] {realm});
        }
        List<String> result = new ArrayList<String>();
        // For example, realm.r = "o=a; o=b" gives two bases, each trimmed and normalized.
        for (String base : value.split(";")) {
            result.add(norm(base.trim()));
        }
        return result;
    }

    private boolean inRealm(String realm, String dn) throws RealmDeterminationException {
        for (String base : bases(realm)) {
            if (norm(dn).endsWith(base)) {
                return true;
            }
        }
        return false;
    }

    private synchronized Principal virtual(String name, boolean group, ObjectID oid) {
        Principal p = virtualPrincipals.get(name);
        if (p == null) {
            p = group ? new Group(name) : new User(name);
            // Virtual principals have no directory entry and are cached by name. Only the
            // anonymous user gets a fixed ID, and the others take the next counter value.
            p.setObjectID(oid != null ? oid : new com.ibm.wps.util.ObjectID(ObjectIDConstants.USER_TYPE + 1, nextId++));
            virtualPrincipals.put(name, p);
        }
        return p;
    }

    public UserManager userManagerInstance() {
        return new UserManager("uid");
    }

    public GroupManager groupManagerInstance() {
        return new GroupManager();
    }

    public com.ibm.portal.puma.User getXMLAccessScriptingUser() {
        return (User) virtual("xml access scripting user", false, null);
    }

    public com.ibm.portal.puma.User getAnonymousUser() {
        return (User) virtual("anonymous portal user", false, ObjectIDConstants.ANONYMOUS_USER);
    }

    public com.ibm.portal.puma.Group getAllAuthenticatedUserGroup() {
        return (Group) virtual("all authenticated portal users", true, null);
    }

    public com.ibm.portal.puma.Group getAllExternalUserGroup() {
        return (Group) virtual("all external portal users", true, null);
    }

    public com.ibm.portal.puma.Group getAllInternalUserGroup() {
        return (Group) virtual("all internal portal users", true, null);
    }

    private synchronized List findInvalid(short type) {
        Vector result = new Vector();
        int oidType = oidType(type);
        for (Map.Entry<ObjectID, String> o : oids.entrySet()) {
            // An ID whose DN has no entry any more is invalid; it is kept when its string form
            // starts with the type number followed by '_'.
            if (!entries.containsKey(o.getValue()) && o.getKey().toString().startsWith(oidType + "_")) {
                result.add(type == USER ? createUser(o.getKey(), o.getValue()) : createGroup(o.getKey(), o.getValue()));
            }
        }
        return result;
    }

    public List findInvalidGroups() {
        return findInvalid(Group.MEMBER_TYPE);
    }

    public List findInvalidUsers() {
        return findInvalid(USER);
    }

    public synchronized ObjectID getObjectIDForPrincipalDN(String dn, ResourceType type) {
        Entry e = entries.get(norm(dn));
        return e == null ? null : e.oid;
    }

    public synchronized String getPrincipalDNForObjectID(ObjectID objectID) {
        String key = oids.get(objectID);
        Entry e = key == null ? null : entries.get(key);
        // For a deleted entry, oids still maps the ID, so the normalized DN is returned instead of
        // the original.
        return e == null ? key : e.dn;
    }

    public synchronized void deregisterPrincipal(ObjectID objectID) {
        // Only the ID mapping is removed; the entry stays and keeps its ID.
        oids.remove(objectID);
    }

    public void deregisterPrincipal(ObjectID objectID, boolean cascade, boolean notifyModificationListeners) {
        // The cascade and notify flags are ignored.
        deregisterPrincipal(objectID);
    }

    public synchronized void changeMappingOfWMMToOid(Writer logger) {
        PrintWriter out = new PrintWriter(logger);
        for (Map.Entry<ObjectID, String> o : oids.entrySet()) {
            out.println(o.getValue() + " -> " + o.getKey());
        }
        out.flush();
    }

    public Properties getProperties() {
        return properties;
    }

    public boolean isExternal(com.ibm.portal.puma.Principal principal) {
        return principal.isExternal();
    }

    public boolean matchesParentDN(com.ibm.portal.puma.Principal p, String dn) {
        return p.getId() != null && norm(p.getId()).endsWith(norm(dn));
    }

    public String getParentDN(String name) {
        return properties.getProperty("parentDN." + name);
    }

    public List getAllParentDNs() {
        Vector result = new Vector();
        for (String key : properties.stringPropertyNames()) {
            if (key.startsWith("parentDN.")) {
                result.add(properties.getProperty(key));
            }
        }
        return result;
    }

    /**
     * The action runs directly, and any exception it throws is wrapped.
     */
    public Object executeWithoutACChecks(PrivilegedExceptionAction action) throws PrivilegedActionException {
        try {
            return action.run();
        } catch (Exception e) {
            throw new PrivilegedActionException(e);
        }
    }

    public boolean isIsolationEnabled() {
        return false;
    }

    public synchronized boolean isVirtualPrincipal(ObjectID oid) {
        return getVirtualPrincipal(oid) != null;
    }

    public synchronized boolean isVirtualPrincipal(String name) {
        return virtualPrincipals.containsKey(name);
    }

    public synchronized com.ibm.portal.puma.Principal getVirtualPrincipal(ObjectID oid) {
        for (Principal p : virtualPrincipals.values()) {
            if (p.getObjectID().equals(oid)) {
                return p;
            }
        }
        return null;
    }

    public synchronized com.ibm.portal.puma.Principal getVirtualPrincipal(String name) {
        return virtualPrincipals.get(name);
    }

    public List retrieveGroupsFromWSSubject(com.ibm.portal.puma.User user) {
        return findGroupByUser((User) user);
    }

    // UserManagement

    public synchronized User findUserById(String uniqueId) throws MemberNotFoundException {
        return (User) principal(entry(uniqueId, USER));
    }

    public synchronized User findUserById(ObjectID objectID) throws MemberNotFoundException {
        // An unknown ID gives a null DN, which entry turns into MemberNotFoundException.
        return findUserById(oids.get(objectID));
    }

    public synchronized List findUserByAttribute(String match) throws InvalidSearchCriteriaException {
        return search(match, USER);
    }

    public synchronized List findUserByAttribute(String searchAttributeName, String match) throws InvalidSearchCriteriaException {
        return search(searchAttributeName, match, USER);
    }

    public synchronized List findUserAll() {
        return principals(entries.keySet(), USER);
    }

    public synchronized List findMemberByGroup(Group group) throws MemberNotFoundException {
        return principals(membersOf(group.getId(), false), (short) -1);
    }

    public synchronized List findNestedSubGroupByGroup(Group group) throws MemberNotFoundException {
        return principals(membersOf(group.getId(), true), Group.MEMBER_TYPE);
    }

    public synchronized List findSubGroupByGroup(Group group) throws MemberNotFoundException {
        return principals(membersOf(group.getId(), false), Group.MEMBER_TYPE);
    }

    public synchronized List findNestedMemberByGroup(Group group) throws MemberNotFoundException {
        return principals(membersOf(group.getId(), true), (short) -1);
    }

    public synchronized boolean exists(User user) {
        return user.getId() != null && has(user.getId(), USER);
    }

    public synchronized boolean verifyPassword(User user, char[] password) throws MemberNotFoundException {
        List values = entry(user.getId(), USER).attributes.get(PASSWORD);
        // The password text is compared against every stored userPassword value.
        return values != null && password != null && values.contains(new String(password));
    }

    public synchronized void add(User user) throws MemberAlreadyExistsException, MissingMandatoryAttributeException {
        add(user, USER);
    }

    /**
     * A group with the same DN makes add throw, because exists checks only users.
     */
    public synchronized void enroll(User user) throws MemberAlreadyExistsException, MissingMandatoryAttributeException {
        if (!exists(user)) {
            add(user, USER);
        }
    }

    public synchronized void sync(User user) throws MemberNotFoundException {
        store(user, entry(user.getId(), USER));
    }

    public synchronized void sync(Principal principal) throws MemberNotFoundException {
        store(principal, entry(principal.getId(), principal instanceof Group ? Group.MEMBER_TYPE : USER));
    }

    public synchronized void delete(User user) throws MemberNotFoundException {
        delete(user.getId(), USER);
    }

    public synchronized Group findGroupById(String groupId) throws MemberNotFoundException {
        return (Group) principal(entry(groupId, Group.MEMBER_TYPE));
    }

    public synchronized com.ibm.portal.puma.Principal findPrincipalByIdentifier(MemberIdentifier identifier) throws MemberNotFoundException {
        // Unlike findUserById and findGroupById, this accepts either type.
        Entry e = entries.get(norm(identifier.getMemberDN()));
        if (e == null) {
            throw new MemberNotFoundException(MEMBER_NOT_FOUND_1, new Object[] {identifier});
        }
        return principal(e);
    }

    public synchronized Group findGroupById(ObjectID objectID) throws MemberNotFoundException {
        return findGroupById(oids.get(objectID));
    }

    public synchronized List findGroupByAttribute(String match) throws InvalidSearchCriteriaException {
        return search(match, Group.MEMBER_TYPE);
    }

    public synchronized List findGroupByAttribute(String searchAttributeName, String match) throws InvalidSearchCriteriaException {
        return search(searchAttributeName, match, Group.MEMBER_TYPE);
    }

    public synchronized List findGroupAll() {
        return principals(entries.keySet(), Group.MEMBER_TYPE);
    }

    public synchronized List findGroupByUser(User user) {
        return principals(groupsOf(user.getId(), false), Group.MEMBER_TYPE);
    }

    public synchronized List findGroupByGroup(Group group) {
        return principals(groupsOf(group.getId(), false), Group.MEMBER_TYPE);
    }

    public synchronized List findNestedGroupByUser(User user) {
        return principals(groupsOf(user.getId(), true), Group.MEMBER_TYPE);
    }

    public synchronized List findNestedGroupByGroup(Group group) {
        return principals(groupsOf(group.getId(), true), Group.MEMBER_TYPE);
    }

    public synchronized boolean exists(Group group) {
        return group.getId() != null && has(group.getId(), Group.MEMBER_TYPE);
    }

    public synchronized void add(Group group) throws MemberAlreadyExistsException, MissingMandatoryAttributeException {
        add(group, Group.MEMBER_TYPE);
    }

    public synchronized void sync(Group group) throws MemberNotFoundException {
        store(group, entry(group.getId(), Group.MEMBER_TYPE));
    }

    public synchronized void delete(Group group) throws MemberNotFoundException {
        delete(group.getId(), Group.MEMBER_TYPE);
    }

    public synchronized void fetch(Group p) throws MemberNotFoundException {
        p.setMember(member(entry(p.getId(), Group.MEMBER_TYPE)));
    }

    public void fetch(Group p, List attributes) throws MemberNotFoundException {
        fetch(p);
    }

    public synchronized void fetch(User p) throws MemberNotFoundException {
        p.setMember(member(entry(p.getId(), USER)));
    }

    public void fetch(User p, List attributes) throws MemberNotFoundException {
        fetch(p);
    }

    private AttributeDefinitionSet definitions(short type) {
        AttributeDefinitionSet result = new AttributeDefinitionSet();
        for (Entry e : entries.values()) {
            if (e.type == type) {
                // The user definitions include userPassword when any user has one.
                for (String name : e.attributes.keySet()) {
                    result.add(name);
                }
            }
        }
        return result;
    }

    public synchronized AttributeDefinitionSet getUserAttributeDefinitions() {
        return definitions(USER);
    }

    public synchronized AttributeDefinitionSet getGroupAttributeDefinitions() {
        return definitions(Group.MEMBER_TYPE);
    }

    public synchronized void addToGroup(Group group, List members) throws MemberNotFoundException {
        Entry g = entry(group.getId(), Group.MEMBER_TYPE);
        for (Object m : members) {
            // Each member must exist. A missing one throws, but the members added before it stay
            // in the group.
            String dn = norm(dnOf(m));
            if (!entries.containsKey(dn)) {
                throw new MemberNotFoundException(MEMBER_NOT_FOUND_1, new Object[] {dnOf(m)});
            }
            g.members.add(dn);
        }
    }

    public synchronized void removeFromGroup(Group group, List members) throws MemberNotFoundException {
        Entry g = entry(group.getId(), Group.MEMBER_TYPE);
        for (Object m : members) {
            // Members that are not in the group are ignored.
            g.members.remove(norm(dnOf(m)));
        }
    }

    public com.ibm.portal.puma.User createUser(ObjectID objectID, String uniqueId) {
        // The principal is built from the ID and DN alone, without looking at the entries, and its
        // descriptor is not stored.
        return new User(MemberFactory.getInstance(USER, MemberIdentifierFactory.getInstance(uniqueId, null)),
            new PrincipalDescriptor(objectID), null, uniqueId, objectID);
    }

    public com.ibm.portal.puma.Group createGroup(ObjectID objectID, String uniqueId) {
        Group g = new Group(MemberFactory.getInstance(Group.MEMBER_TYPE, MemberIdentifierFactory.getInstance(uniqueId, null)),
            new PrincipalDescriptor(objectID), null, uniqueId);
        return g;
    }

    public synchronized boolean dnExistsInCache(String dn) {
        // The DN is looked up as given, so it must already be normalized.
        return entries.containsKey(dn);
    }

    private List searchByName(String pattern, int limit, short type, String... attributes) {
        Vector result = new Vector();
        try {
            for (String attribute : attributes) {
                for (Object p : search(attribute, pattern, type)) {
                    // Matches across the attributes are merged without duplicates, as judged by
                    // equals, and capped at limit. A null pattern becomes an
                    // IllegalArgumentException.
                    if (!result.contains(p) && result.size() < limit) {
                        result.add(p);
                    }
                }
            }
        } catch (InvalidSearchCriteriaException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    public synchronized List searchUserByName(String searchPattern, int limit) {
        return searchByName(searchPattern, limit, USER, "uid", "cn");
    }

    public synchronized List searchGroupByName(String searchPattern, int limit) {
        return searchByName(searchPattern, limit, Group.MEMBER_TYPE, "cn");
    }

    // RealmAwareUserManagement

    public List findGroupByAttributeAndRealm(String attrib, String searchFilter) throws InvalidSearchCriteriaException, RealmDeterminationException {
        try {
            String realm = VirtualPortalMapping.getRealm();
            // With no realm from the virtual portal mapping, all groups are searched.
            return realm == null ? findGroupByAttribute(attrib, searchFilter) : findGroupByAttributeAndRealm(realm, attrib, searchFilter);
        } catch (VirtualPortalMappingException e) {
            throw new RealmDeterminationException(REALM_NOT_DEFINED_1, new Object[] {e.getMessage()});
        }
    }

    public synchronized List findGroupByAttributeAndRealm(String realm, String attrib, String searchFilter)
            throws InvalidSearchCriteriaException, RealmDeterminationException {
        Vector result = new Vector();
        for (Object g : search(attrib, searchFilter, Group.MEMBER_TYPE)) {
            if (inRealm(realm, ((Group) g).getId())) {
                result.add(g);
            }
        }
        return result;
    }

    public List retrieveRealms() {
        Vector result = new Vector();
        for (String key : properties.stringPropertyNames()) {
            if (key.startsWith("realm.")) {
                result.add(key.substring("realm.".length()));
            }
        }
        return result;
    }

    public String retrieveDefaultRealm() {
        return properties.getProperty("defaultRealm");
    }

    public boolean isRealmLogicEnabled() {
        return !retrieveRealms().isEmpty();
    }

    public StringSet getWMMNodes() {
        StringSet result = new StringSet();
        for (Object realm : retrieveRealms()) {
            for (String base : properties.getProperty("realm." + realm).split(";")) {
                result.add(base.trim());
            }
        }
        return result;
    }

    public String getDelimiterForRealm(String realm) {
        return "/";
    }

    public synchronized boolean existsUserInRealm(String realm, String uniqueUserID) throws InvalidMemberIdException {
        return existsInRealm(realm, uniqueUserID, USER);
    }

    public synchronized boolean existsGroupInRealm(String realm, String groupName) throws InvalidMemberIdException {
        return existsInRealm(realm, groupName, Group.MEMBER_TYPE);
    }

    private boolean existsInRealm(String realm, String dn, short type) throws InvalidMemberIdException {
        try {
            // An unknown DN gives false even when the realm is undefined; only a known DN with an
            // undefined realm throws.
            return has(dn, type) && inRealm(realm, dn);
        } catch (RealmDeterminationException x) {
            throw new InvalidMemberIdException(REALM_NOT_DEFINED_1, new Object[] {realm}, (Throwable) x);
        }
    }
}
