package pseudo;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.swing.JFileChooser;

/**
 * the program's model: the creation criteria and the loaded source words
 *
 */
public final class App {

  /** Shown instead of a pseudoword when no candidate passes the checks. */
  public static final String NO_PSEUDOWORD = "(none found)";
  /** Candidates tried for each source word before giving up. */
  static final int MAX_TRIES = 1000;

  Criteria criteria = new Criteria(this);
  List<String> sourceWords = new ArrayList<>();
  Random random = new Random();
  // x-gram token frequencies summed over all positions, null when none are collected
  private Map<String, Double> bigramTotals = null;
  private Map<String, Double> trigramTotals = null;

  public Criteria getCriteria() {return criteria;}
  public List<String> getSourceWords() {return sourceWords;}

  /**
   * Reads the source words, one word per line.
   */
  public void loadSourceWords(File file) throws IOException {
    sourceWords = readWords(file);
  }

  /**
   * The length of the longest source word, 0 before any are loaded.
   */
  public int getMaxSourceStringLength() {
    int max = 0;
    for (String w : sourceWords) {
      max = Math.max(max, w.length());
    }
    return max;
  }

  /**
   * One pseudoword for each source word, made under the criteria: a candidate that differs from
   * its source word and passes the checks, or NO_PSEUDOWORD when none does within MAX_TRIES.
   */
  public List<String> generatePseudowords() {
    bigramTotals = criteria.getXgramFrequencies(XgramType.BIGRAMS, 0);
    trigramTotals = criteria.getXgramFrequencies(XgramType.TRIGRAMS, 0);
    List<String> pseudowords = new ArrayList<>();
    for (String word : sourceWords) {
      String pseudoword = NO_PSEUDOWORD;
      for (int t = 0; t < MAX_TRIES; t++) {
        String candidate = createCandidate(word);
        if ((candidate != null) && !candidate.equals(word) && isAccepted(candidate)) {
          pseudoword = candidate;
          break;
        }
      }
      pseudowords.add(pseudoword);
    }
    return pseudowords;
  }

  /**
   * The word changed by the creation method, or null when the word is too short for the change.
   * Positions are 1-based, -1 for Random.
   */
  private String createCandidate(String word) {
    switch (criteria.getCreationMethod()) {
      case SUBSTITUTION:
        return substitute(word);
      case TRANSPOSITION:
        return transpose(word);
      case DELETION:
        return delete(word);
      case ADDITION:
        return add(word);
      default:
        return insert(word);
    }
  }

  /**
   * One letter at the first substitution position, two at both, more at random positions.
   */
  private String substitute(String word) {
    int n = criteria.getNumberOfLettersToChange();
    List<Integer> given = (n <= 2) ? criteria.getSubstitutionPositions() : new ArrayList<Integer>();
    List<Integer> positions = pickPositions(given, n, word.length());
    if (positions == null) {return null;}
    StringBuilder s = new StringBuilder(word);
    for (int i : positions) {
      String letters = replacementsFor(word.charAt(i));
      if (letters.isEmpty()) {return null;}
      s.setCharAt(i, randomLetter(letters));
    }
    return s.toString();
  }

  private String transpose(String word) {
    List<Integer> given = criteria.getTranspositionPositions();
    if (criteria.getAdjacentTransposition()) {
      if (word.length() < 2) {return null;}
      int first = (given.get(0) == -1) ? 1 + random.nextInt(word.length() - 1) : given.get(0);
      given = List.of(first, first + 1);
    }
    List<Integer> positions = pickPositions(given, 2, word.length());
    if (positions == null) {return null;}
    char[] letters = word.toCharArray();
    char c = letters[positions.get(0)];
    letters[positions.get(0)] = letters[positions.get(1)];
    letters[positions.get(1)] = c;
    return new String(letters);
  }

