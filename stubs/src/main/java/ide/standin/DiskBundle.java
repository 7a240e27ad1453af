// Part of the IDE stand-in: an OSGi bundle installed from a folder on disk (its entries are the folder's
// files, or those of the folder that system property ide.payload names), with the bundle context the activator
// is started with.
package ide.standin;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public final class DiskBundle {
	private DiskBundle() {
	}

	public static Bundle bundle(final File root, final String symbolicName) {
		final Object[] context = new Object[1];
		Bundle bundle = (Bundle) Proxy.newProxyInstance(DiskBundle.class.getClassLoader(), new Class<?>[] { Bundle.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
						switch (method.getName()) {
						case "getEntry":
							File f = new File(root, (String) args[0]);
							// Files the plug-in's build adds (e.g. the facets' jars) may lie in a payload folder.
							if (!f.exists() && System.getProperty("ide.payload") != null)
								f = new File(System.getProperty("ide.payload"), (String) args[0]);
							return f.exists() ? f.toURI().toURL() : null;
						case "getSymbolicName":
							return symbolicName;
						case "getState":
							return Bundle.ACTIVE;
						case "getHeaders":
							return new Hashtable<String, String>();
						case "getBundleContext":
							return context[0];
						case "toString":
							return symbolicName + " at " + root;
						case "hashCode":
							return symbolicName.hashCode();
						case "equals":
							return proxy == args[0];
						default:
							return DiskWorkspace.defaultValue(method.getReturnType());
						}
					}
				});
		context[0] = context(bundle);
		return bundle;
	}

	private static BundleContext context(final Bundle bundle) {
		return (BundleContext) Proxy.newProxyInstance(DiskBundle.class.getClassLoader(), new Class<?>[] { BundleContext.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getBundle"))
							return bundle;
						if (method.getName().equals("getProperty"))
							return System.getProperty((String) args[0]);
						return DiskWorkspace.defaultValue(method.getReturnType());
					}
				});
	}

	// Starts a bundle's activator as the framework does.
	public static <T extends BundleActivator> T start(T activator, Bundle bundle) {
		try {
			activator.start(bundle.getBundleContext());
		} catch (Exception e) {
			throw new IllegalStateException("cannot start " + bundle, e);
		}
		return activator;
	}
}
