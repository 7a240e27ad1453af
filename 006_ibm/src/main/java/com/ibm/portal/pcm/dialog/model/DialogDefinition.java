package com.ibm.portal.pcm.dialog.model;

import com.ibm.portal.Identifiable;
import com.ibm.portal.IterableListModel;
import com.ibm.portal.Localized;
import com.ibm.portal.MetaDataProvider;
import com.ibm.portal.TimeStamped;

import java.io.Serializable;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * This interface comprises the configuration data of a dialog.
 */
public interface DialogDefinition 
    extends 
        Serializable, 
        TimeStamped, 
        Identifiable,
        Localized,
        TransitionEndpointModelProvider,
        TransitionModelProvider,
        MetaDataProvider<String, Map.Entry<String, String>>

{
    /**
     * Gets the name of this dialog.
     * 
     * @return the name of this dialog.
     */
    public String getName();
    
    /**
     * Gets the qualified names of the events that start this dialog.
     *      
     * @return a list model containing all start event qnames.
     */
    public IterableListModel<QName> getStartTransitionEventQNames();
}
