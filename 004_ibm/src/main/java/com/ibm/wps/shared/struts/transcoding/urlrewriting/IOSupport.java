package com.ibm.wps.shared.struts.transcoding.urlrewriting;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/** Stream helpers of the transcoding support. */
public class IOSupport
{
    /** Copies everything the reader holds to the writer and flushes the writer. */
    public static void writeReaderToWriter(Reader reader, Writer writer) throws IOException
    {
        char[] buffer = new char[4096];
        int read;
        while ((read = reader.read(buffer)) != -1)
        {
            writer.write(buffer, 0, read);
        }
        writer.flush();
    }
}
