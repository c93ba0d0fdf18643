/*
 * Collects the name, grade, sector, form teacher and TZK teacher of a new class department and
 * inserts it through the frame's DB. The caller must pass the owning panel with postavi and call
 * inicijalizacija with the school year before showing the dialog, since confirm reads razredPanel,
 * godina and the filled combos. Confirm saves and reloads the panel's list; both buttons only hide
 * the dialog.
 */
package frames;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database_class.godinaRazred;
import database_class.nastavnik;
import database_class.razred;
import database_class.usmjerenje;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/**
 * Modal dialog for a new class department of the school year given to inicijalizacija. Every
 * field is required; its warnings are razredPanel's messages.
 */
public class upisRazreda extends JDialog {
  Cursor rukica = new Cursor(Cursor.HAND_CURSOR);

  public SM_Frame frame;
  razredPanel razredPanel;
  /**
   * School year set by inicijalizacija; it picks the teacher lists and is stored on the new class.
   */
  int godina;

  GradientPanel panel1 = new GradientPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  XYLayout xYLayout1 = new XYLayout();
  Border border1;
  JTextField jTextField1 = new JTextField();
  JComboBox jComboBox3 = new JComboBox();
  JComboBox jComboBox1 = new JComboBox();
  JComboBox jComboBox2 = new JComboBox();
  JComboBox jComboBox4 = new JComboBox();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JPanel jPanel1 = new JPanel();

  public upisRazreda(SM_Frame parent)
   {
   super(parent, true);
   frame = parent;
   try {
      jbInit();
      pack();
      setLocationRelativeTo(frame);
      }
   catch(Exception ex) {
      ex.printStackTrace();
      }
   }

