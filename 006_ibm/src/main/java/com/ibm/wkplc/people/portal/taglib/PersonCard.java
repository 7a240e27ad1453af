package com.ibm.wkplc.people.portal.taglib;

import javax.servlet.jsp.PageContext;

/**
 * The PersonCard class is used to generate HTML markup for rendering person cards.
 * @ibm-api
 */
public interface PersonCard {
    
	/**
     * Static self reference
     */
    public static final PersonCard INSTANCE = PersonCardImpl.getInstance();
    
    
    /**
     * Generates the HTML markup for rendering a person card for a user in a portal page using the specified
     * person card options.
     * @param personCardOptions the person card options.
     * @return the HTML markup for rendering a person card.
     * @ibm-api
     */
    public String generatePersonCardMarkup(com.ibm.wkplc.people.portal.taglib.PersonCardOptions personCardOptions) throws com.ibm.wkplc.people.portal.taglib.InvalidPersonCardOptions;
    
    
    
    /**
     * Generates HTML markup for rendering a person card for a user with the specified value type and name.
     * @param valueType can be one of EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
     * @param value the value that maps to one of the value types specified.
     * @return the HTML markup for rendering a person card.
     * @ibm-api
     */
    public String generatePersonCardMarkup(String valueType, String value);
    
    /**
     * Generates HTML markup for rendering a person card for a user with the specified value type and name.
     * @param valueType can be one of EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
     * @param value the value that maps to one of the value types specified.
     * @return the HTML markup for rendering a person card.
     * @ibm-api
     */
    public String generatePersonCardMarkup(PageContext pageContext, String valueType, String value);
    
    
    /**
     * Generates HTML markup for rendering a person card for a user with the specified value type, name and a
     * setting of whether the user is a "active" user or not.
     * @param valueType can be one of EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
     * @param value the value that maps to one of the value types specified.
     * @param isActive specify whether the user is a "active" or not.
     * @return the HTML markup for rendering a person card.
     * @ibm-api 
     */
    public String generatePersonCardMarkup(PageContext pageContext, String valueType, String value, boolean isActive);


    
    /**
     * Generates HTML markup for rendering a person card for a user with the specified value type, name and a
     * setting of whether the user is a "active" user or not.
     * @param valueType can be one of EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
     * @param value the value that maps to one of the value types specified.
     * @param isActive specify whether the user is a "active" or not.
     * @return the HTML markup for rendering a person card.
     * @ibm-api 
     */
    public String generatePersonCardMarkup(String valueType, String value, boolean isActive);    
    
    /**
     * Generates HTML markup for rendering a person card for a user with the specified value type, name and a
     * setting of whether the user is a "active" user or not.
     * @param valueType can be one of EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
     * @param value the value that maps to one of the value types specified.
     * @param includeLotusTag specify whether to get complete hCard with "l" tag or not.
     * @param isActive specify whether the user is a "active" or not.
     * @return the HTML markup for rendering a person card.
     * @ibm-api 
     */
    public String generatePersonCardMarkup(String valueType, String value, boolean includeLotusTag, boolean isActive);
    
    
    /**
     * Generates HTML markup for rendering a person card for a user with the specified value type, name, display name and a
     * setting of whether the user is a "active" user or not.
     * @param valueType can be one of EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
     * @param value the value that maps to one of the value types specified.
     * @param includeLotusTag specify whether to get complete hCard with "l" tag or not.
     * @param isActive specify whether the user is a "active" or not.
     * @return the HTML markup for rendering a person card.
     * @ibm-api 
     */
    public String generatePersonCardMarkup(String valueType, String value, String displayName, boolean includeLotusTag, boolean isActive);

    
    
    /**
     * Generates HTML markup for rendering a person card for a user with the specified value type, name and display name.
     * @param valueType can be one of EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
     * @param value the value that maps to one of the value types specified.
     * @param includeLotusTag specify whether to get complete hCard with "l" tag or not.
     * @return the HTML markup for rendering a person card.
     * @ibm-api 
     */
    public String generatePersonCardMarkup(String valueType, String value, String displayName, boolean includeLotusTag);
    

    /**
     * Generates HTML markup for rendering a person card for a user with the specified value type, name and display name.
     * Note that the PageContext argument is not used.
     * @param valueType can be one of EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
     * @param value the value that maps to one of the value types specified.
     * @param includeLotusTag specify whether to get complete hCard with "l" tag or not.
     * @return the HTML markup for rendering a person card.
     * @ibm-api 
     */
    public String generatePersonCardMarkup(PageContext pageContext, String valueType, String value, String displayName, boolean includeLotusTag);
    
    
    /**
     * Generates HTML markup for rendering a person card for a user with the specified value type, name, display name and a
     * setting of whether the user is a "active" user or not. Note that the PageContext argument is not used.
     * @param valueType can be one of EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
     * @param value the value that maps to one of the value types specified.
     * @param includeLotusTag specify whether to get complete hCard with "l" tag or not.
     * @param isActive specify whether the user is a "active" or not.
     * @return the HTML markup for rendering a person card.
     * @ibm-api 
     */
    public String generatePersonCardMarkup(PageContext pageContext, String valueType, String value, String displayName, boolean includeLotusTag, boolean isActive);
    
}
