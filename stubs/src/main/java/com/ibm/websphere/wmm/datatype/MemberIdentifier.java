// Stand-in for the directory (WMM) data type of the application server: the distinguished name of a member.
package com.ibm.websphere.wmm.datatype;

public class MemberIdentifier {

    private final String memberDN;

    MemberIdentifier(String memberDN) {
        this.memberDN = memberDN;
    }

    public String getMemberDN() {
        return memberDN;
    }

    public boolean equals(Object o) {
        return o instanceof MemberIdentifier && String.valueOf(memberDN).equals(String.valueOf(((MemberIdentifier) o).memberDN));
    }

    public int hashCode() {
        return String.valueOf(memberDN).hashCode();
    }

    public String toString() {
        return memberDN;
    }
}
