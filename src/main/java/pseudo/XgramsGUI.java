/*
 * Shows, in a read-only table, the bigram or trigram token frequencies that a Criteria object
 * holds. The type menu picks bigrams or trigrams. Changing it rebuilds the position menu from the
 * size of the collected list and refills the table through showXgrams. Position index 0 (All) asks
 * Criteria for frequencies summed over all positions, and index n asks for the x-grams starting at
 * letter n. Closing only hides the dialog, so showing it again keeps its selections.
 */
package pseudo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * dialog box that lists the collected bigrams or trigrams with their token frequency
 *
 */
public final class XgramsGUI extends JDialog {

  Criteria criteria = null;

  /** Creates new form XgramsGUI */
  public XgramsGUI(Frame parent, boolean modal, Criteria c) {
    super(parent, modal);
    initComponents();
    // Assigned before updateXgramComboboxes, which reads it. initComponents gives the position
    // menu no items and attaches the type listener only after setting its model, so no event
    // reaches a null criteria first.
    criteria = c;
    updateXgramComboboxes();
    setLocationRelativeTo(parent);
  }

  /**
   * Rebuilds the position menu, All followed by 1..n for the n positions collected, and the list.
   * Listeners are detached while rebuilding, so the list is filled once.
   */
  public void updateXgramComboboxes() {
    // Null before Collect or after the databases are cleared; then the menu offers only All and
    // the table stays empty.
    List<Map<String, Double>> xgrams = criteria.getXgramList(selectedType());
    ItemListener[] ilist = jComboBox2.getItemListeners();
    for (ItemListener i : ilist) {jComboBox2.removeItemListener(i);}
    jComboBox2.removeAllItems();
    // Adding the first item to the emptied menu selects it, so after each rebuild the table shows
    // the totals for All.
    jComboBox2.addItem("All");
    if (xgrams != null) {
      // The labels run 1..n, so a selected index equals the 1-based position that
      // getXgramFrequencies expects. For example, trigrams from words of at most 5 letters fill 3
      // positions, giving the menu All, 1, 2, 3.
      for (int n = 1; n <= xgrams.size(); n++) {
        jComboBox2.addItem(Integer.toString(n));
      }
    }
    for (ItemListener i : ilist) {jComboBox2.addItemListener(i);}
    showXgrams();
  }

  private XgramType selectedType() {
    // Only index 1 ("Trigrams") means trigrams; every other index, including -1 with nothing
    // selected, means bigrams.
    return (jComboBox1.getSelectedIndex() == 1) ? XgramType.TRIGRAMS : XgramType.BIGRAMS;
  }

  /**
   * Position 0 (All) lists the token frequencies summed over all positions.
   */
  private void showXgrams() {
    DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
    model.setRowCount(0);
    // The index is passed on unchanged: 0 sums every position, and 3 lists the x-grams that start
    // at the third letter.
    Map<String, Double> xgrams = criteria.getXgramFrequencies(selectedType(), jComboBox2.getSelectedIndex());
    // Null when nothing has been collected for this type; the table has already been emptied
    // above.
    if (xgrams == null) {return;}
    // Criteria builds these maps as TreeMaps, so the rows come out sorted by x-gram.
    for (Map.Entry<String, Double> e : xgrams.entrySet()) {
      model.addRow(new Object[] {e.getKey(), e.getValue()});
    }
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
    jLabel1 = new JLabel();
    jComboBox1 = new JComboBox<>();
    jLabel2 = new JLabel();
    jComboBox2 = new JComboBox<>();
    jScrollPane1 = new JScrollPane();
    jTable1 = new JTable();
    jButton1 = new JButton();

    // Hiding rather than disposing lets the same dialog be shown again, as the Close button also
    // does.
    setDefaultCloseOperation(HIDE_ON_CLOSE);
    setTitle("Bigrams and Trigrams");

    jLabel1.setText("Show:");
    jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Bigrams", "Trigrams" }));
    jComboBox1.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        jComboBox1ItemStateChanged(evt);
      }
    });

    jLabel2.setText("Position:");
    jComboBox2.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        jComboBox2ItemStateChanged(evt);
      }
    });

    jTable1.setModel(new DefaultTableModel(new Object[][] {}, new String[] {"X-gram", "Token Frequency"}) {
      public boolean isCellEditable(int row, int column) { return false; }
    });
    jScrollPane1.setViewportView(jTable1);

    jButton1.setText("Close");
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton1ActionPerformed(evt);
      }
    });

    GroupLayout layout = new GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(GroupLayout.LEADING)
          .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
          .add(layout.createSequentialGroup()
            .add(jLabel1)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(jLabel2)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jComboBox2, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
          .add(GroupLayout.TRAILING, jButton1))
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jLabel1)
          .add(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(jLabel2)
          .add(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jButton1)
        .addContainerGap())
    );
    pack();
  }//GEN-END:initComponents

  private void jComboBox1ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
    // A selection change fires DESELECTED for the old item and SELECTED for the new one. Acting
    // only on SELECTED rebuilds once per change.
    if (evt.getStateChange() == ItemEvent.SELECTED) {updateXgramComboboxes();}
  }//GEN-LAST:event_jComboBox1ItemStateChanged

  private void jComboBox2ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox2ItemStateChanged
    // As with the type menu, only SELECTED refills the table. This avoids a second pass for the
    // item being left.
    if (evt.getStateChange() == ItemEvent.SELECTED) {showXgrams();}
  }//GEN-LAST:event_jComboBox2ItemStateChanged

  private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
    setVisible(false);
  }//GEN-LAST:event_jButton1ActionPerformed

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private JButton jButton1;
  private JComboBox<String> jComboBox1;
  private JComboBox<String> jComboBox2;
  private JLabel jLabel1;
  private JLabel jLabel2;
  private JScrollPane jScrollPane1;
  private JTable jTable1;
  // End of variables declaration//GEN-END:variables

}
