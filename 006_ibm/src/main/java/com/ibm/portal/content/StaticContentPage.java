package com.ibm.portal.content;

/** A page with static content. */
public interface StaticContentPage {
}
