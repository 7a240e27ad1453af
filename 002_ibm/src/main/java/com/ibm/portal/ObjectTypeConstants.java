/*
 * Gives each enum constant a fixed ObjectType, matched by the int passed to the constructor. The
 * constructor looks that number up in ObjectTypeRegistry. It reuses the type found there, or
 * creates a new ResourceType when the registry has none. Java runs the constructors one by one in
 * declaration order during class initialization, and only after that does the static block collect
 * every resolved type into one read-only collection, which getTypes returns. getType gives the
 * type of a single constant.
 */
package com.ibm.portal;

import com.ibm.utilities.collections.Collections;
import com.ibm.wps.util.ObjectTypeRegistry;

import java.util.Collection;

/**
 * Contains commonly used object references for object types
 */

public enum ObjectTypeConstants {

    /**
     * Each constant passes its own identifier as the name, so the name checked against the
     * registry always equals Enum.name().
     */
    VIRTUAL(0, "VIRTUAL"),
    
    WEB_MODULE(1, "WEB_MODULE"),
    
	PORTLET_APPLICATION_DEFINITION(2, "PORTLET_APPLICATION_DEFINITION"),

    PORTLET_DEFINITION(3, "PORTLET_DEFINITION"),
    
    PORTLET_GROUP(4, "PORTLET_GROUP"),
    
    PORTLET_ENTITY(5, "PORTLET_ENTITY"),
    
    CONTENT_NODE(6, "CONTENT_NODE"),
    
    NAVIGATION_NODE(7, "NAVIGATION_NODE"),
    
    USER_GROUP(8, "USER_GROUP"),
	
    USER(9, "USER"),
    
    /**
     * Deprecated constants are still constructed, looked up in the registry and included in
     * getTypes, just like the others.
     */
    @Deprecated
	COMMUNITY(10, "COMMUNITY"),

    CATALOG_SEGMENT(11, "CATALOG_SEGMENT"),
    
    URL_MAPPING_CONTEXT(12, "URL_MAPPING_CONTEXT"),

    /**
     * The passed numbers have gaps (13 is skipped here), so they are not the same as
     * Enum.ordinal(). VAULT_SEGMENT passes 14 but its Enum.ordinal() is 13, so the two numbers
     * must not be mixed when looking up types.
     */
    VAULT_SEGMENT(14, "VAULT_SEGMENT"),
    
    VAULT_SLOT(15, "VAULT_SLOT"),
    
    CATEGORY(16, "CATEGORY"),
        
    WSRP_CLIENT_PORTAL(17, "WSRP_CLIENT_PORTAL"),
    
    THEME(19, "THEME"),
    
    SKIN(20, "SKIN"),
    
    MARKUP(21, "MARKUP"),
    
    CLIENT(22, "CLIENT"),

    PROTECTED_RESOURCE_INFO(23, "PROTECTED_RESOURCE_INFO"),
    
    ACTION_SET(24, "ACTION_SET"),
    
    ROLE_INSTANCE(25, "ROLE_INSTANCE"),

    CACHE(28, "CACHE"),
    
    PORTLET_APPLICATION_ENTITY(29, "PORTLET_APPLICATION_ENTITY"),
    
    PORTAL_URL(30, "PORTAL_URL"),
    
    SERVLET_DEFINITION(31, "SERVLET_DEFINITION"),
    
    PORTLET_WIRE(32, "PORTLET_WIRE"),
    
    UNSPECIFIED(33, "UNSPECIFIED"),

    WSRP_PRODUCER(34, "WSRP_PRODUCER"),
    
    ACTION(35, "ACTION"),
    
    RESOURCE_TYPE(36, "RESOURCE_TYPE"),
    
    TRANSFORMATION_ENTITY(37, "TRANSFORMATION_ENTITY"),
    
    TRANSFORMATION_DEFINITION(38, "TRANSFORMATION_DEFINITION"),

    TRANSFORMATION_APPLICATION_DEFINITION(39, "TRANSFORMATION_APPLICATION_DEFINITION"),
            
    VIRTUAL_PORTAL_DEFINITION(40, "VIRTUAL_PORTAL_DEFINITION"),

    
    PSE_COLLECTION(41, "PSE_COLLECTION"),
    
    PSE_CATEGORY(42, "PSE_CATEGORY"),
    
    PSE_SOURCE(43, "PSE_SOURCE"),

    @Deprecated 
    APPLICATION_ROLE(44, "APPLICATION_ROLE"),
    
    ACTION_ASSOCIATION(45, "ACTION_ASSOCIATION"),
    
    @Deprecated
    TEMPLATE(46, "TEMPLATE"),
    
