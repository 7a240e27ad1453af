package com.ibm.websphere.query.base;

/**
 * A part of a query that can be written out as query text.
 */
public interface IStringBuilder {
}
