package com.ibm.portal.cp.tagging;

import com.ibm.portal.Modifiable;

/**
 * A Tag that can be modified.
 * 
 * @see Tag
 */
public interface ModifiableTag
    extends Modifiable,
    Tag {

}
