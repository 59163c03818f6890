/*
 * Lets the user edit the shared Criteria object that steers pseudoword creation, on four tabs:
 * script characters, bigram and trigram checks, lexicons, and the creation method (substitute,
 * transpose, delete, add, insert). The constructor builds the widgets, copies values from the
 * criteria held by App into them and enables only the controls of the current creation method.
 * Checkbox, radio button and combo box handlers write into criteria as soon as they fire. The
 * consonant, vowel and frequency text fields are read only when Close runs updateCriteriaStuff.
 * The helpers that rebuild a combo box detach its listeners first and reattach them after, so
 * their own item changes never flow back into criteria through the handlers.
 */
package pseudo;

import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.ListIterator;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * dialog box that lets the user set the pseudoword creation criteria
 *
 */
public final class CriteriaGUI extends JDialog {

  /**
   * App passed to the constructor; it supplies criteria and, in updatePositionsForInsertions, the
   * longest source string length that sizes the insertion gap menu.
   */
  App main = null;
  /**
   * Owning window: it centres this dialog once construction ends, and Close asks it to re-check
   * whether generating is possible.
   */
  AppGUI pseudoGUI = null;
  /**
   * Criteria object fetched from main; every handler reads and writes it directly, some through
   * public fields such as checkBigrams, so it must be set before any handler can run.
   */
  Criteria criteria = null;
  /**
   * X-gram viewer, created on the first Show click and then reused; Collect refreshes its combo
   * boxes only once it exists.
   */
  XgramsGUI XgramsDlg = null;
  /**
   * Becomes true as the last constructor step, so jPanel2ComponentShown rebuilds the combo boxes
   * only once criteria and all widgets are ready.
   */
  boolean firstInit = false;

  /** Creates new form CriteriaGUI */
  public CriteriaGUI(AppGUI parent, boolean modal, App p) {
    // The parent owns the dialog; with modal true, setVisible(true) blocks the caller until the
    // dialog is hidden.
    super(parent, modal);
    // Every widget field is null until this call, so it must come before any line below that
    // touches a widget.
    initComponents();
    pseudoGUI = parent;
    main = p;
    // criteria must be set before the next calls, which read criteria.bigramList and
    // criteria.checkBigrams.
    criteria = p.getCriteria();

    // Show stays off until a bigram list exists; enableShowXgrams turns it on again.
    if (criteria.bigramList == null) {
      jButton3.setEnabled(false);
    }
    // Starts with both x-gram checkboxes disabled; with false passed, their frequency fields are
    // disabled too, whatever the criteria flags say.
    mySetStateBigramAndTrigramCheckboxes(false);

    // The change listener on this button runs as the selection changes, setting
    // criteria.useAlphabeticScript to true, enabling the consonant and vowel controls and
    // disabling the character database controls.
    jRadioButton1.setSelected(true);
    // Clears the file name label, which setCharacterFilename fills after a database is loaded.
    jLabel3.setText("");  
    jTextField1.setToolTipText("Enter here consonants");
    jLabel5.setText("");
    jTextField2.setToolTipText("Enter here vowels");
    jButton8.setToolTipText("Reset consonants and vowels to default for English");
    jButton5.setToolTipText("Delete Character Database");
    // Replaces the list model set in initComponents with an empty one; setCharacterList later
    // swaps in a filled model.
    DefaultListModel model1 = new DefaultListModel();
    jList1.setModel(model1);
    // These texts are copied back into criteria only by updateCriteriaStuff, so edits made here
    // stay in the fields until Close.
    jTextField1.setText(criteria.getConsonants());
    jTextField2.setText(criteria.getVowels());

    // set bigram/trigram information
    myShowXgramMinMax();

    // Each group of frequency fields is enabled only when its criteria flag is set and its
    // checkbox is enabled at this point.
    mySetStatBigramCheckboxes(criteria.checkBigrams && jCheckBox2.isEnabled());
    mySetStatTrigramCheckboxes(criteria.checkTrigrams && jCheckBox3.isEnabled());
    jTextField3.setToolTipText("Enter minimum token frequency");
    jTextField4.setToolTipText("Enter maximum token frequency");
    jTextField5.setToolTipText("Enter minimum token frequency");
    jTextField6.setToolTipText("Enter maximum token frequency");
    
    // Empty model for the lexicon list; setLexiconList replaces it with the names loaded later.
    DefaultListModel model2 = new DefaultListModel();
    jList2.setModel(model2);
    // The null test comes first, so isEmpty is never called on a missing list; with no lexicon
    // loaded the Remove button stays off.
    if ((criteria.getLexiconList() == null) || (criteria.getLexiconList().isEmpty())) {
      jButton7.setEnabled(false);
    }
    
    // These buttons share no ButtonGroup, so each is set from the stored method; setSelected fires
    // no action event, so criteria is not written back here.
    jRadioButton3.setSelected(criteria.getCreationMethod() == CreationType.SUBSTITUTION);
    jRadioButton4.setSelected(criteria.getCreationMethod() == CreationType.TRANSPOSITION);
    jRadioButton5.setSelected(criteria.getCreationMethod() == CreationType.DELETION);
    jRadioButton6.setSelected(criteria.getCreationMethod() == CreationType.ADDITION);
    jRadioButton7.setSelected(criteria.getCreationMethod() == CreationType.INSERTION);
    // initialize comboboxes
    updateAllJComboBoxes();
    // Each case enables the controls of one creation method and disables the other four groups,
    // the same pattern the radio button handlers repeat.
    switch (criteria.getCreationMethod()) {
      case SUBSTITUTION:
        mySetEnabledSubstitutions(true);
        mySetEnabledTranspositions(false);
        mySetEnabledDeletion(false);
        mySetEnabledAddition(false);
        mySetEnabledInsertion(false);
        break;
      case TRANSPOSITION:
        mySetEnabledSubstitutions(false);
        mySetEnabledTranspositions(true);
        mySetEnabledDeletion(false);
        mySetEnabledAddition(false);
        mySetEnabledInsertion(false);
        break;
      case DELETION:
        mySetEnabledSubstitutions(false);
        mySetEnabledTranspositions(false);
        mySetEnabledDeletion(true);
        mySetEnabledAddition(false);
        mySetEnabledInsertion(false);
        break;
      case ADDITION:
        mySetEnabledSubstitutions(false);
        mySetEnabledTranspositions(false);
        mySetEnabledDeletion(false);
        mySetEnabledAddition(true);
        mySetEnabledInsertion(false);
        break;
      case INSERTION:
        mySetEnabledSubstitutions(false);
        mySetEnabledTranspositions(false);
        mySetEnabledDeletion(false);
        mySetEnabledAddition(false);
        mySetEnabledInsertion(true);
        break;
    }
    // The layout is sized once by pack in initComponents; resizing is turned off so that size
    // holds.
    setResizable(false);
    // position window
    pseudoGUI.positionContainerAtCenter(this);
    // From here on, showing the creation tab rebuilds its menus through jPanel2ComponentShown.
    firstInit = true;
  }
  
  /**
   * Shows the hourglass cursor over this dialog; it stays until setNormalCursor puts back the
   * default cursor.
   */
  public void setWaitCursor() {
    Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
    setCursor(hourglassCursor);
    }
  public void setNormalCursor() {
    Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    setCursor(normalCursor);
    }
  /**
   * Turns Show back on and enables both x-gram checkboxes; their frequency fields follow
   * criteria.checkBigrams and criteria.checkTrigrams.
   */
  public void enableShowXgrams() {jButton3.setEnabled(true); mySetStateBigramAndTrigramCheckboxes(true);}
  /**
   * Counterpart of the disabling done in the constructor and in the Remove handler once the
   * lexicon list is empty.
   */
  public void enableRemoveLexicon() {jButton7.setEnabled(true);}
   
  /**
   * Every element must be a Character, or the cast throws ClassCastException; each is shown as a
   * one-character string, and the size label shows the list length, e.g. three characters give
   * "3".
   */
  public void setCharacterList(List theList) {
    DefaultListModel m = new DefaultListModel();
    ListIterator i = theList.listIterator();
    while (i.hasNext()) {
      Character c = (Character) i.next();
      m.addElement(c.toString());
    }
    // A fresh model is built and swapped in, so earlier entries never remain in the list.
    jList1.setModel(m);
    jLabel5.setText(Integer.toString(theList.size()));
  }
  
  /**
   * Shows the name of the loaded character database beside the "File:" label.
   */
  public void setCharacterFilename(String fn) {jLabel3.setText(fn);}
  
  /**
   * Enables or disables both x-gram checkboxes; each frequency group is enabled only when state is
   * true and its criteria flag is set, e.g. state true with checkBigrams false leaves the bigram
   * fields off.
   */
  public final void mySetStateBigramAndTrigramCheckboxes(boolean state) {
    // Only the enabled state changes here; the checkbox keeps its tick, and the criteria flag it
    // mirrors is left as it was.
    jCheckBox2.setEnabled(state);
    if ((criteria.checkBigrams) && (state)) {
      mySetStatBigramCheckboxes(true);
    } else {
      mySetStatBigramCheckboxes(false);
    }
    jCheckBox3.setEnabled(state);
    if ((criteria.checkTrigrams) && (state)) {
      mySetStatTrigramCheckboxes(true);
    } else {
      mySetStatTrigramCheckboxes(false);
    }
  }
   
  /**
   * Switches the bigram position-specific box and both bigram frequency fields together;
   * updateXgramsStuff skips disabled fields, so their values are not saved at Close.
   */
  public final void mySetStatBigramCheckboxes(boolean state) {
    jCheckBox4.setEnabled(state);
    jLabel8.setEnabled(state);
    jTextField3.setEnabled(state);
    jLabel10.setEnabled(state);
    jTextField4.setEnabled(state);
  }
  
  /**
   * Same as the bigram group, for the trigram position-specific box and the trigram min and max
   * fields.
   */
  public final void mySetStatTrigramCheckboxes(boolean state) {
    jCheckBox5.setEnabled(state);
    jLabel11.setEnabled(state);
    jTextField5.setEnabled(state);
    jLabel12.setEnabled(state);
    jTextField6.setEnabled(state);
  }


  /**
   * Every element must be a String, or the cast throws ClassCastException; the names replace the
   * list content through a new model.
   */
  public void setLexiconList(List theList) {
    DefaultListModel m = new DefaultListModel();
    ListIterator i = theList.listIterator();
    while (i.hasNext()) {
      String s = (String) i.next();
      m.addElement(s);
    }
    jList2.setModel(m);
  }
  
