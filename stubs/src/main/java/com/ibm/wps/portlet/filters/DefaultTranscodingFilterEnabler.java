/*
 * Stand-in for the portal's transcoding filter glue for legacy portlets (not part of this project):
 * the filter is not configured here, so content passes through unchanged.
 */
package com.ibm.wps.portlet.filters;

public class DefaultTranscodingFilterEnabler implements ITranscodingFilterEnabler {
}
