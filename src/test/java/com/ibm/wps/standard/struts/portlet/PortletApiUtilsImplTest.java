/*
 * Tests how the Struts-in-portlet layer serves code that sees a portlet request as an
 * HttpServletRequest, using Spring's mock portlet objects. Each test first wraps a mock portlet
 * request with BaseImplUtil and then calls the helper under test on the wrapper. It compares the
 * result with values the mocks give back: URL parameters, the response namespace, or the request
 * body length.
 */
package com.ibm.wps.standard.struts.portlet;

import static org.junit.Assert.assertEquals;

import com.ibm.portal.struts.common.PortletApiUtils;
import com.ibm.portal.struts.common.PortletURIAttributes;
import com.ibm.wps.struts.pluto.base.BaseImplUtil;

import host.portlet.PortletContainer;

import java.io.File;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.junit.Test;
import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockPortletURL;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;

/** The URL and namespace helpers the tags use, and the request wrappers they rest on. */
public class PortletApiUtilsImplTest
{
    @Test
    public void strutsUrlsCarryThePortletActionAndNamesTheNamespace() throws Exception
    {
        // The relative path resolves against the working directory, so the test must run from the
        // project root. The container is created before any helper call and destroyed at the end.
        PortletContainer container = new PortletContainer(new File("src/test/resources/struts/webapp"));
        MockRenderRequest request = new MockRenderRequest();
        // With this context path, the link /webapp/hello.do is expected to yield the action
        // /hello.do checked below.
        request.setContextPath("/webapp");
        MockRenderResponse response = new MockRenderResponse();
        HttpServletRequest servletRequest = (HttpServletRequest) BaseImplUtil.createPortletRequestWrapper(request);
        // The cast succeeds only because the wrapper is both an HttpServletRequest and a
        // PortletRequest. The response is wrapped before the helper instance is asked for
        // anything.
        BaseImplUtil.wrapPortletResponse(response, (PortletRequest) servletRequest);
        PortletApiUtils utils = PortletApiUtils.getUtilsInstance();
        // The cast to MockPortletURL lets the test read back the parameters the helper set. The
        // Struts path is carried as a parameter, not as the URL itself.
        MockPortletURL url = (MockPortletURL) utils.createPortletURIWithStrutsURL(servletRequest, "/webapp/hello.do", new PortletURIAttributes());
        assertEquals("/hello.do", url.getParameter("spf_strutsAction"));
        assertEquals("spf_ActionListener", url.getParameter("spf_ActionName"));
        // Expected value: the response namespace followed by the bean name with its first letter
        // upper-cased, so nameForm becomes NameForm.
        assertEquals(response.getNamespace() + "NameForm", utils.getEncodedBeanName("nameForm", servletRequest));
        container.destroy();
    }

    @Test
    public void multipartContentLengthIsTheOneThePortletContainerReceived()
    {
        MockActionRequest action = new MockActionRequest();
        // Ten bytes of body under a multipart content type, the length the assertion expects.
        action.setContent(new byte[10]);
        action.setContentType("multipart/form-data; boundary=x");
        // The anonymous wrapper reports -1, the servlet value for an unknown length. The assertion
        // therefore shows that WpsMultipartRequestWrapper takes the 10 from the action request
        // beneath, not from the servlet request it wraps.
        HttpServletRequest proxied = new HttpServletRequestWrapper((HttpServletRequest) BaseImplUtil.createPortletRequestWrapper(action))
        {
            public int getContentLength()
            {
                return -1;
            }
        };
        assertEquals(10, new WpsMultipartRequestWrapper(proxied).getContentLength());
    }
}
