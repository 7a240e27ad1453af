/*
 * Runs the file-upload example webapp in PortletContainer. The view render shows the menu, an
 * action that uploads a temporary file shows the file's name and size, and the same action with no
 * file shows the error page.
 */
package com.ibm.portal.struts.example.fileupload;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.portlet.PortletContainer;

/** The file-upload example under StrutsPortlet, driven by the portlet-container stand-in. */
public class FileUploadExampleTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void uploadShowsTheFileNameAndSize() throws Exception
    {
        // The path is relative to the working directory, so the test needs 012_actions reachable
        // from it.
        PortletContainer container = new PortletContainer(new File("012_actions/src/main/webapp"));
        PortletContainer.Result menu = container.request("render:view");
        assertEquals(Arrays.asList("/jsp/menu.jsp"), menu.views);
        // The menu form is reachable under both attribute names, as equal objects.
        assertEquals(menu.attributes.get("menuForm"), menu.attributes.get("menuBean"));

        File file = folder.newFile("notes.txt");
        // "twelve bytes" is 12 bytes in UTF-8, which is the size asserted below.
        Files.write(file.toPath(), "twelve bytes".getBytes("UTF-8"));
        PortletContainer.Result shown = container.action("/displayFile.do", Collections.singletonMap("formFile", "@" + file.getPath()));
        assertEquals(Arrays.asList("/jsp/display.jsp"), shown.views);
        FileUploadForm form = (FileUploadForm) shown.attributes.get("fileUploadForm");
        assertEquals("notes.txt", form.getFileName());
        // The reported size matches the 12 bytes written above.
        assertEquals(12, form.getFileSize());

        // With no file parameter, the same action leads to the error view.
        assertEquals(Arrays.asList("/jsp/error.jsp"), container.request("action:/displayFile.do").views);
        // The container is destroyed only after its last request.
        container.destroy();
    }
}