  private void jbInit() throws Exception {
    border1 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(122, 150, 223),1),BorderFactory.createEmptyBorder(0, 2, 0, 0));
    panel1.setLayout(xYLayout1);
    getContentPane().setLayout(borderLayout2);
    this.setResizable(false);
    this.setTitle("Upis razrednog odjela");
    panel1.setBackground(new Color(210, 240, 255));
    panel1.setPreferredSize(new Dimension(400, 190));
    jPanel1.setBackground(Color.black);
    // Labels and fields pair up by index; each row is 27 pixels lower, with the label 2 pixels
    // below its field, so row 2 has its field at y 69 and its label at 71.
    String[] oznake = {"Naziv razrednog odjela:", "Razred:", "Obrazovni sektor:", "Razrednik:", "Nastavnik TZK:"};
    JComponent[] polja = {jTextField1, jComboBox3, jComboBox1, jComboBox2, jComboBox4};
    for (int x = 0; x < polja.length; x++) {
      JLabel jLabel = new JLabel(oznake[x]);
      jLabel.setFont(new Font("Tahoma", Font.PLAIN, 11));
      polja[x].setFont(new Font("Tahoma", Font.PLAIN, 11));
      polja[x].setBorder(border1);
      panel1.add(jLabel, new XYConstraints(20, 17 + x * 27, -1, -1));
      panel1.add(polja[x], new XYConstraints(170, 15 + x * 27, 210, -1));
    }
    jButton1.setBackground(Color.white);
    jButton1.setFont(new Font("Tahoma", Font.PLAIN, 11));
    jButton1.setOpaque(false);
    jButton1.setMargin(new Insets(2, 2, 2, 2));
    jButton1.setText("Potvrdi");
    jButton1.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.setBackground(Color.white);
    jButton2.setFont(new Font("Tahoma", Font.PLAIN, 11));
    jButton2.setOpaque(false);
    jButton2.setMargin(new Insets(2, 2, 2, 2));
    jButton2.setText("Odustani");
    jButton2.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // Only hides the dialog; whatever was entered stays until the next inicijalizacija clears
        // it.
        setVisible(false);
      }
    });
    getContentPane().add(panel1, BorderLayout.CENTER);
    // The separator at y 150 sits below the last row, whose field starts at 15 + 4 * 27 = 123.
    panel1.add(jPanel1, new XYConstraints(17, 150, 365, 1));
    panel1.add(jButton1, new XYConstraints(100, 160, 92, 20));
    panel1.add(jButton2, new XYConstraints(230, 160, 92, 20));
    jButton1.setIcon(new ImageIcon(getClass().getResource("s/check.gif")));
    jButton2.setIcon(new ImageIcon(getClass().getResource("s/stop2.gif")));
    jButton1.setCursor(rukica);
    jButton2.setCursor(rukica);
    // Each renderer casts to the type its combo's filler adds, so they must stay matched.
    jComboBox3.setRenderer(new ListRendererRazred_godina());
    jComboBox1.setRenderer(new ComboRendererPodrucjeRada());
    jComboBox2.setRenderer(new ListRendererNastavnik());
    jComboBox4.setRenderer(new ListRendererNastavnik());
    }

  public void postavi(razredPanel razredPanel) {
    this.razredPanel = razredPanel;
    }

  /**
   * Empties the name and fills the combos, the teachers with those of this school year.
   */
  public void inicijalizacija(int godina) {
    this.godina = godina;
    jTextField1.setText("");
    // The fillers only append, so without this clearing a second call would repeat every entry,
    // including the none item.
    jComboBox1.removeAllItems();
    jComboBox2.removeAllItems();
    jComboBox3.removeAllItems();
    jComboBox4.removeAllItems();
    // Each filler starts its list with an ID 0 item and keeps it even when the query fails, so
    // every combo has a selection that confirm can check.
    frame.message.puniGodinaSkolovanja(jComboBox3, frame.conn, frame.DB);
    frame.message.puniUsmjerenja(jComboBox1, frame.conn, frame.DB);
    frame.message.puniNastavnici(jComboBox2, frame.conn, frame.DB, godina);
    frame.message.puniNastavniciTZK(jComboBox4, frame.conn, frame.DB, godina);
    jTextField1.requestFocus();
    }

  /**
   * The first missing field, in the order of the form, shows its warning and keeps the dialog
   * open; a complete form saves the class with the next free ID and reloads the panel's list.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    // The name's length goes into slot 0 so an empty name fails the same zero test as a combo left
    // at its none item; slots 1 to 4 are then reused as the saved IDs.
    int[] odabrano = {jTextField1.getText().trim().length(),
        ((godinaRazred) jComboBox3.getSelectedItem()).getID(),
        ((usmjerenje) jComboBox1.getSelectedItem()).getUsmjerenje_ID(),
        ((nastavnik) jComboBox2.getSelectedItem()).getNastavnik_ID(),
        ((nastavnik) jComboBox4.getSelectedItem()).getNastavnik_ID()};
    // One razredPanel message per field; this array, odabrano and polja must stay aligned by
    // index.
    int[] poruke = {6, 5, 1, 2, 3};
    JComponent[] polja = {jTextField1, jComboBox3, jComboBox1, jComboBox2, jComboBox4};
    for (int x = 0; x < odabrano.length; x++) {
      // Example: a name is typed but the grade is left at the none item, so slot 1 is 0; message 5
      // is shown, the grade combo gets focus and nothing is saved.
      if (odabrano[x] == 0) {
        Object[] options = {"U redu"};
        JOptionPane.showOptionDialog(this, razredPanel.message(poruke[x]), "  - Upozorenje -  ",
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
        polja[x].requestFocus();
        return;
      }
    }
    razred data = new razred();
    // One above the highest class ID over all school years, not only this one.
    data.setRazred_ID(frame.DB.odrediMaxRazreda(frame.conn) + 1);
    data.setGodina(godina);
    data.setNaziv_razreda(jTextField1.getText().trim());
    data.setR_godina(odabrano[1]);
    data.setUsmjerenje_ID(odabrano[2]);
    data.setNastavnik_ID(odabrano[3]);
    data.setNastavnikTZK(odabrano[4]);
    frame.DB.upisNovogRazreda(frame.conn, data);
    // Reloads the panel's list so the new class shows there before the dialog is hidden.
    razredPanel.obnoviListu();
    setVisible(false);
    }
}
