<%@ page contentType="text/html" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<p><bean:message key="display.name"/> <bean:write name="fileUploadForm" property="fileName"/></p>
<p><bean:message key="display.size"/> <bean:write name="fileUploadForm" property="fileSize"/></p>
<a href="<portlet:actionURL><portlet:param name="spf_ActionName" value="spf_ActionListener"/><portlet:param name="spf_strutsAction" value="/menu.do"/></portlet:actionURL>"><bean:message key="link.menu"/></a>
