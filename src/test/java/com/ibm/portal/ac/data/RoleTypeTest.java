/*
 * Checks that RoleType constants report their names and that the predefined role type set has
 * twelve entries, including EDITOR.
 */
package com.ibm.portal.ac.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RoleTypeTest {

    @Test
    public void roleTypesComeFromTheAccessControlBootstrap() {
        assertEquals("ADMIN", RoleType.ADMIN.getName());
        assertEquals("DRAFT_CREATOR", RoleType.DRAFT_CREATOR.getName());
        assertEquals(12, RoleType.PREDEFINED_ROLE_TYPES.size());
        assertTrue(RoleType.PREDEFINED_ROLE_TYPES.contains(RoleType.EDITOR));
    }
}