  /**
   * Shows the four stored frequency limits, turning a limit of -1 into an empty field.
   */
  public final void myShowXgramMinMax() {
    // last argument: 1 = minimum, 2 = maximum; -1 means no value is set
    double bigramMinToken = criteria.getXgramsMinMax(XgramType.BIGRAMS,2,1);
    double bigramMaxToken = criteria.getXgramsMinMax(XgramType.BIGRAMS,2,2);
    double trigramMinToken = criteria.getXgramsMinMax(XgramType.TRIGRAMS,2,1);
    double trigramMaxToken = criteria.getXgramsMinMax(XgramType.TRIGRAMS,2,2);
    // A set value is shown by Double.toString, e.g. 2.5 shows "2.5"; an unset one leaves the field
    // empty with a width of five columns, so it does not collapse to zero width.
    if (bigramMinToken != -1.0) {
      jTextField3.setText(Double.toString(bigramMinToken));
    } else {
      jTextField3.setText("");
      jTextField3.setColumns(5);
    }
    if (bigramMaxToken != -1.0) {
      jTextField4.setText(Double.toString(bigramMaxToken));
    } else {
      jTextField4.setText("");
      jTextField4.setColumns(5);
    }
    if (trigramMinToken != -1.0) {
      jTextField5.setText(Double.toString(trigramMinToken));
    } else {
      jTextField5.setText("");
      jTextField5.setColumns(5);
    }
    if (trigramMaxToken != -1.0) {
      jTextField6.setText(Double.toString(trigramMaxToken));
    } else {      
      jTextField6.setText("");
      jTextField6.setColumns(5);
    }
  }
  
  /**
   * The letter count is handled first, so the substitution position menus built next see the count
   * now shown in the count box.
   */
  public void updateAllJComboBoxes() {
    updateNumberOfLetterInformation();
    updatePositionsForSubstitutions();
    updatePositionsForTranspositions();
    updatePositionsForDeletions();
    updatePositionsForAdditions();
    updatePositionsForInsertions();
    // Substitution, Addition, Insertion Options menu
    switch (criteria.getTypeOfSubstitutionAdditionInsertion()) {
      case VOWELS_AND_CONSONANTS:
	jComboBox12.setSelectedIndex(0);
        break;
      case VOWELS:
        jComboBox12.setSelectedIndex(1);
	break;
      case CONSONANTS:
        jComboBox12.setSelectedIndex(2);
	break;
    }
  }

  /**
   * Rebuilds a count menu with the items "1".."max", e.g. max 3 gives "1","2","3". Item and action
   * listeners are detached first and reattached after, because removeAllItems and addItem fire
   * selection events whose handlers would write half-built choices into criteria. Nothing is
   * rebuilt when the box already holds max items, so repeated calls keep the user's selection. A
   * rebuilt box shows held, the count criteria holds, or "1" where held is past max. The count
   * shown is returned for criteria to take, or held when a max of zero or less leaves the box
   * empty and disabled.
   */
  public int updateJComboBox(JComboBox jcb, int max, int held) {
      // A box already holding max items keeps its items and selection, so repeated refreshes leave
      // the user's pick alone.
      int csize = jcb.getItemCount();
    if (max != csize) {
      ItemListener[] ilist = jcb.getItemListeners();
      for (ItemListener i : ilist) {jcb.removeItemListener(i);}
      ActionListener[] alist = jcb.getActionListeners();
      for (ActionListener i : alist) {jcb.removeActionListener(i);}
      jcb.removeAllItems();
      // With max zero or less the box stays empty, e.g. a longest length of 1 gives a deletion max
      // of 0, and the caller then receives held unchanged.
      if (max <= 0) {
	jcb.setEnabled(false);
      } else {
        for (int n = 1; n <= max; n++) {
          jcb.addItem(Integer.toString(n));
        }
        // If held is not among the new items the selection stays on the first item, "1", since
        // adding to an empty box selects the first item added.
        jcb.setSelectedItem(Integer.toString(held));
        if (!jcb.isEnabled()) {jcb.setEnabled(true);}
      }
      // The same listener objects go back in their original order, so the handlers behave as
      // before the rebuild.
      for (ItemListener i : ilist) {jcb.addItemListener(i);}
      for (ActionListener i : alist) {jcb.addActionListener(i);}
    }
    // Integer.decode parses the shown item, e.g. max 3 and held 5 give "1" and return 1; an empty
    // box returns held.
    return (jcb.getItemCount() > 0) ? Integer.decode((String) jcb.getSelectedItem()) : held;
  }
  
  /**
   * Rebuilds the substitution count box, stores its count in criteria, and sets the position boxes
   * to match that count and the longest length.
   */
  public void updatePositionsForSubstitutions() {
    int maxLength = criteria.getMaxNumberOfLettersToChange();
    // jComboBox1 = Number of letter(s) to substitute
    int numberOfPositions = updateJComboBox(jComboBox1,maxLength,criteria.getNumberOfLettersToChange());
    criteria.setNumberOfLettersToChange(numberOfPositions);
    // jComboBox2 and jComboBox3 = Position(s)
    if ((numberOfPositions == 1) && (maxLength > 1)) {
      if (!jLabel13.isEnabled()) {jLabel13.setEnabled(true);}
      if (!jComboBox2.isEnabled()) {jComboBox2.setEnabled(true);}
      if (jComboBox3.isEnabled()) {jComboBox3.setEnabled(false);}
      // Only the first box is rebuilt; the second is left disabled with its old items.
      createPositionMenu(jComboBox2,criteria.getSubstitutionPositions(),1);
    } else if ((numberOfPositions == 2) && (maxLength > 2)) {    
      if (!jLabel13.isEnabled()) {jLabel13.setEnabled(true);}
      if (!jComboBox2.isEnabled()) {jComboBox2.setEnabled(true);}
      if (!jComboBox3.isEnabled()) {jComboBox3.setEnabled(true);}
      // The first box is built before the second, because the second leaves out the position
      // picked in the first.
      createPositionMenu(jComboBox2,criteria.getSubstitutionPositions(),1);
      createPositionMenu(jComboBox3,criteria.getSubstitutionPositions(),2);
    } else {
      if (jLabel13.isEnabled()) {jLabel13.setEnabled(false);}
      if (jComboBox2.isEnabled()) {jComboBox2.setEnabled(false);}
      if (jComboBox3.isEnabled()) {jComboBox3.setEnabled(false);}
    }
  }

  /**
   * The number of letters to delete runs from 1 to one fewer than the longest length, e.g. a
   * maximum of 6 gives 1..5, so the count offered never reaches the whole word. The position box
   * is only enabled when a single letter is deleted, and then offers Random and 1 to the longest
   * length.
   */
  public void updatePositionsForDeletions() {        
    int maxLength = criteria.getMaxNumberOfLettersToChange();
    // e.g. a longest length of 1 gives max 0, which empties and disables the count box and keeps
    // the stored delete count as it is.
    int max = (maxLength-1);
    // jComboBox6 = number of letters
    int numberOfPositions = updateJComboBox(jComboBox6,max,criteria.getNumberOfLettersToDelete());
    criteria.setNumberOfLettersToDelete(numberOfPositions);
    // jComboBox8 = position
    if (numberOfPositions == 1) {
      if (!jLabel18.isEnabled()) {jLabel18.setEnabled(true);}
      if (!jComboBox8.isEnabled()) {jComboBox8.setEnabled(true);}
      createPositionMenu(jComboBox8,criteria.getDeletionPositions(),1);
    } else {
      if (jLabel18.isEnabled()) {jLabel18.setEnabled(false);}
      if (jComboBox8.isEnabled()) {jComboBox8.setEnabled(false);}
    }
  }
  
  /**
   * The addition count menu is always 1..2. The position menu is refilled with Random, Front and
   * Back on every call, with listeners detached so refilling does not write into criteria, and
   * shows the stored position: -1, 0 and 1 are the items' indexes less one.
   */
  public void updatePositionsForAdditions() {
    // Max is fixed at 2 here, not taken from the longest length, so the count box always offers 1
    // and 2.
    int numberOfPositions = updateJComboBox(jComboBox7,2,criteria.getNumberOfLettersToAdd());
    criteria.setNumberOfLettersToAdd(numberOfPositions);
    // jComboBox9 exsts if numberOfPositions == 1
    if (numberOfPositions == 1) {
    if (!jLabel19.isEnabled()) {jLabel19.setEnabled(true);}
    if (!jComboBox9.isEnabled()) {jComboBox9.setEnabled(true);}
    JComboBox jcb = jComboBox9;
    // The listeners must be off before the three items are refilled, or each addItem and the
    // select below would run updateAdditionPosition.
    ItemListener[] ilist = jcb.getItemListeners();
      for (ItemListener i : ilist) {jcb.removeItemListener(i);}
      ActionListener[] alist = jcb.getActionListeners();
      for (ActionListener i : alist) {jcb.removeActionListener(i);}
    jcb.removeAllItems();
    jcb.addItem("Random");
    jcb.addItem("Front");
    jcb.addItem("Back");
   if (!jcb.isEnabled()) {jcb.setEnabled(true);jcb.setSelectedIndex(0);}
    // A stored value outside -1..1 would give an index outside 0..2, and setSelectedIndex throws
    // IllegalArgumentException for an index the box does not hold.
    jcb.setSelectedIndex(criteria.getAdditionPositions().get(0)+1);
        for (ItemListener i : ilist) {jcb.addItemListener(i);}
        for (ActionListener i : alist) {jcb.addActionListener(i);}
    }
  }
  
