// Stand-in for the directory (WMM) data type of the application server: a user or group entry with its attributes.
package com.ibm.websphere.wmm.datatype;

import java.util.LinkedHashMap;
import java.util.Map;

public class Member {

    private final short memberType;

    private MemberIdentifier memberIdentifier;

    private MemberIdentifier parentMemberIdentifier;

    private final Map<String, Attribute> attributes = new LinkedHashMap<String, Attribute>();

    public Member(short memberType, MemberIdentifier memberIdentifier) {
        this.memberType = memberType;
        this.memberIdentifier = memberIdentifier;
    }

    public short getMemberType() {
        return memberType;
    }

    public Attribute getAttribute(String name) {
        return attributes.get(name);
    }

    /** Adds the attribute, replacing one of the same name. */
    public void addAttribute(Attribute attribute) {
        attributes.put(attribute.getName(), attribute);
    }

    public Attributes getAttributes() {
        return new Attributes();
    }

    public StringSet getAttributeNames() {
        return new StringSet(attributes.keySet());
    }

    public MemberIdentifier getMemberIdentifier() {
        return memberIdentifier;
    }

    public void setMemberIdentifier(MemberIdentifier memberIdentifier) {
        this.memberIdentifier = memberIdentifier;
    }

    public MemberIdentifier getParentMemberIdentifier() {
        return parentMemberIdentifier;
    }

    public void setParentMemberIdentifier(MemberIdentifier parentMemberIdentifier) {
        this.parentMemberIdentifier = parentMemberIdentifier;
    }

    /** The attributes of the member. */
    public class Attributes {

        public StringSet getAttributeNames() {
            return Member.this.getAttributeNames();
        }

        public String toString() {
            return attributes.values().toString();
        }
    }
}
