package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query order by criteria
 * <p>
 * <code>IOrderBy</code> object contains array of <code>IOrderByExpression</code> objects.
 * <p>
 * @see com.ibm.websphere.query.base.ISelectQuery
 * @see com.ibm.websphere.query.base.IOrderByExpression
 *
 */
public interface IOrderBy extends IStringBuilder {

    /**
     * Returns array of <code>IOrderByExpression</code> objects
     *
     * @return <code>IOrderByExpression</code> array
     */
	IOrderByExpression[] getOrderByExpressions();

}
