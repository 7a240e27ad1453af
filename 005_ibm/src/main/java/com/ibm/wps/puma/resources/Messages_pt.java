/*
 * Holds the Portuguese message texts for a ListResourceBundle, which ResourceBundle.getBundle
 * picks by the _pt suffix of the class name for a Portuguese locale. A country-specific locale
 * such as one for Brazil also lands here when no more specific class exists. The static table
 * links each key to its text. The framework fetches the table through getContents when the first
 * key is requested and then serves lookups from its own map. Keys absent from the table are
 * resolved in a parent bundle if getBundle linked one.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * The class carries no fields of its own beyond the static table, so instances are
 * interchangeable. It depends on the implicit public no-argument constructor, since getBundle
 * creates bundle classes by reflection.
 */
public class Messages_pt extends ListResourceBundle {
	/**
	 * Not meant to be called for individual messages: ListResourceBundle reads the whole table
	 * through this method once and stores the pairs in a hash map. Row order therefore does not
	 * matter for lookups, and if two rows had the same key, only the later text would remain
	 * reachable.
	 */
	public Object[][] getContents() {
		// Returns the static array directly. A row whose key is null or not a String, or whose
		// text is null, would make the bundle fail to load on its first lookup.
		return resources;
	}

	/**
	 * Each row lists a key, then its Portuguese text, and every text opens with the same
	 * identifier that the key has in the other language tables, for example EJPSG0031E for
	 * ATTRIBUTE_VALIDATION_TOO_SHORT_4. The number at the end of a key gives its placeholder
	 * count. In that example, {0} is the attribute, {1} the member, {2} the characters given and
	 * {3} the minimum, while ID_CHANGE_ERROR_0 has no placeholder. Several texts are built from
	 * two literals joined with +, which the compiler folds into one string. Accented letters use
	 * Unicode escape sequences.
	 */
	private static final Object[][] resources = {
        { "ADD_FAILED_1",                             "EJPSG0010E: Falha ao adicionar entidade principal {0}." },
        { "ATTRIBUTE_ALREADY_SET_2",                  "EJPSG0030E: O atributo {0} j\u00e1 foi definido no utilizador {1}" },
        { "ATTRIBUTE_NOT_DEFINED_1",                  "EJPSG0007E: Um dos atributos especificados n\u00e3o est\u00e1 definido para este tipo de membro.{0}" },
        { "ATTRIBUTE_VALIDATION_INPUT_INVALID_4",     "EJPSG0033E: Um ou mais dos caracteres do atributo {0} em {1} n\u00e3o corresponde aos caracteres permitidos." +
                                                       " O conjunto de caracteres est\u00e1 definido como {2}, a extens\u00e3o \u00e9 {3}." },
        { "ATTRIBUTE_VALIDATION_NOT_SET_2",           "EJPSG0034E: O atributo {0} em {1} n\u00e3o foi definido. Este atributo \u00e9 obrigat\u00f3rio." },
        { "ATTRIBUTE_VALIDATION_TOO_LONG_4",          "EJPSG0032E: O tamanho do atributo {0} em {1} \u00e9 demasiado comprido." +
                                                       " Foram definidos {2} caracteres, mas foram definidos como m\u00e1ximo {3}." },
        { "ATTRIBUTE_VALIDATION_TOO_SHORT_4",         "EJPSG0031E: O tamanho do atributo {0} em {1} \u00e9 demasiado curto. Foram definidos {2} caracteres," +
                                                       " mas {3} foram definidos como m\u00ednimo." },
        { "CLEANUP_OF_USER_FAILED_1",                 "EJPSG0038W: N\u00e3o foi poss\u00edvel eliminar o utilizador {0} do reposit\u00f3rio." },
        { "CONFIGURATION_DATA_NULL_ERROR_0",          "EJPSG0022E: N\u00e3o foi poss\u00edvel obter ConfigurationData de WMM durante o in\u00edcio de sess\u00e3o." },
        { "DATA_BACKEND_EXCEPTION_1",                 "EJPSG0015E: Problema com os dados de back-end {0}" },
        { "DEFAULT_VAULES_USED_1",                    "EJPSG0016I: Ocorreu um erro durante a recep\u00e7\u00e3o das regras de valida\u00e7\u00e3o." +
                                                       " O sistema utilizou os valores predefinidos.{0}" },
        { "DELETE_FAILED_1",                          "EJPSG0011E: Falha ao eliminar entidade principal {0}" },
        { "ERROR_RETRIEVING_REALM_0",                 "EJPSG0024E: Ocorreu uma excep\u00e7\u00e3o ao obter a regi\u00e3o." },
        { "FAILURE_WHILE_USER_CHECK",                 "EJPSG0026E: Ocorreu uma excep\u00e7\u00e3o ao verificar se o utilizador j\u00e1 existe." },
        { "FETCH_FAILED_1",                           "EJPSG0014E: Falha ao obter entidade principal {0}" },
        { "FIND_FAILED_1",                            "EJPSG0013E: Falha ao localizar a entidade principal {0}" },
        { "ID_CHANGE_ERROR_0",                        "EJPSG0028E: O ID n\u00e3o pode ser alterado." },
        { "INVALID_SEARCH_CRITERIA_1",                "EJPSG0008E: Os crit\u00e9rios de pesquisa n\u00e3o s\u00e3o v\u00e1lidos. {0}" },
        { "MEMBERID_NOT_FOUND_1",                     "EJPSG0003E: O ID de membro pedido n\u00e3o \u00e9 v\u00e1lido.{0}" },
        { "MEMBER_ALREADY_EXISTS_1",                  "EJPSG0004E: J\u00e1 existe um membro com o mesmo nome diferenciado. Atributo RDN {0}" },
        { "MEMBER_NOT_FOUND_1",                       "EJPSG0002E: O membro pedido n\u00e3o existe.{0}" },
        { "MEMBER_NOT_IN_REALM_2",                    "EJPSG0035W: O membro {0} n\u00e3o est\u00e1 inclu\u00eddo no nicho {1}." },
        { "MISSING_ACCESS_RIGHTS_2",                  "EJPSG0029E: O utilizador {0} n\u00e3o possui os direitos necess\u00e1rios para executar a ac\u00e7\u00e3o {1}" },
        { "MISSING_MANDATORY_ATTRIBUTE_1",            "EJPSG0006E: N\u00e3o foi especificado um ou mais dos atributos obrigat\u00f3rios" +
                                                       " configurados para este tipo de membro.{0}" },
        { "NO_GROUP_OR_USER_VALIDATOR_DEFINED_2",     "EJPSG0020E: N\u00e3o foi poss\u00edvel iniciar o ValidationService." +
                                                       " UserValidator ({0}) ou GroupValidator({1}) n\u00e3o foi definido." },
        { "NO_WMM_NODES_FOR_REALM_1",                 "EJPSG0023E: N\u00e3o foram definidos n\u00f3s WMM para a regi\u00e3o {0}." },
        { "PARENT_DN_NOT_IN_REALM_2",                 "EJPSG0036W: O parentDN configurado {0} n\u00e3o est\u00e1 inclu\u00eddo no nicho {1}." },
        { "REALM_NOT_DEFINED_1",                      "EJPSG0021E: A regi\u00e3o especificada {0} n\u00e3o est\u00e1 definida." },
        { "REMOVE_MANDATORY_ATTRIBUTE_1",             "EJPSG0009E: O sistema removeu um ou mais dos atributos obrigat\u00f3rios configurados para este tipo de membro.{0}" },
        { "RUNTIME_ERROR_OCCURRED_1",                 "EJPSG0001E: Ocorreu uma excep\u00e7\u00e3o de execu\u00e7\u00e3o. {0}" },
        { "SCHEMA_VIOLATION_1",                       "EJPSG0005E: Um dos atributos solicitados \u00e9 um componente de um atributo composto." +
                                                       "{0}" },
        { "UNABLE_RETRIEVE_SYSID_0",                  "EJPSG0018E: O nome de utilizador e/ou a palavra-passe armazenados no compartimento do cofre de credenciais" +
                                                       " s\u00e3o nulos." },
        { "UNABLE_RETRIEVE_SYSID_1",                  "EJPSG0019E: N\u00e3o \u00e9 poss\u00edvel criar um assunto WAS com o nome de utilizador e palavra-passe indicados{0}." },
        { "UNABLE_RETRIEVE_SYSID_2",                  "EJPSG0017E: Ocorreu um erro durante a recep\u00e7\u00e3o da credencial do sistema {0} do cofre de credenciais." +
                                                        "{1}" },
        { "UPDATE_FAILED_1",                          "EJPSG0012E: Falha ao actualizar a entidade principal {0}" },
        { "USER_ALREADY_EXISTS_1",                    "EJPSG0025E: O utilizador com o ID de utilizador {0} n\u00e3o pode ser criado" +
                                                       " porque j\u00e1 existe." },
        { "USER_NOT_CREATED_2",                       "EJPSG0037E: N\u00e3o foi poss\u00edvel mapear o utilizador {0} com a fun\u00e7\u00e3o de aplica\u00e7\u00e3o {1}." },
        { "VALIDATOR_RETRIEVAL_FAILED",               "EJPSG0027E: Ocorreu uma falha ao obter o validador." },
    };
}
