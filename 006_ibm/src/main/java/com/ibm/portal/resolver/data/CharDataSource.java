package com.ibm.portal.resolver.data;

import java.io.IOException;
import java.io.Writer;

/**
 * A data source that writes its data as characters.
 */
public interface CharDataSource extends DataSource {

    Writer write(Writer out) throws IOException;

}
