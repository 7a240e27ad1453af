/*
 * Supplies the Spanish texts for the message bundle family in com.ibm.wps.puma.resources.
 * ResourceBundle.getBundle loads this class for a Spanish locale because of its _es suffix. It
 * then takes the key/text pairs from getContents, which returns one static array. Each key carries
 * the same EJPSG code and the same placeholder numbers as in the English and German bundles, so
 * callers can pass identical arguments whichever locale is chosen.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, which turns the returned pairs into a lookup table. That class also
 * serves keys this bundle lacks from its parent bundles.
 */
public class Messages_es extends ListResourceBundle {

	/**
	 * ListResourceBundle invokes this lazily, once per instance, and caches what it gets. Editing
	 * the array later has no effect on a bundle already in use.
	 */
	public Object[][] getContents() {
		// Hands out the static array directly; all instances share it.
		return resources;
	}

	/**
	 * Every row is a two-element array: a String key at index 0 and its text at index 1. Non-ASCII
	 * letters are written as backslash-u escapes, which the compiler resolves before parsing, so
	 * these strings do not depend on the file's source encoding. New translations should keep that
	 * form. A key's trailing number equals its placeholder count: UNABLE_RETRIEVE_SYSID_2 fills
	 * {0} with the credential and {1} with detail, while UNABLE_RETRIEVE_SYSID_0 takes no
	 * argument. A duplicate key would overwrite the earlier row's text when the table is built.
	 */
	private static final Object[][] resources = {
		{
			"ADD_FAILED_1",
			"EJPSG0010E: Error de adici\u00F3n de principal {0}"
		},
		{
			"ATTRIBUTE_ALREADY_SET_2",
			"EJPSG0030E: El atributo {0} ya se ha establecido como usuario {1}"
		},
		{
			"ATTRIBUTE_NOT_DEFINED_1",
			"EJPSG0007E: Uno de los atributos especificados no est\u00E1 definido para este tipo de miembro.{0}"
		},
		{
			"ATTRIBUTE_VALIDATION_INPUT_INVALID_4",
			"EJPSG0033E: Uno o m\u00E1s caracteres del atributo {0} en {1} no coinciden con los caracteres permitidos. El conjunto de caracteres de propiedad est\u00E1 establecido en {2}, la extensi\u00F3n es {3}."
		},
		{
			"ATTRIBUTE_VALIDATION_NOT_SET_2",
			"EJPSG0034E: El atributo {0} en {1} no se ha establecido. Es un atributo obligatorio."
		},
		{
			"ATTRIBUTE_VALIDATION_TOO_LONG_4",
			"EJPSG0032E: El tama\u00F1o del atributo {0} en {1} es demasiado grande. Se ha establecido {2} caracteres, pero {3} se han definido como m\u00E1ximo."
		},
		{
			"ATTRIBUTE_VALIDATION_TOO_SHORT_4",
			"EJPSG0031E: El tama\u00F1o del atributo {0} en {1} es demasiado peque\u00F1o. Se ha establecido {2} caracteres, pero {3} se han definido como m\u00EDnimo."
		},
		{
			"CLEANUP_OF_USER_FAILED_1",
			"EJPSG0038W: No se ha podido suprimir el usuario {0} del repositorio."
		},
		{
			"CONFIGURATION_DATA_NULL_ERROR_0",
			"EJPSG0022E: ConfigurationData no se ha podido recuperar de WMM durante el inicio."
		},
		{
			"DATA_BACKEND_EXCEPTION_1",
			"EJPSG0015E: Problema de programa de fondo de datos {0}"
		},
		{
			"DEFAULT_VAULES_USED_1",
			"EJPSG0016I: Se ha producido un error durante la recepci\u00F3n de reglas de validaci\u00F3n. El sistema ha utilizado los valores predeterminados.{0}"
		},
		{
			"DELETE_FAILED_1",
			"EJPSG0011E: Error de supresi\u00F3n de principal {0}"
		},
		{
			"ERROR_RETRIEVING_REALM_0",
			"EJPSG0024E: Se ha producido una excepci\u00F3n al recuperar el dominio."
		},
		{
			"FAILURE_WHILE_USER_CHECK",
			"EJPSG0026E: Se ha producido una excepci\u00F3n al comprobar si el usuario ya existe."
		},
		{
			"FETCH_FAILED_1",
			"EJPSG0014E: Error de obtenci\u00F3n de principal {0}"
		},
		{
			"FIND_FAILED_1",
			"EJPSG0013E: Error de b\u00FAsqueda de principal {0}"
		},
		{
			"ID_CHANGE_ERROR_0",
			"EJPSG0028E: El ID no se debe alterar"
		},
		{
			"INVALID_SEARCH_CRITERIA_1",
			"EJPSG0008E: El criterio de b\u00FAsqueda no es v\u00E1lido. {0}"
		},
		{
			"MEMBERID_NOT_FOUND_1",
			"EJPSG0003E: El ID de miembro solicitado no es v\u00E1lido.{0}"
		},
		{
			"MEMBER_ALREADY_EXISTS_1",
			"EJPSG0004E: Ya existe un miembro con el mismo nombre distinguido. Atributo RDN {0}"
		},
		{
			"MEMBER_NOT_FOUND_1",
			"EJPSG0002E: El miembro solicitado no existe.{0}"
		},
		{
			"MEMBER_NOT_IN_REALM_2",
			"EJPSG0035W: El miembro {0} no est\u00E1 contenido en el dominio {1}."
		},
		{
			"MISSING_ACCESS_RIGHTS_2",
			"EJPSG0029E: El usuario {0} no tiene los derechos necesarios para realizar la acci\u00F3n {1}"
		},
		{
			"MISSING_MANDATORY_ATTRIBUTE_1",
			"EJPSG0006E: No se ha especificado uno o m\u00E1s de los atributos obligatorios configurados para este tipo de miembro. {0}"
		},
		{
			"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2",
			"EJPSG0020E: No se puede inicializar ValidationService. UserValidator ({0}) o GroupValidator({1}) no se ha definido."
		},
		{
			"NO_WMM_NODES_FOR_REALM_1",
			"EJPSG0023E: No se han definido nodos WMM para el dominio {0}."
		},
		{
			"PARENT_DN_NOT_IN_REALM_2",
			"EJPSG0036W: El parentDN {0} configurado no est\u00E1 contenido en el dominio {1}."
		},
		{
			"REALM_NOT_DEFINED_1",
			"EJPSG0021E: El dominio especificado {0} no est\u00E1 definido."
		},
		{
			"REMOVE_MANDATORY_ATTRIBUTE_1",
			"EJPSG0009E: El sistema ha eliminado uno o m\u00E1s atributos obligatorios configurados para este tipo de miembro. {0}"
		},
		{
			"RUNTIME_ERROR_OCCURRED_1",
			"EJPSG0001E: Se ha producido una excepci\u00F3n de ejecuci\u00F3n. {0}"
		},
		{
			"SCHEMA_VIOLATION_1",
			"EJPSG0005E: Uno de los atributos solicitados es un componente de un atributo compuesto.{0}"
		},
		{
			"UNABLE_RETRIEVE_SYSID_0",
			"EJPSG0018E: El nombre de usuario y/o contrase\u00F1a almacenados en la ranura de almacenamiento de credenciales son nulos."
		},
		{
			"UNABLE_RETRIEVE_SYSID_1",
			"EJPSG0019E: No se puede crear el Asunto WAS con el nombre de usuario y la contrase\u00F1a proporcionados.{0}"
		},
		{
			"UNABLE_RETRIEVE_SYSID_2",
			"EJPSG0017E: Se ha producido un error durante la recepci\u00F3n de la credencial del sistema {0} desde el almacenamiento de credenciales.{1}"
		},
		{
			"UPDATE_FAILED_1",
			"EJPSG0012E: Error de actualizaci\u00F3n de principal {0}"
		},
		{
			"USER_ALREADY_EXISTS_1",
			"EJPSG0025E: El usuario con el ID de usuario {0} no se puede crear porque ya existe."
		},
		{
			"USER_NOT_CREATED_2",
			"EJPSG0037E: No se ha podido correlacionar el usuario {0} con el rol de aplicaci\u00F3n {1}."
		},
		{
			"VALIDATOR_RETRIEVAL_FAILED",
			"EJPSG0027E: No se ha podido recuperar el validador."
		}
	};
}
