/*
 * Runs the Puma facade against the directory that ApiHostFixture loads, with ALICE, BOB, STAFF and
 * EVERYONE naming its entries. The tests cover lookup by DN, object ID and filter, direct and
 * nested group membership, a user's add, change and delete cycle, password and realm checks,
 * virtual portal membership, lookup from a subject, and moving vault slots. All tests share one
 * in-memory directory for the run, so the user carol added in one test is deleted and deregistered
 * before that test ends, which leaves findInvalidUsers empty.
 */
package com.ibm.wps.services.puma;

import static com.ibm.wps.services.ApiHostFixture.ALICE;
import static com.ibm.wps.services.ApiHostFixture.BOB;
import static com.ibm.wps.services.ApiHostFixture.EVERYONE;
import static com.ibm.wps.services.ApiHostFixture.STAFF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.portal.ObjectID;
import com.ibm.portal.puma.AttributeAlreadySetException;
import com.ibm.portal.puma.MemberNotFoundException;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.wps.command.credentialvault.ModifySlotCpiidCommand;
import com.ibm.wps.puma.Group;
import com.ibm.wps.puma.User;
import com.ibm.wps.puma.util.PumaSubjectHelper;
import com.ibm.wps.services.ApiHostFixture;
import com.ibm.wps.services.credentialvault.Vault;
import com.ibm.wps.services.vpmapping.VirtualPortalMapping;
import com.ibm.wps.sso.credentialvault.CredentialSlot;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import javax.security.auth.Subject;
import org.junit.BeforeClass;
import org.junit.Test;

