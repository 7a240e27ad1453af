/*
 * Joins the read-only portlet definition view to modifiable identity, preferences, localized texts
 * and active flag, and declares no members of its own.
 */
package com.ibm.portal.portlet;

import com.ibm.portal.Modifiable;
import com.ibm.portal.ModifiableActiveFlag;
import com.ibm.portal.ModifiableIdentifiable;
import com.ibm.portal.ModifiableLocalized;
import com.ibm.portal.portletmodel.PortletDefinition;

public interface ModifiablePortletDefinition extends PortletDefinition, Modifiable, ModifiableIdentifiable,
        ModifiablePortletPreferencesProvider, ModifiableLocalized, ModifiableActiveFlag
{
}
