package host.portlet;

import com.ibm.portal.portlet.service.PortletService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.contentaccess.ContentAccessService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Stands in for the portal's content access service, which PortletContainer binds in the JNDI stand-in
 * (com.ibm.ws.naming.LocalNamespace) under the name the Struts portlet looks it up by. It
 * fetches a remote page with java.net, in the charset of its Content-Type, else UTF-8.
 */
public class ContentAccessHome implements PortletServiceHome
{
    public static final String JNDI_NAME = "portletservice/" + ContentAccessService.class.getName();

    public PortletService getPortletService(Class serviceInterface)
    {
        return new ContentAccessService()
        {
            public String getMarkup(String url, RenderRequest request, RenderResponse response) throws PortletException
            {
                try
                {
                    URLConnection connection = new URL(url).openConnection();
                    String type = connection.getContentType();
                    int charset = type == null ? -1 : type.indexOf("charset=");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    InputStream in = connection.getInputStream();
                    byte[] buffer = new byte[4096];
                    for (int read; (read = in.read(buffer)) > 0;)
                    {
                        bytes.write(buffer, 0, read);
                    }
                    in.close();
                    return bytes.toString(charset < 0 ? "UTF-8" : type.substring(charset + "charset=".length()).trim());
                }
                catch (Exception e)
                {
                    throw new PortletException(e);
                }
            }
        };
    }
}
