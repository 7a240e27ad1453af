// Stand-in for the application server's first-failure data capture marker (the host's type).
package com.ibm.ffdc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that failure data capture must not write out. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FFDC_OMIT {
}
