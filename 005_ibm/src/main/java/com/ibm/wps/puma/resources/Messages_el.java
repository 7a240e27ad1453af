/*
 * Supplies the Greek-language text for a set of keyed error, warning and information messages
 * through the standard ResourceBundle lookup. ResourceBundle.getBundle picks this class for the
 * "el" locale by its name suffix and calls getContents to build its key-to-text table. Keys not
 * found here are looked up in the parent bundle that getBundle attaches, if one exists. The class
 * holds no state beyond the constant table, and no call order is needed.
 */
package com.ibm.wps.puma.resources;

import java.util.ListResourceBundle;

/**
 * Each entry pairs a String key with its text, and ListResourceBundle requires every key to be a
 * String. Each text starts with a message code, which keeps the same code across translations.
 * Where a key ends in a number, that number equals the count of {n} placeholders in its text. For
 * example, MISSING_ACCESS_RIGHTS_2 carries {0} and {1}, while ID_CHANGE_ERROR_0 carries none.
 */
public class Messages_el extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it first needs the contents of the bundle, and it keeps
     * the pairs it reads in its own lookup table.
     */
    public Object[][] getContents()
    {
          // Hands back the static array itself rather than a copy, so a caller that writes into
          // the returned rows changes the table for every later reader of this class.
          return resources;
    }

    /**
     * Stored as key and text pairs, where each inner array holds exactly two elements. The {n}
     * slots are filled by position from the arguments a caller supplies. For example,
     * ATTRIBUTE_VALIDATION_TOO_SHORT_4 with the arguments "uid", "user1", 2 and 3 reports that uid
     * on user1 has 2 characters, though at least 3 are needed. Entries without placeholders, such
     * as FAILURE_WHILE_USER_CHECK, take no arguments.
     */
    private static final Object[][] resources = {

        {"RUNTIME_ERROR_OCCURRED_1","EJPSG0001E: Παρουσιάστηκε μια εξαίρεση runtime. {0}"},
        {"MEMBER_NOT_FOUND_1","EJPSG0002E: Το μέλος που ζητήθηκε δεν υπάρχει. {0}"},
        {"MEMBERID_NOT_FOUND_1","EJPSG0003E: Η ταυτότητα μέλους που ζητήθηκε δεν είναι έγκυρη. {0}"},
        {"MEMBER_ALREADY_EXISTS_1","EJPSG0004E: Υπάρχει ήδη ένα μέλος με το ίδιο διακεκριμένο όνομα. Γνώρισμα RDN {0}"},
        {"SCHEMA_VIOLATION_1","EJPSG0005E: Ένα από τα γνωρίσματα που ζητήθηκαν αποτελεί μέρος ενός σύνθετου γνωρίσματος. {0}"},
        {"MISSING_MANDATORY_ATTRIBUTE_1","EJPSG0006E: Δεν έχουν οριστεί ένα ή περισσότερα υποχρεωτικά γνωρίσματα για το συγκεκριμένο είδος μέλους. {0}"},
        {"ATTRIBUTE_NOT_DEFINED_1","EJPSG0007E: Ένα από τα γνωρίσματα που καθορίστηκαν δεν έχει οριστεί για το συγκεκριμένο είδος μέλους. {0}"},
        {"INVALID_SEARCH_CRITERIA_1","EJPSG0008E: Τα κριτήρια αναζήτησης δεν είναι έγκυρα. {0}"},
        {"REMOVE_MANDATORY_ATTRIBUTE_1","EJPSG0009E: Το σύστημα αφαίρεσε ένα ή περισσότερα υποχρεωτικά γνωρίσματα που έχουν ρυθμιστεί για το συγκεκριμένο είδος μέλους. {0}"},
        {"ADD_FAILED_1","EJPSG0010E: Απέτυχε η προσθήκη του principal {0}"},
        {"DELETE_FAILED_1","EJPSG0011E: Απέτυχε η διαγραφή του principal {0}"},
        {"UPDATE_FAILED_1","EJPSG0012E: Απέτυχε η ενημέρωση του principal {0}"},
        {"FIND_FAILED_1","EJPSG0013E: Απέτυχε η εύρεση του principal {0}"},
        {"FETCH_FAILED_1","EJPSG0014E: Απέτυχε η ανάκτηση του principal {0}"},
        {"DATA_BACKEND_EXCEPTION_1","EJPSG0015E: Πρόβλημα στο σύστημα υποστήριξης δεδομένων {0}"},
        {"DEFAULT_VAULES_USED_1","EJPSG0016I: Παρουσιάστηκε σφάλμα κατά τη λήψη των κανόνων επαλήθευσης. Χρησιμοποιήθηκαν οι προεπιλεγμένες τιμές. {0}"},
        {"UNABLE_RETRIEVE_SYSID_2","EJPSG0017E: Παρουσιάστηκε σφάλμα κατά την ανάκτηση των στοιχείων ταυτότητας συστήματος {0} από το χώρο φύλαξης στοιχείων ταυτότητας. {1}"},
        {"UNABLE_RETRIEVE_SYSID_1","EJPSG0019E: Δεν είναι δυνατή η δημιουργία WAS Subject με το όνομα χρήστη και τον κωδικό πρόσβασης που καθορίστηκε. {0}"},
        {"UNABLE_RETRIEVE_SYSID_0","EJPSG0018E: Το όνομα χρήστη ή/και ο κωδικός πρόσβασης που έχουν αποθηκευτεί στο χώρο φύλαξης στοιχείων ταυτότητας είναι κενά."},
        {"CONFIGURATION_DATA_NULL_ERROR_0","EJPSG0022E: Δεν ήταν δυνατή η ανάκτηση των δεδομένων ρύθμισης από το WMM κατά την εκκίνηση."},
        {"REALM_NOT_DEFINED_1","EJPSG0021E: Δεν έχει οριστεί ο καθορισμένος τομέας {0}."},
        {"NO_WMM_NODES_FOR_REALM_1","EJPSG0023E: Δεν έχουν οριστεί κόμβοι WMM για τον τομέα εμβέλειας {0}."},
        {"NO_GROUP_OR_USER_VALIDATOR_DEFINED_2","EJPSG0020E: Δεν είναι δυνατή η η απόδοση αρχικών τιμών στην υπηρεσία ValidationService. Δεν έχει οριστεί UserValidator ({0}) ή GroupValidator({1})."},
        {"ERROR_RETRIEVING_REALM_0","EJPSG0024E: Προέκυψε εξαίρεση κατά την ανάκτηση του τομέα εμβέλειας."},
        {"FAILURE_WHILE_USER_CHECK","EJPSG0026E: Προέκυψε εξαίρεση κατά τον έλεγχο της ύπαρξης του χρήστη."},
        {"USER_ALREADY_EXISTS_1","EJPSG0025E: Δεν είναι δυνατή η δημιουργία του χρήστη με ταυτότητα {0} γιατί υπάρχει ήδη."},
        {"VALIDATOR_RETRIEVAL_FAILED","EJPSG0027E: Απέτυχε η ανάκτηση της λειτουργίας επαλήθευσης."},
        {"ID_CHANGE_ERROR_0","EJPSG0028E: Η ταυτότητα δεν πρέπει να τροποποιηθεί"},
        {"MISSING_ACCESS_RIGHTS_2","EJPSG0029E: Ο χρήστης {0} δεν διαθέτει τα απαιτούμενα δικαιώματα για την εκτέλεση της ενέργειας {1}"},
        {"ATTRIBUTE_ALREADY_SET_2","EJPSG0030E: Το γνώρισμα {0} έχει ήδη οριστεί στο χρήστη {1}"},
        {"ATTRIBUTE_VALIDATION_TOO_SHORT_4","EJPSG0031E: Το μέγεθος του γνωρίσματος {0} στο {1} είναι πολύ μικρό. Έχουν οριστεί {2} χαρακτήρες, αλλά απαιτούνται τουλάχιστον {3}."},
        {"ATTRIBUTE_VALIDATION_TOO_LONG_4","EJPSG0032E: Το μέγεθος του γνωρίσματος {0} στο {1} είναι πολύ μεγάλο. Έχουν οριστεί {2} χαρακτήρες, αλλά απαιτούνται το πολύ {3}."},
        {"ATTRIBUTE_VALIDATION_INPUT_INVALID_4","EJPSG0033E: Το γνώρισμα {0} στο {1} περιέχει έναν ή περισσότερους μη επιτρεπτούς χαρακτήρες. Το σύνολο χαρακτήρων είναι {2}, η προέκταση είναι {3}."},
        {"ATTRIBUTE_VALIDATION_NOT_SET_2","EJPSG0034E: Δεν έχει οριστεί το γνώρισμα {0} στο {1}. Το γνώρισμα αυτό είναι υποχρεωτικό."},
        {"MEMBER_NOT_IN_REALM_2","EJPSG0035W: Το μέλος {0} δεν υπάρχει στον τομέα {1}."},
        {"PARENT_DN_NOT_IN_REALM_2","EJPSG0036W: Το καθορισμένο parentDN {0} δεν υπάρχει στον τομέα {1}."},
        {"USER_NOT_CREATED_2","EJPSG0037E: Δεν ήταν δυνατή η αντιστοίχιση του χρήστη {0} στο ρόλο εφαρμογής {1}."},
        {"CLEANUP_OF_USER_FAILED_1","EJPSG0038W: Δεν είναι δυνατή η διαγραφή του χρήστη {0} από το χώρο αποθήκευσης."},
        };

}
