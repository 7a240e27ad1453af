// Stand-in for the personalization engine's resource: an object whose properties the
// personalization rules read and write by name.
package com.ibm.websphere.personalization.resources;

import java.util.Enumeration;

public interface Resource {

    Object get(String property);

    Enumeration<String> keys();

    void put(String property, Object propertyValue);

    void remove(String property);
}
