/*
 * Stand-in for the portal's portlet menu services (not part of this project), handed to portlets
 * by the legacy container stand-in: menu trees kept in memory by root id (an id not held yet gets a
 * new empty tree, kept for the next call), and menu trees read from an XMI
 * document, where each element becomes an entry named by its name attribute (else its tag).
 */
package com.ibm.wps.pe.pc.legacy;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuTree;
import com.ibm.wps.portletservice.portletmenu.MemoryMenuService;
import com.ibm.wps.portletservice.portletmenu.XMIMenuService;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.jetspeed.portlet.PortletException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class MenuServices {

    private MenuServices() {
    }

    /** A menu entry and the entries below it. */
    public static final class Entry implements MenuTree {
        private final String name;
        private final List<Entry> children = new ArrayList<Entry>();

        public Entry(String name) {
            this.name = name;
        }

        public List<Entry> getChildren() {
            return children;
        }

        @Override
        public String toString() {
            return children.isEmpty() ? name : name + children;
        }
    }

    public static final class Memory implements MemoryMenuService {
        private final Map<String, MenuTree> trees = new HashMap<String, MenuTree>();

        public MenuTree getMenuTree(String rootId, MenuContext context) {
            return trees.computeIfAbsent(rootId, Entry::new);
        }
    }

    public static final class XMI implements XMIMenuService {
        public MenuTree getMenuTree(Reader xmi, MenuContext context) throws PortletException {
            try {
                return entry(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(xmi)).getDocumentElement());
            } catch (Exception e) {
                throw new PortletException("XMI menu could not be read", e);
            }
        }

        private static Entry entry(Element element) {
            Entry entry = new Entry(element.hasAttribute("name") ? element.getAttribute("name") : element.getTagName());
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    entry.getChildren().add(entry((Element) child));
                }
            }
            return entry;
        }
    }
}
