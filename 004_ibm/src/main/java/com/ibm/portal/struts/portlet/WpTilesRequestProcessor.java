/*
 * Lets a forward name a Tiles definition instead of a page. init builds a DefinitionsFactory once,
 * from the configured definition files; processForwardConfig then looks up forwards with relative
 * paths through it. A found definition is swapped for a new forward to the definition's page, and
 * its name is left in a request attribute; everything else goes to the base processor unchanged.
 */
package com.ibm.portal.struts.portlet;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ForwardConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.tiles.ComponentDefinition;
import org.apache.struts.tiles.DefinitionsFactory;
import org.apache.struts.tiles.DefinitionsFactoryConfig;
import org.apache.struts.tiles.TilesUtil;

/**
 * The portlet's request processor for Tiles applications. It reads the Tiles definitions itself
 * (Struts' TilesPlugin accepts only its own processor): from the files named by the init
 * parameter definitions-config, else /WEB-INF/tiles-defs.xml. A forward to a definition name
 * becomes a view of the definition's page, with the definition kept in spf_TilesDefinition for
 * the Tiles view command that renders it.
 */
public class WpTilesRequestProcessor extends WpRequestProcessor
{
    /**
     * Stays null when no definition files are configured or found, and then every forward goes
     * straight to the base class.
     */
    private DefinitionsFactory m_definitionsFactory;

    public void init(ActionServlet servlet, ModuleConfig moduleConfig) throws ServletException
    {
        super.init(servlet, moduleConfig);
        String files = servlet.getInitParameter(DefinitionsFactoryConfig.DEFINITIONS_CONFIG_PARAMETER_NAME);
        if (files == null)
        {
            // Opened only to test that the default file exists; the stream is closed at once and
            // not read here.
            InputStream in = servlet.getServletContext().getResourceAsStream("/WEB-INF/tiles-defs.xml");
            if (in != null)
            {
                files = "/WEB-INF/tiles-defs.xml";
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        if (files != null)
        {
            DefinitionsFactoryConfig config = new DefinitionsFactoryConfig();
            config.setDefinitionConfigFiles(files);
            // Definitions are parsed without validation and without module awareness.
            config.setParserValidate(false);
            config.setModuleAware(false);
            try
            {
                m_definitionsFactory = TilesUtil.createDefinitionsFactory(servlet.getServletContext(), config);
            }
            catch (Exception e)
            {
                // Any failure to build the factory aborts init.
                throw new ServletException(e);
            }
        }
    }

    public DefinitionsFactory getDefinitionsFactory()
    {
        return m_definitionsFactory;
    }

    protected void processForwardConfig(HttpServletRequest request, HttpServletResponse response, ForwardConfig forward)
            throws IOException, ServletException
    {
        ComponentDefinition definition = null;
        // Only a relative path is tried as a definition: "/pages/a.jsp" goes straight to the base
        // class, while "main.layout" is looked up.
        if (forward != null && m_definitionsFactory != null && !forward.getPath().startsWith("/"))
        {
            try
            {
                definition = m_definitionsFactory.getDefinition(forward.getPath(), request, getServletContext());
            }
            catch (Exception e)
            {
                throw new ServletException(e);
            }
        }
        if (definition == null)
        {
            // Reached for a null forward, when there is no factory, for an absolute path, or when
            // the factory returns no definition.
            super.processForwardConfig(request, response, forward);
            return;
        }
        // Saved before forwarding so that the view of the page can tell which definition to
        // render.
        request.setAttribute(StrutsConstants.TILES_DEFINITION, forward.getPath());
        // Keeps the forward's name but points at the definition's page; the forward is not a
        // redirect and is context-relative.
        ForwardConfig page = new ForwardConfig(forward.getName(), definition.getPath(), false, true);
        super.processForwardConfig(request, response, page);
    }
}
