package pseudo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Drives the program's windows from a test as a user would: clicks their buttons on the event
 * thread and answers the file choosers they open.
 */
final class Gui {

  private Gui() {}

  static void onEdt(Runnable r) {
    try {
      SwingUtilities.invokeAndWait(r);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("unchecked")
  static <T> T field(Object o, String name) {
    try {
      Field f = o.getClass().getDeclaredField(name);
      f.setAccessible(true);
      return (T) f.get(o);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {throw new AssertionError("timed out");}
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
  }

  static void click(Object window, String button) {
    AbstractButton b = field(window, button);
    onEdt(b::doClick);
  }

  /**
   * Clicks a button that opens a file chooser and answers it with file, or cancels for null.
   */
  static void clickAndChoose(Object window, String button, File file) {
    AtomicBoolean done = clickLater(window, button);
    answerChooser(file);
    waitFor(done::get);
  }

  /**
   * Clicks a button without waiting for its handler, which may open a modal window; the flag is
   * set once the handler is done.
   */
  static AtomicBoolean clickLater(Object window, String button) {
    AbstractButton b = field(window, button);
    AtomicBoolean done = new AtomicBoolean();
    SwingUtilities.invokeLater(() -> {b.doClick(); done.set(true);});
    return done;
  }

  static void answerChooser(File file) {
    waitFor(() -> find(JFileChooser.class) != null);
    onEdt(() -> {
      JFileChooser c = find(JFileChooser.class);
      if (file == null) {
        c.cancelSelection();
      } else {
        c.setSelectedFile(file);
        c.approveSelection();
      }
    });
  }

  /**
   * The first component of that type in a window on the screen, or null.
   */
  static <T> T find(Class<T> type) {
    for (Window w : Window.getWindows()) {
      if (w.isShowing()) {
        for (Component c : all(w)) {
          if (type.isInstance(c)) {return type.cast(c);}
        }
      }
    }
    return null;
  }

  static List<Component> all(Container c) {
    List<Component> list = new ArrayList<>();
    for (Component child : c.getComponents()) {
      list.add(child);
      if (child instanceof Container) {list.addAll(all((Container) child));}
    }
    return list;
  }

  static void select(Object window, String combo, String item) {
    JComboBox<?> b = field(window, combo);
    onEdt(() -> b.setSelectedItem(item));
  }

  static Object shown(Object window, String combo) {
    JComboBox<?> b = field(window, combo);
    return b.getSelectedItem();
  }

  /**
   * Shows the Characters tab and the creation tab again, which rebuilds the creation menus.
   */
  static void showCreationTabAgain(CriteriaGUI dlg) {
    JTabbedPane tabs = field(dlg, "jTabbedPane1");
    onEdt(() -> tabs.setSelectedIndex(0));
    onEdt(() -> tabs.setSelectedIndex(3));
    onEdt(() -> {});
  }

  static List<String> items(Object window, String combo) {
    JComboBox<?> b = field(window, combo);
    List<String> list = new ArrayList<>();
    for (int i = 0; i < b.getItemCount(); i++) {list.add((String) b.getItemAt(i));}
    return list;
  }

  static List<String> column(Object window, String table, int column) {
    JTable t = field(window, table);
    List<String> list = new ArrayList<>();
    for (int i = 0; i < t.getRowCount(); i++) {list.add(String.valueOf(t.getValueAt(i, column)));}
    return list;
  }

  static File write(File dir, String name, String content) throws IOException {
    File f = new File(dir, name);
    Files.writeString(f.toPath(), content);
    return f;
  }

  static void closeAll() {
    onEdt(() -> {
      for (Window w : Window.getWindows()) {w.dispose();}
    });
  }
}
