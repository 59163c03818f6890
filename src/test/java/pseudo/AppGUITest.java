/*
 * Checks the main window and its criteria dialog by clicking their buttons on the event thread.
 * File choosers are answered with small files written into a temporary folder, and the test then
 * reads back table rows, combo box items and Criteria values. Each test starts from a shown main
 * window with cat and banana loaded, and every window is disposed afterwards so no leftover
 * chooser or dialog is found by the next test. Assertions compare widget state with the Criteria
 * object held by the window's App, so both the display and the stored settings are covered.
 */
package pseudo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pseudo.Gui.*;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The main window and the criteria dialog, driven through their buttons.
 */
class AppGUITest {

  /**
   * JUnit gives each test a fresh temporary folder, where the word, corpus, lexicon and character
   * files are written.
   */
  @TempDir
  File dir;
  AppGUI gui;
  /**
   * Read once per test; later assertions rely on the dialog writing into this same object rather
   * than replacing it.
   */
  Criteria criteria;
  /**
   * The main window's Generate button, checked for being off before words load and after the
   * script is left without letters.
   */
  JButton generate;

  @BeforeEach
  void start() throws IOException {
    // Swing components are created and shown on the event thread; later the load button opens a
    // modal chooser, so clickAndChoose answers it from the test thread.
    onEdt(() -> {gui = new AppGUI(); gui.setVisible(true);});
    criteria = gui.app.getCriteria();
    generate = field(gui, "jButton3");
    assertFalse(generate.isEnabled());
    // The file holds a blank line and spaces around banana, yet the table later shows only cat and
    // banana, so blank lines are dropped and words trimmed.
    clickAndChoose(gui, "jButton1", write(dir, "words.txt", "cat\n\n  banana \n"));
  }

  @AfterEach
  void stop() {
    // Disposing every window keeps a dialog or chooser left by one test from being found by find
    // in the next.
    closeAll();
  }

  /**
   * The criteria button is expected to show the dialog kept in criteriaDlg, which later calls
   * reuse instead of making a new one.
   */
  CriteriaGUI openCriteria() {
    click(gui, "jButton2");
    assertTrue(gui.criteriaDlg.isShowing());
    return gui.criteriaDlg;
  }

  /**
   * Text is set through the event thread like every other widget change in these tests.
   */
  void type(CriteriaGUI dlg, String textField, String text) {
    JTextField f = field(dlg, textField);
    onEdt(() -> f.setText(text));
  }

  /**
   * Copies the list model's entries in order; used for the character database and the lexicon
   * names.
   */
  static List<Object> listed(CriteriaGUI dlg, String list) {
    JList<?> l = field(dlg, list);
    List<Object> items = new ArrayList<>();
    for (int i = 0; i < l.getModel().getSize(); i++) {items.add(l.getModel().getElementAt(i));}
    return items;
  }

  @Test
  void loadSizesTheCreationMenusByTheLongestWord() throws IOException {
    // With banana as the longest word at 6 letters, the count menu offers 1 to 6, the position
    // menu adds Random, deletion offers one fewer than the length, 1 to 5, and insertion gaps run
    // between neighbours, 1-2 up to 5-6.
    assertEquals(List.of("cat", "banana"), column(gui, "jTable1", 0));
    assertTrue(generate.isEnabled());
    CriteriaGUI dlg = openCriteria();
    assertEquals(List.of("1", "2", "3", "4", "5", "6"), items(dlg, "jComboBox1"));
    assertEquals(List.of("Random", "1", "2", "3", "4", "5", "6"), items(dlg, "jComboBox2"));
    assertEquals(List.of("1", "2", "3", "4", "5"), items(dlg, "jComboBox6"));
    assertEquals(List.of("Random", "1-2", "2-3", "3-4", "4-5", "5-6"), items(dlg, "jComboBox11"));

    // the same dialog comes back, and its creation tab is sized anew by words loaded meanwhile
    click(dlg, "jButton1");
    // Loading elephant while the dialog is closed, then reopening it and switching tabs, must
    // rebuild the count menu for 8 letters.
    clickAndChoose(gui, "jButton1", write(dir, "long.txt", "elephant\n"));
    assertSame(dlg, openCriteria());
    showCreationTabAgain(dlg);
    assertEquals(8, items(dlg, "jComboBox1").size());
  }

