package com.ibm.portal.cp.resources;

import com.ibm.portal.Identifiable;

/**
 * A ResourceModelIdentifiableURI identifies a Resource Model by an identifier.
 *
 */
public interface ResourceModelIdentifiableURI extends ResourceModelURI, Identifiable
{
}
