package pseudo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JOptionPane;

/**
 * the pseudoword creation criteria, with the x-gram data, lexicons and character database they use
 *
 */
public final class Criteria {

  public static final String DEFAULT_CONSONANTS = "bcdfghjklmnpqrstvwxyz";
  public static final String DEFAULT_VOWELS = "aeiou";

  App main = null;

  public boolean useAlphabeticScript = true;
  public boolean replaceVowelsWithVowels = false;
  public boolean checkBigrams = false;
  public boolean checkTrigrams = false;
  public boolean checkBigramsPosSpecific = false;
  public boolean checkTrigramsPosSpecific = false;
  public boolean checkLexicons = false;

  /**
   * bigramList.get(p-1) maps each bigram that starts at letter p of a corpus word to its token
   * frequency; null until Collect. trigramList holds the trigrams the same way.
   */
  public List<Map<String, Double>> bigramList = null;
  public List<Map<String, Double>> trigramList = null;

  private String consonants = DEFAULT_CONSONANTS;
  private String vowels = DEFAULT_VOWELS;

  private CreationType creationMethod = CreationType.SUBSTITUTION;
  private TypeOfAlphabet typeOfSubstitutionAdditionInsertion = TypeOfAlphabet.VOWELS_AND_CONSONANTS;
  private int numberOfLettersToChange = 1;
  private int numberOfLettersToDelete = 1;
  private int numberOfLettersToAdd = 1;
  private int numberOfLettersToInsert = 1;
  private boolean adjacentTransposition = false;
  // 1-based letter positions, -1 for Random
  private List<Integer> substitutionPositions = new ArrayList<>(Arrays.asList(-1, -1));
  private List<Integer> transpositionPositions = new ArrayList<>(Arrays.asList(-1, -1));
  private List<Integer> deletionPositions = new ArrayList<>(Arrays.asList(-1));
  private List<Integer> additionPositions = new ArrayList<>(Arrays.asList(-1));
  private List<Integer> insertionPositions = new ArrayList<>(Arrays.asList(-1));

  // [x-gram type][kind - 1][bound - 1], -1 for no limit
  private double[][][] xgramsMinMax = {{{-1, -1}, {-1, -1}}, {{-1, -1}, {-1, -1}}};

  // lexicon file name to its words, in load order
  private Map<String, Set<String>> lexicons = new LinkedHashMap<>();
  private List<Character> characterDatabase = new ArrayList<>();

  public Criteria(App p) {
    main = p;
  }

  public String getConsonants() {return consonants;}
  public void setConsonants(String s) {consonants = s;}
  public String getVowels() {return vowels;}
  public void setVowels(String s) {vowels = s;}

  public void resetAlphabet() {
    consonants = DEFAULT_CONSONANTS;
    vowels = DEFAULT_VOWELS;
  }

  public CreationType getCreationMethod() {return creationMethod;}
  public void setCreationMethod(CreationType t) {creationMethod = t;}
  public TypeOfAlphabet getTypeOfSubstitutionAdditionInsertion() {return typeOfSubstitutionAdditionInsertion;}
  public void setTypeOfSubstitutionAdditionInsertion(TypeOfAlphabet t) {typeOfSubstitutionAdditionInsertion = t;}

  public int getNumberOfLettersToChange() {return numberOfLettersToChange;}
  public void setNumberOfLettersToChange(int n) {numberOfLettersToChange = n;}
  public int getNumberOfLettersToDelete() {return numberOfLettersToDelete;}
  public void setNumberOfLettersToDelete(int n) {numberOfLettersToDelete = n;}
  public int getNumberOfLettersToAdd() {return numberOfLettersToAdd;}
  public void setNumberOfLettersToAdd(int n) {numberOfLettersToAdd = n;}
  public int getNumberOfLettersToInsert() {return numberOfLettersToInsert;}
  public void setNumberOfLettersToInsert(int n) {numberOfLettersToInsert = n;}

  /**
   * The longest source word's length: no more letters than that can be changed.
   */
  public int getMaxNumberOfLettersToChange() {return main.getMaxSourceStringLength();}

  public boolean getAdjacentTransposition() {return adjacentTransposition;}
  public void setAdjacentTransposition(boolean b) {adjacentTransposition = b;}

  public List<Integer> getSubstitutionPositions() {return substitutionPositions;}
  public void setSubstitutionPositions(List<Integer> v) {substitutionPositions = v;}
  public List<Integer> getTranspositionPositions() {return transpositionPositions;}
  public void setTranspositionPositions(List<Integer> v) {transpositionPositions = v;}
  public List<Integer> getDeletionPositions() {return deletionPositions;}
  public void setDeletionPositions(List<Integer> v) {deletionPositions = v;}
  public List<Integer> getAdditionPositions() {return additionPositions;}
  public void setAdditionPositions(List<Integer> v) {additionPositions = v;}
  public List<Integer> getInsertionPositions() {return insertionPositions;}
  public void setInsertionPositions(List<Integer> v) {insertionPositions = v;}

