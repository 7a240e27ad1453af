package com.ibm.portal.cp;

import java.net.URI;

/** A URI of the collaborative services (tags, ratings, resources). */
public interface CpURI {

    URI getURI();
}