  @Test
  void theSecondTranspositionBoxLeavesOutTheFirstPick() {
    CriteriaGUI dlg = openCriteria();
    // Picking 2 in the first transposition box takes 2 out of the second, so a letter cannot be
    // swapped with itself.
    click(dlg, "jRadioButton4");
    select(dlg, "jComboBox4", "2");
    assertEquals(List.of("Random", "1", "3", "4", "5", "6"), items(dlg, "jComboBox5"));
  }

  @Test
  void rebuiltPositionBoxesShowTheStoredPickOrFallBackToRandom() throws IOException {
    CriteriaGUI dlg = openCriteria();
    select(dlg, "jComboBox1", "2");
    select(dlg, "jComboBox2", "3");
    select(dlg, "jComboBox3", "2");
    // With two letters to change, choosing 2 in the first box takes 2 out of the second box, whose
    // stored pick 2 then falls back to Random, kept in Criteria as -1.
    select(dlg, "jComboBox2", "2");
    assertEquals("Random", shown(dlg, "jComboBox3"));
    assertEquals(List.of(2, -1), criteria.getSubstitutionPositions());

    click(dlg, "jRadioButton4");
    select(dlg, "jComboBox4", "3");
    select(dlg, "jComboBox5", "6");
    click(dlg, "jRadioButton6");
    select(dlg, "jComboBox9", "Back");
    click(dlg, "jRadioButton7");
    select(dlg, "jComboBox11", "2-3");
    // cats has 4 letters, so after the rebuild the stored transposition pick 3 still fits but 6
    // does not and shows Random, while Back and the gap 2-3 stay.
    clickAndChoose(gui, "jButton1", write(dir, "short.txt", "cats\n"));
    showCreationTabAgain(dlg);
    List<Object> shown = new ArrayList<>();
    for (String box : List.of("jComboBox4", "jComboBox5", "jComboBox9", "jComboBox11")) {shown.add(shown(dlg, box));}
    assertEquals(List.of("3", "Random", "Back", "2-3"), shown);
    assertEquals(List.of(3, -1), criteria.getTranspositionPositions());
  }

  @Test
  void closeWritesTheEditedFieldsIntoCriteria() throws IOException {
    CriteriaGUI dlg = openCriteria();
    // Collecting a corpus and checking jCheckBox2 lets the bigram limit fields be read when the
    // dialog closes.
    clickAndChoose(dlg, "jButton2", write(dir, "corpus.txt", "cat\n"));
    click(dlg, "jCheckBox2");
    type(dlg, "jTextField1", "bcd");
    type(dlg, "jTextField2", "ae");
    type(dlg, "jTextField3", "2");
    // An empty limit field is stored as -1, the value read back below for a limit that is not set.
    type(dlg, "jTextField4", "");
    type(dlg, "jTextField5", "7");
    click(dlg, "jButton1");
    assertFalse(dlg.isShowing());
    assertEquals("bcd", criteria.getConsonants());
    assertEquals("ae", criteria.getVowels());
    // Limits are stored as doubles, so the typed 2 comes back as 2.0.
    assertEquals(2.0, criteria.getXgramsMinMax(XgramType.BIGRAMS, 2, 1));
    assertEquals(-1.0, criteria.getXgramsMinMax(XgramType.BIGRAMS, 2, 2));
    // the trigram fields stay disabled while trigrams are not checked
    assertEquals(-1.0, criteria.getXgramsMinMax(XgramType.TRIGRAMS, 2, 1));

    // text that is not a number keeps the stored limit, and the fields after it are still read
    openCriteria();
    type(dlg, "jTextField3", "abc");
    type(dlg, "jTextField4", "9");
    click(dlg, "jButton1");
    assertFalse(dlg.isShowing());
    assertEquals(2.0, criteria.getXgramsMinMax(XgramType.BIGRAMS, 2, 1));
    assertEquals(9.0, criteria.getXgramsMinMax(XgramType.BIGRAMS, 2, 2));
    // The field is rewritten from the stored limit, so the rejected text abc is replaced by 2.0.
    assertEquals("2.0", ((JTextField) field(dlg, "jTextField3")).getText());
  }

