package com.ibm.portal.taskui.dynamicui;

import com.ibm.portal.ObjectID;
import com.ibm.portal.taskui.TaskUIHandle;

/**
 * Retrieve auxiliary information on a Dynamic UI page.
 */
public interface DynamicPageHandle extends TaskUIHandle
{


    /**
     * @return The Object Id of the Page
     */
    ObjectID getPageID();


    /**
     * 
     * @return The Dynamic UI Configuration Name
     */
    String getConfigurationName();
}
