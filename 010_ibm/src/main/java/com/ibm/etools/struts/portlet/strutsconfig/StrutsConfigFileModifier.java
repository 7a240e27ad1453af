package com.ibm.etools.struts.portlet.strutsconfig;

import com.ibm.etools.struts.internal.util.StrutsProjectUtil;
import com.ibm.etools.struts.portlet.nls.ResourceHandler;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;
import com.ibm.etools.struts.strutsconfig.IStrutsConfigFileModifier;

import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Sets the struts-config controller to the portal request processor. WpRequestProcessor is used
 * for projects with a JSR 168 portlet, WpsRequestProcessor otherwise.
 */
public class StrutsConfigFileModifier implements IStrutsConfigFileModifier {
	/**
	 * Always override the controller node
	 */
	public static final boolean OVERRIDE_CONTROLLER = true;

	public static final String WPS_CONTROLLER_PROC_CLASS = "com.ibm.wps.portlets.struts.WpsRequestProcessor"; //$NON-NLS-1$

	public static final String JSR_CONTROLLER_PROC_CLASS = "com.ibm.portal.struts.portlet.WpRequestProcessor"; //$NON-NLS-1$

	public static final String CONTROLLER_TAG = "controller"; //$NON-NLS-1$

	public static final String CONTROLLER_ATTR_CLASS = "processorClass"; //$NON-NLS-1$

	public static final String MESSAGE_RESOURCES_TAG = "message-resources"; //$NON-NLS-1$

	public static final String PLUGIN_TAG = "plug-in"; //$NON-NLS-1$

	public static final String ROOT_TAG = "struts-config"; //$NON-NLS-1$

	public static final String CONTROLLER_COMMENT = ResourceHandler.StrutsConfig_Controller_Comment;

	public void process(Document document, IVirtualComponent component) {

		// Projects below Struts 1.1 are left unchanged.
		if (!validComponent(component)) {
			return;
		}
		Element root = document.getDocumentElement();
		Node controllerNode = null;
		Node newControllerNode = null; 
		Node refNode = null;

		controllerNode = findControllerNode(root.getChildNodes());

		if (controllerNode != null) {
			// The existing controller is replaced whole, so any other attributes and children it
			// had are dropped.
			newControllerNode = createControllerNode(document,
					getControllerClass(component));
			root.replaceChild(newControllerNode, controllerNode);
		} else {
			// The Struts config DTD orders controller before message-resources and plug-in, so the
			// new node goes ahead of the first of those.
			refNode = findRefNodeForController(root.getChildNodes());

			// Whitespace nodes keep the layout: newline-tab, comment, newline-tab, controller,
			// newline. A null refNode makes insertBefore append at the end of root.
			root.insertBefore(document.createTextNode("\n\t"), refNode); //$NON-NLS-1$
			root.insertBefore(document.createComment(CONTROLLER_COMMENT),
					refNode);
			root.insertBefore(document.createTextNode("\n\t"), refNode); //$NON-NLS-1$
			newControllerNode = createControllerNode(document,
					getControllerClass(component));
			newControllerNode.appendChild(document.createTextNode("\n\t")); //$NON-NLS-1$
			root.insertBefore(newControllerNode, refNode);
			root.insertBefore(document.createTextNode("\n"), refNode); //$NON-NLS-1$
		}
	}

	/**
	 * Only element children are matched, and the first controller found is returned.
	 */
	private Node findControllerNode(NodeList nodes) {
		Node node = null;
		for (int i = 0; i < nodes.getLength(); i++) {
			node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE
					&& CONTROLLER_TAG.equals(node.getNodeName()))
				return node;
		}
		return null;
	}

	/**
	 * This method returns the reference node to insert the
	 * "<controller>" node before. It loops through all element nodes
	 * until it finds a "<message-resources>" or "<plug-in>". If an
	 * element node came before that tag, the sibling following that element
	 * is returned. Otherwise, the text node preceding a comment before the
	 * tag is returned, or the tag itself if there is none. Returns null if
	 * neither tag is found.
	 */
	private Node findRefNodeForController(NodeList nodes) {
		Node node = null;
		Node prevElement = null;

		for (int i = 0; i < nodes.getLength(); i++) {
			node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				String nodeName = node.getNodeName();
				if (MESSAGE_RESOURCES_TAG.equals(nodeName)
						|| PLUGIN_TAG.equals(nodeName)) {
					// Inserting right after the earlier element leaves the tag's leading
					// whitespace and comments attached to the tag.
					if (prevElement != null) {
						return prevElement.getNextSibling();
					} else {
						// prevElement is always null here, so the backward search runs to the
						// first child.
						Node preCommentNode = findSiblingBeforeComment(node,
								prevElement);
						return preCommentNode == null ? node : preCommentNode;
					}
				} else {
					prevElement = node;
				}
			}
		}

		return null;
	}

	/**
	 * Loops backwards through the siblings looking for a comment, then returns
	 * the text node before it
	 * 
	 * @return the text node before the comment, or the given node if none is
	 *         found
	 */
	private Node findSiblingBeforeComment(Node node, Node prevNode) {
		Node sib = node.getPreviousSibling();
		boolean foundComment = false;
		// Going backwards, the first text node after a comment is returned. For example, with
		// text, comment, text, tag, the first text is returned, so the comment stays with the tag.
		while (sib != prevNode && sib != null) {
			switch (sib.getNodeType()) {
			case Node.COMMENT_NODE:
				if (!foundComment) {
					foundComment = true;
				}
				break;
			case Node.TEXT_NODE:
				if (foundComment) {
					return sib;
				}
				break;
			}
			sib = sib.getPreviousSibling();
		}
		// This never returns null.
		return node; // not found -> return node.
	}

	/**
	 * Create the controller node to insert
	 * 
	 * @return Element representing the controller node
	 */
	private Element createControllerNode(Document document,
			String controllerClass) {
		Element controller = document.createElement(CONTROLLER_TAG);
		controller.setAttribute(CONTROLLER_ATTR_CLASS, controllerClass);
		return controller;
	}

	/**
	 * Checks if the component is valid by checking that its project uses
	 * Struts 1.1 or higher
	 * 
	 * @return true if component is valid
	 */
	private boolean validComponent(IVirtualComponent component) {
		return StrutsProjectUtil.isStruts1_1OrHigher(component.getProject());
	}

	private String getControllerClass(IVirtualComponent component) {
		return (StrutsPortletUtil.hasJSR168Portlet(component)) ? JSR_CONTROLLER_PROC_CLASS
				: WPS_CONTROLLER_PROC_CLASS;
	}
}
