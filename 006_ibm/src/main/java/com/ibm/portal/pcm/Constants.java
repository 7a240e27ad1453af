package com.ibm.portal.pcm;

import javax.xml.namespace.QName;

/**
 * Defines the constants for the Portal Configuration Model (PCM).
 */
public class Constants 
{
    /**
     * The QNames below all take NAMESPACE_PCM as their namespace. QName equality compares both
     * namespace URI and local part, so changing that string makes event names and DCX keys built
     * with the old value stop matching. This notice is a private compile-time constant, so it
     * stays in the class file without becoming public API.
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /** The namespace of the PCM events. */ 
    public static final String NAMESPACE_PCM = "http://www.ibm.com/xmlns/prod/websphere/portal/v6.1.0/portal-pcm";
    
    /** PCM event name for starting a dialog. */
    public static final String PCM_START_EVENT_NAME = "StartDialog";
    /** PCM event name for ending a dialog. */
    public static final String PCM_END_EVENT_NAME = "EndDialog";
    /** PCM event QName for starting a dialog. */
    public static final QName PCM_START_QNAME = new QName(NAMESPACE_PCM, PCM_START_EVENT_NAME);
    /** PCM event QName for ending a dialog. */
    public static final QName PCM_END_QNAME = new QName(NAMESPACE_PCM, PCM_END_EVENT_NAME);
    
    /** PCM specific QName used to store the object id of a dialog instance in a DCX **/
    public static final QName SRP_DIALOG_INSTANCE_ID                 = new QName(NAMESPACE_PCM, "dialogInstanceID"); 
    
    /** PCM specific QName used to store the object id's of the suspended dialog instances in a DCX **/
    public static final QName SRP_SUSPENDED_DIALOG_INSTANCE_IDS      = new QName(NAMESPACE_PCM, "suspendedDialogInstanceIDs"); 
    
    /**
     * The <code>ExtensionLocator</code> key for the <code>ExtensionFactory</code> of type <code>DialogSubstepModelInstantiator</code> to be used.
     */
    public static final String DIALOG_SUBSTEP_MODEL_INSTANTIATOR_EXTENSION_ID_KEY = "com.ibm.portal.pcm.dialog.state.substepmodel.instantiator.extension";

}
