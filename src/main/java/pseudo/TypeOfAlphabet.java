package pseudo;

/**
 * letters that substitution, addition and insertion put in
 *
 */
public enum TypeOfAlphabet {VOWELS_AND_CONSONANTS, VOWELS, CONSONANTS}
