/*
 * Group principal of the user management. Parent groups, nested groups and members are all fetched
 * by handing this group to the static Puma methods, so each call asks the service again. The
 * descriptor is looked up lazily by id and then kept, and getUsers narrows the direct members to
 * User instances.
 */
package com.ibm.wps.puma;

import com.ibm.portal.ObjectID;
import com.ibm.portal.puma.InvalidMemberIdException;
import com.ibm.portal.puma.MemberNotFoundException;
import com.ibm.portal.puma.SchemaViolationException;
import com.ibm.websphere.wmm.datatype.Member;
import com.ibm.websphere.wmm.datatype.StringSet;
import com.ibm.wps.datastore.PrincipalDescriptor;
import com.ibm.wps.services.puma.Puma;
import com.ibm.wps.services.vpmapping.VirtualPortalMapping;
import com.ibm.wps.util.DataBackendException;
import com.ibm.ws.wmm.datatype.impl.MemberFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A group of the user management; its members, and the groups it belongs to, come from the PUMA
 * service.
 */
public class Group extends Principal implements com.ibm.portal.puma.Group
{
    /** Member type of groups in the directory. */
    public static final short MEMBER_TYPE = 1;

    public Group(String id)
    {
        super(id);
        // The id-only constructor creates an empty directory member of the group type through
        // MemberFactory for the inherited member field.
        member = MemberFactory.getInstance(MEMBER_TYPE);
    }

    public Group(Member member, PrincipalDescriptor descriptor, StringSet attributeSubset, String id)
    {
        super(member, descriptor, attributeSubset, id);
    }

    public String getName()
    {
        try {
            String cn = getCommonName();
            // Falls back to the id when there is no common name, and also when reading it throws.
            return cn != null ? cn : id;
        }
        catch (Exception e) {
            return id;
        }
    }

    public List getGroups() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return Puma.findGroupByGroup(this);
    }

    public List getNestedGroups() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return Puma.findNestedGroupByGroup(this);
    }

    public List getNestedSubGroups() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return Puma.findNestedSubGroupByGroup(this);
    }

    public List getMembers() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return Puma.findMemberByGroup(this);
    }

    public List getNestedMembers() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        return Puma.findNestedMemberByGroup(this);
    }

    public List getUsers() throws MemberNotFoundException, InvalidMemberIdException, SchemaViolationException, DataBackendException
    {
        List users = new ArrayList();
        // Filters getMembers, so only direct members count; members that are groups are dropped,
        // and users reached through nested groups are not included.
        for (Iterator it = getMembers().iterator(); it.hasNext();) {
            Object member = it.next();
            if (member instanceof User) {
                users.add(member);
            }
        }
        return users;
    }

    public PrincipalDescriptor getDescriptor() throws DataBackendException
    {
        // Looked up once and then cached; with a null id the descriptor stays null.
        if (iDescriptor == null && id != null) {
            try {
                // Only the descriptor of the freshly found group with the same id is copied; the
                // rest of that object is discarded.
                iDescriptor = Puma.findGroupById(id).iDescriptor;
            }
            catch (Exception e) {
                // Any lookup failure is wrapped, with the text of the original exception as the
                // single message argument.
                throw new DataBackendException(Messages.DATA_BACKEND_EXCEPTION_1, new Object[] {e.toString()}, e);
            }
        }
        return iDescriptor;
    }

    public void invalidateCache()
    {
    }

    public boolean existsInVP(ObjectID oid)
    {
        try {
            // Maps the virtual portal's object ID to its realm and asks whether this group id
            // exists there; any failure counts as false.
            return UserManager.getPumaService().existsGroupInRealm(VirtualPortalMapping.getRealmForVirtualPortalID(oid), id);
        }
        catch (Exception e) {
            return false;
        }
    }

    public void setObjectID(ObjectID oid)
    {
        iObjectId = oid;
    }
}
