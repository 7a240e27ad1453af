/*
 * Named attribute bound to an ITable, usable as a condition operand, an order-by element or a
 * function element.
 */
package com.ibm.websphere.query.base;

public interface IAttribute extends ILeftOperand, IRightOperand, IOrderByElement,
		IFunctionElement, IStringBuilder {
	String getName();
	void setName(String name);

	ITable getTable();
	void setTable(ITable oTable);
}
