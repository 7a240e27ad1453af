// Stand-in for the IDE's Struts tooling: the editable init parameters of an action servlet.
package com.ibm.etools.struts.configFile.id.contributions;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public abstract class Params {
	public interface IParam {
		String getName();

		String getValue();

		void setName(String name);

		void setValue(String value);
	}

	protected abstract List createObjects();

	protected abstract IParam createParam(EObject object);

	public abstract void dispose();

	public abstract void save();

	public List<IParam> getParams() {
		List<IParam> result = new ArrayList<IParam>();
		for (Object o : createObjects()) {
			IParam p = createParam((EObject) o);
			if (p != null)
				result.add(p);
		}
		return result;
	}
}
