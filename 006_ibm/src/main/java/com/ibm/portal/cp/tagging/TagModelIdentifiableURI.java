package com.ibm.portal.cp.tagging;

import com.ibm.portal.Identifiable;

/**
 * TagModel URI that is also identifiable.
 */
public interface TagModelIdentifiableURI extends TagModelURI, Identifiable {

}
