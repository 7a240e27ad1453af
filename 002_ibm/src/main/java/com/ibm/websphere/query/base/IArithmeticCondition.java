/*
 * Arithmetic expression usable as either condition operand, exposing its operation string and its
 * element operands.
 */
package com.ibm.websphere.query.base;

public interface IArithmeticCondition extends ILeftOperand, IRightOperand, IFunctionElement, IStringBuilder {
	String getArithmeticOperation();
	ILeftOperand[] getArithmeticConditionElements();
}
