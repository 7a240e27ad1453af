/*
 * Moves a user's credential vault slots from one concrete portlet instance id to another. The
 * caller sets the user, the old id (through setCpiid or setConcretePortletInstanceKey) and the new
 * id, then calls execute. Execute lists the user's slots mapped to the old id, deletes each one
 * and creates a copy that differs only in its instance id. Afterwards getConfiguration returns the
 * slot created last. Vault and backend failures are logged and turned into a command failure, and
 * reset clears the inputs so the command can be reused.
 */
package com.ibm.wps.command.credentialvault;

import com.ibm.wps.command.CommandException;
import com.ibm.wps.command.ObjectKey;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.portletservice.credentialvault.CredentialSlotConfig;
import com.ibm.wps.puma.User;
import com.ibm.wps.services.credentialvault.Vault;
import com.ibm.wps.services.credentialvault.exceptions.VaultServiceException;
import com.ibm.wps.sso.credentialvault.CredentialSlot;
import com.ibm.wps.sso.credentialvault.CredentialVaultMessages;
import com.ibm.wps.util.ConcurrentModificationException;
import com.ibm.wps.util.DataBackendException;
import com.ibm.wps.util.ObjectID;

import java.util.Iterator;

public class ModifySlotCpiidCommand extends AbstractCredentialVaultCommand implements PackageLogger
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, and 5655-M44, (C) Copyright Examplesoft " +
            "2001, 2005 - All Rights reserved. US Government Users Restricted " +
            "Rights - Use, duplication or disclosure restricted by GSA ADP " +
            "Schedule Contract with Examplesoft.";

    private static final Logger logger = LogManager.getLogManager().getLogger(ModifySlotCpiidCommand.class);

    private static String EMTY_STRING = "";

    // dependent objects
    private User user = null;
    /**
     * Instance id whose slots are moved; either setCpiid or setConcretePortletInstanceKey sets it,
     * and whichever is called later wins.
     */
    private ObjectID cpiid = null;
    /**
     * Instance id written into every recreated slot.
     */
    private ObjectID newCpiid = null;

    // result
    private CredentialSlot newConfig = null;

    public void execute() throws CommandException
    {
        if (logger.isLogging(112)) logger.entry(112, "execute", new Object[]{user, cpiid, newCpiid});

        // When any input is missing, each one is passed to checkParameterNotNull together with a
        // label that names it.
        if (!isReadyToCallExecute())
        {
            if (logger.isLogging(111)) logger.text(111, "execute", "SlotCreate: Not ready to call execute!");
            checkParameterNotNull(user, "User");
            checkParameterNotNull(cpiid, "old Concrete Portlet Instance ID");
            checkParameterNotNull(newCpiid, "new Concrete Portlet Instance ID");
        }

        try {
            Iterator iter = Vault.listUserMappedVaultSlots(user, cpiid);
            // A null iterator means there is nothing to move, so the command counts as done with
            // status 1 and returns without writing the exit trace.
            if (iter == null) {
                // nothing to update                
                commandStatus = 1;
                return;
            }
            
            while (iter.hasNext()) {
                // remove & re-add the slot with a new portlet instance
                CredentialSlot cSlot = (CredentialSlot) iter.next();
                // The old slot is deleted before its copy is created. If createVaultSlot then
                // fails, the old slot stays deleted, the exception reaches the catches below, and
                // the loop stops, so any later slots keep the old id.
                Vault.deleteVaultSlot(cSlot);
                
                // use a new duplicate CredentialSlot object
                cSlot = new CredentialSlot(cSlot.getSlotId(), cSlot.getResourceName(), cSlot
                        .getSegmentObjectID(), cSlot.getVaultSlotDescriptionsMap(), cSlot
                        .getVaultSlotKeywordsMap(), cSlot.getSecretType(), cSlot
                        .referencesSystemCredential(), cSlot.getUserObjectID(), newCpiid, cSlot.getActive(), cSlot
                        .getObjectID());
                
                // The copy keeps the slot id, resource name, segment, descriptions, keywords,
                // secret type, system-credential flag, user, active flag and object id, and swaps
                // only the instance id. Each pass overwrites newConfig, so after two slots it
                // holds the second copy.
                newConfig = (CredentialSlot) Vault.createVaultSlot(cSlot, false);
            }
            
        } catch (DataBackendException e) {
            // All three failure types are handled the same way: the error is logged and then
            // rethrown as a command failure with the same message key.
            if (logger.isLogging(110)) logger.message(111, "execute", CredentialVaultMessages.COMMAND_EXECUTE_ERROR_0, e);
            throwCommandFailedException(CredentialVaultMessages.COMMAND_EXECUTE_ERROR_0, e);
        } catch (VaultServiceException e) {
            if (logger.isLogging(110)) logger.message(111, "execute", CredentialVaultMessages.COMMAND_EXECUTE_ERROR_0, e);
            throwCommandFailedException(CredentialVaultMessages.COMMAND_EXECUTE_ERROR_0, e);
        } catch (ConcurrentModificationException e) {
            if (logger.isLogging(110)) logger.message(111, "execute", CredentialVaultMessages.COMMAND_EXECUTE_ERROR_0, e);
            throwCommandFailedException(CredentialVaultMessages.COMMAND_EXECUTE_ERROR_0, e);
        }

        if (logger.isLogging(112)) logger.exit(112, "execute");
        // Status 1 marks a completed run, whether or not any slots were moved.
        commandStatus = 1;        
    }
    
    /******************************************************************************************************
     *
     * parameter access
     *
     *****************************************************************************************************/
    
    public void setUser(User user) {
        this.user = user;
    }

    public void setNewCpiid(com.ibm.portal.ObjectID newCpiid) {
        // The cast requires the argument to be a com.ibm.wps.util.ObjectID; any other
        // implementation throws ClassCastException.
        this.newCpiid = (ObjectID) newCpiid;
    }
    
    public void setCpiid(com.ibm.portal.ObjectID cpiid)
    {
        // Follows the same cast rule as setNewCpiid.
        this.cpiid = (com.ibm.wps.util.ObjectID)cpiid;
    }
    
    
    public void setConcretePortletInstanceKey(ObjectKey cpiid)
    {
        this.cpiid = cpiid;
    }

    public CredentialSlotConfig getConfiguration()
    {
        // On a fresh command this is null until execute creates at least one slot.
        return newConfig;
    }

    /******************************************************************************************************
     *
     * Helper methods
     *
     *****************************************************************************************************/

    public boolean isReadyToCallExecute()
    {
        // All three inputs must be set; execute checks this before it touches the vault.
        return user != null && newCpiid != null && cpiid != null;
    }
    
    public void reset() 
    {
        user = null;
        newCpiid = null;
        cpiid = null;
        // Status goes back to 0, the value it held before execute set it to 1.
        this.commandStatus = 0;
        super.reset();
    }
}
