// Stand-in for the IDE's references framework: makes the links that detectors report.
package com.ibm.etools.references.management;

public class ReferenceElementFactory {
	public ILink createLink(final String type, final String name, final String text, final ILinkLocation location) {
		return new ILink() {
			public String getName() {
				return name;
			}

			public String getType() {
				return type;
			}

			public String getLinkText() {
				return text;
			}

			public ILinkLocation getLinkLocation() {
				return location;
			}

			public String toString() {
				return type + " " + name + "=" + text;
			}
		};
	}
}
