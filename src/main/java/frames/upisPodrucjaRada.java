/*
 * Asks for one sector name and saves it through the frame's DB and connection. A caller first
 * hands over the panel to keep in step with postavi(podrucje_zanimanje) and, for a rename, the
 * sector with postavi(usmjerenje). Confirm validates the name, writes the row and tells the panel,
 * while cancel saves nothing.
 */
package frames;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/**
 * Modal dialog for entering a new educational sector or renaming an existing one. A sector whose
 * ID is 0 is saved as a new row; any other ID updates the existing row.
 */
public class upisPodrucjaRada extends JDialog {
  Cursor rukica = new Cursor(Cursor.HAND_CURSOR);

  public SM_Frame frame;

  GradientPanel panel1 = new GradientPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JTextField jTextField1 = new JTextField();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  /**
   * May stay null; confirm checks it before each call, so the dialog still saves without a panel.
   */
  podrucje_zanimanje podrucje_zanimanje;
  Border border1;
  JPanel jPanel1 = new JPanel();
  /**
   * Starts as a fresh sector with ID 0, so without postavi(usmjerenje) confirm inserts a new one.
   */
  usmjerenje dataGL = new usmjerenje();

  public upisPodrucjaRada(SM_Frame parent)
   {
   // Modal: showing the dialog blocks the caller until it is hidden or disposed.
   super(parent, true);
   frame = parent;
   try {
      jbInit();
      pack();
      setLocationRelativeTo(frame);
      }
   catch(Exception ex) {
      // Any failure while building the components is only printed; the dialog is still
      // constructed.
      ex.printStackTrace();
      }
   }

  private void jbInit() throws Exception {
    border1 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(122, 150, 223),1),BorderFactory.createEmptyBorder(0, 2, 0, 0));
    panel1.setLayout(xYLayout1);
    getContentPane().setLayout(borderLayout2);
    this.setResizable(false);
    this.setTitle("Upis obrazovnog sektora");
    jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 11));
    jLabel1.setText("Naziv obrazovnog sektora");
    jTextField1.setFont(new Font("Tahoma", Font.PLAIN, 11));
    jTextField1.setBorder(border1);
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
        jButton2_actionPerformed(e);
      }
    });
    panel1.setPreferredSize(new Dimension(310, 100));
    jPanel1.setBackground(Color.black);
    getContentPane().add(panel1, BorderLayout.CENTER);
    panel1.add(jLabel1, new XYConstraints(20, 10, -1, -1));
    panel1.add(jTextField1, new XYConstraints(20, 30, 275, -1));
    panel1.add(jPanel1, new XYConstraints(17, 62, 280, 1));
    panel1.add(jButton2, new XYConstraints(185, 71, 92, 20));
    panel1.add(jButton1, new XYConstraints(50, 71, 92, 20));
    // getResource resolves these names relative to the frames package, so the icons sit in an s
    // folder beside this class on the classpath.
    jButton1.setIcon(new ImageIcon(getClass().getResource("s/check.gif")));
    jButton2.setIcon(new ImageIcon(getClass().getResource("s/stop2.gif")));
    jButton1.setCursor(rukica);
    jButton2.setCursor(rukica);
    }

  public void postavi(podrucje_zanimanje podrucje_zanimanje) {
    this.podrucje_zanimanje = podrucje_zanimanje;
    }

  public void postavi(usmjerenje data) {
    // The caller's own object is kept, not a copy, so the new name and any assigned ID end up in
    // that object.
    dataGL = data;
    jTextField1.setText(data.getNaziv());
    jTextField1.requestFocus();
    }

  /**
   * An empty name shows a warning and leaves the dialog open. A new sector gets the next free ID
   * and is added to the sector tab; a renamed one is redrawn in both tabs.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    // trim makes a name of only spaces count as empty.
    if(jTextField1.getText().trim().length()<=0) {
     Object[] options = {"U redu"};
     JOptionPane.showOptionDialog(this, frame.message.poruka(443), "  - Upozorenje -  ",
     JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
     jTextField1.requestFocus();
     return;
     }
    dataGL.setNaziv(jTextField1.getText().trim());
    if(dataGL.getUsmjerenje_ID()==0) {
      // One above the current maximum: with 7 as the highest sector ID the new one gets 8, and
      // with an empty table 0 + 1 = 1.
      dataGL.setUsmjerenje_ID(frame.DB.odrediMaxUsmjerenja(frame.conn)+1);
      frame.DB.upisNovogUsmjerenja(frame.conn,dataGL);
      // Only a new sector is added to the panel's list; an existing one is refreshed instead
      // below.
      if(podrucje_zanimanje!=null) podrucje_zanimanje.dodajPodrucje(dataGL);
      }
    else {
      frame.DB.updateUsmjerenje(frame.conn,dataGL);
      if(podrucje_zanimanje!=null) {
        podrucje_zanimanje.refreshPodrucje(dataGL);
        // After a rename both the sector entry and the occupation list of the panel are refreshed.
        podrucje_zanimanje.obnoviZanimanje();
        }
      }
    dispose();
    }

  void jButton2_actionPerformed(ActionEvent e) {
    // Nothing is written and dataGL keeps its old name; only the text field is cleared.
    jTextField1.setText("");
    setVisible(false);
    dispose();
    }
}
