<%@ page contentType="text/html" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<table>
  <tr><th><bean:message key="account.name"/></th><th><bean:message key="account.balance"/></th></tr>
  <logic:iterate id="account" name="AccountInformation" property="accounts" scope="session">
  <tr><td><bean:write name="account" property="accountName"/></td><td><bean:write name="account" property="accountBalance"/></td></tr>
  </logic:iterate>
</table>
<a href="<portlet:actionURL><portlet:param name="spf_ActionName" value="spf_ActionListener"/><portlet:param name="spf_strutsAction" value="/restart.do"/></portlet:actionURL>"><bean:message key="link.restart"/></a>
