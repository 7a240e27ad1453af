package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query function elements
 * <p>
 * @see com.ibm.websphere.query.base.IFunction
 *
 */
public interface IFunctionElement extends IStringBuilder {

	/**
	 * Returns The data type classification returned by this function element.
	 *
	 * @return <code>int</code> constant corresponding to a data type
	 */
	int getDataType();
}
