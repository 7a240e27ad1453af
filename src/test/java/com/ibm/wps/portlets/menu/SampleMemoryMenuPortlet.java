package com.ibm.wps.portlets.menu;

/** A portlet writer's menu portlet: the menu is the tree the memory menu service keeps for it. */
public class SampleMemoryMenuPortlet extends MemoryMenuTreePortlet {
}
