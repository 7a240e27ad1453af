package com.ibm.websphere.query.base;

/**
 *
 * Object to manipulate select queries
 * <p>
 * Select query consists of FROM clause, WHERE clause, SELECT clause,
 * limit if any, order by.
 * <p>
 * SELECT is <code>ISelect</code> object, can be <code>IFunction</code>, or
 * <code>IAttribute</code> object.
 * <p>
 * A select query can also be used as a table and as a right operand.
 * <p>
 * @see com.ibm.websphere.query.base.IQuery
 * @see com.ibm.websphere.query.base.ICondition
 * @see com.ibm.websphere.query.base.ISelect
 * @see com.ibm.websphere.query.base.IFrom
 * @see com.ibm.websphere.query.base.IFunction
 *
 */
public interface ISelectQuery extends IStringBuilder, ITable, IQuery, IRightOperand {
    /**
     * Sets up the Order by for the query
     * <p>
     * @param aOrderBy Order by object.
     * @see com.ibm.websphere.query.base.IOrderBy
     */
	 void setOrderBy(IOrderBy aOrderBy);
    /**
     * Gets Order by for the query
     *
     * @return Order by object.
     * @see com.ibm.websphere.query.base.IOrderBy
     */
	 IOrderBy getOrderBy();

    /**
     * Sets up the database select portion of the query
     * <p>
     * @param aSelect select object.
     * @see com.ibm.websphere.query.base.ISelect
     */
	 void setSelect(ISelect aSelect);
    /**
     * Gets database select portion for the query
     *
     * @return select object.
     * @see com.ibm.websphere.query.base.ISelect
     */
	 ISelect getSelect();

    /**
     * Sets up the limit value for the query
     * <p>
     * @param aLimit limit object.
     * @see com.ibm.websphere.query.base.ILimit
     */
	 void setLimit(ILimit aLimit);

    /**
     * Gets limit for the query
     *
     * @return limit object.
     * @see com.ibm.websphere.query.base.ILimit
     */
	 ILimit getLimit();
}
