package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query joins
 * <p>
 * Join is used in query joins to express the relations between entities.
 *
 */
public interface IJoin extends IStringBuilder {
    /**
     * Sets up the left table in the join
     *
     * @param aTable left table in the join.
     * @see com.ibm.websphere.query.base.ITable
     */
	 void setTable (ITable aTable);

    /**
     * Gets left table in the join
     *
     * @return left table in the join.
     * @see com.ibm.websphere.query.base.ITable
     */
	 ITable getTable ();

    /**
     * Sets up the comparison attribute for the join
     *
     * @param aCompareAttribute attribute for the join.
     * @see com.ibm.websphere.query.base.IAttribute
     */
	void setCompareAttribute (IAttribute aCompareAttribute);

    /**
     * Gets the comparison attribute for the join
     *
     * @return compare attribute.
     * @see com.ibm.websphere.query.base.IAttribute
     */
	IAttribute getCompareAttribute ();

    /**
     * Sets the attribute from the join
     *
     * @param aFrAttribute from attribute for the join.
     * @see com.ibm.websphere.query.base.IAttribute
     */
	 void setFromAttribute (IAttribute aFrAttribute);

    /**
     * Gets the attribute from the join
     *
     * @return from attribute.
     * @see com.ibm.websphere.query.base.IAttribute
     */
	 IAttribute getFromAttribute ();

    /**
     * Sets the to attribute for the join
     *
     * @param aToAttribute to attribute for the join.
     * @see com.ibm.websphere.query.base.IAttribute
     */
	 void setToAttribute (IAttribute aToAttribute);

    /**
     * Gets the to attribute from the join
     *
     * @return to attribute.
     * @see com.ibm.websphere.query.base.IAttribute
     */
	 IAttribute getToAttribute ();

}
