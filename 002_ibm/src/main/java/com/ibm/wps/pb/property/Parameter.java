package com.ibm.wps.pb.property;

import com.ibm.wps.pb.service.InvalidPropertyException;

import java.util.Locale;

/**
 * This object represents a parameter defined for an action within the property broker model.
 * It may be associated with a property allowing that property's value to be used as part of the parameter.
 */
public interface Parameter
{
    
    /**
     * This indicates that the parameter value is retrieved from a request attribute, by name.
     */
    static public final String BOUND_TO_REQUEST_ATTRIBUTE="request-attribute";


    /**
     * This indicates that the parameter value is retrieved from a request parameter, by name.
     */
    static public final String BOUND_TO_REQUEST_PARAMETER="request-parameter";

    
    /**
     * This indicates that the parameter value is retrieved from a session attribute, by name.
     */
    static public final String BOUND_TO_SESSION="session";

    
    /**
     * This indicates that the parameter value is retrieved from a parameter defined as part of the
     * code snippet that invokes the action.
     */
    static public final String BOUND_TO_ACTION="action";
    
    

    /**
     * @return This method returns the property (if any) associated with this parameter.
     */
    public Property getProperty();

    
    /**
     * @return The action associated with this parameter
     */
    public Action getAction();

    
    /**
     * @return This method returns how to retrieve an identified value for this parameter.
     */
    public String getBoundTo();


    /**
     * @return Indicates if a parameter with this name should be present if the value of the parameter is null.
     */
    public boolean isPresentIfNullValue();

    
    /**
     * @param locale
     * @return This method returns the (potentially localized) title of this parameter.
     */
    public String getTitle(java.util.Locale locale);


    /**
     * @return This method returns the (potentially localized) title of this parameter in
     * the default locale set in the portal. See the Portal Settings. This field may
     * return an <code>empty string</code> if no title has been defined for this parameter.
     */
    public String getTitle();


    /**
     * @param locale
     * @return This method returns the (potentially localized) description of this parameter.
     */
    public String getDescription(java.util.Locale locale);


    /**
     * @return This method returns the (potentially localized) description of this parameter in
     * the default locale set in the portal. See the Portal Settings. This field may
     * return an <code>empty string</code> if no description has been defined for this parameter.
     */
    public String getDescription();


    /**
     * Set the parameter binding type.
     *
     * @param boundTo
     * @see #BOUND_TO_REQUEST_ATTRIBUTE
     * @see #BOUND_TO_REQUEST_PARAMETER
     * @see #BOUND_TO_SESSION
     * @see #BOUND_TO_ACTION
     */
    public void setBoundTo(String boundTo)
       throws InvalidPropertyException; 


    /**
     * Set whether a parameter with this name should be present if the value of the parameter is null.
     *
     * @param presentIfNullValue
     */
    public void setPresentIfNullValue(boolean presentIfNullValue)
       throws InvalidPropertyException;

    
    /**
     * Set the title for this parameter.
     * This should be treated as the default title (in english)
     *
     * @param title
     */
    public void setTitle(String title);


    /**
     * Set an optional key that can be used to look up the localized title for this parameter.
     *
     * @param titleKey
     */
    public void setTitleKey(String titleKey);


    /**
     * Set the description for this parameter.
     * This should be treated as the default description (in english)
     *
     * @param description
     */
    public void setDescription(String description);


    /**
     * Set an optional key that can be used to look up the localized description for this parameter.
     *
     * @param descriptionKey
     */
    public void setDescriptionKey(String descriptionKey);

    
}
