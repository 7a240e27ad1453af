package com.ibm.portal.content;

import com.ibm.portal.Identifiable;

/**
 * Extended {@link LayoutControlCreationContext} interface for the derivation of
 * a {@link LayoutControl}. This context is used to decide first if a derivation
 * is allowed for the given target URL and the Layout Node and to create the
 * instance in scope of the derivation parent.
 * {@link LayoutControlDeriver#canDeriveControl(DerivedLayoutControlCreationContext, String, String)}
 * {@link LayoutControlDeriver#deriveControl(DerivedLayoutControlCreationContext, String, String)}
 */
public interface DerivedLayoutControlCreationContext extends
		LayoutControlCreationContext {

	/**
	 * @return the derivation parent
	 */
	Identifiable getDerivationParent();
}
