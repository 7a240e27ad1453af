package host.portlet;

import com.ibm.portal.portlet.service.PortletService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.contentaccess.ContentAccessService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Stands in for the portal's JNDI naming (as the initial context factory H1 installs) and for the
 * one portal service the Struts portlet looks up there: the content access service, which fetches
 * a remote page (here with java.net; the charset from its Content-Type, else UTF-8).
 */
public class PortalNaming implements InitialContextFactory
{
    static final String CONTENT_ACCESS = "portletservice/" + ContentAccessService.class.getName();

    public Context getInitialContext(Hashtable environment)
    {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] {Context.class}, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args) throws Exception
            {
                if (method.getName().equals("lookup") && CONTENT_ACCESS.equals(String.valueOf(args[0])))
                {
                    return new ContentAccessHome();
                }
                if (method.getName().equals("lookup"))
                {
                    throw new NameNotFoundException(String.valueOf(args[0]));
                }
                if (method.getName().equals("close"))
                {
                    return null;
                }
                throw new UnsupportedOperationException("the portal naming stand-in only looks names up");
            }
        });
    }

    /** The JNDI home of the content access service. */
    static class ContentAccessHome implements PortletServiceHome
    {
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
}
