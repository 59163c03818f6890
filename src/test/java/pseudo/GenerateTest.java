/*
 * Checks the pseudowords the main window makes: each test loads source words, sets creation
 * choices in the criteria dialog, then closes it and clicks Generate several times, reading each
 * source word and its pseudoword from the table's first two columns. Since most choices are
 * random, tests repeat Generate and check what must hold on every run, such as length, unchanged
 * positions or kind of letter. Exact outputs are checked only where a choice leaves nothing to
 * chance. Words too short for a choice are expected to get App.NO_PSEUDOWORD.
 */
package pseudo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pseudo.Gui.*;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Pseudowords made by the main window's Generate under criteria set in the dialog's controls.
 */
class GenerateTest {

  /**
   * Fresh folder per test for the word, corpus, lexicon and character files.
   */
  @TempDir
  File dir;
  AppGUI gui;
  CriteriaGUI dlg;

  @AfterEach
  void stop() {
    // Disposing every window keeps one test's dialog or chooser out of the next test.
    closeAll();
  }

  /**
   * Starts the program, loads the source words and opens the criteria dialog.
   */
  void start(String... words) throws IOException {
    onEdt(() -> {gui = new AppGUI(); gui.setVisible(true);});
    // Words are joined with line breaks, so the file holds one word per line.
    clickAndChoose(gui, "jButton1", write(dir, "words.txt", String.join("\n", words)));
    click(gui, "jButton2");
    // The dialog is left open so the test can set its controls before generate closes it.
    dlg = gui.criteriaDlg;
  }

  /**
   * Closes the dialog and clicks Generate runs times: each source word with each pseudoword.
   */
  List<String[]> generate(int runs) {
    // Closing the dialog writes its fields into Criteria before Generate reads them.
    click(dlg, "jButton1");
    List<String[]> results = new ArrayList<>();
    for (int r = 0; r < runs; r++) {
      click(gui, "jButton3");
      // Each click fills the table anew, so its rows are copied before the next run.
      List<String> words = column(gui, "jTable1", 0);
      List<String> pseudowords = column(gui, "jTable1", 1);
      for (int i = 0; i < words.size(); i++) {results.add(new String[] {words.get(i), pseudowords.get(i)});}
    }
    // Reopens the dialog so a test can change controls and generate again.
    click(gui, "jButton2");
    return results;
  }

  List<String> pseudowords(int runs) {
    List<String> list = new ArrayList<>();
    // Only the pseudowords, in run order and then row order.
    for (String[] r : generate(runs)) {list.add(r[1]);}
    return list;
  }

  void type(String textField, String text) {
    JTextField f = field(dlg, textField);
    onEdt(() -> f.setText(text));
  }

  static boolean isVowel(char c) {
    // Only the five English vowels count; y counts as a consonant here.
    return "aeiou".indexOf(c) >= 0;
  }

  @Test
  void substitutionChangesTheLettersAtTheChosenPositions() throws IOException {
    // Two letters at positions 1 and 5 are replaced with vowels; cat has no fifth letter, so it
    // gets no pseudoword.
    start("banana", "stripe", "cat");
    select(dlg, "jComboBox12", "Vowels");
    select(dlg, "jComboBox1", "2");
    select(dlg, "jComboBox2", "1");
    select(dlg, "jComboBox3", "5");
    for (String[] r : generate(20)) {
      if (r[0].equals("cat")) {
        assertEquals(App.NO_PSEUDOWORD, r[1]);
        continue;
      }
      assertEquals(r[0].length(), r[1].length());
      for (int i = 0; i < r[0].length(); i++) {
        // Menu positions count from 1, so positions 1 and 5 are indexes 0 and 4: in banana the b
        // and the second n change.
        if ((i == 0) || (i == 4)) {
          assertNotEquals(r[0].charAt(i), r[1].charAt(i));
          assertTrue(isVowel(r[1].charAt(i)), r[1]);
        } else {
          assertEquals(r[0].charAt(i), r[1].charAt(i));
        }
      }
    }
  }

