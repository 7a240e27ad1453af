// Stand-in for the IDE's JSR 168 portlet.xml model factory.
package com.ibm.etools.portal.model.app10;

/**
 * Not an EFactory in this stub, unlike an EMF-generated factory interface, which extends EFactory.
 */
public interface JSRPortletFactory {
	JSRPortletFactory eINSTANCE = JSRPortletPackage.eINSTANCE.factory;

	PortletAppType createPortletAppType();

	PortletType createPortletType();

	InitParamType createInitParamType();

	NameType createNameType();

	ValueType createValueType();

	PortletPreferencesType createPortletPreferencesType();

	PreferenceType createPreferenceType();
}
