// Stand-in for the IDE's references framework: where a link stands in its file (the code only copies it).
package com.ibm.etools.references.management;

import org.eclipse.core.runtime.IPath;

public final class ILinkLocation {
	private final IPath file;
	private final int offset;
	private final int length;

	public ILinkLocation(IPath file, int offset, int length) {
		this.file = file;
		this.offset = offset;
		this.length = length;
	}

	public ILinkLocation copy() {
		return new ILinkLocation(file, offset, length);
	}

	public String toString() {
		return file + "@" + offset + "+" + length;
	}
}