  /**
   * The insertion count is fixed at one. The position menu lists the gaps between neighbouring
   * letters as "n-(n+1)" for n from 1 to the longest source length minus one, e.g. length 4 gives
   * Random,1-2,2-3,3-4. A rebuilt menu shows the stored gap, or Random where that gap is no longer
   * offered, and then the stored gap becomes -1.
   */
  public void updatePositionsForInsertions() {
    // Max is 1, so the count box holds only "1" and the stored insert count is forced to 1
    // whenever the box is rebuilt.
    int numberOfPositions = updateJComboBox(jComboBox10,1,criteria.getNumberOfLettersToInsert());
    criteria.setNumberOfLettersToInsert(numberOfPositions);
    // jComboBox11 should exsts if numberOfPositions == 1
    if (numberOfPositions == 1) {
    if (!jLabel21.isEnabled()) {jLabel21.setEnabled(true);}
    if (!jComboBox11.isEnabled()) {jComboBox11.setEnabled(true);}
    JComboBox jcb = jComboBox11;
    // Unlike the other position menus, this one is sized by the longest source length held by
    // main, not by criteria's maximum letters to change.
    int maxSize = main.getMaxSourceStringLength();
    int csize = jcb.getItemCount();
    // A full menu holds Random plus maxSize-1 gaps, which is maxSize items, e.g. maxSize 4 gives
    // four items, so a repeat call with the same length skips the rebuild.
    if (csize != maxSize) {
      ItemListener[] ilist = jcb.getItemListeners();
      for (ItemListener i : ilist) {jcb.removeItemListener(i);}
      ActionListener[] alist = jcb.getActionListeners();
      for (ActionListener i : alist) {jcb.removeActionListener(i);}
      // A box holding one item keeps it and gets the gaps appended after it; that one item is the
      // "Random" set in initComponents, so Random stays first either way.
      if (csize > 1) {
        jcb.removeAllItems();
        jcb.addItem("Random");
      }
        for (int n = 1;n < maxSize; n++) {
           jcb.addItem(Integer.toString(n)+"-"+Integer.toString(n+1));
        }
      // A length of 0 leaves only Random and disables the box; otherwise a box being re-enabled
      // starts on Random before the stored gap is applied.
      if (maxSize == 0) {
      jcb.setEnabled(false);
      } else if (!jcb.isEnabled()) {
        jcb.setEnabled(true);jcb.setSelectedIndex(0);
      }
      // A stored -1 looks for "-1-0", which no item matches, so Random stays shown and -1 is
      // stored again.
      int gap = criteria.getInsertionPositions().get(0);
      jcb.setSelectedItem(gap+"-"+(gap+1));
      if (jcb.getSelectedIndex() == 0) {criteria.getInsertionPositions().set(0,-1);}
        for (ItemListener i : ilist) {jcb.addItemListener(i);}
        for (ActionListener a : alist) {jcb.addActionListener(a);}
    }
    } else {
      // Any count other than 1 disables the gap label and menu.
      if (jLabel21.isEnabled()) {jLabel21.setEnabled(false);}
      if (jComboBox11.isEnabled()) {jComboBox11.setEnabled(false);} 
    }
  }
  
  
  
  
  /**
   * Rebuilds one substitution or deletion position menu as Random plus 1..maxLet; for pos 2 it
   * leaves out the pick of the first box, e.g. maxLet 4 and first pick 2 give Random,1,3,4. pv
   * holds one entry per box, read at pos-1.
   */
  public void createPositionMenu(JComboBox jcb, List<Integer> pv, int pos) {
    int maxLet = criteria.getMaxNumberOfLettersToChange();
    // Read before the rebuild, so the stored position can be selected again on the new items.
    int selectedPosition = pv.get(pos-1);
    int csize = jcb.getItemCount();
    ItemListener[] ilist = jcb.getItemListeners();
    for (ItemListener i : ilist) {jcb.removeItemListener(i);}
    ActionListener[] alist = jcb.getActionListeners();
    for (ActionListener a : alist) {jcb.removeActionListener(a);}
    // A box holding one item keeps it as the first entry; that is the "Random" each of these boxes
    // starts with, so Random stays at index 0.
    if (csize > 1) {
      jcb.removeAllItems();
      jcb.addItem("Random");
    }
    for (int n = 1;n <= maxLet; n++) {
      if (pos > 1) {
        // A first pick of -1 (Random) matches no n, so the second box then offers every position.
        if (n != pv.get(pos-2)) {
          jcb.addItem(Integer.toString(n));
        }
      } else {
        jcb.addItem(Integer.toString(n));
      }
    }
  // The box shows the stored position; where that one is no longer offered, e.g. past maxLet or
  // the first box's pick, it shows "Random" and the stored position becomes -1.
  jcb.setSelectedItem(Integer.toString(selectedPosition));
  if (jcb.getSelectedIndex() == 0) {pv.set(pos-1,-1);}
  // With maxLet 0 only Random remains and the box is disabled; otherwise it is enabled, so a
  // caller wanting it off must disable it after this call.
  if (maxLet == 0) {
  jcb.setEnabled(false);
  } else if (!jcb.isEnabled()) {
    jcb.setEnabled(true);
  }
    for (ItemListener i: ilist) {jcb.addItemListener(i);}
    for (ActionListener a: alist) {jcb.addActionListener(a);}
  }

  /**
   * Box 1 is rebuilt first, since box 2's items depend on pv's first entry, which box 1's rebuild
   * may change.
   */
  private void updatePositionsForTranspositions() {
    createPositionMenu4Transpositions(jComboBox4,criteria.getTranspositionPositions(),1);
    createPositionMenu4Transpositions(jComboBox5,criteria.getTranspositionPositions(),2);
  }
  
  /**
   * Always rebuilds the transposition box from scratch. Box 1 offers Random and 1..maxLet, or
   * 1..maxLet-1 when adjacent so a next letter exists, e.g. maxLet 5 gives Random,1..4. Box 2 in
   * adjacent mode offers only the first pick plus one, e.g. 3 gives "4"; otherwise Random and
   * 1..maxLet without the first pick.
   */
  private void createPositionMenu4Transpositions(JComboBox jcb, List<Integer> pv, int pos) {
    int maxLet = criteria.getMaxNumberOfLettersToChange();
    int selectedPosition = pv.get(pos-1);
    // Read once, so both branches below use the same adjacent setting for this rebuild.
    boolean adjacent = criteria.getAdjacentTransposition();
    ItemListener[] ilist = jcb.getItemListeners();
    for (ItemListener i : ilist) {jcb.removeItemListener(i);}
    ActionListener[] alist = jcb.getActionListeners();
    for (ActionListener a : alist) {jcb.removeActionListener(a);}
    jcb.removeAllItems();
    if (pos == 1) {jcb.addItem("Random");}
    // In adjacent mode box 2 gets no Random item; its only item is derived from box 1.
    if ((!adjacent) && (pos == 2)) {jcb.addItem("Random");}
    if ((adjacent) && (pos == 2)) {
      // -1 stands for a random position
      if (pv.get(pos-2) == -1) {
        jcb.addItem("Random + 1");
      } else {
        jcb.addItem(Integer.toString(pv.get(pos-2)+1));
      }
    } else {
      int endLet = maxLet;
      // e.g. maxLet 5 in adjacent mode lets box 1 go up to 4, so the letter after it is still
      // inside the word.
      if ((pos == 1) && (adjacent)) {endLet--;}
      for (int n = 1;n <= endLet; n++) {
        // A first pick of -1 excludes nothing, so the second box then offers every position.
        if ((pos > 1) && (pv.get(pos-2) != -1)) {
          if (n != pv.get(pos-2)) {
            jcb.addItem(Integer.toString(n));
          }
        } else {
          jcb.addItem(Integer.toString(n));
        }
      }
    }
    // The box shows the stored position; where that one is no longer offered, it shows its first
    // item and the stored position takes that item's value, -1 for "Random" and "Random + 1".
    jcb.setSelectedItem(Integer.toString(selectedPosition));
    String shown = (String) jcb.getSelectedItem();
    // e.g. adjacent with first pick 3 and stored second 2: only "4" is offered, the selection
    // stays on it, and 4 is stored; a Random item stores -1.
    pv.set(pos-1,shown.startsWith("Random") ? -1 : new Integer(shown));
    // maxLet 0 disables the box; otherwise the box is enabled, even when
    // mySetEnabledTranspositions had it off.
    if (maxLet == 0) {
    jcb.setEnabled(false);
    } else if (!jcb.isEnabled()) {
        jcb.setEnabled(true);
    }
    for (ItemListener i : ilist) {jcb.addItemListener(i);}
    for (ActionListener a : alist) {jcb.addActionListener(a);}
  }
  
  /**
   * Reads the stored count: with state true, count 1 enables box 2 only, count 2 enables both
   * boxes, count above 2 enables neither, and a count of 0 or less enables both; with state false
   * all are disabled.
   */
  public void mySetEnabledSubstitutions(boolean state) {
  int numberOfPositions = criteria.getNumberOfLettersToChange();
  jComboBox1.setEnabled(state);
  jLabel9.setEnabled(state);
  jLabel13.setEnabled(state);
     if (numberOfPositions > 2 && state) {
        jComboBox2.setEnabled(false);
     } else {
        jComboBox2.setEnabled(state);
     }
     if (numberOfPositions == 1 && state) {
        jComboBox3.setEnabled(false);
     } else if (numberOfPositions == 2 && state) {
        jComboBox3.setEnabled(state);
     } else if (numberOfPositions > 2 && state) {
        jComboBox3.setEnabled(false);
     } else {
        jComboBox3.setEnabled(state);
     } 
   }
   
   /**
    * Label, both position boxes and the adjacent checkbox switch together, whatever the stored
    * positions are.
    */
   public void mySetEnabledTranspositions(boolean state) {
     jLabel14.setEnabled(state);
     jComboBox4.setEnabled(state);
     jLabel15.setEnabled(state);
     jComboBox5.setEnabled(state);
     jCheckBox7.setEnabled(state);
   }
   
   /**
    * Label and both boxes of this group switch together without looking at the stored delete
    * count, as do the addition and insertion groups below.
    */
   public void mySetEnabledDeletion(boolean state) {
     jLabel16.setEnabled(state);
     jComboBox6.setEnabled(state);
     jLabel18.setEnabled(state);
     jComboBox8.setEnabled(state);
   }
   
   public void mySetEnabledAddition(boolean state) {
     jLabel17.setEnabled(state);
     jComboBox7.setEnabled(state);
     jLabel19.setEnabled(state);
     jComboBox9.setEnabled(state);
   }
   
   public void mySetEnabledInsertion(boolean state) {
     jLabel20.setEnabled(state);
     jComboBox10.setEnabled(state);
     jLabel21.setEnabled(state);
     jComboBox11.setEnabled(state);
   }
   
   /**
    * Strings are compared first, so the consonant and vowel setters run only when the text differs
    * from criteria.
    */
   public void updateCriteriaStuff() {
     String contentC = jTextField1.getText();
     if (!contentC.equals(criteria.getConsonants())) {
       criteria.setConsonants(contentC);
     }
     String contentV = jTextField2.getText();
     if (!contentV.equals(criteria.getVowels())) {
       criteria.setVowels(contentV);
     }
     // Frequency fields are saved last, after the alphabet.
     updateXgramsStuff();
   }
   
