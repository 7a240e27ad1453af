package com.ibm.portal.dynamicui;

/** Controller for dynamic pages and portlets. */
public interface ExtendedDynamicUICtrl {
}
