package com.ibm.websphere.query.base;

/**
 * An operand of a predicate: a condition or another predicate.
 */
public interface PredicateBase extends IStringBuilder {
}