   /**
    * Only enabled fields are read, so disabled ones leave their criteria values unchanged. A blank
    * field stores -1 for no limit; text that is not a number keeps the stored value, which the
    * field shows again.
    */
   public void updateXgramsStuff() {
       // The bigram minimum; the other three blocks below repeat this with their own field and
       // slot.
       if (jTextField3.isEnabled()) {
         String content = jTextField3.getText();
         double v;
         if (!content.equals("")) {
           try {
             // new Double trims surrounding spaces, so " 2.5 " stores 2.5; a field of spaces only
             // throws and keeps the stored value. Typing -1 stores the no-limit value and shows
             // blank next time.
             v = new Double(content);
           } catch (NumberFormatException e) {
             v = criteria.getXgramsMinMax(XgramType.BIGRAMS,2,1);
             // The field gets the stored value back, e.g. "abc" with 3.0 stored shows "3.0" and
             // saves 3.0 again.
             jTextField3.setText((v != -1.0) ? Double.toString(v) : "");
           }
         } else {
           v = -1.0;
         }
         criteria.setXgramsMinMax(XgramType.BIGRAMS,2,1,v);
       }
       // Bigram maximum, saved the same way as the minimum.
       if (jTextField4.isEnabled()) {
         String content = jTextField4.getText();
         double v;
         if (!content.equals("")) {
           try {
             v = new Double(content);
           } catch (NumberFormatException e) {
             v = criteria.getXgramsMinMax(XgramType.BIGRAMS,2,2);
             jTextField4.setText((v != -1.0) ? Double.toString(v) : "");
           }
         } else {
           v = -1.0;
         }
         criteria.setXgramsMinMax(XgramType.BIGRAMS,2,2,v);
       }
       // Trigram minimum, saved the same way as the bigram fields.
       if (jTextField5.isEnabled()) {
         String content = jTextField5.getText();
         double v;
         if (!content.equals("")) {
           try {
             v = new Double(content);
           } catch (NumberFormatException e) {
             v = criteria.getXgramsMinMax(XgramType.TRIGRAMS,2,1);
             jTextField5.setText((v != -1.0) ? Double.toString(v) : "");
           }
         } else {
           v = -1.0;
         }
         criteria.setXgramsMinMax(XgramType.TRIGRAMS,2,1,v);
       }
       // Trigram maximum, saved the same way as the other three fields.
       if (jTextField6.isEnabled()) {
         String content = jTextField6.getText();
         double v;
         if (!content.equals("")) {
           try {
             v = new Double(content);
           } catch (NumberFormatException e) {
             v = criteria.getXgramsMinMax(XgramType.TRIGRAMS,2,2);
             jTextField6.setText((v != -1.0) ? Double.toString(v) : "");
           }
         } else {
           v = -1.0;
         }
         criteria.setXgramsMinMax(XgramType.TRIGRAMS,2,2,v);
       }
     
   }

   /**
    * Only the criteria data is cleared here; the Clear handler disables the related controls.
    */
   public void clearXgramsDatabase() {
    criteria.clearXgramDatabases();
   }
   
   /**
    * Runs on each action of the first substitution position box: "Random" becomes -1, any other
    * item its number. A null selection, from an empty box, is ignored.
    */
   private void updateSubstitutionPosition1() {
    int position = 0;
    List<Integer> v = criteria.getSubstitutionPositions();
    Integer oldValue = v.get(position);
    String newValueStr = (String) jComboBox2.getSelectedItem();
    if (newValueStr != null) {
      int newValue;
      if (newValueStr.equals("Random")) {
        newValue = -1;
      } else {
        newValue = new Integer(newValueStr);
      }
      // When two letters are substituted, box 3 is rebuilt so it drops the new first pick, e.g.
      // positions [2,3] and a pick of 3 in box 2 leave 3 no longer offered, so box 3 shows Random
      // and stores -1.
      if (newValue != oldValue) {
        v.set(position,newValue);
        criteria.setSubstitutionPositions(v);
        if (criteria.getNumberOfLettersToChange() == 2) {
          createPositionMenu(jComboBox3,criteria.getSubstitutionPositions(),2);
        }
      }
    }
   }
    
    /**
     * Nothing depends on the second position, so a change is only stored.
     */
    private void updateSubstitutionPosition2() {
      int position = 1;
      List<Integer> v = criteria.getSubstitutionPositions();
      Integer oldValue = v.get(position);
      String newValueStr = (String) jComboBox3.getSelectedItem();
      if (newValueStr != null) {
        int newValue;
          if (newValueStr.equals("Random")) {
          newValue = -1;
        } else {
          newValue = new Integer(newValueStr);
        }
        if (newValue != oldValue) {
          v.set(position,newValue);
          criteria.setSubstitutionPositions(v);
      }
    }
    }

    /**
     * Any change to the first transposition position rebuilds box 5, e.g. adjacent mode with a
     * pick of 2 leaves "3" as its only item and stores 3.
     */
    private void updateTranspositionPosition1() {
      int position = 0;
      List<Integer> v = criteria.getTranspositionPositions();
      Integer oldValue = v.get(position);
      String newValueStr = (String) jComboBox4.getSelectedItem();
      if (newValueStr != null) {
        int newValue;
        if (newValueStr.equals("Random")) {
          newValue = -1;
        } else {
          newValue = new Integer(newValueStr);
        }
        if (newValue != oldValue) {
          v.set(position,newValue);
          criteria.setTranspositionPositions(v);
          createPositionMenu4Transpositions(jComboBox5,criteria.getTranspositionPositions(),2);
      }
    }
    }
  
  private void updateTranspositionPosition2() {
      int position = 1;
      List<Integer> v = criteria.getTranspositionPositions();
      Integer oldValue = v.get(position);
      String newValueStr = (String) jComboBox5.getSelectedItem();
      if (newValueStr != null) {
        int newValue;
          // Both random labels store -1, so in adjacent mode a -1 second position sits beside a -1
          // first position.
          if ((newValueStr.equals("Random")) || (newValueStr.equals("Random + 1"))) {
          newValue = -1;
        } else {
          newValue = new Integer(newValueStr);
        }
        if (newValue != oldValue) {
          v.set(position,newValue);
          criteria.setTranspositionPositions(v);
      }
    }
    }

  /**
   * Stores the deletion position picked in box 8, -1 for Random; an unchanged value is not
   * written.
   */
  private void updateDeletionPosition() {
    int position = 0;
    List<Integer> v = criteria.getDeletionPositions();
    Integer oldValue = v.get(position);
    String newValueStr = (String) jComboBox8.getSelectedItem();
    if (newValueStr != null) {
      int newValue;
      if (newValueStr.equals("Random")) {
        newValue = -1;
      } else {
        newValue = new Integer(newValueStr);
      }
      if (newValue != oldValue) {        
        v.set(position,newValue);
        criteria.setDeletionPositions(v);
      }
    }
  }
  
  /**
   * Random calls setAdditionPositions(2) and writes -1 into the first two entries, so the re-read
   * list must then hold two entries; Front (0) and Back (1) call setAdditionPositions(1) and write
   * the first entry.
   */
  private void updateAdditionPosition() {
    int position = 0;
    List<Integer> v = criteria.getAdditionPositions();
    Integer oldValue = v.get(position);
    // oldValue was read before setAdditionPositions runs, so the comparison below is against the
    // position stored before this call.
    String newValueStr = (String) jComboBox9.getSelectedItem();
    int newValue = -9999;
    if (newValueStr != null) {
    if (newValueStr.equals("Random")) {
        newValue = -1;
        criteria.setAdditionPositions(2);
      } else {
        switch (newValueStr) {
          case "Front":
            newValue = 0;
            break;
          case "Back":
            newValue = 1;
            break;
        }
        criteria.setAdditionPositions(1);
    }
 
      // Re-read after setAdditionPositions, so the writes below go into the list criteria now
      // returns.
      v = criteria.getAdditionPositions();
      if (newValue != oldValue) {
        
        if (newValueStr.equals("Random")) {
          for (int n = 0; n < 2; n++) {
          v.set(n,newValue);
          }
        } else {
          v.set(0,newValue);
    criteria.setAdditionPositions(v); 
    }
      }
  }
  }

  /**
   * Gap items read "n-(n+1)"; the text before the first "-" is the stored gap, e.g. "3-4" stores
   * 3, and Random stores -1.
   */
  private void updateInsertionPosition() {
    int position = 0;
    List<Integer> v = criteria.getInsertionPositions();
    Integer oldValue = v.get(position);
    int newValue;
    String newValueStr = (String) jComboBox11.getSelectedItem();
    if (newValueStr != null) {
      if (newValueStr.equals("Random")) {
        newValue = -1;
      } else {
      int end = newValueStr.indexOf("-");
      newValueStr = newValueStr.substring(0,end); 
      newValue = new Integer(newValueStr);
      }
      if (newValue != oldValue) {
        v.set(position,newValue);
        criteria.setInsertionPositions(v);
      }
    }
  }

  /**
   * Runs from the count box's item listener and from updateAllJComboBoxes; the null checks skip an
   * empty box, which has no selection to decode.
   */
  public void updateNumberOfLetterInformation() {
    if ((jComboBox1 != null) && (jComboBox1.getSelectedItem() != null)) { 
      int oldNr = criteria.getNumberOfLettersToChange();
      int newNr = Integer.decode((String) jComboBox1.getSelectedItem());
      // A selection fires two item events, one for the old item and one for the new, both seeing
      // the new item; the first stores it and rebuilds, the second finds equal counts and does
      // nothing.
      if (oldNr != newNr) {
        criteria.setNumberOfLettersToChange(newNr);
        updatePositionsForSubstitutions();
      }
    }
  }
     
  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
    // Creates every widget first; the listener and layout code below refers to all of them.
    jPopupMenu1 = new JPopupMenu();
    jTabbedPane1 = new JTabbedPane();
    jPanel4 = new JPanel();
    jPanel5 = new JPanel();
    jButton4 = new JButton();
    jRadioButton1 = new JRadioButton();
    jRadioButton2 = new JRadioButton();
    jScrollPane1 = new JScrollPane();
    jList1 = new JList<>();
    jButton5 = new JButton();
    jLabel1 = new JLabel();
    jLabel3 = new JLabel();
    jLabel4 = new JLabel();
    jLabel5 = new JLabel();
    jCheckBox6 = new JCheckBox();
    jTextField1 = new JTextField();
    jButton8 = new JButton();
    jTextField2 = new JTextField();
    jLabel6 = new JLabel();
    jLabel7 = new JLabel();
    jPanel1 = new JPanel();
    jButton2 = new JButton();
    jButton3 = new JButton();
    jPanel3 = new JPanel();
    jCheckBox2 = new JCheckBox();
    jCheckBox3 = new JCheckBox();
    jCheckBox4 = new JCheckBox();
    jCheckBox5 = new JCheckBox();
    jLabel8 = new JLabel();
    jTextField3 = new JTextField();
    jLabel10 = new JLabel();
    jTextField4 = new JTextField();
    jLabel11 = new JLabel();
    jTextField5 = new JTextField();
    jLabel12 = new JLabel();
    jTextField6 = new JTextField();
    jButton9 = new JButton();
    jPanel6 = new JPanel();
    jCheckBox1 = new JCheckBox();
    jScrollPane2 = new JScrollPane();
    jList2 = new JList<>();
    jButton6 = new JButton();
    jButton7 = new JButton();
    jLabel2 = new JLabel();
    jPanel2 = new JPanel();
    jLabel9 = new JLabel();
    jComboBox1 = new JComboBox<>();
    jRadioButton3 = new JRadioButton();
    jRadioButton4 = new JRadioButton();
    jLabel13 = new JLabel();
    jComboBox2 = new JComboBox<>();
    jComboBox3 = new JComboBox<>();
    jLabel14 = new JLabel();
    jComboBox4 = new JComboBox<>();
    jComboBox5 = new JComboBox<>();
    jLabel15 = new JLabel();
    jCheckBox7 = new JCheckBox();
    jRadioButton5 = new JRadioButton();
    jLabel16 = new JLabel();
    jComboBox6 = new JComboBox<>();
    jRadioButton6 = new JRadioButton();
    jLabel17 = new JLabel();
    jComboBox7 = new JComboBox<>();
    jLabel18 = new JLabel();
    jComboBox8 = new JComboBox<>();
    jComboBox9 = new JComboBox<>();
    jLabel19 = new JLabel();
    jRadioButton7 = new JRadioButton();
    jLabel20 = new JLabel();
    jComboBox10 = new JComboBox<>();
    jLabel21 = new JLabel();
    jComboBox11 = new JComboBox<>();
    jLabel22 = new JLabel();
    jLabel23 = new JLabel();
    jComboBox12 = new JComboBox<>();
    jButton1 = new JButton();