    @Deprecated 
    APPLICATION_ENTITY(47, "APPLICATION_ENTITY"),
    
    POLICY(48, "POLICY"),
    
    @Deprecated
    TEMPLATE_FOLDER(49, "TEMPLATE_FOLDER"),
    
    LANGUAGE(50, "LANGUAGE"),
    
    POLICY_ROOT(52, "POLICY_ROOT"),

    SERVER_INFO(53, "SERVER_INFO"),
    
    @Deprecated
    APPLICATION_BUSINESS_COMPONENT(54, "APPLICATION_BUSINESS_COMPONENT"),
    
    @Deprecated 
    APPLICATION_FOLDER(55, "APPLICATION_FOLDER"),
    
    @Deprecated 
    DOMAIN_ROLE(56, "DOMAIN_ROLE"),
    
    AUTHENTICATION_LEVEL(57, "AUTHENTICATION_LEVEL"),
    
    AUTHENTICATION_LEVEL_INFO(58, "AUTHENTICATION_LEVEL_INFO"),

    WORKFLOW_DEFINITION(59, "WORKFLOW_DEFINITION"),
    
    WORKFLOW_DATA(60, "WORKFLOW_DATA"),
    
    CONTACT_MEMBER(61, "CONTACT_MEMBER"),

    CONTACT_GROUP(62, "CONTACT_GROUP"),
    
    PUBLIC_RENDER_PARAMETER(63, "PUBLIC_RENDER_PARAMETER"),

    TASK_PAGE_MAPPING(64, "TASK_PAGE_MAPPING"),
    
    @Deprecated
    APPLICATION_FAVORITE(65, "APPLICATION_FAVORITE"),

    @Deprecated
    RESTORE_POINT(66, "RESTORE_POINT"),
    
    @Deprecated
    TASK(67, "TASK"),
    
    @Deprecated
    APPLICATION_PARAMETER(68, "APPLICATION_PARAMETER"),
    
    @Deprecated
    APPLICATION_PARAMETER_VARIABLE_WIRE(69, "APPLICATION_PARAMETER_VARIABLE_WIRE"),
    
    @Deprecated
    APPLICATION_PARAMETER_METADATA_WIRE(70, "APPLICATION_PARAMETER_METADATA_WIRE"),
    
    @Deprecated
    BUSINESS_COMPONENT_VARIABLE_VARIABLE_WIRE(71, "BUSINESS_COMPONENT_VARIABLE_VARIABLE_WIRE"),
    
    @Deprecated
    BUSINESS_COMPONENT_VARIABLE_METADATA_WIRE(72, "BUSINESS_COMPONENT_VARIABLE_METADATA_WIRE"),
    
    @Deprecated
    BUSINESS_COMPONENT_VARIABLE(73, "BUSINESS_COMPONENT_VARIABLE"),

    DEPENDENT_PROTECTED_RESOURCE_INFO(74, "DEPENDENT_PROTECTED_RESOURCE_INFO"),
    
    URI(75, "URI"),
    
    URI_SCHEME(76, "URI_SCHEME"),
    
    MI_CATALOG(77, "MI_CATALOG"),
    
    MI_CATEGORY(78, "MI_CATEGORY"),
    
    
    MI_CATALOG_ENTRY(79, "MI_CATALOG_ENTRY"),
    
    MI_WIDGET(80, "MI_WIDGET"),
    
    CONTENT_MAPPING(81, "CONTENT_MAPPING"),
    
    SEARCH_REG(82, "SEARCH_REG"),
    
    @Deprecated
    APPLICATION_PARAMETER_BCMETADATA_WIRE(83, "APPLICATION_PARAMETER_BCMETADATA_WIRE"),
    
    PAGE_LAYOUT_TEMPLATE(84, "PAGE_LAYOUT_TEMPLATE"),
    
    LOCALIZED_DATA(85, "LOCALIZED_DATA"),
    
    DEVICE_CLASS(86, "DEVICE_CLASS"),
    
    VANITY_URL(87, "VANITY_URL"),
    
    OUTBOUND_CONFIG(89, "OUTBOUND_CONFIG"),
    
    OUTBOUND_MAPPING(90, "OUTBOUND_MAPPING"),
    
    OUTBOUND_POLICY(91, "OUTBOUND_POLICY"),

    OUTBOUND_POLICY_VARIABLE(92, "OUTBOUND_POLICY_VARIABLE"),

    OUTBOUND_COOKIE_RULE(93, "OUTBOUND_COOKIE_RULE"),
    
    @Deprecated
    WPCP_PROJECT(101, "WPCP_PROJECT"),
    