  /**
   * One letter at the deletion position, more at random positions; at least one letter stays.
   */
  private String delete(String word) {
    int n = criteria.getNumberOfLettersToDelete();
    List<Integer> given = (n == 1) ? criteria.getDeletionPositions() : new ArrayList<Integer>();
    List<Integer> positions = (n < word.length()) ? pickPositions(given, n, word.length()) : null;
    if (positions == null) {return null;}
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < word.length(); i++) {
      if (!positions.contains(i)) {s.append(word.charAt(i));}
    }
    return s.toString();
  }

  /**
   * Each letter goes where its addition entry says, the last entry serving the letters beyond:
   * 0 the front, 1 the back, -1 either at random.
   */
  private String add(String word) {
    String letters = lettersToPutIn();
    if (letters.isEmpty()) {return null;}
    List<Integer> given = criteria.getAdditionPositions();
    StringBuilder s = new StringBuilder(word);
    for (int i = 0; i < criteria.getNumberOfLettersToAdd(); i++) {
      int place = given.get(Math.min(i, given.size() - 1));
      if (place == -1) {place = random.nextInt(2);}
      if (place == 0) {
        s.insert(0, randomLetter(letters));
      } else {
        s.append(randomLetter(letters));
      }
    }
    return s.toString();
  }

  /**
   * The letters go into the gap between positions n and n+1, n from the insertion position.
   */
  private String insert(String word) {
    String letters = lettersToPutIn();
    int gap = criteria.getInsertionPositions().get(0);
    if (letters.isEmpty() || (word.length() < 2) || (gap >= word.length())) {return null;}
    if (gap == -1) {gap = 1 + random.nextInt(word.length() - 1);}
    StringBuilder s = new StringBuilder(word);
    for (int i = 0; i < criteria.getNumberOfLettersToInsert(); i++) {
      s.insert(gap, randomLetter(letters));
    }
    return s.toString();
  }

  /**
   * count distinct 0-based letter indexes below length: the given 1-based positions first, a
   * random free one for -1 or a missing entry; null when a given position is past the end or
   * given twice, or the word has too few letters.
   */
  private List<Integer> pickPositions(List<Integer> given, int count, int length) {
    if (count > length) {return null;}
    List<Integer> picked = new ArrayList<>();
    for (int i = 0; (i < count) && (i < given.size()); i++) {
      int p = given.get(i);
      if (p == -1) {continue;}
      if ((p > length) || picked.contains(p - 1)) {return null;}
      picked.add(p - 1);
    }
    List<Integer> free = new ArrayList<>();
    for (int i = 0; i < length; i++) {
      if (!picked.contains(i)) {free.add(i);}
    }
    Collections.shuffle(free, random);
    picked.addAll(free.subList(0, count - picked.size()));
    return picked;
  }

  /**
   * The letters of the kind put in: vowels, consonants or both, or the character database for a
   * non-alphabetic script.
   */
  private String lettersToPutIn() {
    if (!criteria.useAlphabeticScript) {
      StringBuilder s = new StringBuilder();
      for (Character c : criteria.getCharacterDatabase()) {s.append(c);}
      return s.toString();
    }
    switch (criteria.getTypeOfSubstitutionAdditionInsertion()) {
      case VOWELS:
        return criteria.getVowels();
      case CONSONANTS:
        return criteria.getConsonants();
      default:
        return criteria.getConsonants() + criteria.getVowels();
    }
  }

  /**
   * The letters that may replace old: not old itself and, with replaceVowelsWithVowels, a vowel
   * for a vowel and a consonant for a consonant.
   */
  private String replacementsFor(char old) {
    String vowels = criteria.getVowels();
    String consonants = criteria.getConsonants();
    boolean sameKind = criteria.useAlphabeticScript && criteria.replaceVowelsWithVowels;
    StringBuilder letters = new StringBuilder();
    for (char c : lettersToPutIn().toCharArray()) {
      if ((c == old) || (sameKind && (vowels.indexOf(old) >= 0) && (vowels.indexOf(c) < 0))
          || (sameKind && (consonants.indexOf(old) >= 0) && (consonants.indexOf(c) < 0))) {
        continue;
      }
      letters.append(c);
    }
    return letters.toString();
  }

  private char randomLetter(String letters) {
    return letters.charAt(random.nextInt(letters.length()));
  }

  /**
   * Checks the candidate's bigrams and trigrams against the collected data and rejects it when it
   * stands in a lexicon, as the criteria ask.
   */
  private boolean isAccepted(String candidate) {
    if (criteria.checkBigrams
        && !xgramsOccur(candidate, XgramType.BIGRAMS, 2, criteria.checkBigramsPosSpecific, bigramTotals)) {
      return false;
    }
    if (criteria.checkTrigrams
        && !xgramsOccur(candidate, XgramType.TRIGRAMS, 3, criteria.checkTrigramsPosSpecific, trigramTotals)) {
      return false;
    }
    if (criteria.checkLexicons) {
      for (Set<String> lexicon : criteria.getLexiconList()) {
        if (lexicon.contains(candidate)) {return false;}
      }
    }
    return true;
  }

  /**
   * Every x-gram of the candidate occurs in the collected data, at the same position when
   * posSpecific, with a token frequency within the set minimum and maximum (-1: no limit). With
   * nothing collected there is nothing to check against.
   */
  private boolean xgramsOccur(String candidate, XgramType type, int size, boolean posSpecific,
      Map<String, Double> totals) {
    if (totals == null) {return true;}
    double min = criteria.getXgramsMinMax(type, 2, 1);
    double max = criteria.getXgramsMinMax(type, 2, 2);
    for (int i = 0; i + size <= candidate.length(); i++) {
      Map<String, Double> frequencies = posSpecific ? criteria.getXgramFrequencies(type, i + 1) : totals;
      Double f = frequencies.get(candidate.substring(i, i + size));
      if ((f == null) || ((min != -1) && (f < min)) || ((max != -1) && (f > max))) {return false;}
    }
    return true;
  }

  /**
   * The trimmed lines of a UTF-8 text file, blank lines skipped.
   */
  static List<String> readWords(File file) throws IOException {
    List<String> words = new ArrayList<>();
    for (String line : Files.readAllLines(file.toPath())) {
      if (!line.trim().isEmpty()) {words.add(line.trim());}
    }
    return words;
  }

  /**
   * Asks for a file to open; null when the user cancels.
   */
  static File chooseFile(Component parent) {
    JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
    if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {return null;}
    return chooser.getSelectedFile();
  }
}
