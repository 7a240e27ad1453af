package com.ibm.portal.content;

import com.ibm.portal.admin.Theme;

/** An object that names its theme. */
public interface ThemeProvider {

    Theme getTheme();
}