  @Test
  void theDialogOpensOnTheStoredCreationMethod() {
    // A creation method set straight on Criteria before opening selects the matching radio button
    // and clears the default one.
    criteria.setCreationMethod(CreationType.DELETION);
    CriteriaGUI dlg = openCriteria();
    assertTrue(((JRadioButton) field(dlg, "jRadioButton5")).isSelected());
    assertFalse(((JRadioButton) field(dlg, "jRadioButton3")).isSelected());
  }

  @Test
  void closeSwitchesGenerateOnlyWhenTheScriptHasLetters() {
    CriteriaGUI dlg = openCriteria();
    // With both letter fields empty there is nothing to put in, so closing turns Generate off; a
    // single vowel is enough to turn it back on.
    type(dlg, "jTextField1", "");
    type(dlg, "jTextField2", "");
    click(dlg, "jButton1");
    assertFalse(generate.isEnabled());
    openCriteria();
    type(dlg, "jTextField2", "a");
    click(dlg, "jButton1");
    assertTrue(generate.isEnabled());
  }

  @Test
  void defaultRestoresTheEnglishAlphabet() {
    CriteriaGUI dlg = openCriteria();
    type(dlg, "jTextField1", "x");
    type(dlg, "jTextField2", "y");
    click(dlg, "jButton1");
    assertEquals("x", criteria.getConsonants());
    openCriteria();
    // Default writes the English consonants and vowels into Criteria and back into the fields,
    // replacing the x and y just stored.
    click(dlg, "jButton8");
    assertEquals("bcdfghjklmnpqrstvwxyz", criteria.getConsonants());
    assertEquals("aeiou", criteria.getVowels());
    assertEquals("aeiou", ((JTextField) field(dlg, "jTextField2")).getText());
  }

  @Test
  void characterDatabaseLoadsDistinctCharactersAndClears() throws IOException {
    CriteriaGUI dlg = openCriteria();
    // Switching to the non-alphabetic script with an empty character database leaves Generate off
    // until characters are loaded.
    click(dlg, "jRadioButton2");
    assertFalse(criteria.useAlphabeticScript);
    click(dlg, "jButton1");
    assertFalse(generate.isEnabled());

    openCriteria();
    // Characters are kept once each in order of first appearance, skipping spaces and line breaks;
    // the labels show the file name and the count, here 5.
    clickAndChoose(dlg, "jButton4", write(dir, "chars.txt", "你好 世界\n你们好\n"));
    assertEquals(List.of("你", "好", "世", "界", "们"), listed(dlg, "jList1"));
    assertEquals(List.of('你', '好', '世', '界', '们'), criteria.getCharacterDatabase());
    assertEquals("chars.txt", ((JLabel) field(dlg, "jLabel3")).getText());
    assertEquals("5", ((JLabel) field(dlg, "jLabel5")).getText());
    click(dlg, "jButton1");
    assertTrue(generate.isEnabled());

    openCriteria();
    // Clear empties both the list and Criteria's database, so Generate goes off again on close.
    click(dlg, "jButton5");
    assertEquals(List.of(), listed(dlg, "jList1"));
    assertTrue(criteria.getCharacterDatabase().isEmpty());
    click(dlg, "jButton1");
    assertFalse(generate.isEnabled());
  }

