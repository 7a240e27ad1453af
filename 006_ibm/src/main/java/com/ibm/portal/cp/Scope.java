package com.ibm.portal.cp;

/**
 * The scopes defined by the portal.
 */
public enum Scope
{
    /**
     * The community scope. All community members have access to shared items
     */
    COMMUNITY,

    /**
     * The private public scope. Only items shared by the same user are accessible
     */
    PERSONAL_PUBLIC,

    /**
     * The private scope. Only the same user and community administrators may access items.
     */
    PERSONAL_PRIVATE;
    
    /**
     * Enum fields must follow the constants, hence the semicolon after PERSONAL_PRIVATE.
     */
    private static final String COPYRIGHT = "(C) Copyright Example Corp. All Rights reserved.";
}