    // Closing by the title bar disposes the dialog without updateCriteriaStuff, so text field
    // edits reach criteria only through the Close button.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent evt) {
        formWindowOpened(evt);
      }
    });

    // Characters tab: alphabet fields for alphabetic scripts and the character database for other
    // scripts.
    jPanel5.setBorder(BorderFactory.createTitledBorder("Script"));
    jButton4.setText("Load Character Database");
    jButton4.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton4ActionPerformed(evt);
      }
    });

    // Change listeners fire on press and rollover too, not only on selection; the handlers check
    // isSelected, so extra events repeat the same writes.
    jRadioButton1.setText("Alphabetic");
    jRadioButton1.setMargin(new Insets(0, 0, 0, 0));
    jRadioButton1.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jRadioButton1StateChanged(evt);
      }
    });

    jRadioButton2.setText("Non-alphabetic (e.g., Chinese)");
    jRadioButton2.setMargin(new Insets(0, 0, 0, 0));
    jRadioButton2.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jRadioButton2StateChanged(evt);
      }
    });

    // The constructor sets an empty model in place of these items before the dialog is shown.
    jList1.setModel(new AbstractListModel() {
      String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
      public int getSize() { return strings.length; }
      public Object getElementAt(int i) { return strings[i]; }
    });
    jScrollPane1.setViewportView(jList1);

    jButton5.setText("Clear");
    jButton5.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton5ActionPerformed(evt);
      }
    });

    jLabel1.setText("File:");
    // The constructor clears these two label texts; setCharacterFilename and setCharacterList fill
    // them after a load.
    jLabel3.setText("jLabel3");
    jLabel4.setText("Size:");
    jLabel5.setText("jLabel5");
    jCheckBox6.setText("Replace vowels with vowels and consonants with consonants");
    jCheckBox6.setMargin(new Insets(0, 0, 0, 0));
    jCheckBox6.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jCheckBox6StateChanged(evt);
      }
    });

    // The constructor replaces this text with the consonants held by criteria.
    jTextField1.setText("jTextField1");
    jTextField1.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent evt) {
        jTextField1KeyTyped(evt);
      }
    });

    jButton8.setText("Default");
    jButton8.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton8ActionPerformed(evt);
      }
    });

    // The constructor replaces this text with the vowels held by criteria.
    jTextField2.setText("jTextField2");
    jTextField2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jTextField2ActionPerformed(evt);
      }
    });
    jTextField2.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent evt) {
        jTextField2KeyTyped(evt);
      }
    });

    jLabel6.setText("Consonants");
    jLabel7.setText("Vowels");
    // Each component must appear once in the horizontal and once in the vertical group, or the
    // layout fails when the panel is laid out.
    GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
    jPanel5.setLayout(jPanel5Layout);
    jPanel5Layout.setHorizontalGroup(
      jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel5Layout.createSequentialGroup()
        .addContainerGap()
        .add(jPanel5Layout.createParallelGroup(GroupLayout.TRAILING)
          .add(jCheckBox6)
          .add(jPanel5Layout.createParallelGroup(GroupLayout.LEADING, false)
            .add(jPanel5Layout.createSequentialGroup()
              .add(22, 22, 22)
              .add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
              .add(jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jPanel5Layout.createSequentialGroup()
                  .add(18, 18, 18)
                  .add(jButton4)
                  .add(18, 18, 18)
                  .add(jButton5))
                .add(jPanel5Layout.createSequentialGroup()
                  .add(29, 29, 29)
                  .add(jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel5Layout.createSequentialGroup()
                      .add(jLabel1)
                      .addPreferredGap(LayoutStyle.RELATED)
                      .add(jLabel3))
                    .add(jPanel5Layout.createSequentialGroup()
                      .add(jLabel4)
                      .addPreferredGap(LayoutStyle.RELATED)
                      .add(jLabel5))))))
            .add(jRadioButton2)
            .add(jPanel5Layout.createSequentialGroup()
              .add(jPanel5Layout.createParallelGroup(GroupLayout.TRAILING)
                .add(jPanel5Layout.createSequentialGroup()
                  .add(jRadioButton1, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                  .add(27, 27, 27)
                  .add(jLabel6))
                .add(jLabel7))
              .addPreferredGap(LayoutStyle.UNRELATED)
              .add(jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jTextField2, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE)
                .add(GroupLayout.TRAILING, jPanel5Layout.createSequentialGroup()
                  .add(jTextField1, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE)
                  .addPreferredGap(LayoutStyle.RELATED, 50, Short.MAX_VALUE)
                  .add(jButton8))))))
        .addContainerGap(36, Short.MAX_VALUE))
    );
    jPanel5Layout.setVerticalGroup(
      jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel5Layout.createSequentialGroup()
        .addContainerGap()
        .add(jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
          .add(jButton8)
          .add(jPanel5Layout.createParallelGroup(GroupLayout.BASELINE)
            .add(jRadioButton1)
            .add(jLabel6)
            .add(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jPanel5Layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(jLabel7))
        .addPreferredGap(LayoutStyle.UNRELATED)
        .add(jCheckBox6)
        .add(12, 12, 12)
        .add(jRadioButton2)
        .add(jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
          .add(jPanel5Layout.createSequentialGroup()
            .add(18, 18, 18)
            .add(jPanel5Layout.createParallelGroup(GroupLayout.BASELINE)
              .add(jButton4)
              .add(jButton5))
            .add(8, 8, 8)
            .add(jPanel5Layout.createParallelGroup(GroupLayout.BASELINE)
              .add(jLabel1)
              .add(jLabel3))
            .add(18, 18, 18)
            .add(jPanel5Layout.createParallelGroup(GroupLayout.BASELINE)
              .add(jLabel4)
              .add(jLabel5)))
          .add(jPanel5Layout.createSequentialGroup()
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)))
        .addContainerGap())
    );
    GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
    jPanel4.setLayout(jPanel4Layout);
    jPanel4Layout.setHorizontalGroup(
      jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel4Layout.createSequentialGroup()
        .add(20, 20, 20)
        .add(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    jPanel4Layout.setVerticalGroup(
      jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel4Layout.createSequentialGroup()
        .addContainerGap()
        .add(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    // Tabs are added in order, so Characters, Bigrams and Trigrams, Lexicons and Pseudoword
    // Creation take indexes 0 to 3.
    jTabbedPane1.addTab("Characters", jPanel4);

    // Collect loads x-gram data through criteria, handing it this dialog.
    jButton2.setText("Collect");
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton2ActionPerformed(evt);
      }
    });

    jButton3.setText("Show");
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton3ActionPerformed(evt);
      }
    });

    // Options panel: each x-gram checkbox gates its position-specific box and its pair of
    // frequency fields.
    jPanel3.setBorder(BorderFactory.createTitledBorder("Options"));
    jCheckBox2.setText("Check for existing bigrams");
    jCheckBox2.setMargin(new Insets(0, 0, 0, 0));
    jCheckBox2.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jCheckBox2StateChanged(evt);
      }
    });

    jCheckBox3.setText("Check for existing trigrams");
    jCheckBox3.setMargin(new Insets(0, 0, 0, 0));
    jCheckBox3.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jCheckBox3StateChanged(evt);
      }
    });

    jCheckBox4.setText("Position specific");
    jCheckBox4.setMargin(new Insets(0, 0, 0, 0));
    jCheckBox4.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jCheckBox4StateChanged(evt);
      }
    });

    jCheckBox5.setText("Position specific");
    jCheckBox5.setMargin(new Insets(0, 0, 0, 0));
    jCheckBox5.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jCheckBox5StateChanged(evt);
      }
    });

    jLabel8.setText("Min Frequency:");
    // The texts set on the four frequency fields are replaced by myShowXgramMinMax in the
    // constructor.
    jTextField3.setText("jTextField3");
    jTextField3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jTextField3ActionPerformed(evt);
      }
    });

    jLabel10.setText("Max Frequency:");
    jTextField4.setText("jTextField3");
    jLabel11.setText("Min Frequency:");
    jTextField5.setText("jTextField3");
    jLabel12.setText("Max Frequency:");
    jTextField6.setText("jTextField3");
    GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
    jPanel3.setLayout(jPanel3Layout);
    jPanel3Layout.setHorizontalGroup(
      jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel3Layout.createSequentialGroup()
        .add(jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
          .add(jPanel3Layout.createSequentialGroup()
            .add(67, 67, 67)
            .add(jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
              .add(jCheckBox4)
              .add(jPanel3Layout.createParallelGroup(GroupLayout.TRAILING, false)
                .add(jPanel3Layout.createSequentialGroup()
                  .add(jLabel10)
                  .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .add(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(jPanel3Layout.createSequentialGroup()
                  .add(jLabel8)
                  .addPreferredGap(LayoutStyle.UNRELATED)
                  .add(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
          .add(jPanel3Layout.createSequentialGroup()
            .add(34, 34, 34)
            .add(jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
              .add(jCheckBox3)
              .add(jCheckBox2)
              .add(jPanel3Layout.createSequentialGroup()
                .add(34, 34, 34)
                .add(jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
                  .add(jPanel3Layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(jPanel3Layout.createSequentialGroup()
                      .add(jLabel12)
                      .addPreferredGap(LayoutStyle.RELATED)
                      .add(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(jPanel3Layout.createSequentialGroup()
                      .add(jLabel11)
                      .addPreferredGap(LayoutStyle.UNRELATED)
                      .add(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                  .add(jCheckBox5))))))
        .addContainerGap(195, Short.MAX_VALUE))
    );
    jPanel3Layout.setVerticalGroup(
      jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel3Layout.createSequentialGroup()
        .addContainerGap()
        .add(jCheckBox2)
        .add(8, 8, 8)
        .add(jCheckBox4)
        .addPreferredGap(LayoutStyle.UNRELATED)
        .add(jPanel3Layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(jLabel8))
        .add(2, 2, 2)
        .add(jPanel3Layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(jLabel10))
        .addPreferredGap(LayoutStyle.UNRELATED)
        .add(jCheckBox3)
        .add(9, 9, 9)
        .add(jCheckBox5)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jPanel3Layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(jLabel11))
        .add(2, 2, 2)
        .add(jPanel3Layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(jLabel12))
        .addContainerGap(50, Short.MAX_VALUE))
    );
    // Clears the x-gram data and disables the controls that depend on it.
    jButton9.setText("Clear");
    jButton9.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton9ActionPerformed(evt);
      }
    });

    GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
    jPanel1.setLayout(jPanel1Layout);
    jPanel1Layout.setHorizontalGroup(
      jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel1Layout.createSequentialGroup()
        .addContainerGap()
        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
          .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING, false)
            .add(jButton3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(jButton2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
          .add(jButton9))
        .add(57, 57, 57)
        .add(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    jPanel1Layout.setVerticalGroup(
      jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel1Layout.createSequentialGroup()
        .addContainerGap()
        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
          .add(jPanel1Layout.createSequentialGroup()
            .add(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addContainerGap())
          .add(jPanel1Layout.createSequentialGroup()
            .add(jButton2)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jButton3)
            .addPreferredGap(LayoutStyle.RELATED, 215, Short.MAX_VALUE)
            .add(jButton9)
            .add(26, 26, 26)))
        )
    );
    jTabbedPane1.addTab("Bigrams and Trigrams", jPanel1);

    // Its change handler writes criteria.checkLexicons; removing the last lexicon unticks it.
    jCheckBox1.setText("Reject pseudoword if it can be found in a lexicon");
    jCheckBox1.setMargin(new Insets(0, 0, 0, 0));
    jCheckBox1.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jCheckBox1StateChanged(evt);
      }
    });

    // The constructor sets an empty model in place of these items.
    jList2.setModel(new AbstractListModel() {
      String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
      public int getSize() { return strings.length; }
      public Object getElementAt(int i) { return strings[i]; }
    });
    jScrollPane2.setViewportView(jList2);

    jButton6.setText("Add");
    jButton6.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton6ActionPerformed(evt);
      }
    });

    jButton7.setText("Remove");
    jButton7.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton7ActionPerformed(evt);
      }
    });

    jLabel2.setText("Lexicons:");
    GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
    jPanel6.setLayout(jPanel6Layout);
    jPanel6Layout.setHorizontalGroup(
      jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel6Layout.createSequentialGroup()
        .addContainerGap()
        .add(jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
          .add(GroupLayout.TRAILING, jCheckBox1)
          .add(GroupLayout.TRAILING, jPanel6Layout.createSequentialGroup()
            .add(jLabel2)
            .add(19, 19, 19)
            .add(jScrollPane2, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
            .add(15, 15, 15)
            .add(jPanel6Layout.createParallelGroup(GroupLayout.TRAILING)
              .add(jButton7)
              .add(jButton6))))
        .addContainerGap(269, Short.MAX_VALUE))
    );
    jPanel6Layout.setVerticalGroup(
      jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel6Layout.createSequentialGroup()
        .add(27, 27, 27)
        .add(jCheckBox1)
        .add(19, 19, 19)
        .add(jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
          .add(jLabel2)
          .add(jPanel6Layout.createSequentialGroup()
            .add(jButton6)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jButton7))
          .add(jScrollPane2, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE))
        .addContainerGap(74, Short.MAX_VALUE))
    );
    jTabbedPane1.addTab("Lexicons", jPanel6);

    // The tabbed pane shows a tab's panel when it is selected, so opening the Pseudoword Creation
    // tab rebuilds its menus against the current lengths.
    jPanel2.addComponentListener(new ComponentAdapter() {
      public void componentShown(ComponentEvent evt) {
        jPanel2ComponentShown(evt);
      }
    });

    jLabel9.setText("Character(s)");
    // Item listener only; updateJComboBox detaches it while the box is rebuilt.
    jComboBox1.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        jComboBox1ItemStateChanged(evt);
      }
    });

    jRadioButton3.setText("Substitute");
    jRadioButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jRadioButton3ActionPerformed(evt);
      }
    });

    jRadioButton4.setText("Transpose");
    jRadioButton4.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jRadioButton4ActionPerformed(evt);
      }
    });

    jLabel13.setText("Letter Position:");
    // The box starts with a single "Random"; createPositionMenu keeps one existing item as Random
    // instead of clearing it.
    jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "Random" }));
    jComboBox2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jComboBox2ActionPerformed(evt);
      }
    });

    jComboBox3.setModel(new DefaultComboBoxModel<>(new String[] { "Random" }));
    jComboBox3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jComboBox3ActionPerformed(evt);
      }
    });

    jLabel14.setText("Letter Position:");
    jComboBox4.setModel(new DefaultComboBoxModel<>(new String[] { "Random" }));
    jComboBox4.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jComboBox4ActionPerformed(evt);
      }
    });

    jComboBox5.setModel(new DefaultComboBoxModel<>(new String[] { "Random" }));
    jComboBox5.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jComboBox5ActionPerformed(evt);
      }
    });

    jLabel15.setText("and");
    jCheckBox7.setText("Adjacent Positions");
    jCheckBox7.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jCheckBox7ActionPerformed(evt);
      }
    });

    jRadioButton5.setText("Deletion");
    jRadioButton5.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jRadioButton5ActionPerformed(evt);
      }
    });

    jLabel16.setText("Character(s)");
    // These starting items are replaced by updateJComboBox whenever the allowed maximum differs
    // from four.
    jComboBox6.setModel(new DefaultComboBoxModel<>(new String[] { "1", "2", "3", "4" }));
    jComboBox6.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        jComboBox6ItemStateChanged(evt);
      }
    });
    jComboBox6.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jComboBox6ActionPerformed(evt);
      }
    });

    jRadioButton6.setText("Addition");
    jRadioButton6.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jRadioButton6ActionPerformed(evt);
      }
    });

    jLabel17.setText("Character(s)");
    // Replaced by the items 1 and 2 when updatePositionsForAdditions rebuilds the box.
    jComboBox7.setModel(new DefaultComboBoxModel<>(new String[] { "1", "2", "3", "4" }));
    jComboBox7.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        jComboBox7ItemStateChanged(evt);
      }
    });

    jLabel18.setText("Position:");
    jComboBox8.setModel(new DefaultComboBoxModel<>(new String[] { "Random" }));
    jComboBox8.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jComboBox8ActionPerformed(evt);
      }
    });

    // Same items, in the same order, as updatePositionsForAdditions refills, so index minus one is
    // the stored position.
    jComboBox9.setModel(new DefaultComboBoxModel<>(new String[] { "Random", "Front", "Back" }));
    jComboBox9.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jComboBox9ActionPerformed(evt);
      }
    });

    jLabel19.setText("Position:");
    jRadioButton7.setText("Insertion");
    jRadioButton7.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jRadioButton7ActionPerformed(evt);
      }
    });

    jLabel20.setText("Character(s)");
    // Replaced by the single item "1" when updatePositionsForInsertions rebuilds the box.
    jComboBox10.setModel(new DefaultComboBoxModel<>(new String[] { "1", "2", "3", "4" }));
    jComboBox10.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        jComboBox10ItemStateChanged(evt);
      }
    });

    jLabel21.setText("Position:");
    // Starts with "Random" alone; updatePositionsForInsertions keeps that one item and adds the
    // gaps after it.
    jComboBox11.setModel(new DefaultComboBoxModel<>(new String[] { "Random" }));
    jComboBox11.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        jComboBox11ItemStateChanged(evt);
      }
    });
    jComboBox11.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jComboBox11ActionPerformed(evt);
      }
    });

    jLabel22.setText("and");
    jLabel23.setText("Substitute, Add, Insert:");
    // The item order must match the indexes set in updateAllJComboBoxes and the labels compared in
    // jComboBox12ItemStateChanged.
    jComboBox12.setModel(new DefaultComboBoxModel<>(new String[] { "Vowels and Consonants", "Vowels", "Consonants" }));
    jComboBox12.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        jComboBox12ItemStateChanged(evt);
      }
    });

    GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
    jPanel2.setLayout(jPanel2Layout);
    jPanel2Layout.setHorizontalGroup(
      jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
      .add(jPanel2Layout.createSequentialGroup()
        .addContainerGap()
        .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
          .add(jPanel2Layout.createSequentialGroup()
            .add(jLabel23, GroupLayout.PREFERRED_SIZE, 153, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jComboBox12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
          .add(jPanel2Layout.createSequentialGroup()
            .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
              .add(jRadioButton3)
              .add(jPanel2Layout.createSequentialGroup()
                .add(114, 114, 114)
                .add(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jLabel9)))
        .addContainerGap(239, Short.MAX_VALUE))
      .add(GroupLayout.TRAILING, jPanel2Layout.createSequentialGroup()
        .add(jPanel2Layout.createParallelGroup(GroupLayout.TRAILING)
          .add(jPanel2Layout.createSequentialGroup()
            .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
              .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                  .add(jRadioButton7)
                  .add(jRadioButton6)
                  .add(jRadioButton5))
                .add(18, 18, 18)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                  .add(jComboBox6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .add(jPanel2Layout.createSequentialGroup()
                    .add(jComboBox7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(jLabel17))
                  .add(jPanel2Layout.createSequentialGroup()
                    .add(jComboBox10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(jLabel20))))
              .add(jPanel2Layout.createSequentialGroup()
                .add(189, 189, 189)
                .add(jLabel16)))
            .addPreferredGap(LayoutStyle.RELATED, 33, Short.MAX_VALUE)
            .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
              .add(jLabel18)
              .add(jPanel2Layout.createSequentialGroup()
                .add(jLabel19)
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jComboBox9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
              .add(jPanel2Layout.createSequentialGroup()
                .add(jLabel21)
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jComboBox11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
          .add(jPanel2Layout.createSequentialGroup()
            .addContainerGap()
            .add(jPanel2Layout.createParallelGroup(GroupLayout.TRAILING)
              .add(jPanel2Layout.createSequentialGroup()
                .add(jRadioButton4)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                  .add(jCheckBox7)
                  .add(jPanel2Layout.createSequentialGroup()
                    .add(jLabel14)
                    .add(4, 4, 4)
                    .add(jComboBox4, 0, 116, Short.MAX_VALUE)
                    .add(6, 6, 6)
                    .add(jLabel22)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(jComboBox5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                  .add(jPanel2Layout.createSequentialGroup()
                    .add(jLabel13)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(6, 6, 6)
                    .add(jLabel15)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(jComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
              .add(jPanel2Layout.createSequentialGroup()
                .add(0, 354, Short.MAX_VALUE)
                .add(jComboBox8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
        .add(157, 157, 157))
    );
    jPanel2Layout.setVerticalGroup(
      jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
      .add(GroupLayout.TRAILING, jPanel2Layout.createSequentialGroup()
        .add(29, 29, 29)
        .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jLabel23)
          .add(jComboBox12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED, 13, Short.MAX_VALUE)
        .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jRadioButton3)
          .add(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(jLabel9))
        .addPreferredGap(LayoutStyle.UNRELATED)
        .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
          .add(jComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
            .add(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(jLabel13)
            .add(jLabel15)))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
          .add(jPanel2Layout.createSequentialGroup()
            .add(17, 17, 17)
            .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
              .add(jComboBox4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .add(jLabel14)
              .add(jComboBox5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .add(jLabel22))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jCheckBox7))
          .add(jRadioButton4))
        .add(18, 18, 18)
        .add(jPanel2Layout.createParallelGroup(GroupLayout.TRAILING)
          .add(jPanel2Layout.createSequentialGroup()
            .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
              .add(jRadioButton5)
              .add(jLabel16)
              .add(jComboBox6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
              .add(jRadioButton6)
              .add(jComboBox7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .add(jLabel17))
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
              .add(jRadioButton7)
              .add(jComboBox10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .add(jLabel20)))
          .add(jPanel2Layout.createSequentialGroup()
            .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
              .add(jLabel18)
              .add(jComboBox8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
              .add(jLabel19)
              .add(jComboBox9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
              .add(jLabel21)
              .add(jComboBox11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
        .addContainerGap())
    );
    // Creation tab; its menus are filled by updateAllJComboBoxes in the constructor and again
    // whenever it is shown.
    jTabbedPane1.addTab("Pseudoword Creation", jPanel2);

    // Close saves the text fields into criteria and hides the dialog.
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
          .add(GroupLayout.TRAILING, layout.createSequentialGroup()
            .add(jButton1)
            .addContainerGap())
          .add(layout.createSequentialGroup()
            .add(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 644, Short.MAX_VALUE)
            .add(17, 17, 17)))
        )
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .add(10, 10, 10)
        .add(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 389, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jButton1)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    // Sizes the dialog before the constructor fixes its size and centres it.
    pack();
  }//GEN-END:initComponents

  /**
   * With no lexicon selected nothing happens; otherwise the named lexicon is removed and the list
   * is rebuilt from the names criteria still holds.
   */
  private void jButton7ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
    String selectedLexicon = (String) jList2.getSelectedValue();
    if (selectedLexicon != null) {
      criteria.removeLexicon(selectedLexicon);
      List<String> theList = criteria.getLexiconNameList();   
      setLexiconList(theList);
      // With the last lexicon gone, unticking the lexicon check clears criteria.checkLexicons
      // through its change listener, and Remove is disabled.
      if (theList.isEmpty()) {
        jCheckBox1.setSelected(false);
        jButton7.setEnabled(false);
      }
    }
  }//GEN-LAST:event_jButton7ActionPerformed

  /**
   * The reset alphabet is shown in both fields and is written back again by updateCriteriaStuff at
   * Close.
   */
  private void jButton8ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
    criteria.resetAlphabet();
    jTextField1.setText(criteria.getConsonants());
    jTextField2.setText(criteria.getVowels());
  }//GEN-LAST:event_jButton8ActionPerformed

  private void jTextField1KeyTyped(KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyTyped
    
  }//GEN-LAST:event_jTextField1KeyTyped

  private void jCheckBox6StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jCheckBox6StateChanged
      // Every change event writes the tick state, so the flag tracks the box at once.
      criteria.replaceVowelsWithVowels = jCheckBox6.isSelected();
  }//GEN-LAST:event_jCheckBox6StateChanged

  private void jCheckBox5StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jCheckBox5StateChanged
      criteria.checkTrigramsPosSpecific = jCheckBox5.isSelected();
  }//GEN-LAST:event_jCheckBox5StateChanged

  private void jCheckBox4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jCheckBox4StateChanged
      // Writes the bigram position-specific flag on every change event;
      // criteria.checkTrigramsPosSpecific above is set the same way from jCheckBox5.
      criteria.checkBigramsPosSpecific = jCheckBox4.isSelected();
  }//GEN-LAST:event_jCheckBox4StateChanged

  /**
   * With no ButtonGroup the two script buttons are kept exclusive here; deselecting the other
   * button fires its listener, which does nothing since that button is not selected.
   */
  private void jRadioButton2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jRadioButton2StateChanged
    if (jRadioButton2.isSelected()) {
      criteria.useAlphabeticScript = false;
      jRadioButton1.setSelected(false);
      alphabeticItemsOnTabPane(false);
      logographicItemsOnTabPane(true);
    }
  }//GEN-LAST:event_jRadioButton2StateChanged

  private void jRadioButton1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jRadioButton1StateChanged
    if (jRadioButton1.isSelected()) {
      criteria.useAlphabeticScript = true;
      jRadioButton2.setSelected(false);
      alphabeticItemsOnTabPane(true);
      logographicItemsOnTabPane(false);
    }
  }//GEN-LAST:event_jRadioButton1StateChanged

  /**
   * Enables or disables the character database controls as a group.
   */
  public void logographicItemsOnTabPane(boolean state) {
    jButton4.setEnabled(state);
    jButton5.setEnabled(state);
    jList1.setEnabled(state);
    jLabel1.setEnabled(state);
    jLabel4.setEnabled(state);
  }

  /**
   * Enables or disables the consonant and vowel controls as a group; disabled fields are still
   * read by updateCriteriaStuff.
   */
  public void alphabeticItemsOnTabPane(boolean state) {
    jCheckBox6.setEnabled(state);
    jLabel6.setEnabled(state);
    jTextField1.setEnabled(state);
    jLabel7.setEnabled(state);
    jTextField2.setEnabled(state);
    jButton8.setEnabled(state);
  }

  /**
   * Acts only when the tick differs from criteria, since change events also fire on press and
   * rollover; the trigram frequency fields then follow the new flag.
   */
  private void jCheckBox3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jCheckBox3StateChanged
    boolean oldStatus = criteria.checkTrigrams;
    boolean newStatus = jCheckBox3.isSelected();
    if (newStatus != oldStatus) {
      criteria.checkTrigrams = newStatus;
      mySetStatTrigramCheckboxes(criteria.checkTrigrams);
    }
  }//GEN-LAST:event_jCheckBox3StateChanged

  /**
   * Same as the trigram handler, for the bigram flag and its fields.
   */
  private void jCheckBox2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jCheckBox2StateChanged
    boolean oldStatus = criteria.checkBigrams;
    boolean newStatus = jCheckBox2.isSelected();
    if (newStatus != oldStatus) {
      criteria.checkBigrams = newStatus;
      mySetStatBigramCheckboxes(criteria.checkBigrams);
    }
  }//GEN-LAST:event_jCheckBox2StateChanged

  private void jCheckBox1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jCheckBox1StateChanged
    criteria.checkLexicons = jCheckBox1.isSelected();
  }//GEN-LAST:event_jCheckBox1StateChanged

  private void jButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
    // The dialog is handed to the load command; enableRemoveLexicon and setLexiconList are public
    // so the dialog can be updated after a load.
    criteria.cmdLoadLexicon(this);
  }//GEN-LAST:event_jButton6ActionPerformed

  /**
   * The character database load also gets this dialog, which offers setCharacterList and
   * setCharacterFilename to show the result.
   */
  private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
    criteria.cmdLoadCharacterDatabaseFile(this);
  }//GEN-LAST:event_jButton4ActionPerformed

  /**
   * The list and both labels are cleared here; the stored characters are emptied in criteria.
   */
  private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
    jList1.setModel(new DefaultListModel());
    jLabel5.setText("");
    jLabel3.setText("");
    criteria.emptyCharacterDatabase();
  }//GEN-LAST:event_jButton5ActionPerformed

  private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
    // The viewer is owned by this dialog's parent, which must be a Frame for the cast to pass.
    if (XgramsDlg == null) { XgramsDlg = new XgramsGUI((Frame) getParent(), true, criteria);}
    // setVisible on a modal dialog blocks until it closes; queuing it lets this handler return
    // first.
    EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {
        XgramsDlg.setVisible(true);
      }
    });
  }//GEN-LAST:event_jButton3ActionPerformed

  private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
    // If the viewer is already open its combo boxes are refreshed after the load, so it shows the
    // new data.
    criteria.cmdLoadXgrams(this);
    if (XgramsDlg != null) {
    XgramsDlg.updateXgramComboboxes();
    }
  }//GEN-LAST:event_jButton2ActionPerformed

  private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
    // Text fields are saved before the parent checks the criteria; the dialog is hidden, not
    // disposed, so it keeps its state for the next showing.
    updateCriteriaStuff();
    pseudoGUI.checkIfGeneratingIsPossible();
    this.setVisible(false);
  }//GEN-LAST:event_jButton1ActionPerformed

  private void jTextField2KeyTyped(KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyTyped
    
  }//GEN-LAST:event_jTextField2KeyTyped

  private void jComboBox1ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
    // Runs on both item events of a selection; updateNumberOfLetterInformation ignores the one
    // that brings no change.
    updateNumberOfLetterInformation();
  }//GEN-LAST:event_jComboBox1ItemStateChanged

  private void jTextField2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTextField2ActionPerformed
    
  }//GEN-LAST:event_jTextField2ActionPerformed

  /**
   * Clicking a selected radio button keeps it selected, so this may repeat the same settings;
   * setSelected(false) on the others fires no action events, so their handlers do not run.
   */
  private void jRadioButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton3ActionPerformed
    if (jRadioButton3.isSelected()) {
      criteria.setCreationMethod(CreationType.SUBSTITUTION);
      jRadioButton4.setSelected(false);
      jRadioButton5.setSelected(false);
      jRadioButton6.setSelected(false);
      jRadioButton7.setSelected(false);
      mySetEnabledSubstitutions(true);
      mySetEnabledTranspositions(false);
      mySetEnabledDeletion(false);
      mySetEnabledAddition(false);
      mySetEnabledInsertion(false);
    }
  }//GEN-LAST:event_jRadioButton3ActionPerformed

  private void formWindowOpened(WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
    
  }//GEN-LAST:event_formWindowOpened

  private void jTextField3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTextField3ActionPerformed
    
  }//GEN-LAST:event_jTextField3ActionPerformed

  private void jComboBox2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
      updateSubstitutionPosition1();
  }//GEN-LAST:event_jComboBox2ActionPerformed

  private void jComboBox3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    updateSubstitutionPosition2();
  }//GEN-LAST:event_jComboBox3ActionPerformed

  /**
   * Acts only on a real change; both transposition menus are rebuilt, since the item list of each
   * depends on the adjacent setting.
   */
  private void jCheckBox7ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox7ActionPerformed
      boolean newState = jCheckBox7.isSelected();
      boolean oldState = criteria.getAdjacentTransposition();
      if (newState != oldState) {
        criteria.setAdjacentTransposition(newState);
        updatePositionsForTranspositions();
      }
  }//GEN-LAST:event_jCheckBox7ActionPerformed

  /**
   * Same pattern as the substitute handler, with only the transposition group enabled.
   */
  private void jRadioButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton4ActionPerformed
    if (jRadioButton4.isSelected()) {
      criteria.setCreationMethod(CreationType.TRANSPOSITION);
      jRadioButton3.setSelected(false);
      jRadioButton5.setSelected(false);
      jRadioButton6.setSelected(false);
      jRadioButton7.setSelected(false);
      mySetEnabledSubstitutions(false);
      mySetEnabledTranspositions(true);
      mySetEnabledDeletion(false);
      mySetEnabledAddition(false);
      mySetEnabledInsertion(false);
    }
  }//GEN-LAST:event_jRadioButton4ActionPerformed

  private void jComboBox4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
      updateTranspositionPosition1();
  }//GEN-LAST:event_jComboBox4ActionPerformed

  private void jComboBox5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
      updateTranspositionPosition2();
  }//GEN-LAST:event_jComboBox5ActionPerformed

  /**
   * Same pattern, with only the deletion group enabled.
   */
  private void jRadioButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton5ActionPerformed
    if (jRadioButton5.isSelected()) {
      criteria.setCreationMethod(CreationType.DELETION);
      jRadioButton3.setSelected(false);
      jRadioButton4.setSelected(false);
      jRadioButton6.setSelected(false);
      jRadioButton7.setSelected(false);
      mySetEnabledSubstitutions(false);
      mySetEnabledTranspositions(false);
      mySetEnabledDeletion(true);
      mySetEnabledAddition(false);
      mySetEnabledInsertion(false);
    }
  }//GEN-LAST:event_jRadioButton5ActionPerformed

  /**
   * Same pattern, with only the addition group enabled.
   */
  private void jRadioButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton6ActionPerformed
    if (jRadioButton6.isSelected()) {
      criteria.setCreationMethod(CreationType.ADDITION);
      jRadioButton3.setSelected(false);
      jRadioButton4.setSelected(false);
      jRadioButton5.setSelected(false);
      jRadioButton7.setSelected(false);
      mySetEnabledSubstitutions(false);
      mySetEnabledTranspositions(false);
      mySetEnabledDeletion(false);
      mySetEnabledAddition(true);
      mySetEnabledInsertion(false);
    }
  }//GEN-LAST:event_jRadioButton6ActionPerformed

  /**
   * Same pattern, with only the insertion group enabled.
   */
  private void jRadioButton7ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton7ActionPerformed
    if (jRadioButton7.isSelected()) {
      criteria.setCreationMethod(CreationType.INSERTION);
      jRadioButton3.setSelected(false);
      jRadioButton4.setSelected(false);
      jRadioButton5.setSelected(false);
      jRadioButton6.setSelected(false);
      mySetEnabledSubstitutions(false);
      mySetEnabledTranspositions(false);
      mySetEnabledDeletion(false);
      mySetEnabledAddition(false);
      mySetEnabledInsertion(true);
    }
  }//GEN-LAST:event_jRadioButton7ActionPerformed

  private void jComboBox8ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
    updateDeletionPosition();
  }//GEN-LAST:event_jComboBox8ActionPerformed

  private void jComboBox9ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
      updateAdditionPosition();
  }//GEN-LAST:event_jComboBox9ActionPerformed

  private void jComboBox6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
   
  }//GEN-LAST:event_jComboBox6ActionPerformed

  /**
   * Relies on updateJComboBox detaching this listener, since removeAllItems would leave no
   * selected item and decoding null throws; the second item event of a selection finds equal
   * counts and does nothing.
   */
  private void jComboBox6ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox6ItemStateChanged
    int oldNr = criteria.getNumberOfLettersToDelete();
    int newNr = Integer.decode((String) jComboBox6.getSelectedItem());
    if (oldNr != newNr) {
      criteria.setNumberOfLettersToDelete(newNr);
      updatePositionsForDeletions();
    }
  }//GEN-LAST:event_jComboBox6ItemStateChanged

  /**
   * Same rule as the delete count handler, for the add count and the addition position menu.
   */
  private void jComboBox7ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox7ItemStateChanged
    int oldNr = criteria.getNumberOfLettersToAdd();
    int newNr = Integer.decode((String) jComboBox7.getSelectedItem());
    if (oldNr != newNr) {
      criteria.setNumberOfLettersToAdd(newNr);
      updatePositionsForAdditions();
    }
  }//GEN-LAST:event_jComboBox7ItemStateChanged

  /**
   * Same rule as the delete count handler, for the insert count and the gap menu.
   */
  private void jComboBox10ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox10ItemStateChanged
    int oldNr = criteria.getNumberOfLettersToInsert();
    int newNr = Integer.decode((String) jComboBox10.getSelectedItem());
    if (oldNr != newNr) {
      criteria.setNumberOfLettersToInsert(newNr);
      updatePositionsForInsertions();
    }
  }//GEN-LAST:event_jComboBox10ItemStateChanged

  private void jComboBox12ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox12ItemStateChanged
    // The labels compared here must match the items set in initComponents; any other text leaves
    // criteria unchanged.
    String type = (String) jComboBox12.getSelectedItem();
    if (type.equals("Vowels and Consonants")) {
      criteria.setTypeOfSubstitutionAdditionInsertion(TypeOfAlphabet.VOWELS_AND_CONSONANTS);
    } else if (type.equals("Vowels")) {
      criteria.setTypeOfSubstitutionAdditionInsertion(TypeOfAlphabet.VOWELS);
    } else if (type.equals("Consonants")) {
      criteria.setTypeOfSubstitutionAdditionInsertion(TypeOfAlphabet.CONSONANTS);
    }
  }//GEN-LAST:event_jComboBox12ItemStateChanged

  private void jComboBox11ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox11ItemStateChanged
    
  }//GEN-LAST:event_jComboBox11ItemStateChanged

  private void jComboBox11ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox11ActionPerformed
    // Stores the gap picked in the insertion menu, parsed by updateInsertionPosition.
    updateInsertionPosition();
  }//GEN-LAST:event_jComboBox11ActionPerformed

  private void jButton9ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
    // Clearing the x-gram data disables Show and both checkboxes; their frequency fields go off
    // too, so their text is not saved at Close.
    clearXgramsDatabase();
    jButton3.setEnabled(false);
    mySetStateBigramAndTrigramCheckboxes(false);
  }//GEN-LAST:event_jButton9ActionPerformed

  private void jPanel2ComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel2ComponentShown
    // Events that arrive before the constructor ends are ignored, since firstInit is still false.
    if (firstInit) {updateAllJComboBoxes();}
  }//GEN-LAST:event_jPanel2ComponentShown
 
  // Variables declaration - do not modify//GEN-BEGIN:variables
  private JButton jButton1;
  private JButton jButton2;
  private JButton jButton3;
  private JButton jButton4;
  private JButton jButton5;
  private JButton jButton6;
  private JButton jButton7;
  private JButton jButton8;
  private JButton jButton9;
  private JCheckBox jCheckBox1;
  private JCheckBox jCheckBox2;
  private JCheckBox jCheckBox3;
  private JCheckBox jCheckBox4;
  private JCheckBox jCheckBox5;
  private JCheckBox jCheckBox6;
  private JCheckBox jCheckBox7;
  /**
   * Substitution count; rebuilt by updateJComboBox with 1 up to criteria's maximum letters to
   * change.
   */
  private JComboBox jComboBox1;
  /**
   * Insertion count; rebuilt to hold only "1".
   */
  private JComboBox jComboBox10;
  /**
   * Insertion gap menu: Random, then "n-(n+1)" items.
   */
  private JComboBox jComboBox11;
  /**
   * Letter class used for substitution, addition and insertion; its index maps to TypeOfAlphabet
   * in updateAllJComboBoxes.
   */
  private JComboBox jComboBox12;
  /**
   * First substitution position; -1 in criteria stands for its Random item.
   */
  private JComboBox jComboBox2;
  /**
   * Second substitution position; offers every position except the first box's pick.
   */
  private JComboBox jComboBox3;
  /**
   * First transposition position.
   */
  private JComboBox jComboBox4;
  /**
   * Second transposition position; a single derived item in adjacent mode.
   */
  private JComboBox jComboBox5;
  /**
   * Deletion count, from 1 to one fewer than the longest length.
   */
  private JComboBox jComboBox6;
  /**
   * Addition count, 1 or 2.
   */
  private JComboBox jComboBox7;
  /**
   * Deletion position, enabled only for a single deleted letter.
   */
  private JComboBox jComboBox8;
  /**
   * Addition position: Random, Front, Back.
   */
  private JComboBox jComboBox9;
  private JLabel jLabel1;
  private JLabel jLabel10;
  private JLabel jLabel11;
  private JLabel jLabel12;
  private JLabel jLabel13;
  private JLabel jLabel14;
  private JLabel jLabel15;
  private JLabel jLabel16;
  private JLabel jLabel17;
  private JLabel jLabel18;
  private JLabel jLabel19;
  private JLabel jLabel2;
  private JLabel jLabel20;
  private JLabel jLabel21;
  private JLabel jLabel22;
  private JLabel jLabel23;
  private JLabel jLabel3;
  private JLabel jLabel4;
  private JLabel jLabel5;
  private JLabel jLabel6;
  private JLabel jLabel7;
  private JLabel jLabel8;
  private JLabel jLabel9;
  private JList jList1;
  private JList jList2;
  private JPanel jPanel1;
  private JPanel jPanel2;
  private JPanel jPanel3;
  private JPanel jPanel4;
  private JPanel jPanel5;
  private JPanel jPanel6;
  private JPopupMenu jPopupMenu1;
  private JRadioButton jRadioButton1;
  private JRadioButton jRadioButton2;
  private JRadioButton jRadioButton3;
  private JRadioButton jRadioButton4;
  private JRadioButton jRadioButton5;
  private JRadioButton jRadioButton6;
  private JRadioButton jRadioButton7;
  private JScrollPane jScrollPane1;
  private JScrollPane jScrollPane2;
  private JTabbedPane jTabbedPane1;
  /**
   * Consonants, saved to criteria only by updateCriteriaStuff.
   */
  private JTextField jTextField1;
  /**
   * Vowels, saved the same way as the consonants.
   */
  private JTextField jTextField2;
  /**
   * Bigram minimum frequency; blank means -1.
   */
  private JTextField jTextField3;
  /**
   * Bigram maximum frequency; blank means -1.
   */
  private JTextField jTextField4;
  /**
   * Trigram minimum frequency; blank means -1.
   */
  private JTextField jTextField5;
  /**
   * Trigram maximum frequency; blank means -1.
   */
  private JTextField jTextField6;
  // End of variables declaration//GEN-END:variables

}
