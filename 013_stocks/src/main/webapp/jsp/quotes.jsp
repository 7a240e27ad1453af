<%@ page contentType="text/html" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<portlet:defineObjects/>
<h3><bean:message key="quotes.title"/></h3>
<form method="post" action="<portlet:actionURL><portlet:param name="spf_ActionName" value="spf_ActionListener"/><portlet:param name="spf_strutsAction" value="/deleteCompany.do"/></portlet:actionURL>">
<table>
  <tr><th><bean:message key="company.name"/></th><th><bean:message key="company.symbol"/></th><th><bean:message key="company.quote"/></th><th></th></tr>
  <logic:present name="subscribedCompanies" scope="session">
  <logic:iterate id="company" name="subscribedCompanies" property="companies" scope="session">
  <tr>
    <td><bean:write name="company" property="name"/></td>
    <td><bean:write name="company" property="symbol"/></td>
    <td><bean:write name="company" property="quote"/></td>
    <td><input type="image" name="delete.<bean:write name="company" property="name"/>"
               src="<%= renderResponse.encodeURL(renderRequest.getContextPath() + "/images/delete.svg") %>" alt="<bean:message key="button.delete"/>"/></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
</form>
<a href="<portlet:actionURL><portlet:param name="spf_ActionName" value="spf_ActionListener"/><portlet:param name="spf_strutsAction" value="/displayCompanies.do"/></portlet:actionURL>"><bean:message key="link.companies"/></a>
