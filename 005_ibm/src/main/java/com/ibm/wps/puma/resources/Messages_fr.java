/*
 * Supplies the French texts for this component's messages as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle selects the class for a French locale by the _fr suffix of its name.
 * The inherited code calls getContents once it needs a key, copies the key and text pairs into its
 * own map, and serves getString from that map. It falls back to the parent bundle for any key this
 * table lacks. Only the static array is shared, and no call order is required.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * The Messages class contains the message keys and messages for this
 * component.
 * <p>
 * In the message file, 'E' indicates an error message, 'I' informational and 'W' warning.
 *
 */
public class Messages_fr extends ListResourceBundle {

	/**
	 * Get the contents set
	 * @return Object[][] contents
	 */
	public Object[][] getContents()
	  {
		  // Hands back the static array by reference, not as a copy, so every instance of this
		  // bundle sees the same rows. A write into the returned array would alter the texts for
		  // any bundle that loads after it.
		  return resources;
	  }

	private static final Object[][] resources = 
	{
		{"RUNTIME_ERROR_OCCURRED_1","EJPSG0001E: Une exception d''ex\u00e9cution s''est produite. {0}"},
		{"MEMBERID_NOT_FOUND_1","EJPSG0003E: L''ID membre demand\u00e9 n''est pas valide. {0}"},
		{"MEMBER_NOT_FOUND_1","EJPSG0002E: Le membre demand\u00e9 n''existe pas. {0}"},
		{"SCHEMA_VIOLATION_1","EJPSG0005E: L''un des attributs demand\u00e9s correspond \u00e0 un composant d''un attribut composite. {0}"},
		{"MEMBER_ALREADY_EXISTS_1","EJPSG0004E: Un membre portant le m\u00eame nom distinctif existe d\u00e9j\u00e0. Attribut RDN {0}"},
		{"MISSING_MANDATORY_ATTRIBUTE_1","EJPSG0006E: Un ou plusieurs attributs obligatoires configur\u00e9s pour ce type de membre ne sont pas indiqu\u00e9s. {0}"},
		{"REMOVE_MANDATORY_ATTRIBUTE_1","EJPSG0009E: Le syst\u00e8me a supprim\u00e9 un ou plusieurs attributs obligatoires configur\u00e9s pour ce type de membre. {0}"},
		{"INVALID_SEARCH_CRITERIA_1","EJPSG0008E: Les crit\u00e8res de recherche ne sont pas valides. {0}"},
		{"ATTRIBUTE_NOT_DEFINED_1","EJPSG0007E: L''un des attributs indiqu\u00e9s n''est pas d\u00e9fini pour ce type de membre. {0}"},
		{"ADD_FAILED_1","EJPSG0010E: Echec de l''ajout du principal {0}"},
		{"DELETE_FAILED_1","EJPSG0011E: Echec de la suppression du principal {0}"},
		{"UPDATE_FAILED_1","EJPSG0012E: Echec de la mise \u00e0 jour du principal {0}"},
		{"FIND_FAILED_1","EJPSG0013E: Echec de la recherche du principal {0}"},
		{"FETCH_FAILED_1","EJPSG0014E: Echec de l''extraction du principal {0}"},
		{"DATA_BACKEND_EXCEPTION_1","EJPSG0015E: Incident sur le syst\u00e8me dorsal de donn\u00e9es {0}"},
		{"UNABLE_RETRIEVE_SYSID_2","EJPSG0017E: Une erreur s''est produite lors de la r\u00e9ception des donn\u00e9es d''identification du syst\u00e8me {0} depuis le coffre d''accr\u00e9ditation {1}."},
		{"UNABLE_RETRIEVE_SYSID_1","EJPSG0019E: Impossible de cr\u00e9er WAS Subject avec le nom d''utilisateur et le mot de passe donn\u00e9s. {0}"},
		{"UNABLE_RETRIEVE_SYSID_0","EJPSG0018E: Le nom d'utilisateur et/ou le mot de passe stock\u00e9s dans l'emplacement du coffre d'accr\u00e9ditation ne sont pas valides."},
		{"DEFAULT_VAULES_USED_1","EJPSG0016I: Une erreur s''est produite lors de la r\u00e9ception des r\u00e8gles de validation. Le syst\u00e8me a utilis\u00e9 des valeurs par d\u00e9faut.{0}"},
		{"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2","EJPSG0020E: Impossible d''initialiser ValidationService. UserValidator ({0}) ou GroupValidator({1}) n''est pas d\u00e9fini."},
		{"REALM_NOT_DEFINED_1","EJPSG0021E: Le domaine indiqu\u00e9 {0} n''est pas d\u00e9fini."},
		{"CONFIGURATION_DATA_NULL_ERROR_0","EJPSG0022E: ConfigurationData n'a pas pu \u00eatre extrait de WMM lors du lancement."},
		{"NO_WMM_NODES_FOR_REALM_1","EJPSG0023E: Aucun noeud WMM n''est d\u00e9fini pour le domaine {0}."},
		{"ERROR_RETRIEVING_REALM_0","EJPSG0024E: Une exception s'est produite lors de l'extraction du domaine."},
		{"USER_ALREADY_EXISTS_1","EJPSG0025E: L''utilisateur portant l''ID utilisateur {0} ne peut pas \u00eatre cr\u00e9\u00e9 puisqu''il existe d\u00e9j\u00e0."},
		{"FAILURE_WHILE_USER_CHECK","EJPSG0026E: Une exception s'est produite lors de la v\u00e9rification de l'existence de l'utilisateur."},
		{"VALIDATOR_RETRIEVAL_FAILED","EJPSG0027E: Echec de l'extraction du valideur."},	
		{"ID_CHANGE_ERROR_0","EJPSG0028E: L'ID ne doit pas \u00eatre modifi\u00e9"},
		{"MISSING_ACCESS_RIGHTS_2","EJPSG0029E: L''utilisateur {0} ne poss\u00e8de pas les droits n\u00e9cessaires pour ex\u00e9cuter l''action {1}"},
		{"ATTRIBUTE_ALREADY_SET_2","EJPSG0030E: L''attribut {0} est d\u00e9j\u00e0 d\u00e9fini pour l''utilisateur {1}"},
		{"ATTRIBUTE_VALIDATION_TOO_SHORT_4","EJPSG0031E: La taille de l''attribut {0} pour {1} est trop petite. {2} caract\u00e8res ont \u00e9t\u00e9 d\u00e9finis, mais {3} doivent \u00eatre d\u00e9finis au minimum."},
		{"ATTRIBUTE_VALIDATION_TOO_LONG_4","EJPSG0032E: La taille de l''attribut {0} pour {1} est trop grande. {2} caract\u00e8res ont \u00e9t\u00e9 d\u00e9finis, mais {3} doivent \u00eatre d\u00e9finis au maximum."},
		{"ATTRIBUTE_VALIDATION_INPUT_INVALID_4","EJPSG0033E: Un ou plusieurs caract\u00e8res de l''attribut {0} pour {1} ne correspondent pas aux caract\u00e8res autoris\u00e9s. Le jeu de caract\u00e8res de propri\u00e9t\u00e9 est d\u00e9fini \u00e0 {2}, l''extension est {3}."},
		{"ATTRIBUTE_VALIDATION_NOT_SET_2","EJPSG0034E: L''attribut {0} pour {1} n''a pas \u00e9t\u00e9 d\u00e9fini. Cet attribut est obligatoire."},
		{"MEMBER_NOT_IN_REALM_2","EJPSG0035W: Le membre {0} ne figure pas dans le domaine {1}."},
		{"PARENT_DN_NOT_IN_REALM_2","EJPSG0036W: Le parentDN configur\u00e9 {0} ne figure pas dans le domaine {1}."},
		{"USER_NOT_CREATED_2","EJPSG0037E: Impossible de mapper l''utilisateur {0} au r\u00f4le d''application {1}."},
		{"CLEANUP_OF_USER_FAILED_1","EJPSG0038W: Impossible de supprimer l''utilisateur {0} du r\u00e9f\u00e9rentiel."}
	};

}
