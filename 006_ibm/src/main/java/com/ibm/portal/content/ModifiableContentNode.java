package com.ibm.portal.content;

import com.ibm.portal.Modifiable;
import com.ibm.portal.ModifiableActiveFlag;
import com.ibm.portal.ModifiableIdentifiable;
import com.ibm.portal.ModifiableLocalized;
import com.ibm.portal.admin.ModifiableDeviceClassCapable;
import com.ibm.portal.admin.ModifiableMarkupCapable;

/**
 * A java bean for content nodes.
 */
public interface ModifiableContentNode extends ContentNode,
		Modifiable, ModifiableIdentifiable, ModifiableLocalized,
		ModifiableMarkupCapable, ModifiableActiveFlag, ModifiableDeviceClassCapable
{
}
