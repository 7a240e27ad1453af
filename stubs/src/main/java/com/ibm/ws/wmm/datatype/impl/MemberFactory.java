// Stand-in for the directory (WMM) factory of members of the application server.
package com.ibm.ws.wmm.datatype.impl;

import com.ibm.websphere.wmm.datatype.Member;
import com.ibm.websphere.wmm.datatype.MemberIdentifier;

public class MemberFactory {

    private MemberFactory() {
    }

    public static Member getInstance(short memberType) {
        return new Member(memberType, null);
    }

    public static Member getInstance(short memberType, MemberIdentifier identifier) {
        return new Member(memberType, identifier);
    }
}
