<%@ page contentType="text/html" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<form method="post" action="<portlet:actionURL><portlet:param name="spf_ActionName" value="spf_ActionListener"/><portlet:param name="spf_strutsAction" value="/validatePin.do"/></portlet:actionURL>">
  <bean:message key="pin.prompt"/> <input type="password" name="pin"/>
  <input type="submit" value="<bean:message key="button.enter"/>"/>
</form>
