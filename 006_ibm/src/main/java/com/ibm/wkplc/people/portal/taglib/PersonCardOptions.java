package com.ibm.wkplc.people.portal.taglib;

import java.util.Arrays;
import java.util.List;

import javax.servlet.jsp.PageContext;

/**
 * PersonCardOptions is used to specify a set of configurable options for adding person cards to a portal page.
 * @ibm-api
 */
public class PersonCardOptions
{
	protected static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
         + "(C) Copyright IBM Corp. 2001, 2013 - All Rights reserved. US Government Users Restricted "
         + "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Outside code cannot call this constructor and must supply a value type and value through the
	 * public one, though either may still be null.
	 */
	private PersonCardOptions()	{
		_valueType = null;
		_value = null;
	}

	
	/**
	 * Minimal constructor for PersonCardOptions class.
	 * @param valueType is one of the following : EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN

	 * @param value refers to an instance of the class specified by the valueType argument. For example, if valueType=OBJID,
	 * then value refers to an object id such as 300000BX34.
	 * @ibm-api
	 */
	public PersonCardOptions(final valueTypes valueType, final String value)
    {
    	// Field initializers run before this body, so these assignments replace the null defaults
    	// declared below.
    	_valueType = valueType;
    	_value = value;
    }

	/**
	 * Allowed values for the valueType parameter.
	 */
	private List<String> valueTypesArr = Arrays.asList(
			new String[]{ "EMAIL", "OBJID", "WMMID", "LDAPDN", "CN", "MEMBERDN" }
			);
	/**
	 * The order of these constants must match valueTypesArr, because getValueTypeAsString looks up
	 * the string by position. For example, CN maps to index 4.
	 */
	public enum valueTypes
	{EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN}
	

	private valueTypes _valueType = null;
	private String _value = null;
	/**
	 * Both flags default to true, matching the PersonCard overloads that omit them.
	 */
	private boolean _isActive = true;
	private String _displayName = null;
	private boolean _includeLotusTag = true;
	private PageContext pageContext = null;

	
	
	public String getDisplayName() {
		return _displayName;
	}


	public void setDisplayName(String displayName) {
		this._displayName = displayName;
	}



	/**
	 * Sets the value type as one of the following: EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
	 * @param valueType set the valueType.
	 * @ibm-api
	 */
	public void setValueType(final valueTypes valueType){
		_valueType = valueType;
	}

	/**
	 * Gets the value of a field.
	 * @return the value of a field
	 * @ibm-api
	 */
	public String getValue() {
		return _value;
	}

	/**
	 * Sets the value of the parameter. For example, if valueType=EMAIL, then value is set to an e-mail
	 * address.
	 * @param value the value to set the parameter.
	 * @ibm-api
	 */
    public void setValue(final String value) {
        _value = value;
    }

    /**
     * Gets the state (active or inactive) of the person.
     * @return isActive
     */
    public boolean isIsActive() {
        return _isActive;
    }

    /**
     * Sets the state (active or inactive) of the person.
     * @param isActive is true or false.
     * @ibm-api
     */
    public void setIsActive(final boolean isActive) {
        _isActive = isActive;
    }
    
    

    public boolean isIncludeLotusTag() {
		return _includeLotusTag;
	}


	public void setIncludeLotusTag(boolean _includeLotusTag) {
		this._includeLotusTag = _includeLotusTag;
	}


	public PageContext getPageContext() {
        return pageContext;
    }


    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }


    /**
     * Returns null for a null value type, and PersonCardImpl then rejects the options with
     * InvalidPersonCardOptions.
     */
    public String getValueTypeAsString(final valueTypes valueType) {
    	String valueTypeAsString = null;

    	if (valueType == null) {
    		return valueTypeAsString;
    	}

    	switch (valueType) {
		case EMAIL  :
			valueTypeAsString = valueTypesArr.get(0);
			break;
			
		case OBJID  :
			valueTypeAsString = valueTypesArr.get(1);
			break;
			
		case WMMID  :
			valueTypeAsString = valueTypesArr.get(2);
			break;
			
		case LDAPDN  :
			valueTypeAsString = valueTypesArr.get(3);
			break;
			
		case CN  :
			valueTypeAsString = valueTypesArr.get(4);
			break;
			
		case MEMBERDN  :
			valueTypeAsString = valueTypesArr.get(5);
			break;

		// Reached only by a constant with no case above, which then yields null.
		default: break;
		}
    	
    	return valueTypeAsString;
	}


	public String getValueTypeAsString() {
		return getValueTypeAsString(_valueType);
	}
}
