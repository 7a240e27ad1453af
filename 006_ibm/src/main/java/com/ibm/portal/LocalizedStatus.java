package com.ibm.portal;

/** Localized information with a status code. */
public interface LocalizedStatus extends Localized {

    int getStatus();
}
