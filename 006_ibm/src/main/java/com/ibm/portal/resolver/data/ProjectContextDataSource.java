package com.ibm.portal.resolver.data;

/**
 * isProjectDependent returns a three-state Boolean whose unknown case is null. Unboxing it
 * directly, for example in an if condition, throws NullPointerException; compare with
 * Boolean.TRUE.equals instead.
 */
public interface ProjectContextDataSource extends DataSource
{
    // Constants
    // ------------------------------------------------------------------------------------------------

    /**
     * Constant that indicates that it is not known whether the data source
     * depends on the project.
     */
    public static final Boolean PROJECT_CONTEXT_UNKNOWN = null;

    // methods
    // -----------------------------------------------------------------------------------------------

    /**
     * @return Information about whether the data source depends on the entity
     *         that is running the project. The result can be one of:
     *         <ul>
     *           <li><code>TRUE</code>: data source depends on the entity that
     *             is running the project.</li>
     *           <li><code>FALSE</code>: data source does not depend on the
     *             entity that is running the project.</li>
     *           <li><code>ProjectContextDataSource.PROJECT_CONTEXT_UNKNOWN</code>:
     *             whether the data source depends or is independent from the
     *             entity that is running the project is not known.</li>
     *         </ul>
     */
    public Boolean isProjectDependent();
} // ProjectContextDataSource
