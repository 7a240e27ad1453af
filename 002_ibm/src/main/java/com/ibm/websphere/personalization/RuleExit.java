/*
 * Declares hooks taking a rule trigger and request context, one before rule execution and one
 * returning filtered results.
 */
package com.ibm.websphere.personalization;

public interface RuleExit
{
	final static String COPYRIGHT = "Licensed Materials - Property of Example Company. All Rights reserved.";

	void aboutToExecuteRule(RuleTrigger rt, RequestContext rc);
	Object[] getFilteredResults(RuleTrigger rt, RequestContext rc, Object results[]);
}
