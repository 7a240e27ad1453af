package com.ibm.websphere.query.base;

/**
 * Object for manipulation of Query predicates
 * Predicates include an operator and list of operands.
 * <p>
 * Operand is <code>PredicateBase</code> object.
 * <p>
 *
 */
public interface IPredicate extends IStringBuilder {
    /**
     * Gets the predicate operator.
     *
     * @return operator object for the predicate.
     * @see com.ibm.websphere.query.base.IOperator
     */
	 IOperator getOperator();

    /**
     * Gets the predicate operands.
     *
     * @return An array of PredicateBase operands.
     * @see com.ibm.websphere.query.base.PredicateBase
     */
	 PredicateBase[] getPredicateBases();



}
