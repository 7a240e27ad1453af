/*
 * Supplies the Russian texts for a set of user, group and realm error, warning and information
 * messages, looked up by key through the standard java.util.ResourceBundle mechanism. The
 * ResourceBundle machinery picks this class for a Russian locale by its _ru suffix and reads the
 * key and text pairs from the static table through getContents. Each text begins with an
 * identifier code and may hold numbered placeholders such as {0} and {1}, which a caller fills in
 * when formatting the message.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the base class performs lookups such as getString. A key
 * missing here and in any parent bundle makes getString throw MissingResourceException rather than
 * return null.
 */
public class Messages_ru extends ListResourceBundle
{
    /**
     * The base class calls this to build its key lookup the first time a key is requested. It
     * returns the shared static table itself, so every call yields the same array instance.
     */
    public Object[][] getContents()
    {
        return resources;
    }

	 /**
	  * Each row pairs a String key with its message text. Where a key ends in a number, that
	  * number equals the count of placeholders in the text. For example,
	  * ATTRIBUTE_VALIDATION_TOO_LONG_4 uses {0} through {3}, while ERROR_RETRIEVING_REALM_0 has
	  * none. Keys without a numeric suffix, such as FAILURE_WHILE_USER_CHECK, also carry no
	  * placeholders. Keys must match those used by the default and other locale bundles, or
	  * lookups fall through to the parent.
	  */
	 private static final Object[][] resources =
	 {
		{ "ADD_FAILED_1", "EJPSG0010E: Не удалось добавить субъекта {0}" },
		{ "ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: Атрибут {0} уже задан для пользователя {1}" },
		{ "ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: Один из указанных атрибутов не определен для элементов данного типа. {0}" },
		{ "ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: Один или несколько символов атрибута {0} в {1} не входят в число разрешенных. Набор символов свойства - {2}, расширение - {3}." },
		{ "ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: Не задан атрибут {0} в {1}. Это обязательный атрибут." },
		{ "ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: Размер атрибута {0} в {1} слишком велик. Задано {2} символов, но требуется не более {3}." },
		{ "ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: Размер атрибута {0} в {1} слишком мал. Задано {2} символов, но требуется не менее {3}." },
		{ "CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: Не удается удалить пользователя {0} из хранилища." },
		{ "CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: Получить ConfigurationData из WMM во время запуска не удалось." },
		{ "DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: Ошибка базовой программы данных, {0}" },
		{ "DEFAULT_VAULES_USED_1", "EJPSG0016I: Ошибка при получении правил проверки. Использованы значения по умолчанию.{0}" },
		{ "DELETE_FAILED_1", "EJPSG0011E: Не удалось удалить субъекта {0}" },
		{ "ERROR_RETRIEVING_REALM_0", "EJPSG0024E: Во время извлечения области возникла исключительная ситуация." },
		{ "FAILURE_WHILE_USER_CHECK", "EJPSG0026E: При проверке существования пользователя возникла исключительная ситуация." },
		{ "FETCH_FAILED_1", "EJPSG0014E: Не удалось выполнить выборку субъекта {0}" },
		{ "FIND_FAILED_1", "EJPSG0013E: Не удалось найти субъект {0}" },
		{ "ID_CHANGE_ERROR_0", "EJPSG0028E: Нельзя изменять ИД" },
		{ "INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: Недопустимые условия поиска. {0}" },
		{ "MEMBERID_NOT_FOUND_1", "EJPSG0003E: Запрошенный MemberID недопустим. {0}" },
		{ "MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: Элемент с таким отличительным именем уже существует. Атрибут RDN {0}" },
		{ "MEMBER_NOT_FOUND_1", "EJPSG0002E: Запрошенный элемент не существует. {0}" },
		{ "MEMBER_NOT_IN_REALM_2", "EJPSG0035W: Элемент {0} не содержится в области {1}." },
		{ "MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: У пользователя {0} нет необходимых прав на выполнение действия {1}" },
		{ "MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: Не указаны обязательные атрибуты, настроенные для элемента данного типа. {0}" },
		{ "NO_GROUP_OR_USER_VALIDATOR_DEFINED_2", "EJPSG0020E: Не удалось инициализировать ValidationService. Не определен UserValidator ({0}) или GroupValidator({1})." },
		{ "NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: Для области {0} не определен ни один узел WMM." },
		{ "PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: Настроенное родительское DN {0} не входит в состав области {1}." },
		{ "REALM_NOT_DEFINED_1", "EJPSG0021E: Указанная область {0} не определена." },
		{ "REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: Система удалила один или несколько обязательных атрибутов, настроенных для элемента данного типа. {0}" },
		{ "RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: Произошла исключительная ситуация времени выполнения. {0}" },
		{ "SCHEMA_VIOLATION_1", "EJPSG0005E: Один из запрошенных атрибутов является сложным или составным атрибутом. {0}" },
		{ "UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: Имя пользователя и/или пароль, хранящиеся в ячейке набора разрешений, пусты." },
		{ "UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: Создать субъект WAS с заданными именем пользователя и паролем невозможно. {0}" },
		{ "UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: Во время получения системного разрешения {0} из набора разрешений произошла ошибка. {1}" },
		{ "UPDATE_FAILED_1", "EJPSG0012E: Не удалось обновить субъект {0}" },
		{ "USER_ALREADY_EXISTS_1", "EJPSG0025E: Невозможно создать пользователя с userid {0}, так как он уже существует." },
		{ "USER_NOT_CREATED_2", "EJPSG0037E: Не удается связать пользователя {0} с ролью приложения {1}." },
		{ "VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: Извлечь программу проверки не удалось." },
	  };

}