  @Test
  void collectShowAndClearXgrams() throws IOException {
    CriteriaGUI dlg = openCriteria();
    JButton show = field(dlg, "jButton3");
    assertFalse(show.isEnabled());
    // Each corpus line is a word with an optional count, a missing count adding 1: at is 10 from
    // cat plus 1 from bat, 11, and an is banana's two occurrences times 2, 4.
    clickAndChoose(dlg, "jButton2", write(dir, "corpus.txt", "cat 10\ncar 5\nbat\nbanana 2\n"));
    assertTrue(show.isEnabled());

    click(dlg, "jButton3");
    // Show opens the x-gram window later on the event thread, so the test polls until it is
    // showing.
    waitFor(() -> dlg.XgramsDlg != null && dlg.XgramsDlg.isShowing());
    XgramsGUI x = dlg.XgramsDlg;
    assertEquals(List.of("an", "ar", "at", "ba", "ca", "na"), column(x, "jTable1", 0));
    assertEquals(List.of("4.0", "5.0", "11.0", "3.0", "15.0", "4.0"), column(x, "jTable1", 1));
    // Position 2 keeps only bigrams starting at the second letter: an once in banana times 2 gives
    // 2.0, at from cat and bat gives 11.0.
    select(x, "jComboBox2", "2");
    assertEquals(List.of("an", "ar", "at"), column(x, "jTable1", 0));
    assertEquals(List.of("2.0", "5.0", "11.0"), column(x, "jTable1", 1));
    select(x, "jComboBox1", "Trigrams");
    // banana's 6 letters give 4 trigram positions, so the menu offers All and 1 to 4.
    assertEquals(List.of("All", "1", "2", "3", "4"), items(x, "jComboBox2"));
    assertEquals(List.of("ana", "ban", "bat", "car", "cat", "nan"), column(x, "jTable1", 0));
    click(x, "jButton1");
    waitFor(() -> !x.isShowing());

    // Clearing drops both x-gram lists and turns Show off.
    click(dlg, "jButton9");
    assertNull(criteria.bigramList);
    assertNull(criteria.trigramList);
    assertFalse(show.isEnabled());

    // another Collect rebuilds the x-gram menus
    clickAndChoose(dlg, "jButton2", write(dir, "small.txt", "dog\n"));
    // The x-gram window is still on trigrams, and dog's single trigram gives one position.
    assertEquals(List.of("All", "1"), items(x, "jComboBox2"));
  }

  @Test
  void addAndRemoveLexicons() throws IOException {
    CriteriaGUI dlg = openCriteria();
    JButton remove = field(dlg, "jButton7");
    assertFalse(remove.isEnabled());
    // Each added file appends its name to the list and its words as a set to Criteria, in load
    // order.
    clickAndChoose(dlg, "jButton6", write(dir, "lex.txt", "cot\ndig\n"));
    clickAndChoose(dlg, "jButton6", write(dir, "more.txt", "hat\n"));
    assertEquals(List.of("lex.txt", "more.txt"), listed(dlg, "jList2"));
    assertEquals(Set.of("cot", "dig"), criteria.getLexiconList().get(0));
    assertTrue(remove.isEnabled());
    click(dlg, "jCheckBox1");
    assertTrue(criteria.checkLexicons);

    JList<?> list = field(dlg, "jList2");
    onEdt(() -> list.setSelectedIndex(0));
    // Removing one of two lexicons leaves the check on; removing the last one also clears the
    // check and turns Remove off.
    click(dlg, "jButton7");
    assertEquals(List.of("more.txt"), listed(dlg, "jList2"));
    assertTrue(criteria.checkLexicons);
    onEdt(() -> list.setSelectedIndex(0));
    click(dlg, "jButton7");
    assertEquals(List.of(), criteria.getLexiconNameList());
    assertFalse(remove.isEnabled());
    assertFalse(criteria.checkLexicons);
  }

  @Test
  void cancelledChoosersChangeNothing() {
    // A cancelled chooser leaves the loaded words, x-grams and lexicons as they were.
    clickAndChoose(gui, "jButton1", null);
    assertEquals(List.of("cat", "banana"), column(gui, "jTable1", 0));
    CriteriaGUI dlg = openCriteria();
    clickAndChoose(dlg, "jButton2", null);
    clickAndChoose(dlg, "jButton6", null);
    assertNull(criteria.bigramList);
    assertTrue(criteria.getLexiconList().isEmpty());
  }

  @Test
  void aCorpusWithABadFrequencyIsReportedAndKeepsTheData() throws IOException {
    CriteriaGUI dlg = openCriteria();
    clickAndChoose(dlg, "jButton2", write(dir, "corpus.txt", "cat 3\n"));
    Object collected = criteria.bigramList;
    // The bad line makes the handler show an error dialog, which blocks the event thread, so the
    // click is started with clickLater and the dialog is disposed from here before waiting for the
    // handler to end.
    AtomicBoolean done = clickLater(dlg, "jButton2");
    answerChooser(write(dir, "bad.txt", "dog x\n"));
    waitFor(() -> find(JOptionPane.class) != null);
    onEdt(() -> SwingUtilities.getWindowAncestor(find(JOptionPane.class)).dispose());
    waitFor(done::get);
    // The very same bigram list object is still stored, so the failed load replaced nothing.
    assertSame(collected, criteria.bigramList);
  }
}
