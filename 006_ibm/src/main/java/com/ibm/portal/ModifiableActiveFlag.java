package com.ibm.portal;

/** An active flag that can be modified. */
public interface ModifiableActiveFlag extends ActiveFlag, Modifiable {
}
