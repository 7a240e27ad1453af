/*
 * Supplies the Dutch texts for the same set of keys, returned by ResourceBundle lookups under a
 * Dutch locale. ResourceBundle picks this class through the "_nl" suffix, loads getContents into
 * its table, and serves texts by key. Each key here carries the same leading code as the matching
 * key in the Korean bundle, so a code means the same event in every language. A key missing from
 * this table falls through to any parent bundle in ResourceBundle's lookup chain.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Dutch messages.
 */

public class Messages_nl extends ListResourceBundle
{
	
  /**
   * Rows are key/text pairs, and the keys must match the ones in the other locale bundles exactly,
   * or lookups in Dutch miss them. The {n} placeholders follow java.text.MessageFormat syntax. If
   * a text is passed through MessageFormat, a literal apostrophe would have to be doubled, since a
   * single quote starts a quoted section there. For example, ATTRIBUTE_VALIDATION_TOO_LONG_4 fills
   * {0} to {3} with four arguments, while FAILURE_WHILE_USER_CHECK takes none.
   */
  private static final Object[][] resources = {

    {"RUNTIME_ERROR_OCCURRED_1", "EJPSG0001E: Een runtime uitzondering is opgetreden . {0}"},
    {"MEMBERID_NOT_FOUND_1", "EJPSG0003E: Gevraagde gebruikers-ID (Lid-ID) is ongeldig.{0}"},
    {"MEMBER_ALREADY_EXISTS_1", "EJPSG0004E: Er bestaat al een lid met deze unieke naam. RDN-kenmerk {0}"},
    {"MEMBER_NOT_FOUND_1", "EJPSG0002E: Gevraagde gebruiker (Lid) bestaat niet.{0}"},
    {"MISSING_MANDATORY_ATTRIBUTE_1", "EJPSG0006E: Minimaal één van de verplichte kenmerken die voor dit type gebruiker (lid) gedefinieerd zijn, is niet opgegeven. {0}"},
    {"REALM_NOT_DEFINED_1", "EJPSG0021E: De opgegeven realm {0} is niet gedefinieerd."}, 
    {"NO_WMM_NODES_FOR_REALM_1", "EJPSG0023E: Er zijn geen WMM-knooppunten gedefinieerd voor realm {0}."},
    {"UNABLE_RETRIEVE_SYSID_0", "EJPSG0018E: Gebruikersnaam en/of wachtwoord in het kluisvak voor legitimatiegegevens zijn null."},
    {"UNABLE_RETRIEVE_SYSID_1", "EJPSG0019E: Er kan geen WAS-onderwerp worden gemaakt met de opgegeven gebruikersnaam en wachtwoord.{0}"},
    {"UNABLE_RETRIEVE_SYSID_2", "EJPSG0017E: Er is een fout opgetreden tijdens het ontvangen van systeemlegitimatiegegevens {0} uit de kluis voor legitimatiegegevens.{1}"},
    {"INVALID_SEARCH_CRITERIA_1", "EJPSG0008E: Zoekcriterium is ongeldig. {0}"},
    {"REMOVE_MANDATORY_ATTRIBUTE_1", "EJPSG0009E: Het systeem heeft minimaal één van de verplichte kenmerken die voor dit type gebruiker (lid) gedefinieerd zijn, verwijderd. {0}"},
    {"SCHEMA_VIOLATION_1", "EJPSG0005E: Een van de aangevraagde kenmerken is een component van een samengesteld kenmerk.{0}"},
    {"CONFIGURATION_DATA_NULL_ERROR_0", "EJPSG0022E: De configuratiegegevens konden bij het opstarten niet worden opgehaald van WMM."},
    {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2",
    "EJPSG0020E: Het initialiseren van ValidationService was niet mogelijk. UserValidator ({0}) of GroupValidator({1}) is niet gedefinieerd."},
    {"ATTRIBUTE_NOT_DEFINED_1", "EJPSG0007E: Een van de opgegeven kenmerken is niet gedefinieerd voor dit type gebruiker (lid).{0}"},
    {"DEFAULT_VAULES_USED_1", "EJPSG0016I: Fout bij het ontvangen van validatieregels. Systeem gebruikt standaardwaarden.{0}"},
    {"ADD_FAILED_1", "EJPSG0010E: Toevoegen van eigenaar is mislukt {0}"},
    {"DELETE_FAILED_1", "EJPSG0011E: Wissen van eigenaar is mislukt {0}"},
    {"UPDATE_FAILED_1", "EJPSG0012E: Bijwerken van eigenaar is mislukt {0}"},
    {"FIND_FAILED_1", "EJPSG0013E: Opzoeken van eigenaar is mislukt {0}"},
    {"FETCH_FAILED_1", "EJPSG0014E: Ophalen van eigenaar is mislukt {0}"},
    {"DATA_BACKEND_EXCEPTION_1", "EJPSG0015E: Gegevensbackend-probleem {0}"},
    {"ERROR_RETRIEVING_REALM_0", "EJPSG0024E: Er is een uitzondering opgetreden bij het ophalen van de realm."},
    {"FAILURE_WHILE_USER_CHECK", "EJPSG0026E: Er is een uitzondering opgetreden bij de controle of de gebruiker al bestaat."},
    {"VALIDATOR_RETRIEVAL_FAILED", "EJPSG0027E: Ophalen van de validator is mislukt."},
    {"USER_ALREADY_EXISTS_1", "EJPSG0025E: De gebruiker met gebruikers-ID {0} kan niet worden gemaakt omdat deze al bestaat."},
    {"MISSING_ACCESS_RIGHTS_2", "EJPSG0029E: Gebruiker {0} beschikt niet over de juiste machtigingen voor het uitvoeren van actie {1}"},
    {"ID_CHANGE_ERROR_0", "EJPSG0028E: ID mag niet worden gewijzigd"},
    {"ATTRIBUTE_ALREADY_SET_2", "EJPSG0030E: Het kenmerk {0} is al ingesteld op gebruiker {1}"},
    {"ATTRIBUTE_VALIDATION_TOO_SHORT_4", "EJPSG0031E: Kenmerk {0} op {1} is te kort. Er zijn {2} tekens ingesteld, maar er is een minimum van {3} gedefinieerd."},
    {"ATTRIBUTE_VALIDATION_TOO_LONG_4", "EJPSG0032E: Kenmerk {0} op {1} is te lang. Er zijn {2} tekens ingesteld, maar er is een maximum van {3} gedefinieerd."},
    {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4", "EJPSG0033E: Een of meer van de tekens van kenmerk {0} op {1} komen niet overeen met de tekens die zijn toegestaan. De eigenschap Tekenset is ingesteld op {2} en de extensie is {3}."},
    {"ATTRIBUTE_VALIDATION_NOT_SET_2", "EJPSG0034E: Kenmerk {0} op {1} is niet ingesteld. Dit kenmerk is verplicht."},
    {"MEMBER_NOT_IN_REALM_2", "EJPSG0035W: Het lid {0} komt niet voor in realm {1}."},
    {"PARENT_DN_NOT_IN_REALM_2", "EJPSG0036W: De geconfigureerde parentDN {0} is niet aanwezig in realm {1}."},
    {"USER_NOT_CREATED_2", "EJPSG0037E: De gebruiker {0} kan niet worden toegewezen aan toepassingsrol {1}."},
    {"CLEANUP_OF_USER_FAILED_1", "EJPSG0038W: De gebruikers {0} kan niet worden gewist uit de repository."}
            
  };

    /**
     * This method is the only hook a ListResourceBundle subclass has to provide. ResourceBundle
     * calls it lazily on the first lookup and caches the result.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array rather than building a new one, so repeated calls cost
        // nothing. Its contents are fixed once the class has loaded.
        return resources;
    }
    
}
