// Part of the IDE stand-in: the IDE's workspace over folders on disk. A project is a folder, its web
// content lies in WebContent/, and resources and virtual components are proxies that read and write there.
package ide.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ICoreRunnable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.Path;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualFile;
import org.eclipse.wst.common.componentcore.resources.IVirtualFolder;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Maps Eclipse resource and virtual-component interfaces onto plain folders through dynamic
 * proxies. install points ResourcesPlugin at a Root workspace whose root builds project proxies
 * for its subfolders. Each Handler proxy holds a disk file, its workspace path and its project
 * folder, and answers resource calls straight from the disk. Virtual proxies carry a runtime path
 * and resolve it under the project's WebContent folder through those resource proxies, so install
 * has to run before anything calls ResourcesPlugin.getWorkspace().
 */
public final class DiskWorkspace {
	public static final String DOC_ROOT = "WebContent";

	private DiskWorkspace() {
	}

	public static IProject project(File folder) {
		File dir = folder.getAbsoluteFile();
		return (IProject) resource(IProject.class, dir, new Path("/" + dir.getName()), dir);
	}

	// Makes ResourcesPlugin.getWorkspace() answer with a workspace whose root is the given folder (the
	// projects are its subfolders).
	public static void install(final File rootFolder) {
		try {
			// The workspace class asks the platform for the OS once, when it is loaded.
			Field context = InternalPlatform.class.getDeclaredField("context");
			context.setAccessible(true);
			Object platformContext = context.get(InternalPlatform.getDefault());
			if (platformContext == null)
				context.set(InternalPlatform.getDefault(), DiskBundle.bundle(rootFolder, "workspace").getBundleContext());
			Class.forName(Workspace.class.getName());
			context.set(InternalPlatform.getDefault(), platformContext);
			// A workspace that only answers getRoot, made without running the platform's constructor.
			Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
			Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Root workspace = (Root) unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), Root.class);
			workspace.folder = rootFolder;
			Field field = ResourcesPlugin.class.getDeclaredField("workspace");
			field.setAccessible(true);
			field.set(null, workspace);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static final class Root extends Workspace {
		File folder;

		// A resource name is any non-empty name without a path separator.
		public IStatus validateName(String segment, int typeMask) {
			return segment.length() > 0 && segment.indexOf('/') < 0 && segment.indexOf('\\') < 0 ? Status.OK_STATUS
					: new Status(IStatus.ERROR, ResourcesPlugin.PI_RESOURCES, "invalid name: " + segment);
		}

		// Runs a workspace operation at once (no locks or change notifications).
		public void run(ICoreRunnable action, ISchedulingRule rule, int options, IProgressMonitor monitor) throws CoreException {
			action.run(monitor);
		}

		public IWorkspaceRoot getRoot() {
			return (IWorkspaceRoot) Proxy.newProxyInstance(DiskWorkspace.class.getClassLoader(),
					new Class<?>[] { IWorkspaceRoot.class }, new InvocationHandler() {
						public Object invoke(Object proxy, Method method, Object[] args) {
							String name = method.getName();
							if (name.equals("getProject"))
								return project(new File(folder, (String) args[0]));
							if (name.equals("getFile") || name.equals("getFolder")) {
								IPath path = (IPath) args[0];
								IProject project = project(new File(folder, path.segment(0)));
								IPath rel = path.removeFirstSegments(1);
								return name.equals("getFile") ? project.getFile(rel) : project.getFolder(rel);
							}
							// Every other root method answers false, zero or null here, where
							// Eclipse's root does real work; getProjects, for one, gives null
							// instead of the projects.
							return defaultValue(method.getReturnType());
						}
					});
		}
	}

	public static IVirtualComponent component(IProject project) {
		return project == null ? null : (IVirtualComponent) virtual(IVirtualComponent.class, project, Path.ROOT);
	}

	public static File fileOf(IResource resource) {
		return ((Handler) Proxy.getInvocationHandler(resource)).file;
	}

	private static Object resource(Class<?> type, File file, IPath fullPath, File projectDir) {
		return Proxy.newProxyInstance(DiskWorkspace.class.getClassLoader(), new Class<?>[] { type },
				new Handler(type, file, fullPath, projectDir));
	}

	private static final class Handler implements InvocationHandler {
		final Class<?> type;
		final File file;
		final IPath fullPath;
		final File projectDir;

		Handler(Class<?> type, File file, IPath fullPath, File projectDir) {
			this.type = type;
			this.file = file;
			this.fullPath = fullPath;
			this.projectDir = projectDir;
		}

