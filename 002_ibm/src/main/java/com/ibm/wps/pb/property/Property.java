package com.ibm.wps.pb.property;

/**
 * A property that portlets publish or consume through the property broker.
 */
public interface Property
{
}
