package com.ibm.websphere.query.base;

/**
 * Object for manipulation of Query order by elements.
 * Currently, order by elements can be <code>IAttribute</code>,
 * or an <code>IFunction</code>.
 * <p>
 * @see com.ibm.websphere.query.base.IOrderByExpression
 * <p>
 */
public interface IOrderByElement extends IStringBuilder {
}
