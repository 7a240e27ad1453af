<%@ page contentType="text/html" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<h3><tiles:getAsString name="title"/></h3>
<tiles:insert attribute="body"/>
<p><%= request.getAttribute("setup") %></p>
