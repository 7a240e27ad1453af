package com.ibm.portal;

import java.util.Date;

/** A resource with creation and modification dates. */
public interface TimeStamped {

    Date getCreated();

    Date getLastModified();
}
