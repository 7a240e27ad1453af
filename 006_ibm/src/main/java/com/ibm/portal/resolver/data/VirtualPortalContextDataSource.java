package com.ibm.portal.resolver.data;

/**
 * Interface that provides access to virtual portal context information.
 */
public interface VirtualPortalContextDataSource extends DataSource
{
	// Constants
	// ------------------------------------------------------------------------------------------------

	/**
	 * Constant that indicates that it is not known whether the data source
	 * depends on the virtual portal context.
	 */
	public static final Boolean VIRTUAL_PORTAL_CONTEXT_UNKNOWN = null;

	// methods
	// -----------------------------------------------------------------------------------------------

	/**
	 * @return Information about whether the data source depends on the current
	 *         resolution context or not. The result can be one of:
	 *         <ul>
	 *         <li><code>TRUE</code>: data source depends on the current
	 *         resolution context.</li>
	 *         <li><code>FALSE</code>: data source does not depend on the
	 *         current resolution context.</li>
	 *         <li>
	 *         <code>VirtualPortalContextDataSource.VIRTUAL_PORTAL_CONTEXT_UNKNOWN</code>:
	 *         whether the data source depends or is independent from the
	 *         current resolution context is not known.</li>
	 *         </ul>
	 */
	public Boolean isVirtualPortalDependent();
} // VirtualPortalContextDataSource