    @Deprecated
    WPCP_RESOURCE_COLLECTION(102, "WPCP_RESOURCE_COLLECTION"),
    
    @Deprecated
    WPCP_DIRECTORY(103, "WPCP_DIRECTORY"),
    
    @Deprecated
    WPCP_RESOURCE(104, "WPCP_RESOURCE"),
    
    @Deprecated 
    WPCP_EDITION(105, "WPCP_EDITION"),
    
    @Deprecated
    WCS_CATALOG(201, "WCS_CATALOG"),
    
    @Deprecated 
    WCS_CATEGORY(202, "WCS_CATEGORY"),
    
    @Deprecated
    WCS_PRODUCT(203, "WCS_PRODUCT"),
    
    @Deprecated
    LWP_BC_NCS(301, "LWP_BC_NCS"),
    
    @Deprecated
    LWP_BC_MAILBOX(304, "LWP_BC_MAILBOX"),
    
    @Deprecated
    LWP_BC_CALENDAR(305, "LWP_BC_CALENDAR"),
    
    @Deprecated
    LWP_BC_ADDRESSBOOK(306, "LWP_BC_ADDRESSBOOK"),
    
    @Deprecated
    LWP_BC_DISCUSSION(307, "LWP_BC_DISCUSSION"),
    
    @Deprecated
    LWP_BC_DOCLIBRARY(308, "LWP_BC_DOCLIBRARY"),
    
    @Deprecated
    LWP_BC_WORKLIST(309, "LWP_BC_WORKLIST"),
    
    @Deprecated
    LWP_IC_CREDSTORE(310, "LWP_IC_CREDSTORE"),
    
    @Deprecated
    LWP_IC_SEARCHINDEX(311, "LWP_IC_SEARCHINDEX"),    
    
    @Deprecated
    LWP_IC_TMPLCATALOG(312, "LWP_IC_TMPLCATALOG"),
    
    @Deprecated
    LWP_IC_TEMPLATE(313, "LWP_IC_TEMPLATE"),    
    
    @Deprecated
    LWP_IC_ACCOUNT(314, "LWP_IC_ACCOUNT"),    
    
    @Deprecated
    LWP_IC_PREFERENCE(315, "LWP_IC_PREFERENCE"), 
    
    @Deprecated
    LWP_IC_POLICY(316, "LWP_IC_POLICY"),
    
    @Deprecated
    LWP_IC_COMMUNITY(317, "LWP_IC_COMMUNITY"), 
    
    @Deprecated
    LWP_CLB_CTX(318, "LWP_CLB_CTX"),    

    @Deprecated
    LWP_CLB_DMN_OBJ_CAT(319, "LWP_CLB_DMN_OBJ_CAT"),    
    
    @Deprecated
    LWP_CLB_DMN_OBJ(320, "LWP_CLB_DMN_OBJ"),
    
    @Deprecated
    LWP_PROP_BROK_WB(321, "LWP_PROP_BROK_WB"),
    
    CP_CUSTOMRESOURCE(401, "CP_CUSTOMRESOURCE"),
     
    CP_RESOURCE_TAG(402, "CP_RESOURCE_TAG"),
      
    CP_RESOURCE_RATING(403, "CP_RESOURCE_RATING"),
      
    CP_CATEGORY(405, "CP_CATEGORY"),
    
    CP_FILTER_INSTANCE(410, "CP_FILTER_INSTANCE"),
    
    CP_FILTER_DATA(411, "CP_FILTER_DATA"),
    
    CP_RESOURCE_UPDATED(412, "CP_RESOURCE_UPDATED"),
    
    ASA_GENERIC_TAG(501, "ASA_GENERIC_TAG"),

    /**
     * These four constants use consecutive numbers, 600 to 603.
     */
    PCM_DIALOG(600, "PCM_DIALOG"),
    PCM_TRANSITION_ENDPOINT(601, "PCM_TRANSITION_ENDPOINT"),
    PCM_TRANSITION(602, "PCM_TRANSITION"),
    PCM_DIALOG_INSTANCE(603, "PCM_DIALOG_INSTANCE"),
    
    @Deprecated
    WCM_SITE(1000, "WCM_SITE"),
    
    @Deprecated 
    WCM_SITE_AREA(1001, "WCM_SITE_AREA"),
    
    @Deprecated
    WCM_TAXONOMY(1002, "WCM_TAXONOMY"),
    
    @Deprecated
    WCM_CATEGORY(1003, "WCM_CATEGORY"),
    
    @Deprecated
    WCM_CONTENT(1004, "WCM_CONTENT"),
    
