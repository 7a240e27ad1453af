/*
 * Singleton Eclipse plugin that opens per-version resource files from its bundle and computes
 * cached MD5 digests of them. getPath turns a version string into a bundle path through
 * getResolvedVersion, adding an optional override subfolder. openStream tries the override copy
 * first and falls back to the base copy. getDigest stores readDigest results in md5Cache keyed by
 * path, so each file is hashed once per plugin instance. The constructor publishes the instance
 * for getDefault and stop clears it.
 */
package com.ibm.etools.resources.common.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class CommonPlugin extends AbstractUIPlugin {
	static private CommonPlugin plugin;
	
	static private final String RuntimesFolder = "Struts"; //$NON-NLS-1$
	static private final String StrutsFolder = "Struts"; //$NON-NLS-1$
	static private final String OverrideFolder = "override"; //$NON-NLS-1$
	
	/**
	 * Marker for "no file or unknown version", cached so a missing file is not looked up again;
	 * getDigest tests it by identity, not by content.
	 */
	static private final byte[] NullDigest = new byte[0];

	public CommonPlugin() {
		super();
		plugin = this;
	}

	static public CommonPlugin getDefault() {
		return plugin;
	}

	public void logError(String msg){
		getLog().log(new Status(IStatus.ERROR, getBundle().getSymbolicName(), IStatus.ERROR, msg, null));
	}

	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
	}
	
	/**
	 * Maps the path from getPath (no folder prefix) to the MD5 bytes or to NullDigest.
	 */
	private Map md5Cache = new HashMap();
	
	public byte[] getDigest(boolean override, String basicVersion, String fileName) throws IOException, NoSuchAlgorithmException, CoreException {
		IPath path = getPath(null, override, basicVersion, fileName);

		byte value[] = (byte[]) md5Cache.get(path);
		
		if (value == null) {
			value = readDigest(override, basicVersion, fileName );
			md5Cache.put(path, value);
		}
		
		// The identity test turns the cached marker back into null for callers, while a real
		// digest is returned as is.
		if (value == NullDigest) value = null;
		return value;
	}

	public InputStream openStream(String basicVersion, String fileName) throws IOException {
		InputStream stream = null;
		
		IPath filePath = getPath(StrutsFolder, true, basicVersion, fileName);
		
		// The IOException is swallowed here so that a missing override file falls through to the
		// base path below.
		if (filePath != null) try {
			stream = FileLocator.openStream(getBundle(), filePath, false);
		} catch (IOException e) {
			// ignore
		}
		
		if (stream == null) {
			filePath = getPath(StrutsFolder, false, basicVersion, fileName);

			if (filePath != null) {
				stream = FileLocator.openStream(getBundle(), filePath, false);
			}
		}
		
		return stream;
	}
	
	/**
	 * Example: folder "Struts", override true, version "1.1", file "a.xml" gives
	 * Struts/Struts_1.1/override/a.xml. Returns null for an unrecognised version.
	 */
	private IPath getPath(String folder, boolean override, String basicVersion, String fileName ) {
		String resolvedVersion = getResolvedVersion(basicVersion);
		if (resolvedVersion != null) {
			IPath path = Path.EMPTY;
			if (folder != null) path = path.append(folder);
			path = path.append(resolvedVersion);
			if (override) {
				path = path.append(OverrideFolder);
			}
			return path.append(fileName);
		}
		return null;
	}

	/**
	 * Only these four exact strings resolve; any other value gives null, and a null argument
	 * throws NullPointerException.
	 */
	private String getResolvedVersion(String basicVersion) {
		if (basicVersion.equals("1.0.2")) return "Struts_1.0"; //$NON-NLS-1$ //$NON-NLS-2$
		if (basicVersion.equals("1.1")) return "Struts_1.1"; //$NON-NLS-1$ //$NON-NLS-2$
		if (basicVersion.equals("1.2")) return "Struts_1.2.9"; //$NON-NLS-1$ //$NON-NLS-2$
		if (basicVersion.equals("1.3")) return "Struts_1.3.8"; //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}
	
	private byte[] readDigest(boolean override, String basicVersion, String fileName ) throws IOException, CoreException, NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance("MD5"); //$NON-NLS-1$
		IPath path = getPath(StrutsFolder, override, basicVersion, fileName);
		if (path == null) return NullDigest;
			
		InputStream stream = null;  
		try {
			stream = FileLocator.openStream(getBundle(), path, false);
		} catch (IOException e) {
			// a missing file is cached as the empty digest
			return NullDigest;
		}
		DigestInputStream digestStream = new DigestInputStream(stream, digest);
		
		try {
			byte[] buffer = new byte[8192];
			long n;
			// The loop only drains the stream, because DigestInputStream feeds every byte it reads
			// into the digest.
			do {
				n = digestStream.read(buffer);
			} while (n != -1);
		} finally {
			stream.close();
		}
		// Returns the 16-byte MD5 of the whole file.
		return digest.digest();
	}
}
