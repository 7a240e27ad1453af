// Stand-in for the IDE's references framework: a reference from a link to its target.
package com.ibm.etools.references.management;

public class Reference {
	private final ILink link;
	private final String type;
	private String targetPath;
	private BrokenStatus brokenStatus = BrokenStatus.NOT_BROKEN;
	private ILinkLocation fragmentLocation;

	public Reference(ILink link, String type) {
		this.link = link;
		this.type = type;
	}

	public ILink getLink() {
		return link;
	}

	public String getType() {
		return type;
	}

	public String getTargetPath() {
		return targetPath;
	}

	public void setTargetPath(String targetPath) {
		this.targetPath = targetPath;
	}

	public BrokenStatus getBrokenStatus() {
		return brokenStatus;
	}

	public void setBrokenStatus(BrokenStatus status) {
		brokenStatus = status;
	}

	public void setFragmentLocation(ILinkLocation location) {
		fragmentLocation = location;
	}

	public ILinkLocation getFragmentLocation() {
		return fragmentLocation;
	}

	public String toString() {
		return type + " " + link.getName() + (brokenStatus == BrokenStatus.BROKEN ? " broken" : " -> " + targetPath);
	}
}