  /**
   * Resizes the addition position list to n entries; entries added are -1 (Random).
   */
  public void setAdditionPositions(int n) {
    while (additionPositions.size() > n) {additionPositions.remove(additionPositions.size() - 1);}
    while (additionPositions.size() < n) {additionPositions.add(-1);}
  }

  /**
   * kind 2 is the token frequency; bound 1 is the minimum, 2 the maximum; -1 means no limit.
   */
  public double getXgramsMinMax(XgramType type, int kind, int bound) {
    return xgramsMinMax[type.ordinal()][kind - 1][bound - 1];
  }

  public void setXgramsMinMax(XgramType type, int kind, int bound, double v) {
    xgramsMinMax[type.ordinal()][kind - 1][bound - 1] = v;
  }

  public List<Map<String, Double>> getXgramList(XgramType type) {
    return (type == XgramType.BIGRAMS) ? bigramList : trigramList;
  }

  /**
   * The x-grams with their token frequencies at a 1-based position, or summed over all positions
   * for position 0; null before Collect.
   */
  public Map<String, Double> getXgramFrequencies(XgramType type, int position) {
    List<Map<String, Double>> xgrams = getXgramList(type);
    if (xgrams == null) {return null;}
    if (position > 0) {
      return (position <= xgrams.size()) ? xgrams.get(position - 1) : new TreeMap<String, Double>();
    }
    Map<String, Double> all = new TreeMap<>();
    for (Map<String, Double> m : xgrams) {
      for (Map.Entry<String, Double> e : m.entrySet()) {all.merge(e.getKey(), e.getValue(), Double::sum);}
    }
    return all;
  }

  /**
   * Collects the bigrams and trigrams of a corpus file: one word per line, optionally followed by
   * white space and its frequency (1 when absent). An x-gram's token frequency is the sum of the
   * frequencies of the words it occurs in, kept apart for each position.
   */
  public void cmdLoadXgrams(CriteriaGUI gui) {
    File file = App.chooseFile(gui);
    if (file == null) {return;}
    gui.setWaitCursor();
    try {
      List<Map<String, Double>> bigrams = new ArrayList<>();
      List<Map<String, Double>> trigrams = new ArrayList<>();
      for (String line : App.readWords(file)) {
        String[] parts = line.split("\\s+");
        double frequency = (parts.length > 1) ? Double.parseDouble(parts[1]) : 1.0;
        collectXgrams(bigrams, parts[0], 2, frequency);
        collectXgrams(trigrams, parts[0], 3, frequency);
      }
      bigramList = bigrams;
      trigramList = trigrams;
      gui.enableShowXgrams();
    } catch (IOException | NumberFormatException e) {
      JOptionPane.showMessageDialog(gui, "Cannot collect from " + file.getName() + ": " + e.getMessage());
    } finally {
      gui.setNormalCursor();
    }
  }

  private void collectXgrams(List<Map<String, Double>> xgrams, String word, int size, double frequency) {
    for (int i = 0; i + size <= word.length(); i++) {
      if (xgrams.size() <= i) {xgrams.add(new TreeMap<String, Double>());}
      xgrams.get(i).merge(word.substring(i, i + size), frequency, Double::sum);
    }
  }

  public void clearXgramDatabases() {
    bigramList = null;
    trigramList = null;
  }

  /**
   * Adds a lexicon file, one word per line, under its file name.
   */
  public void cmdLoadLexicon(CriteriaGUI gui) {
    File file = App.chooseFile(gui);
    if (file == null) {return;}
    try {
      lexicons.put(file.getName(), new HashSet<>(App.readWords(file)));
    } catch (IOException e) {
      JOptionPane.showMessageDialog(gui, "Cannot load " + file.getName() + ": " + e.getMessage());
      return;
    }
    gui.setLexiconList(getLexiconNameList());
    gui.enableRemoveLexicon();
  }

  public List<Set<String>> getLexiconList() {return new ArrayList<>(lexicons.values());}
  public List<String> getLexiconNameList() {return new ArrayList<>(lexicons.keySet());}
  public void removeLexicon(String name) {lexicons.remove(name);}

  /**
   * The distinct non-whitespace characters of a UTF-8 text file, in file order, become the
   * letters of the non-alphabetic script.
   */
  public void cmdLoadCharacterDatabaseFile(CriteriaGUI gui) {
    File file = App.chooseFile(gui);
    if (file == null) {return;}
    String text;
    try {
      text = Files.readString(file.toPath());
    } catch (IOException e) {
      JOptionPane.showMessageDialog(gui, "Cannot load " + file.getName() + ": " + e.getMessage());
      return;
    }
    characterDatabase.clear();
    for (char c : text.toCharArray()) {
      if (!Character.isWhitespace(c) && !characterDatabase.contains(c)) {characterDatabase.add(c);}
    }
    gui.setCharacterList(characterDatabase);
    gui.setCharacterFilename(file.getName());
  }

  public List<Character> getCharacterDatabase() {return characterDatabase;}
  public void emptyCharacterDatabase() {characterDatabase.clear();}
}