public class PumaJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        ApiHostFixture.start();
    }

    /**
     * Appends each principal's id followed by a semicolon, so an empty list gives "" and a
     * one-entry list gives "id;", and the text keeps the list's order.
     */
    private static String ids(List<?> principals) {
        StringBuilder s = new StringBuilder();
        for (Object p : principals) {
            s.append(((com.ibm.portal.puma.Principal) p).getId()).append(';');
        }
        return s.toString();
    }

    @Test
    public void findsUsersAndGroupsByIdObjectIdAndAttribute() throws Exception {
        // The lookup DN differs in case and spacing, yet the id returned is the stored form.
        User alice = Puma.findUserById("UID=Alice , cn=users,dc=example,dc=com");
        assertEquals(ALICE, alice.getId());
        assertEquals(ALICE, Puma.findUserById(alice.getObjectID()).getId());
        assertEquals(alice.getObjectID(), Puma.getObjectIDForPrincipalDN(ALICE, null));
        assertEquals(ALICE, Puma.getPrincipalDNForObjectID(alice.getObjectID()));
        // Takes an LDAP filter string, and only BOB's cn ends in Partner.
        assertEquals(BOB + ";", ids(Puma.findUserByAttribute("(cn=*Partner)")));
        // Takes the attribute and the pattern separately, and st* matches only staff.
        assertEquals(STAFF + ";", ids(Puma.findGroupByAttribute("cn", "st*")));
        assertEquals(STAFF, Puma.findGroupById(STAFF).getId());
        try {
            Puma.findUserById("uid=nobody,o=x");
            fail();
        } catch (MemberNotFoundException expected) {
        }
    }

    @Test
    public void groupMembershipDirectAndNested() throws Exception {
        User alice = Puma.findUserById(ALICE);
        assertEquals(STAFF + ";", ids(alice.getGroups()));
        // alice belongs directly to staff only; everyone is reached through nesting and is listed
        // after staff.
        assertEquals(STAFF + ";" + EVERYONE + ";", ids(alice.getNestedGroups()));
        Group everyone = Puma.findGroupById(EVERYONE);
        // Among everyone's direct users there is only bob; alice appears only among the nested
        // members.
        assertEquals(BOB + ";", ids(everyone.getUsers()));
        assertTrue(ids(everyone.getNestedMembers()).contains(ALICE));
    }

    @Test
    public void addChangeAndDeleteAUser() throws Exception {
        User carol = new User();
        carol.setId("uid=carol,cn=users,dc=example,dc=com");
        carol.setUid("carol");
        carol.setSurName("Smith");
        Puma.add(carol);
        assertTrue(Puma.exists(carol));
        // carol joins staff before she is read back, so the members check further down finds her.
        Puma.addToGroup(Puma.findGroupById(STAFF), Arrays.asList(carol));
        User stored = Puma.findUserById(carol.getId());
        assertEquals("Smith", stored.getFamilyName());
        stored.setSurName("Jones");
        try {
            // uid already has a value, so add refuses a second one rather than appending it.
            stored.add("uid", "other");
            fail();
        } catch (AttributeAlreadySetException expected) {
        }
        stored.store();
        // Reading carol again by object ID gives the new surname, so store wrote the change.
        assertEquals("Jones", Puma.findUserById(carol.getObjectID()).getSurName());
        assertTrue(ids(Puma.findGroupById(STAFF).getMembers()).contains(carol.getId()));
        Puma.delete(stored);
        assertFalse(Puma.exists(carol));
        // After delete the principal is still registered, so carol shows up as an invalid user
        // until deregisterPrincipal removes her.
        assertEquals(carol.getId() + ";", ids(Puma.findInvalidUsers()));
        Puma.deregisterPrincipal(carol.getObjectID());
        assertEquals("", ids(Puma.findInvalidUsers()));
    }

    @Test
    public void passwordAndRealmChecks() throws Exception {
        User bob = Puma.findUserById(BOB);
        assertTrue(bob.verifyPassword("builder"));
        assertFalse(bob.verifyPassword("x"));
        // The password checks work, but get does not hand out the userPassword attribute.
        assertNull(bob.get("userPassword"));
        assertTrue(bob.isExternal());
        assertTrue(Puma.existsUserInRealm("partners", BOB));
        assertFalse(Puma.existsUserInRealm("partners", ALICE));
    }

    @Test
    public void userExistsInTheVirtualPortalOfItsRealm() throws Exception {
        ObjectID partnerPortal = new com.ibm.wps.util.ObjectID(20, 1);
        // Ties this portal id to the partners realm, which holds bob but not alice.
        VirtualPortalMapping.setRealm(partnerPortal, "partners");
        assertTrue(Puma.findUserById(BOB).existsInVP(partnerPortal));
        assertFalse(Puma.findUserById(ALICE).existsInVP(partnerPortal));
    }

    @Test
    public void subjectWithCredentialGivesItsUser() throws Exception {
        Subject subject = new Subject();
        // A subject without a credential gives null, and adding a WSCredential for alice makes it
        // resolve to her.
        assertNull(PumaSubjectHelper.getUserForSubject(subject));
        subject.getPublicCredentials().add(new WSCredential(ALICE));
        assertEquals(ALICE, ((User) PumaSubjectHelper.getUserForSubject(subject)).getId());
    }

    @Test
    public void vaultSlotsMoveToTheNewPortletInstance() throws Exception {
        User bob = Puma.findUserById(BOB);
        ObjectID oldInstance = new com.ibm.wps.util.ObjectID(10, 1);
        ObjectID newInstance = new com.ibm.wps.util.ObjectID(10, 2);
        // The slot belongs to bob and the old instance; the command, given the same user and old
        // id, moves it to the new instance.
        Vault.createVaultSlot(new CredentialSlot("mail", "mail server", null, new HashMap(), new HashMap(), 1, false,
            bob.getObjectID(), oldInstance, false, null), false);
        ModifySlotCpiidCommand command = new ModifySlotCpiidCommand();
        command.setUser(bob);
        command.setCpiid(oldInstance);
        command.setNewCpiid(newInstance);
        command.execute();
        assertEquals("mail", command.getConfiguration().getSlotId());
        // Index 0 is the slot created above, since no other test in this class creates a vault
        // slot.
        assertEquals(newInstance, ((CredentialSlot) Vault.getVaultSlots().get(0)).getPortletInstanceObjectID());
    }
}