  @Test
  void rebuiltCreationMenusShowWhatGenerateUses() throws IOException {
    start("banana", "stripe", "cat", "dog");
    select(dlg, "jComboBox1", "2");
    select(dlg, "jComboBox2", "1");
    select(dlg, "jComboBox3", "5");
    showCreationTabAgain(dlg);
    // Showing the tab again keeps picks that still fit the loaded words.
    assertEquals(List.of("1", "5"), List.of(shown(dlg, "jComboBox2"), shown(dlg, "jComboBox3")));

    select(dlg, "jComboBox1", "3");
    // at and up have two letters, so the stored count 3 falls back to 1 and Generate uses it: only
    // the first letter may change.
    clickAndChoose(gui, "jButton1", write(dir, "short.txt", "at\nup\n"));
    showCreationTabAgain(dlg);
    assertEquals("1", shown(dlg, "jComboBox1"));
    assertEquals(1, gui.app.getCriteria().getNumberOfLettersToChange());
    for (String[] r : generate(5)) {
      assertEquals(r[0].substring(1), r[1].substring(1));
    }
  }

  @Test
  void replaceVowelsWithVowelsKeepsEachLettersKind() throws IOException {
    start("banana", "stripe");
    // Every run changes exactly three letters, each to one of the same kind, vowel or consonant.
    click(dlg, "jCheckBox6");
    select(dlg, "jComboBox1", "3");
    for (String[] r : generate(20)) {
      int changed = 0;
      for (int i = 0; i < r[0].length(); i++) {
        if (r[0].charAt(i) != r[1].charAt(i)) {
          changed++;
          assertEquals(isVowel(r[0].charAt(i)), isVowel(r[1].charAt(i)), r[1]);
        }
      }
      assertEquals(3, changed);
    }
  }

  @Test
  void transpositionSwapsTwoLetters() throws IOException {
    start("cat", "banana");
    click(dlg, "jRadioButton4");
    click(dlg, "jCheckBox7");
    select(dlg, "jComboBox4", "2");
    // With jCheckBox7 checked and position 2 picked, the second letter swaps with its right
    // neighbour: cat becomes cta, banana becomes bnaana.
    assertEquals(List.of("cta", "bnaana"), pseudowords(1));

    click(dlg, "jCheckBox7");
    select(dlg, "jComboBox4", "Random");
    // Unchecked and Random, each run changes exactly two letters and keeps the same letters, shown
    // by sorting both words.
    for (String[] r : generate(20)) {
      char[] a = r[0].toCharArray();
      char[] b = r[1].toCharArray();
      int changed = 0;
      for (int i = 0; i < a.length; i++) {changed += (a[i] != b[i]) ? 1 : 0;}
      assertEquals(2, changed);
      Arrays.sort(a);
      Arrays.sort(b);
      assertEquals(new String(a), new String(b));
    }
  }

  @Test
  void deletionRemovesLettersAndKeepsTheRestInOrder() throws IOException {
    start("banana", "cat", "at");
    click(dlg, "jRadioButton5");
    select(dlg, "jComboBox6", "2");
    // Two letters go each run; at would be left empty and gets no pseudoword.
    for (String[] r : generate(20)) {
      if (r[0].equals("at")) {
        assertEquals(App.NO_PSEUDOWORD, r[1]);
        continue;
      }
      assertEquals(r[0].length() - 2, r[1].length());
      int j = 0;
      // Walks the source word matching the pseudoword's letters in turn; reaching its end shows
      // the kept letters are in their old order.
      for (int i = 0; (i < r[0].length()) && (j < r[1].length()); i++) {
        if (r[0].charAt(i) == r[1].charAt(j)) {j++;}
      }
      assertEquals(r[1].length(), j, r[1]);
    }
  }

  @Test
  void deletionOfOneLetterAtTheChosenPositionRemovesThatLetter() throws IOException {
    start("cat", "banana", "stripe");
    click(dlg, "jRadioButton5");
    select(dlg, "jComboBox8", "2");
    // Deleting position 2 removes exactly that letter: cat gives ct, banana gives bnana, stripe
    // gives sripe.
    assertEquals(List.of("ct", "bnana", "sripe"), pseudowords(1));
  }

  @Test
  void additionPutsLettersAtTheFrontOrTheBack() throws IOException {
    start("cat");
    click(dlg, "jRadioButton6");
    // Front adds one letter before cat, giving 4 letters ending in cat; Back with 2 letters gives
    // 5 letters starting with cat.
    select(dlg, "jComboBox9", "Front");
    for (String p : pseudowords(10)) {
      assertEquals(4, p.length());
      assertTrue(p.endsWith("cat"), p);
    }
    select(dlg, "jComboBox9", "Back");
    select(dlg, "jComboBox7", "2");
    for (String p : pseudowords(10)) {
      assertEquals(5, p.length());
      assertTrue(p.startsWith("cat"), p);
    }
  }

