/*
 * Supplies the Korean texts for the messages that resource bundle lookups return under a Korean
 * locale. Java's ResourceBundle finds this class by the "_ko" suffix on the base name, then calls
 * getContents once to fill its key-to-text table. Each text starts with a fixed code followed by a
 * translated sentence, and carries numbered placeholders such as {0} that the caller fills with
 * details.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Korean messages.
 */

public class Messages_ko extends ListResourceBundle
{
	
  /**
   * Each row pairs a lookup key with its text. The trailing number on most keys equals the count
   * of placeholders in the text: the _0 keys have none, and ATTRIBUTE_VALIDATION_TOO_SHORT_4 uses
   * {0} to {3}. Placeholders are picked by index, not by position, so the Korean word order can
   * put {1} before {0}, as in ATTRIBUTE_ALREADY_SET_2. Row order has no effect on lookup.
   */
  private static final Object[][] resources = {

    {"RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: 런타임 예외가 발생했습니다. {0}"},
    {"MEMBERID_NOT_FOUND_1", "EJPSG0003E: 요청된 구성원 ID가 유효하지 않습니다. {0}"},
    {"MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: 식별 이름이 같은 구성원이 이미 존재합니다. RDN 속성 {0}"},
    {"MEMBER_NOT_FOUND_1", "EJPSG0002E: 요청된 구성원이 없습니다. {0}"},
    {"MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: 이 구성 유형에 대해 구성된 하나 이상의 필수 속성이 지정되지 않았습니다. {0}"},
    {"REALM_NOT_DEFINED_1", "EJPSG0021E: 지정된 범주 {0}이(가) 정의되지 않았습니다."}, 
    {"NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: {0} 범주에 대해 정의된 WMM 노드가 없습니다."},
    {"UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: 신임 금고 슬롯에 저장된 사용자 이름 및/또는 암호가 비어 있습니다."},
    {"UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: 지정된 사용자 이름 및 암호로 WAS 주제를 작성할 수 없습니다. {0}"},
    {"UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: 신임 금고에서 시스템 신임 {0}을(를) 수신 중에 오류가 발생했습니다. {1}"},
    {"INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: 검색 기준이 올바르지 않습니다. {0}"},
    {"REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: 시스템은 이 구성 유형에 대해 구성된 필수 속성 중 하나 이상을 제거했습니다. {0}"},
    {"SCHEMA_VIOLATION_1", "EJPSG0005E: 요청한 속성 중 하나는 복합 속성 구성요소입니다. {0}"},
    {"CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: 시작되는 동안 ConfigurationData를 WMM에서 검색할 수 없습니다."},
    {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2",
    "EJPSG0020E: ValidationService를 초기화할 수 없습니다. UserValidator({0}) 또는 GroupValidator({1})가 정의되지 않았습니다."},
    {"ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: 지정된 속성 중 하나가 이 구성 유형에 대해 정의되지 않았습니다. {0}"},
    {"DEFAULT_VAULES_USED_1", "EJPSG0016I: 유효성 확인 규칙 수신 중에 오류가 발생했습니다. 시스템은 기본값을 사용합니다.{0}"},
    {"ADD_FAILED_1", "EJPSG0010E: 실패한 프린시펄 추가. {0}"},
    {"DELETE_FAILED_1", "EJPSG0011E: 실패한 프린시펄 삭제. {0}"},
    {"UPDATE_FAILED_1", "EJPSG0012E: 실패한 프린시펄 갱신. {0}"},
    {"FIND_FAILED_1", "EJPSG0013E: 실패한 프린시펄 찾기. {0}"},
    {"FETCH_FAILED_1", "EJPSG0014E: 실패한 프린시펄 페치. {0}"},
    {"DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: 데이터 백엔드 문제 {0}"},
    {"ERROR_RETRIEVING_REALM_0", "EJPSG0024E: 범주를 검색하는 동안 예외가 발생했습니다."},
    {"FAILURE_WHILE_USER_CHECK", "EJPSG0026E: 사용자가 있는지 확인하는 동안 예외 오류가 발생했습니다."},
    {"VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: 유효성 확인자 복구에 실패했습니다."},
    {"USER_ALREADY_EXISTS_1", "EJPSG0025E: 사용자 ID {0}을(를) 가진 사용자가 이미 있으므로 작성할 수 없습니다."},
    {"MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: {0} 사용자는 {1} 조치를 수행하는 데 필요한 권한을 갖고 있지 않습니다."},
    {"ID_CHANGE_ERROR_0", "EJPSG0028E: ID를 바꿀 수 없습니다."},
    {"ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: {1} 사용자에 대해 {0} 속성이 이미 설정되어 있습니다."},
    {"ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: {1}의 {0} 속성의 크기가 너무 작습니다. {2} 문자가 설정되었으나 {3}이(가) 최소로 정의되어 있습니다."},
    {"ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: {1}의 {0} 속성의 크기가 너무 큽니다. {2} 문자가 설정되었으나 {3}이(가) 최대로 정의되어 있습니다."},
    {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: {1}의 {0} 속성 중 하나 이상의 문자가 허용된 문자와 일치하지 않습니다. 문자 세트는 {2}(으)로 설정되며 확장자는 {3}입니다."},
    {"ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: {1}의 {0} 속성이 설정되지 않았습니다. 이는 필수 속성입니다."},
    {"MEMBER_NOT_IN_REALM_2", "EJPSG0035W: 구성원 {0}이(가) 범주 {1}에 포함되지 않습니다."},
    {"PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: 구성된 parentDN {0}이(가) 범주 {1}에 포함되지 않습니다."},
    {"USER_NOT_CREATED_2", "EJPSG0037E: {0} 사용자를 {1} 응용프로그램 역할에 맵핑할 수 없습니다."},
    {"CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: {0} 사용자를 저장소에서 삭제할 수 없습니다."}
    
  };

    /**
     * ListResourceBundle reads this array to build its lookup table, so keys must be unique and no
     * key or text may be null.
     */
    public Object[][] getContents()
    {
        // The same static array is handed back on every call. The class itself never changes it.
        return resources;
    }
    
}
