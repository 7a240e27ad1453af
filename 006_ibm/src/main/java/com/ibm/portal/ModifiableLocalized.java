package com.ibm.portal;

/** Localized information that can be modified. */
public interface ModifiableLocalized extends Localized, Modifiable {
}
