package com.ibm.wps.pb.property;

import com.ibm.wps.pb.service.InvalidPropertyException;

import java.util.Locale;
import java.util.Map;

import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletSettings;

/**
 * An action that can be registered with the property broker.
 */
public interface Action
{
    /**
     * Use this to make this action a default portlet action.
     */
    static final public int DEFAULT_PORTLET_ACTION = 0x015;

    /**
     * Use this to make this action a simple portlet action.
     */
    static final public int SIMPLE_PORTLET_ACTION = 0x016;

    /**
     * Use this to make this action a Struts action.
     * A Struts action is a Struts action mapping.
     */
    static final public int STRUTS_ACTION = 0x018;


    /**
     * @return This method returns the name of this action.
     */
    public String getName();

    /**
     * @return This method returns the constant name value pair(s) associated with
     *         this action. This field may return <code>null</code> if no constant parameters
     *         are defined for this action.
     */
    public java.util.Map getConstantParameters();


    /**
     * @return This method returns a <code>Parameter</code> array representing the parameter(s)
     *         for this action. This field may return <code>null</code> if no parameters
     *         are defined for this action.
     */
    public Parameter[] getParameters();


    /**
     * @param locale
     * @return This method returns the (potentially localized) title of this action.
     */
    public String getTitle( java.util.Locale locale );

    /**
     * @return This method returns the (potentially localized) title of this action in
     * the default locale set in the portal. See the Portal Settings. This field may
     * return an <code>empty string</code> if no title has been defined for this action.
     */
    public String getTitle();

    /**
     * @param locale
     * @return This method returns the (potentially localized) description of this action.
     */
    public String getDescription( java.util.Locale locale );

    /**
     * @return This method returns the (potentially localized) description of this action in
     * the default locale set in the portal. See the Portal Settings. This field may
     * return an <code>empty string</code> if no description has been defined for this action.
     */
    public String getDescription();


    /**
     * @return This method returns the uniqueness identifier for this action, which controls
     *         how property values with the same name as the action are invoked.
     */
    public boolean isInvocableOnMultipleMatch();


    /**
     * @return This method returns the uniqueness identifier for this action, which controls
     *         how property values with the same name as the action are invoked.
     */
    public boolean getInvokeOnMultipleMatch();


    /**
     * @return This method returns the portlet type of this action.
     */
    public int getType();


    /**
     * @return This method returns the owner key of this action.
     */
    public Object getOwnerId();

    /**
     * @return true, if the specified <code>PortletSettings</code> implement this action.
     */
    public boolean isImplementedBy( PortletSettings ps );
    
    
    /**
     * @return This method indicates whether this action should be active by default.
     */
    public boolean isActiveOnStartup();
    
    
    /**
     * @return This method indicates whether this action should be active by default.
     */
    public boolean getActiveOnStartup();

	/**
	   * Set the name for this action.
   	 *
	   * @param name
     */
    public void setName( String name );


    /**
     * Set the constant parameters for this action.
     *
     * @param constantParameters
     */
    public void setConstantParameters( java.util.Map constantParameters );


    /**
     * Set the Parameter(s) for this action.
     *
     * @param parameters
     */
    public void setParameters( com.ibm.wps.pb.property.Parameter[] parameters )
        throws InvalidPropertyException;


    /**
	   * Set the title for this action.
	   * This should be treated as the default title (in english)
   	 *
   	 * @param title
   	 */
	public void setTitle( String title );


    /**
     * Set an optional key that can be used to look up the localized title for this action.
     *
     * @param titleKey
     */
    public void setTitleKey( String titleKey );


    /**
     * Set the description for this action.
     * This should be treated as the default description (in english)
     *
     * @param description
     */
    public void setDescription( String description );


    /**
     * Set an optional key that can be used to look up the localized description for this action.
     *
     * @param descriptionKey
     */
    public void setDescriptionKey( String descriptionKey );


    /**
     * Provide localization info for this action.
     * This methods accepts an optional resource bundle base name that can be
     * used to look up a localized title and description for this action.
     * Alternatively, setTitleKey() and setDescriptionKey() can be used to provide the keys for this action.
     * The setTitle() and setDescription() methods are used to provide a default value in english to
     * be used when no localized resource is available.
     *
     * @param bundleBaseName  an optional base name of a resource bundle
     * @param servlet
     * @param titleLocales    an optional array locales for which titles should be found in the resource bundle
     */
    public void setLocalizationInfo( String bundleBaseName,
            PortletContext servlet, java.util.Locale[] titleLocales );


    /**
   	 * Set the uniqueness identifier for this action, which controls how related
   	 * property values are invoked.
   	 *
   	 * @param invocableOnMultipleMatch
   	 */
   	public void setInvocableOnMultipleMatch( boolean invocableOnMultipleMatch );

    /**
     * Set the uniqueness identifier for this action, which controls how related
     * property values are invoked.
     *
     * @param invokeOnMultipleMatch
     */
    public void setInvokeOnMultipleMatch( boolean invokeOnMultipleMatch );
  
  
    /**
     * Set the portlet type for this action.
     *
     * @param type
     */
    public void setType( int type )
        throws InvalidPropertyException;
    
    
    /**
     * Set whether this action should be active by default.
     */
    public void setActiveOnStartup( boolean activeOnStartup );
    
    
}
