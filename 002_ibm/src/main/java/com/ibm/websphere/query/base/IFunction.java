package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query functions
 *
 */
public interface IFunction extends ILeftOperand, IRightOperand, IOrderByElement,
        IFunctionElement, IStringBuilder {
    /**
     * Returns an array containing function elements illustrating how the function should work.
     *
     * @return <code>IFunctionElement[]</code> containing elements
     */
    IFunctionElement[] getFunctionElements();

    /**
     * Returns the name of the function.
     *
     * @return <code>String</code> containing the name
     */
    String getName();
}
