<%@ page contentType="text/html" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<h3><bean:message key="companies.title"/></h3>
<table>
  <tr><th><bean:message key="company.name"/></th><th><bean:message key="company.symbol"/></th></tr>
  <logic:iterate id="company" name="companiesBean" property="companies">
  <tr><td><bean:write name="company" property="name"/></td><td><bean:write name="company" property="symbol"/></td></tr>
  </logic:iterate>
</table>
<a href="<portlet:actionURL><portlet:param name="spf_ActionName" value="spf_ActionListener"/><portlet:param name="spf_strutsAction" value="/addCompany.do"/></portlet:actionURL>"><bean:message key="link.add"/></a>
<a href="<portlet:actionURL><portlet:param name="spf_ActionName" value="spf_ActionListener"/><portlet:param name="spf_strutsAction" value="/initialSetup.do"/></portlet:actionURL>"><bean:message key="link.quotes"/></a>
