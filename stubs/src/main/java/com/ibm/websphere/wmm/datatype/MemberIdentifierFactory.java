// Stand-in for the directory (WMM) factory of member identifiers of the application server.
package com.ibm.websphere.wmm.datatype;

public class MemberIdentifierFactory {

    private MemberIdentifierFactory() {
    }

    /** The identifier of the member with the given distinguished name; the repository is not used here. */
    public static MemberIdentifier getInstance(String memberDN, String repository) {
        return new MemberIdentifier(memberDN);
    }
}
