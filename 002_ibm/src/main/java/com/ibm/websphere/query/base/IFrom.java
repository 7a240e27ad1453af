package com.ibm.websphere.query.base;

/**
 *
 * Object for manipulation of Query table references
 * <p>
 * <code>IFrom</code> object contains <code>ITable</code> representing the
 * table in the query, and <code>IJoin[]</code> of joins to the table if any.
 * <p>
 * @see com.ibm.websphere.query.base.ITable
 * @see com.ibm.websphere.query.base.IJoin
 *
 */

public interface IFrom extends IStringBuilder{
    /**
     * Sets up the table for the object
     *
     * @param aTable table for the object.
     * @see com.ibm.websphere.query.base.ITable
     */
	void setTable(ITable aTable);

    /**
     * Returns table for the object
     *
     * @return <code>ITable</code> for the base table.
     * @see com.ibm.websphere.query.base.ITable
     */
	ITable getTable();

    /**
     * Sets the join objects for the From object
     *
     * @param joins join objects.
     * @see com.ibm.websphere.query.base.IJoin
     */
	void setJoins(IJoin[] joins);

    /**
     * Returns join objects for the From object
     *
     * @return array of join objects.
     * @see com.ibm.websphere.query.base.IJoin
     */
	IJoin[] getJoins();

    /**
     * Adds join object to the From object
     *
     * @param aJoin join to add.
     * @see com.ibm.websphere.query.base.IJoin
     */
	void addJoin(IJoin aJoin);
}
