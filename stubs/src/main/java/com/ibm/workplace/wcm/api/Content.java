// Stand-in for the web content manager's content item. Only the type is used.
package com.ibm.workplace.wcm.api;

public interface Content {
}
