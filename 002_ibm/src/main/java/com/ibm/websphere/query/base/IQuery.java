package com.ibm.websphere.query.base;

/**
 *
 * Object to manipulate queries
 * <p>
 * Query consists of
 * <code>IFrom</code> object to specify FROM portion of the query,
 * Predicate object to specify condition portion of the query,
 * and <code>ICondition</code> object array to specify the collection parameters.
 *
 */
public interface IQuery extends IStringBuilder {
    /**
     * Sets up the FROM portion of the query
     * <p>
     * @param aFrom FROM object.
     * @see com.ibm.websphere.query.base.IFrom
     */
	 void setFrom(IFrom aFrom);
    /**
     * Gets the FROM portion of the query
     * <p>
     * @return FROM object.
     * @see com.ibm.websphere.query.base.IFrom
     */
	 IFrom getFrom();

    /**
     * Sets up the query predicate
     * <p>
     * @param aPredicate query predicate
     * @see com.ibm.websphere.query.base.PredicateBase
     */
	 void setPredicate(PredicateBase aPredicate);
    /**
     * Gets the query predicate
     *
     * @return query predicate
     * @see com.ibm.websphere.query.base.PredicateBase
     */
	 PredicateBase getPredicate();

    /**
     * Sets up the query collection parameters
     *
     * @param aCollectionParams parameters for the collection
     * @see com.ibm.websphere.query.base.ICondition
     */
	 void setCollectionParams(ICondition[] aCollectionParams);
    /**
     * Gets the query collection parameters
     *
     * @return collection parameters for the query
     * @see com.ibm.websphere.query.base.ICondition
     */
	 ICondition[] getCollectionParams();
}
