<p>Hello <bean:write name="helloForm" property="name"/></p>
