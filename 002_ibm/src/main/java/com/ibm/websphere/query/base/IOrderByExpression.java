package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query order by expressions
 * <p>
 * Can only be used in <code>IOrderBy</code> object for the query.
 * <p>
 * @see com.ibm.websphere.query.base.ISelectQuery
 * @see com.ibm.websphere.query.base.IOrderBy
 *
 */

public interface IOrderByExpression extends IStringBuilder {
	/**
	 * Returns the OrderByElement for the order by expression.
	 * accepted elements can be <code>IAttribute</code> or <code>IFunction</code>.
	 *
	 * @return  The OrderByElement for the order by expression.
	 * @see com.ibm.websphere.query.base.IOrderByElement
     */
	public IOrderByElement getOrderByElement();

	/**
	 * Returns the operator for the order by expression.
	 *
	 * @return  IOperator for the expression.
	 * @see com.ibm.websphere.query.base.IOperator
     */
	public IOperator getOperator();
}
