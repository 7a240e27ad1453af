// Part of the stand-in for the IDE's portal model: the portlet.xml models are dynamic EMF objects
// (so that EMF commands work on them); each remembers the portlet.xml element it was read from.
package com.ibm.etools.portal.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.w3c.dom.Element;

public class ModelObject extends DynamicEObjectImpl {
	public Element element;

	protected ModelObject(EClass eClass) {
		super(eClass);
	}

	public Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	public void set(String feature, Object value) {
		eSet(eClass().getEStructuralFeature(feature), value);
	}

	@SuppressWarnings("unchecked")
	public EList<Object> list(String feature) {
		return (EList<Object>) get(feature);
	}

	public static EPackage newPackage(String name) {
		EPackage pkg = EcoreFactory.eINSTANCE.createEPackage();
		pkg.setName(name);
		pkg.setNsURI("urn:ide-standin:" + name);
		return pkg;
	}

	public static EClass newClass(EPackage pkg, String name) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		pkg.getEClassifiers().add(c);
		return c;
	}

	public static void attribute(EClass owner, String name) {
		EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
		a.setName(name);
		a.setEType(EcorePackage.Literals.ESTRING);
		owner.getEStructuralFeatures().add(a);
	}

	public static EReference contains(EClass owner, String name, EClass type, boolean many) {
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setContainment(true);
		r.setUpperBound(many ? -1 : 1);
		owner.getEStructuralFeatures().add(r);
		return r;
	}
}
