package pseudo;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * the main window: loads the source words, opens the criteria dialog and generates the
 * pseudowords
 *
 */
public final class AppGUI extends JFrame {

  App app = null;
  /**
   * Created the first time Criteria is pressed and shown again afterwards.
   */
  CriteriaGUI criteriaDlg = null;

  /** Creates new form AppGUI */
  public AppGUI() {
    initComponents();
    app = new App();
    checkIfGeneratingIsPossible();
    setLocationRelativeTo(null);
  }

  /**
   * Centres a window over the main window.
   */
  public void positionContainerAtCenter(Container c) {
    c.setLocation(getX() + (getWidth() - c.getWidth()) / 2, getY() + (getHeight() - c.getHeight()) / 2);
  }

  /**
   * Generate is enabled only when source words are loaded and the script has letters to use.
   */
  public void checkIfGeneratingIsPossible() {
    Criteria criteria = app.getCriteria();
    boolean haveLetters;
    if (criteria.useAlphabeticScript) {
      haveLetters = !criteria.getConsonants().isEmpty() || !criteria.getVowels().isEmpty();
    } else {
      haveLetters = !criteria.getCharacterDatabase().isEmpty();
    }
    jButton3.setEnabled(!app.getSourceWords().isEmpty() && haveLetters);
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
    jButton1 = new JButton();
    jButton2 = new JButton();
    jButton3 = new JButton();
    jScrollPane1 = new JScrollPane();
    jTable1 = new JTable();

    setDefaultCloseOperation(EXIT_ON_CLOSE);
    setTitle("Pseudowords");

    jButton1.setText("Load");
    jButton1.setToolTipText("Load source words");
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton1ActionPerformed(evt);
      }
    });

    jButton2.setText("Criteria");
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton2ActionPerformed(evt);
      }
    });

    jButton3.setText("Generate");
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton3ActionPerformed(evt);
      }
    });

    jTable1.setModel(new DefaultTableModel(new Object[][] {}, new String[] {"Source word", "Pseudoword"}) {
      public boolean isCellEditable(int row, int column) { return false; }
    });
    jScrollPane1.setViewportView(jTable1);

    GroupLayout layout = new GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(GroupLayout.LEADING)
          .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
          .add(layout.createSequentialGroup()
            .add(jButton1)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jButton2)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jButton3)))
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jButton1)
          .add(jButton2)
          .add(jButton3))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
        .addContainerGap())
    );
    pack();
  }//GEN-END:initComponents

  /**
   * Loads the source words and lists them; a cancelled chooser changes nothing.
   */
  private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
    File file = App.chooseFile(this);
    if (file == null) {return;}
    try {
      app.loadSourceWords(file);
    } catch (IOException e) {
      JOptionPane.showMessageDialog(this, "Cannot load " + file.getName() + ": " + e.getMessage());
      return;
    }
    DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
    model.setRowCount(0);
    for (String w : app.getSourceWords()) {
      model.addRow(new Object[] {w, ""});
    }
    checkIfGeneratingIsPossible();
  }//GEN-LAST:event_jButton1ActionPerformed

  /**
   * The dialog is not modal; it refreshes its creation tab when that is shown, since the source
   * words may change while it is open.
   */
  private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
    if (criteriaDlg == null) {
      criteriaDlg = new CriteriaGUI(this, false, app);
    }
    criteriaDlg.setVisible(true);
  }//GEN-LAST:event_jButton2ActionPerformed

  /**
   * Shows each source word's pseudoword beside it.
   */
  private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
    List<String> pseudowords = app.generatePseudowords();
    for (int i = 0; i < pseudowords.size(); i++) {
      jTable1.setValueAt(pseudowords.get(i), i, 1);
    }
  }//GEN-LAST:event_jButton3ActionPerformed

  public static void main(String args[]) {
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        new AppGUI().setVisible(true);
      }
    });
  }

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private JButton jButton1;
  private JButton jButton2;
  private JButton jButton3;
  private JScrollPane jScrollPane1;
  private JTable jTable1;
  // End of variables declaration//GEN-END:variables

}
