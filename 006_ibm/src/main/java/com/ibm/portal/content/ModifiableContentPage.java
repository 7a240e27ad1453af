package com.ibm.portal.content;

/** A content page that can be modified. */
public interface ModifiableContentPage {
}
