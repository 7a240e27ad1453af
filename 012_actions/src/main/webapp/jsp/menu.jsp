<%@ page contentType="text/html" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<p><bean:write name="menuBean" property="message"/></p>
<a href="<portlet:actionURL><portlet:param name="spf_ActionName" value="spf_ActionListener"/><portlet:param name="spf_strutsAction" value="/upload.do"/></portlet:actionURL>"><bean:message key="link.upload"/></a>
