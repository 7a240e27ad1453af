/*
 * Builds a validator configuration with one empty form and publishes it in the container's servlet
 * context. It then creates the tag class named first in the struts-portal-html TLD and runs it in
 * a mock page context whose request wraps a portlet render request. The script must name its
 * validate function with the response namespace between validate and the capitalised form name.
 */
package com.ibm.struts.taglib.html;

import static org.junit.Assert.assertTrue;

import com.ibm.wps.struts.pluto.base.BaseImplUtil;

import host.portlet.PortletContainer;

import java.io.File;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.tagext.Tag;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.validator.Form;
import org.apache.commons.validator.FormSet;
import org.apache.commons.validator.ValidatorResources;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;
import org.w3c.dom.Element;

/** The validation tag, loaded through its TLD as a JSP container would. */
public class JavascriptValidatorTagTest
{
    @Test
    public void validateFunctionIsNamedInThePortletNamespace() throws Exception
    {
        PortletContainer container = new PortletContainer(new File("src/test/resources/struts/webapp"));
        ValidatorResources resources = new ValidatorResources();
        FormSet formSet = new FormSet();
        Form form = new Form();
        form.setName("nameForm");
        formSet.addForm(form);
        resources.addFormSet(formSet);
        // process is called once all form sets are added, so that the resources are ready for
        // lookups by form name.
        resources.process();
        // Stored under the validator resources key, so the tag finds the form without any plug-in
        // being configured.
        container.getServletContext().setAttribute("org.apache.commons.validator.VALIDATOR_RESOURCES", resources);

        MockRenderRequest request = new MockRenderRequest();
        MockRenderResponse response = new MockRenderResponse();
        HttpServletRequest servletRequest = (HttpServletRequest) BaseImplUtil.createPortletRequestWrapper(request);
        // Ties the render response to the wrapped request; the namespace checked in the assertion
        // is taken from that response.
        BaseImplUtil.wrapPortletResponse(response, (PortletRequest) servletRequest);
        MockHttpServletResponse page = new MockHttpServletResponse();
        MockPageContext pageContext = new MockPageContext(container.getServletContext(), servletRequest, page);

        Element tld = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getClass().getResourceAsStream("/META-INF/tlds/struts-portal-html.tld")).getDocumentElement();
        // Only the first tag-class element of the TLD is instantiated, so the test depends on the
        // validator tag being listed first.
        Tag tag = (Tag) Class.forName(tld.getElementsByTagName("tag-class").item(0).getTextContent().trim()).newInstance();
        tag.setPageContext(pageContext);
        BeanUtils.setProperty(tag, "formName", "nameForm");
        tag.doStartTag();
        // Flushing moves the buffered JspWriter output into the mock response before its content
        // is read.
        pageContext.getOut().flush();
        String script = page.getContentAsString();
        assertTrue(script, script.contains("function validate" + response.getNamespace() + "NameForm("));
        container.destroy();
    }
}
