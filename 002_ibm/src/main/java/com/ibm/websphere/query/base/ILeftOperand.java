package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query condition left operands
 * <p>
 * The left operand can be an <code>IAttribute</code>, or an <code>IFunction</code>,
 * or an <code>IArithmeticCondition</code>.
 * <p>
 * @see com.ibm.websphere.query.base.ICondition
 * @see com.ibm.websphere.query.base.IAttribute
 * @see com.ibm.websphere.query.base.IFunction
 * @see com.ibm.websphere.query.base.IArithmeticCondition
 *
 */
public interface ILeftOperand extends IStringBuilder {

    /**
     * Returns constant value identifying data type of this object
     *
     * @return constant value identifying data type of this object
     */
	public int getDataType();

}
