package pseudo;

/**
 * ways a source word is changed into a pseudoword
 *
 */
public enum CreationType {SUBSTITUTION, TRANSPOSITION, DELETION, ADDITION, INSERTION}
