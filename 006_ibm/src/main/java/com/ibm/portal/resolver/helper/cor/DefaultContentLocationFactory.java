/*
 * Concrete SingleContentLocationFactory with no code of its own, so it is created through the
 * no-argument constructor and takes its location ID and schemes from setInitializationData.
 */
package com.ibm.portal.resolver.helper.cor;

import org.eclipse.core.runtime.IExecutableExtension;

public class DefaultContentLocationFactory extends
		SingleContentLocationFactory implements IExecutableExtension {
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 "
			+ "and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
}
