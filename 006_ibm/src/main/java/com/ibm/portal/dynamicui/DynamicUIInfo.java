package com.ibm.portal.dynamicui;

/** Information on the dynamic pages of a page. */
public interface DynamicUIInfo {
}