		private Object child(Class<?> childType, Object arg) {
			IPath rel = pathOf(arg);
			return resource(childType, new File(file, rel.toString()), fullPath.append(rel), projectDir);
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			switch (name) {
			case "equals":
				// Equality compares only the disk file, so a file proxy and a folder proxy for the
				// same path are equal, whereas Eclipse also compares the resource type.
				return args[0] != null && Proxy.isProxyClass(args[0].getClass())
						&& Proxy.getInvocationHandler(args[0]) instanceof Handler
						&& file.equals(((Handler) Proxy.getInvocationHandler(args[0])).file);
			case "hashCode":
				return file.hashCode();
			case "toString":
				return type.getSimpleName().substring(1) + " " + fullPath;
			case "getName":
				return file.getName();
			case "getFileExtension":
				return fullPath.getFileExtension();
			case "getFullPath":
				return fullPath;
			case "getProjectRelativePath":
				return fullPath.removeFirstSegments(1);
			case "getLocation":
			case "getRawLocation":
				return new Path(file.getPath());
			case "getProject":
				return project(projectDir);
			case "getParent":
				return fullPath.segmentCount() == 2 ? project(projectDir)
						: resource(IFolder.class, file.getParentFile(), fullPath.removeLastSegments(1), projectDir);
			case "exists":
			case "isAccessible":
			case "isOpen":
				// Existence is read from the disk on every call, whereas Eclipse answers from its
				// resource tree, which sees disk changes only after a refresh.
				return type == IFile.class ? file.isFile() : file.isDirectory();
			case "isReadOnly":
				return file.exists() && !file.canWrite();
			case "getType":
				return type == IFile.class ? IResource.FILE : type == IFolder.class ? IResource.FOLDER : IResource.PROJECT;
			case "getFile":
				return child(IFile.class, args[0]);
			case "getFolder":
				return child(IFolder.class, args[0]);
			case "getContents":
				return new FileInputStream(file);
			case "create":
				// Eclipse refuses to create a resource that already exists or whose parent is
				// missing; here missing parent folders are made and an existing file is
				// overwritten.
				if (type == IFile.class) {
					file.getParentFile().mkdirs();
					Files.copy((InputStream) args[0], file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} else if (!file.mkdirs() && !file.isDirectory()) {
					throw new IOException("cannot create " + file);
				}
				return null;
			case "setContents":
				Files.copy((InputStream) args[0], file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				return null;
			case "delete":
				delete(file);
				return null;
			case "members":
				List<Object> members = new ArrayList<Object>();
				// A missing folder gives an empty array here, where Eclipse's members throws
				// CoreException.
				File[] files = file.listFiles();
				for (int i = 0; files != null && i < files.length; i++)
					members.add(child(files[i].isDirectory() ? IFolder.class : IFile.class, files[i].getName()));
				return members.toArray(new IResource[members.size()]);
			default:
				return defaultValue(method.getReturnType());
			}
		}
	}

	static void delete(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++)
			delete(children[i]);
		file.delete();
	}

	static Object defaultValue(Class<?> type) {
		if (type == boolean.class)
			return Boolean.FALSE;
		if (type == int.class)
			return 0;
		if (type == long.class)
			return 0L;
		return null;
	}

	// The virtual component of a project, its folders and files under the doc root.
	private static Object virtual(final Class<?> type, final IProject project, final IPath runtimePath) {
		return Proxy.newProxyInstance(DiskWorkspace.class.getClassLoader(), new Class<?>[] { type },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						IFolder docRoot = project.getFolder(DOC_ROOT);
						String name = method.getName();
						switch (name) {
						case "equals":
							return proxy == args[0];
						case "hashCode":
							return System.identityHashCode(proxy);
						case "toString":
							return type.getSimpleName() + " " + project.getName() + runtimePath;
						case "getName":
							return type == IVirtualComponent.class ? project.getName() : runtimePath.lastSegment();
						case "getProject":
							return project;
						case "exists":
							return type == IVirtualComponent.class ? project.exists()
									: type == IVirtualFile.class ? docRoot.getFile(runtimePath).exists()
											: docRoot.getFolder(runtimePath).exists();
						case "getRootFolder":
							return virtual(IVirtualFolder.class, project, Path.ROOT);
						case "getRuntimePath":
							return runtimePath;
						case "getFile":
							return virtual(IVirtualFile.class, project, runtimePath.append(pathOf(args[0])));
						case "getFolder":
							return virtual(IVirtualFolder.class, project, runtimePath.append(pathOf(args[0])));
						case "getUnderlyingFile":
							return docRoot.getFile(runtimePath);
						case "getUnderlyingFolder":
						case "getUnderlyingResource":
							return runtimePath.isRoot() ? docRoot : docRoot.getFolder(runtimePath);
						case "getProjectRelativePath":
							return docRoot.getProjectRelativePath().append(runtimePath);
						case "getWorkspaceRelativePath":
							return docRoot.getFullPath().append(runtimePath);
						case "getComponent":
							return component(project);
						default:
							return defaultValue(method.getReturnType());
						}
					}
				});
	}

	private static IPath pathOf(Object arg) {
		return arg instanceof IPath ? (IPath) arg : new Path((String) arg);
	}

	// Parses an XML file without reading its DTD (the IDE would take it from its XML catalog).
	public static Document parseXml(InputStream in) throws Exception {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		return builder.parse(in);
	}

	// Writes a document back, keeping its DOCTYPE.
	public static void writeXml(Document doc, OutputStream out) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		if (doc.getDoctype() != null) {
			t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, doc.getDoctype().getPublicId());
			t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, doc.getDoctype().getSystemId());
		}
		t.transform(new DOMSource(doc), new StreamResult(out));
	}
}
