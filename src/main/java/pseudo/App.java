package pseudo;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;

/**
 * the program's model: the creation criteria and the loaded source words
 *
 */
public final class App {

  Criteria criteria = new Criteria(this);
  List<String> sourceWords = new ArrayList<>();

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
