package com.ibm.portal.content;

/** A page of the content model. */
public interface ContentPage {
}