    @Deprecated
    WCM_COMPONENT(1005, "WCM_COMPONENT"),
    
    @Deprecated 
    WCM_RENDERING_TEMPLATE(1006, "WCM_RENDERING_TEMPLATE"),
    
    @Deprecated
    WCM_SEARCH_RULE(1007, "WCM_SEARCH_RULE"),
    
    @Deprecated 
    WCM_AUTHORING_TEMPLATE(1008, "WCM_AUTHORING_TEMPLATE"),
    
    @Deprecated
    WCM_WORKFLOW(1009, "WCM_WORKFLOW"),
    
    @Deprecated
    WCM_WORKFLOW_STAGE(1010, "WCM_WORKFLOW_STAGE"),
    
    @Deprecated
    WCM_WORKFLOW_ACTION(1011, "WCM_WORKFLOW_ACTION"),
    
    @Deprecated
    WCM_SYNDICATOR(1012, "WCM_SYNDICATOR"),
    
    @Deprecated
    WCM_SUBSCRIBER(1013, "WCM_SUBSCRIBER"),
    
    ICM_CONTENT(7003, "ICM_CONTENT"),

    /**
     * The last constant sets the end of values(), which is also the order in which the static
     * block reads the types.
     */
    PROJECT(7004, "PROJECT");
    
    
    
    /**
     * Set once by the constructor to a non-null type, either from the registry or newly created,
     * so getType never returns null once the class has loaded.
     */
    ObjectType instance = null;

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., " +
            "5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " + "(C) Copyright Example Corp. " +
            "2001, 2014 - All Rights reserved. US Government " +
            "Users Restricted Rights - Use, duplication or disclosure restricted by " +
            "GSA ADP Schedule Contract with Example Corp.";

    /**
     * Creates a new object reference constant instance
     * 
     * @param ordinal
     *            the object type ordinal
     * @param name
     *            the object type name
     */
    private ObjectTypeConstants(int ordinal, String name) {
        // A null result means the registry knows no type for this number, so a new type must be
        // built from the pair given here.
        ObjectType o = ObjectTypeRegistry.fromInt(ordinal);
        if (o == null) {
            // This is reached only when the registry lookup gave nothing, so the new type takes
            // both the number and the name from this constant.
            o = new ResourceType(ordinal, name);
        } else if (!o.getName().equals(name)) {
            // The registry already has this number under a different name. Because enum constants
            // are built during class initialization, this exception surfaces as
            // ExceptionInInitializerError and the whole enum can't be used. For example, if the
            // registry held 9 under another name, USER(9, "USER") would stop the class from
            // loading.
            throw new IllegalArgumentException(String.valueOf(new StringBuilder().append("The specified ordinal / name pair (")
                    .append(ordinal).append(" / '").append(name).append("') is not valid, ")
                    .append("because an object type with the same ordinal, but a different name ")
                    .append("('").append(o.getName()).append("') already exists.")));
        }
        // Holds either the existing registry type or the newly built one, so a given number leads
        // to one type shared with the registry.
        instance = o;
    }

    
    /**
     * @return the object type for this object reference constant
     */
    public ObjectType getType() {
        // Returns the type fixed at construction. It reflects the registry's contents when the
        // class was first loaded, not any later change.
        return instance;
    }
    
    
    /**
     * Declared after the constants, so Java assigns it only after every constructor has run. This
     * is why the static block can safely call values() and getType.
     */
    private static final Collection<ObjectType> defaultTypes;
    
    static {
        // The collection is sized by the number of constants. Equal types from different constants
        // would be kept only once.
        Collection<ObjectType> col = Collections.newHashSet(ObjectTypeConstants.values().length);
        for (int i=0; i< ObjectTypeConstants.values().length; i++) {
                // Reads each constant in declaration order and adds the type its constructor
                // resolved.
                col.add(ObjectTypeConstants.values()[i].getType());
        }
        // Wrapped as read-only, so callers of getTypes get UnsupportedOperationException if they
        // try to add or remove types.
        defaultTypes = java.util.Collections.unmodifiableCollection(col);            
    }  
    
    /**
     * @return collection of default types
     */
    public static Collection<ObjectType> getTypes() {
        // Every call returns the same shared read-only collection that was built once at class
        // load.
        return ObjectTypeConstants.defaultTypes;
    }
    
    /**
     * @return string representation of this enumeration value
     */
    public String toString() {
        // Adds the fully qualified enum class name after the constant name, so USER prints as
        // "USER@" followed by that class name, not just "USER". Use name() where the plain
        // identifier is needed.
        return super.toString() + "@" + ObjectTypeConstants.class.getName();
    }
}
