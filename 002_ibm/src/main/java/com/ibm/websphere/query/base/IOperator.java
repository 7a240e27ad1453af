package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query operators
 * <p>
 * Operators are used in comparison expressions that occur in various parts of the query.
 * <code>ICondition</code> and <code>IPredicate</code> use operator objects.
 * <p>
 * @see com.ibm.websphere.query.base.ICondition
 * @see com.ibm.websphere.query.base.IPredicate
 *
 */
public interface IOperator extends IStringBuilder {
	 /**
	  * Conditions, predicates and order-by expressions share this type, and only getName
	  * distinguishes one operator from another.
	  */
	 public String getName();
}
