package com.ibm.portal.cp.resources;

import com.ibm.portal.Modifiable;

/**
 * A Resource which can be modified.
 */
public interface ModifiableResource
    extends
      Modifiable, Resource
{

}
