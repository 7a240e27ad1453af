package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query conditions
 * Conditions consist of three elements - left side operand, operator,
 * and right side operand.
 * <p>
 * Currently, condition left operands can be <code>IAttribute</code>,
 * <code>IArithmeticCondition</code> or <code>IFunction</code>.
 * Right operand can also be <code>ISelectQuery</code>.
 * <p>
 * @see com.ibm.websphere.query.base.IQuery
 *
 */
public interface ICondition extends IStringBuilder {
    /**
     * Returns the left operand in the condition.
     *
     * @return left operand in the condition.
     * @see com.ibm.websphere.query.base.ILeftOperand
     */
	ILeftOperand getLeftOperand();


    /**
     * Returns the operator for the condition.
     *
     * @return operator object for the condition.
     * @see com.ibm.websphere.query.base.IOperator
     */
	IOperator getOperator();

	/**
	 * Returns a list of right operands of the condition.
	 *
	 * @return  An array of right operands of the condition.
	 * @see com.ibm.websphere.query.base.IRightOperand
     */
	IRightOperand[] getRightOperands();
}