  @Test
  void insertionPutsALetterIntoTheChosenGap() throws IOException {
    start("cat", "banana", "at");
    click(dlg, "jRadioButton7");
    // Gap 2-3 puts one letter after the second letter, so cutting index 2 out gives back the
    // source word; at has no third letter and gets none.
    select(dlg, "jComboBox11", "2-3");
    for (String[] r : generate(20)) {
      if (r[0].equals("at")) {
        assertEquals(App.NO_PSEUDOWORD, r[1]);
        continue;
      }
      assertEquals(r[0].length() + 1, r[1].length());
      assertEquals(r[0], r[1].substring(0, 2) + r[1].substring(3));
    }
  }

  @Test
  void bigramAndTrigramChecksKeepCandidatesWhoseXgramsOccur() throws IOException {
    start("cat");
    // "ha" and "hat" occur, but not at the first position
    clickAndChoose(dlg, "jButton2", write(dir, "corpus.txt", "bat 5\nxhat\n"));
    select(dlg, "jComboBox2", "1");
    click(dlg, "jCheckBox2");
    List<String> found = pseudowords(40);
    assertTrue(List.of("bat", "hat").containsAll(found), found.toString());
    // With only the bigram check, ha passes because it occurs somewhere, so hat should appear
    // within 40 runs.
    assertTrue(found.contains("hat"));
    // The position check then needs the bigram at the same position, where only ba from bat is
    // found.
    click(dlg, "jCheckBox4");
    assertEquals(List.of("bat", "bat", "bat"), pseudowords(3));

    click(dlg, "jCheckBox2");
    click(dlg, "jCheckBox3");
    found = pseudowords(40);
    assertTrue(List.of("bat", "hat").containsAll(found), found.toString());
    click(dlg, "jCheckBox5");
    assertEquals(List.of("bat", "bat", "bat"), pseudowords(3));
  }

  @Test
  void frequencyLimitsRejectXgramsOutsideThem() throws IOException {
    start("cat");
    clickAndChoose(dlg, "jButton2", write(dir, "corpus.txt", "bat 5\nxhat\n"));
    select(dlg, "jComboBox2", "1");
    click(dlg, "jCheckBox2");
    // token frequencies: ba 5, ha 1, at 6
    type("jTextField3", "2");
    assertEquals(List.of("bat", "bat", "bat"), pseudowords(3));
    type("jTextField3", "");
    // A maximum of 3 rejects at at 6, which every candidate ending in at holds, so no pseudoword
    // is found.
    type("jTextField4", "3");
    assertEquals(List.of(App.NO_PSEUDOWORD), pseudowords(1));
  }

  @Test
  void candidatesInALoadedLexiconAreRejected() throws IOException {
    start("cat");
    select(dlg, "jComboBox12", "Consonants");
    select(dlg, "jComboBox2", "1");
    StringBuilder lexicon = new StringBuilder();
    // The lexicon holds every consonant but b and c before at; c would give back cat, so bat is
    // the only consonant substitution left.
    for (char c : "dfghjklmnpqrstvwxyz".toCharArray()) {lexicon.append(c).append("at\n");}
    clickAndChoose(dlg, "jButton6", write(dir, "lexicon.txt", lexicon.toString()));
    click(dlg, "jCheckBox1");
    assertEquals(List.of("bat", "bat", "bat"), pseudowords(3));
  }

  @Test
  void nonAlphabeticScriptPutsInCharactersOfTheDatabase() throws IOException {
    start("你好", "我们");
    // In the non-alphabetic script the first character is replaced by a different character of the
    // loaded database.
    click(dlg, "jRadioButton2");
    clickAndChoose(dlg, "jButton4", write(dir, "chars.txt", "你 好 们"));
    select(dlg, "jComboBox2", "1");
    for (String[] r : generate(10)) {
      assertEquals(r[0].substring(1), r[1].substring(1));
      assertNotEquals(r[0].charAt(0), r[1].charAt(0));
      assertTrue("你好们".indexOf(r[1].charAt(0)) >= 0, r[1]);
    }
  }
}
