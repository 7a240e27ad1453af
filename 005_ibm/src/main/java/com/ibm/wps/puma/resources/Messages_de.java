/*
 * Supplies the German texts for the message bundle family in com.ibm.wps.puma.resources.
 * ResourceBundle.getBundle picks this class by its _de suffix when a German locale is requested,
 * then reads the key/text pairs through getContents. Each text starts with a code such as
 * EJPSG0010E, and that code is the same for the key in the English and Spanish bundles. So a
 * logged code points to one message whatever language produced it. Callers fill the {0} to {3}
 * placeholders when they format the text.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, the class only supplies the pairs. A key missing here is looked up in
 * the parent bundles, and if no bundle has it, getString throws MissingResourceException.
 */
public class Messages_de extends ListResourceBundle {
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
   * table. Changes made to the array after that are not seen by that bundle instance.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy; every instance of the class hands out
    // the same one.
    return resources;
  }

  /**
   * ListResourceBundle reads element 0 of each inner array as the String key and element 1 as the
   * value, so every row must hold exactly that pair. A repeated key would keep only the text of
   * the later row. Where a key ends in a number, it matches the count of placeholders in its text:
   * ATTRIBUTE_VALIDATION_TOO_LONG_4 uses {0} to {3}, and ID_CHANGE_ERROR_0 uses none. Keys without
   * a number, such as FAILURE_WHILE_USER_CHECK, take no arguments. Rows are in alphabetical key
   * order, which the lookup does not need. The umlauts are literal characters, so the compiler
   * must read this file in the encoding it was saved in.
   */
  private static final Object[][] resources = {
    {
      "ADD_FAILED_1",
      "EJPSG0010E: Hinzufügen von Principal fehlgeschlagen - {0}"
    },
    {
      "ATTRIBUTE_ALREADY_SET_2",
      "EJPSG0030E: Das Attribut {0} ist bei Benutzer {1} bereits gesetzt."
    },
    {
      "ATTRIBUTE_NOT_DEFINED_1",
      "EJPSG0007E: Eines der angegebenen Attribute ist für diesen Mitgliedstyp nicht definiert: {0}"
    },
    {
      "ATTRIBUTE_VALIDATION_INPUT_INVALID_4",
      "EJPSG0033E: Mindestens eins der Zeichen im Attribut {0} an der Stelle {1} gehört nicht zu den zulässigen Zeichen. Die Eigenschaft für den Zeichensatz ist auf {2} gesetzt, die Erweiterung lautet {3}."
    },
    {
      "ATTRIBUTE_VALIDATION_NOT_SET_2",
      "EJPSG0034E: Das Attribut {0} an der Stelle {1} wurde nicht gesetzt. Dieses Attribut ist obligatorisch."
    },
    {
      "ATTRIBUTE_VALIDATION_TOO_LONG_4",
      "EJPSG0032E: Die Größe von {0} an der Stelle {1} ist zu groß. Es wurden {2} Zeichen gesetzt, als Maximalwert sind aber {3} Zeichen definiert."
    },
    {
      "ATTRIBUTE_VALIDATION_TOO_SHORT_4",
      "EJPSG0031E: Die Größe von Attribut {0} an der Stelle {1} ist zu gering. Es wurden {2} Zeichen gesetzt, als Minimalwert sind aber {3} Zeichen definiert."
    },
    {
      "CLEANUP_OF_USER_FAILED_1",
      "EJPSG0038W: Benutzer {0} konnte nicht aus dem Repository gelöscht werden."
    },
    {
      "CONFIGURATION_DATA_NULL_ERROR_0",
      "EJPSG0022E: Beim Systemstart konnten die Konfigurationsdaten nicht vom WMM abgerufen werden."
    },
    {
      "DATA_BACKEND_EXCEPTION_1",
      "EJPSG0015E: Fehler bei Datenausgabe - {0}"
    },
    {
      "DEFAULT_VAULES_USED_1",
      "EJPSG0016I: Beim Empfangen der Gültigkeitsprüfungsregeln ist ein Fehler aufgetreten. Das System hat Standardwerte verwendet. {0}"
    },
    {
      "DELETE_FAILED_1",
      "EJPSG0011E: Löschen von Principal fehlgeschlagen - {0}"
    },
    {
      "ERROR_RETRIEVING_REALM_0",
      "EJPSG0024E: Beim Abrufen des Realms ist eine Ausnahmebedingung aufgetreten."
    },
    {
      "FAILURE_WHILE_USER_CHECK", 
      "EJPSG0026E: Beim Überprüfen, ob der Benutzer bereits vorhanden ist, ist eine Ausnahmebedingung aufgetreten."
    },
    {
      "FETCH_FAILED_1",
      "EJPSG0014E: Abruf von Principal fehlgeschlagen - {0}"
    },
    {
      "FIND_FAILED_1",
      "EJPSG0013E: Suche nach Principal fehlgeschlagen - {0}"
    },
    {
      "ID_CHANGE_ERROR_0",
      "EJPSG0028E: ID darf nicht geändert werden."
    },
    {
      "INVALID_SEARCH_CRITERIA_1",
      "EJPSG0008E: Suchkriterium ist ungültig. {0}"
    },
    {
      "MEMBERID_NOT_FOUND_1",
      "EJPSG0003E: Die angeforderte Mitglieds-ID ist ungültig: {0}"
    },
    {
      "MEMBER_ALREADY_EXISTS_1",
      "EJPSG0004E: Es ist bereits ein Mitglied mit demselben definierten Namen vorhanden. RDN-Attribut {0}"
    },
    {
      "MEMBER_NOT_FOUND_1",
      "EJPSG0002E: Das angeforderte Mitglied ist nicht vorhanden: {0}"
    },
    {
      "MEMBER_NOT_IN_REALM_2",
      "EJPSG0035W: Das Mitglied {0} ist nicht im Bereich {1} enthalten."
    },
    {
      "MISSING_ACCESS_RIGHTS_2", 
      "EJPSG0029E: Der Benutzer {0} verfügt nicht über ausreichende Berechtigungen, um die Aktion {1} ausführen zu können"
    },
    {
      "MISSING_MANDATORY_ATTRIBUTE_1",
      "EJPSG0006E: Eines oder mehrere der für diesen Mitgliedstyp konfigurierten erforderlichen Attribute wurde nicht angegeben: {0}"
    },
    {
      "NO_GROUP_OR_USER_VALIDATOR_DEFINED_2",
      "EJPSG0020E: Validierungsservice kann nicht initialisiert werden. UserValidator ({0}) oder GroupValidator({1}) ist nicht definiert."
    },
    {
      "NO_WMM_NODES_FOR_REALM_1",
      "EJPSG0023E: Für Realm {0} sind keine WMM-Knoten definiert."
    },
    {
      "PARENT_DN_NOT_IN_REALM_2", 
      "EJPSG0036W: Der konfigurierte übergeordnete DN {0} ist nicht im Bereich {1} enthalten."
    },
    {
      "REALM_NOT_DEFINED_1",
      "EJPSG0021E: Das angegebene Realm {0} ist nicht definiert."
    },
    {
      "REMOVE_MANDATORY_ATTRIBUTE_1",
      "EJPSG0009E: Das System hat mindestens eins der obligatorischen Attribute entfernt, die für diesen Mitgliedstyp konfiguriert wurden. {0}"
    },
    {
      "RUNTIME_ERROR_OCCURRED_1",
      "EJPSG0001E: Es ist eine Laufzeitausnahmebedingung aufgetreten: {0}"
    },
    {
      "SCHEMA_VIOLATION_1",
      "EJPSG0005E: Eines der angeforderten Attribute ist eine Komponente eines Kombinationsattributs: {0}"
    },
    {
      "UNABLE_RETRIEVE_SYSID_0",
      "EJPSG0018E: Im Segment der Berechtigungsnachweisvault gespeicherter Benutzername und/oder Kennwort sind Null."
    },
    {
      "UNABLE_RETRIEVE_SYSID_1",
      "EJPSG0019E: WAS-Subjekt kann nicht mit dem angegebenen Benutzernamen und dem Kennwort erstellt werden. {0}"
    },
    {
      "UNABLE_RETRIEVE_SYSID_2",
      "EJPSG0017E: Fehler beim Empfang von Systemberechtigungsnachweis {0} aus der Berechtigungsnachweisvault. {1}"
    },
    {
      "UPDATE_FAILED_1",
      "EJPSG0012E: Aktualisierung von Principal fehlgeschlagen - {0}"
    },
    {
      "USER_ALREADY_EXISTS_1", 
      "EJPSG0025E: Der Benutzer mit der Benutzer-ID {0} kann nicht erstellt werden, da er bereits vorhanden ist."
    },
    {
      "USER_NOT_CREATED_2",
      "EJPSG0037E: Benutzer {0} konnte nicht der Anwendungsrolle {1} zugeordnet werden."
    },
    {
      "VALIDATOR_RETRIEVAL_FAILED",
      "EJPSG0027E: Der Abruf des Validators ist fehlgeschlagen."
    }
  };}
