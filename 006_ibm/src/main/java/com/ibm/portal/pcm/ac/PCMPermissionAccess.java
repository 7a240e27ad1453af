package com.ibm.portal.pcm.ac;

import com.ibm.portal.ObjectID;

/** 
 * Defines methods to check for the permissions of operations within the PCM.
 */
public interface PCMPermissionAccess 
{
      
    /**
     * Checks whether the administrator has the permission to create a <code>DialogDefinition</code>.
     * 
     * @return true if the user has the corresponding permission; false otherwise.
     * @throws PCMPermissionAccessException if an error occurs during the check to determine permission.
     */
    public boolean canCreateDialogDefinition() throws PCMPermissionAccessException;
    
    /**
     * Checks whether the administrator has the permission to create a <code>DialogDefinition</code>.
     * 
     * @param parentID the object id of the parent location
     *          where the <code>DialogDefinition</code> might be created in.
     * @return <code>true</code> if the user has the corresponding permission; <code>false</code> otherwise.
     * @throws PCMPermissionAccessException if an error occurs during the check to determine permission.
     */
    public boolean canCreateDialogDefinition(ObjectID parentID) throws PCMPermissionAccessException;
    
    /**
     * Checks whether the administrator has the permission to edit a <code>DialogDefinition</code>.
     * 
     * @param dialogDefinitionID the object id of the dialog definition resource 
     *          that the administrator has the permission to edit
     * @return <code>true</code> if the user has the corresponding permission; <code>false</code> otherwise.
     * @throws PCMPermissionAccessException if an error occurs during the check to determine permission.
     */
    public boolean canEditDialogDefinition(ObjectID dialogDefinitionID) throws PCMPermissionAccessException;
    
    /**
     * Checks whether the administrator has the permission to edit a <code>DialogDefinition</code>.
     * 
     * @param dialogDefinitionID the object id of the dialog definition resource
     *          that the administrator has the permission to edit. 
     * @param parentID the object id of the parent location of the dialog definition resource.
     * @return <code>true</code> if the user has the corresponding permission; <code>false</code> otherwise.
     * @throws PCMPermissionAccessException if an error occurs during the check to determine permission.
     */
    public boolean canEditDialogDefinition(ObjectID dialogDefinitionID, ObjectID parentID) throws PCMPermissionAccessException;
    
    /**
     * Checks whether the administrator has the permission to delete <code>DialogDefinition</code>.
     * 
     * @param dialogDefinitionID the object id of the dialog definition resource
     *          that the administrator has the permission to delete.
     * @return <code>true</code> if the user has the corresponding permission; <code>false</code> otherwise.
     * @throws PCMPermissionAccessException if an error occurs during the check to determine permission.
     */
    public boolean canDeleteDialogDefinition(ObjectID dialogDefinitionID) throws PCMPermissionAccessException;
    
    /**
     * Checks whether the administrator has the permission to delete a <code>DialogDefinition</code>.
     * 
     * @param dialogDefinitionID the object id of the dialog definition resource
     *          that the administrator has the permission to delete.
     * @param parentID the object id of the parent location of the dialog definition resource.
     * @return <code>true</code> if the user has the corresponding permission; <code>false</code> otherwise.
     * @throws PCMPermissionAccessException if an error occurs during the check to determine permission.
     */
    public boolean canDeleteDialogDefinition(ObjectID dialogDefinitionID, ObjectID parentID) throws PCMPermissionAccessException;
    
    /**
     * Checks whether the administrator has the permission to view a <code>DialogDefinition</code>.
     * 
     * @param dialogDefinitionID the object id of the dialog definition resource
     *          that the administrator has the permission to view. 
     * @return <code>true</code> if the user has the corresponding permission; <code>false</code> otherwise.
     * @throws PCMPermissionAccessException if an error occurs during the check to determine permission.
     */
    public boolean canViewDialogDefinition(ObjectID dialogDefinitionID) throws PCMPermissionAccessException;
    
    /**
     * Checks whether the administrator has the permission to view a <code>DialogDefinition</code>.
     * 
     * @param dialogDefinitionID the object id of the dialog definition resource
     *          that the administrator has the permission to view.
     * @param parentID the object id of the parent location of the dialog definition resource.
     * @return <code>true</code> if the user has the corresponding permission; <code>false</code> otherwise.
     * @throws PCMPermissionAccessException if an error occurs during the check to determine permission.
     */
    public boolean canViewDialogDefinition(ObjectID dialogDefinitionID, ObjectID parentID) throws PCMPermissionAccessException;
}
