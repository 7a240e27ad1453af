package com.ibm.websphere.query.base;

import java.util.List;

/**
 *
 * Object for manipulation of Query select section.
 * Currently, elements of select section include <code>IAttribute</code> objects and
 * <code>IFunction</code> objects.
 * <p>
 * @see com.ibm.websphere.query.base.IAttribute
 * @see com.ibm.websphere.query.base.IFunction
 *
 */
public interface ISelect extends IStringBuilder {
    /**
     * Set the objects that should be returned by the query.
     *
     * @param elements  a List of IAttribute and IFunction objects
     */
	public void setAttributes(List elements);

    /**
     * Return the objects that should be returned by the query.
     *
     * @return IAttribute and IFunction objects
     */
	public List getAttributes();
}
