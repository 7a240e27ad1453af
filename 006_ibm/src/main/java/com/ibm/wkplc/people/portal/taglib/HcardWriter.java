package com.ibm.wkplc.people.portal.taglib;

import com.ibm.workplace.people.portal.workspace.PersonTagPeopleSettings;

import javax.servlet.jsp.PageContext;

/**
 * Writes the hCard markup of a person card: a <code>vcard</code> element holding the
 * person's shown name (<code>fn</code>) and, hidden, the value that identifies the person.
 */
public class HcardWriter {

    /**
     * Generates the hCard markup for a person.
     * @param valueType one of EMAIL, OBJID, WMMID, LDAPDN, CN, MEMBERDN.
     * @param value the value of that type that identifies the person.
     * @param isActive an active person's name is a link that opens the card; an inactive
     * person's name is plain text.
     * @param includeLotusTag whether the name carries the <code>lotusPerson</code> class.
     * @param displayName the name shown; if <code>null</code>, the name is taken from the value.
     * @param pageContext the page the markup is written to, or <code>null</code>.
     * @param peopleSettings the people settings of the portal.
     * @param block whether the card is a block (<code>div</code>) rather than inline
     * (<code>span</code>).
     * @return the markup.
     * @throws IllegalArgumentException if the value type is none of the above.
     */
    public String generatePersonCardMarkup(final String valueType, final String value, final boolean isActive,
            final boolean includeLotusTag, final String displayName, final PageContext pageContext,
            final PersonTagPeopleSettings peopleSettings, final boolean block) {
        final String valueClass = valueClass(valueType);
        final String name = displayName != null ? displayName : shownName(valueType, value);
        final String card = block ? "div" : "span";
        final String nameClass = includeLotusTag ? "fn lotusPerson" : "fn";
        final StringBuilder markup = new StringBuilder();
        markup.append('<').append(card).append(" class=\"vcard\">");
        if (isActive) {
            markup.append("<a href=\"javascript:void(0);\" class=\"").append(nameClass).append("\">");
            markup.append(escape(name)).append("</a>");
        } else {
            markup.append("<span class=\"").append(nameClass).append("\">").append(escape(name)).append("</span>");
        }
        if (valueClass != null) {
            markup.append("<span class=\"").append(valueClass).append("\" style=\"display: none;\">");
            markup.append(escape(value)).append("</span>");
        }
        markup.append("</").append(card).append('>');
        return markup.toString();
    }

    /**
     * Returns the hCard class of the hidden value, or <code>null</code> for a common name,
     * which is the shown name itself.
     */
    private static String valueClass(final String valueType) {
        if ("EMAIL".equals(valueType)) {
            return "email";
        }
        if ("OBJID".equals(valueType) || "WMMID".equals(valueType)) {
            return "uid";
        }
        if ("LDAPDN".equals(valueType) || "MEMBERDN".equals(valueType)) {
            return "x-dn";
        }
        if ("CN".equals(valueType)) {
            return null;
        }
        throw new IllegalArgumentException("Unknown value type: " + valueType);
    }

    /**
     * The name shown when no display name is given: the value of the first part of a
     * distinguished name (<code>cn=Jane Doe,o=example</code> gives <code>Jane Doe</code>),
     * else the value itself.
     */
    private static String shownName(final String valueType, final String value) {
        if ("LDAPDN".equals(valueType) || "MEMBERDN".equals(valueType)) {
            final int end = value.indexOf(',') < 0 ? value.length() : value.indexOf(',');
            final int start = value.indexOf('=') + 1;
            if (start > 0 && start < end) {
                return value.substring(start, end).trim();
            }
        }
        return value;
    }

    private static String escape(final String text) {
        final StringBuilder escaped = new StringBuilder(text.length());
        for (final char c : text.toCharArray()) {
            switch (c) {
            case '<': escaped.append("&lt;"); break;
            case '>': escaped.append("&gt;"); break;
            case '&': escaped.append("&amp;"); break;
            case '"': escaped.append("&quot;"); break;
            default: escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
