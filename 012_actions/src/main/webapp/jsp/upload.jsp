<%@ page contentType="text/html" %>
<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<form method="post" enctype="multipart/form-data" action="<portlet:actionURL><portlet:param name="spf_ActionName" value="spf_ActionListener"/><portlet:param name="spf_strutsAction" value="/displayFile.do"/></portlet:actionURL>">
  <bean:message key="upload.file"/> <input type="file" name="formFile"/>
  <input type="submit" value="<bean:message key="button.upload"/>"/>
</form>
