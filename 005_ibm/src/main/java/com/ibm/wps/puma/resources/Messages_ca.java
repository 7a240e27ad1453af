package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/** 
 * This class contains the Catalan message resources.
 */
public class Messages_ca extends ListResourceBundle {

    /** 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the shared static table itself, not a copy, so a caller that writes into the
        // array changes what every instance sees. ListResourceBundle reads this table into its own
        // map on the first key lookup. A null key or value there throws NullPointerException, and
        // if a key appears twice the later row wins. The keys and EJPSG codes match those in the
        // Czech and Danish bundles. A key not found here is searched for in the parent bundle, if
        // one is set, before MissingResourceException is thrown. When a text is formatted with
        // java.text.MessageFormat, '' prints one apostrophe, and a single ' opens a quoted span in
        // which {n} is not replaced.
        return resources;
    }

    /** Set up the message resources - all messages associated with their keys.
     * The numeric suffix of a key is the number of message parameters.
     */
    private static final Object[][] resources = {

		// {0} - exception message
        {"RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: S''ha produ\u00eft una excepci\u00f3 d''execuci\u00f3. {0}"},

        // {0} - requested member.
        {"MEMBER_NOT_FOUND_1", "EJPSG0002E: El membre sol\u00b7licitat no existeix. {0}"},

        // {0} - String array containing the UniqueId values.
        {"MEMBERID_NOT_FOUND_1", "EJPSG0003E: L''ID de membre sol\u00b7licitat no \u00e9s v\u00e0lid. {0}"},

        // {0} - String array containing the identities
        {"MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: Ja existeix un membre amb el mateix nom distingit. Atribut d''RDN {0}"},

        {"SCHEMA_VIOLATION_1", "EJPSG0005E: Un dels atributs sol\u00b7licitats \u00e9s un component d''un atribut compost. {0}"},
    
        {"MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: No s''ha especificat un o m\u00e9s d''un dels atributs obligatoris configurats per a aquest tipus de membre. {0}"},
        
        // {0} - Arrays of attributes that are not defined.
        {"ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: Un dels atributs especificats no est\u00e0 definit per a aquest tipus de membre. {0}"},

        // {0} - String array containing details of the search criteria that failed.
        {"INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: Els criteris de cerca no s\u00f3n v\u00e0lids. {0}"},
    
        // {0} - String array of attribute that was removed.
        {"REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: El sistema ha eliminat un o m\u00e9s d''un dels atributs obligatoris configurats per a aquest tipus de membre. {0}"},

        // {0} failure details.
        {"ADD_FAILED_1", "EJPSG0010E: L''addici\u00f3 del principal ha fallat {0}"},

        // {0} failure details
        {"DELETE_FAILED_1", "EJPSG0011E: La supressi\u00f3 del principal ha fallat {0}"},

        // {0} failure details.
        {"UPDATE_FAILED_1", "EJPSG0012E: L''actualitzaci\u00f3 del principal ha fallat {0}"},

        // {0} failure details.
        {"FIND_FAILED_1", "EJPSG0013E: La cerca del principal ha fallat {0}"},

        // {0} failure details.
        {"FETCH_FAILED_1", "EJPSG0014E: La recollida del principal ha fallat {0}"},

        // {0} failure details.
        {"DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: Problema del programa de fons de dades {0}"},

        // {0} - Exception message detailing the failure that was encountered.
        {"DEFAULT_VAULES_USED_1", "EJPSG0016I: S''ha produ\u00eft un error en rebre les normes de validaci\u00f3. El sistema ha utilitzat els valors per defecte. {0}"},

        // {0} - system credential, {1} - failure details.
        {"UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: S''ha produ\u00eft un error en rebre la credencial del sistema {0} del magatzem de credencials. {1}"},
                        
        // {0} - none.
        {"UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: El nom d'usuari i/o la contrasenya emmagatzemats a la ranura de magatzem de credencials s\u00f3n nuls."},
        // {0} - Exception message detailing the failure that was encountered.
        {"UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: No es pot crear l''assumpte del WAS amb el nom d''usuari i la contrasenya indicats. {0}"},

        // {0} - UserValidator classname, {1} - GroupValidator classname.
        {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: No es pot inicialitzar ValidationService. No s''ha definit UserValidator ({0}) o GroupValidator({1})."}, 
        // {0} - configured realm
        {"REALM_NOT_DEFINED_1", "EJPSG0021E: El domini especificat {0} no est\u00e0 definit."},
        // {0} - none
        {"CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: No s'ha pogut recuperar ConfigurationData del WMM durant l'engegada."},
        //{0} - realm name.
        {"NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: No hi ha cap node del WMM definit per al domini {0}."}, 
            //{0} - none
        {"ERROR_RETRIEVING_REALM_0", "EJPSG0024E: S'ha produ\u00eft una excepci\u00f3 en recuperar el domini."},
        //{0} - user id.
        {"USER_ALREADY_EXISTS_1", "EJPSG0025E: No es pot crear l''usuari amb l''ID d''usuari {0} perqu\u00e8 ja existeix."},
        //{0} - no parameters 
        {"FAILURE_WHILE_USER_CHECK", "EJPSG0026E: S'ha produ\u00eft una excepci\u00f3 en comprovar si ja existeix l'usuari."},
        //{0} - no parameters 
        {"VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: La recuperaci\u00f3 del validador ha fallat."},
        //{0} - no parameters 
        {"ID_CHANGE_ERROR_0", "EJPSG0028E: No es pot alterar l'ID."},
        //{0} - user name, {1} - action
        {"MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: L''usuari {0} no t\u00e9 els drets necessaris per realitzar l''acci\u00f3 {1}."},
        //{0} - attribute name, {1} - user name
        {"ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: L''atribut {0} ja est\u00e0 definit a l''usuari {1}."},
        //{0} - attribute name, {1} - Member DN, {2} - length of attribute value, {3} - minimum length
        {"ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: L''atribut {0} de {1} \u00e9s massa curt. S''han definit {2} car\u00e0cters, per\u00f2 el valor m\u00ednim \u00e9s {3}."},
        //{0} - attribute name, {1} - Member DN, {2} - length of attribute value, {3} - maximum length
        {"ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: L''atribut {0} de {1} \u00e9s massa gran. S''han definit {2} car\u00e0cters, per\u00f2 el valor m\u00e0xim \u00e9s {3}."},
        //{0} - attribute name, {1} - Member DN, {2} - property definition for valid characters, {3} - character set extension
        {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: Un car\u00e0cter, o m\u00e9s d''un car\u00e0cter, de l''atribut {0} de {1} no es correspon amb els car\u00e0cters permesos. El joc de car\u00e0cters de la propietat definit \u00e9s {2} i l''extensi\u00f3 \u00e9s {3}."},
        //{0} - attribute name, {1} - Member DN
        {"ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: No s''ha definit l''atribut {0} de {1}. Aquest atribut \u00e9s obligatori."},
        //{0} - Member DN, {1} - RealmName
        {"MEMBER_NOT_IN_REALM_2", "EJPSG0035W: El membre {0} no \u00e9s al domini {1}."},
        //{0} - configured parent DN, {1} - RealmName
        {"PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: El DN pare configurat {0} no es al domini {1}."},
        //{0} - username, {1} - role name 
        {"USER_NOT_CREATED_2", "EJPSG0037E: No s''ha pogut assignar l''usuari {0} al rol d''aplicaci\u00f3 {1}."},
        //{0} - username 
        {"CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: No s''ha pogut eliminar l''usuari {0} del dip\u00f2sit."}
    };

    /**
     * ResourceBundle.getBundle creates this class by reflection for the Catalan locale and needs a
     * public no-argument constructor. The implicit one would also serve, but if a constructor with
     * parameters is added, this one has to stay.
     */
    public Messages_ca(){
        // Nothing is set up per instance. The static table is built when the class is initialized,
        // before any constructor runs, so getContents never returns null.
        super();
    }
}
