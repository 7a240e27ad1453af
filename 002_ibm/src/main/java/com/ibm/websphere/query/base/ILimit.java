package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query limits
 * <p>
 * Query limits restrict the number of results returned by the query.
 * <p>
 * @see com.ibm.websphere.query.base.ISelectQuery
 *
 */
public interface ILimit extends IStringBuilder {

    /**
     * Returns the limit value
     *
     * @return <code>int</code> limit value
     */
	public int getLimitValue();
}
