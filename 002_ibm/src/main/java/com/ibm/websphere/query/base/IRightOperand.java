package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query condition right operands
 * <p>
 * The right operand can be a select query, or an attribute,
 * or a function, or an arithmetic condition.
 */
public interface IRightOperand extends IStringBuilder {
}
