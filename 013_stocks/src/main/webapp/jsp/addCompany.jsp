<%@ page contentType="text/html" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<h3><bean:message key="add.title"/></h3>
<form method="post" action="<portlet:actionURL><portlet:param name="spf_ActionName" value="spf_ActionListener"/><portlet:param name="spf_strutsAction" value="/saveCompany.do"/></portlet:actionURL>">
  <bean:message key="company.name"/> <input type="text" name="name"/><br/>
  <bean:message key="company.symbol"/> <input type="text" name="symbol"/><br/>
  <input type="submit" value="<bean:message key="button.save"/>"/>
  <input type="submit" name="org.apache.struts.taglib.html.CANCEL" value="<bean:message key="button.cancel"/>"/>
</form>
