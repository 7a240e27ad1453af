package com.ibm.websphere.query.base;

/**
 * A table of a query.
 */
public interface ITable extends IStringBuilder {
}
