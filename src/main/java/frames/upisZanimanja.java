/*
 * Modal dialog that creates or edits one program-occupation record: the user types a name and
 * picks a field of work from the combo box, and the confirm button checks both, writes the
 * zanimanje object through frame.DB and asks an optional podrucje_zanimanje owner to refresh. The
 * record to show is passed to postavi(zanimanje), which fills the name and reloads the combo; the
 * combo is filled only there, so that call must come before confirming.
 * postavi(podrucje_zanimanje) only registers the owner to refresh. Enter in the name field moves
 * focus to the combo, and Enter in the combo moves it to the confirm button.
 */
package frames;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database_class.usmjerenje;
import database_class.zanimanje;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

public class upisZanimanja extends JDialog {
  Cursor rukica = new Cursor(Cursor.HAND_CURSOR);

  public SM_Frame frame;
  public boolean spol=false;

  GradientPanel panel1 = new GradientPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JTextField jTextField1 = new JTextField();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  /**
   * Owner whose list is refreshed after a save; null unless postavi(podrucje_zanimanje) was
   * called, in which case the refresh is skipped.
   */
  podrucje_zanimanje podrucje_zanimanje;
  Border border1;
  JPanel jPanel1 = new JPanel();
  /**
   * Record being edited; postavi(zanimanje) replaces it, and its ID decides in
   * jButton1_actionPerformed between insert and update.
   */
  zanimanje dataGL = new zanimanje();
  JLabel jLabel2 = new JLabel();
  JComboBox jComboBox1 = new JComboBox();

  public upisZanimanja(SM_Frame parent)
   {
   super(parent, true);
   setModal(true);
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


  /**
   * Unlike the SM_Frame constructor, this one does not assign frame, so it stays null and
   * setLocationRelativeTo centers the dialog on the screen; the methods that go through
   * frame.message or frame.DB need frame to be set.
   */
  public upisZanimanja(JDialog parent)
   {
   super(parent, true);
   setModal(true);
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
    this.setTitle("Upis programa-zanimanja");
    jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 11));
    jLabel1.setText("Naziv programa-zanimanja");
    jTextField1.setFont(new Font("Tahoma", Font.PLAIN, 11));
    jTextField1.setBorder(border1);
    jTextField1.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        jTextField1_actionPerformed(e);
      }
    });
    jButton1.setBackground(Color.white);
    jButton1.setFont(new Font("Tahoma", Font.PLAIN, 11));
    jButton1.setForeground(Color.black);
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
    jButton2.setForeground(Color.black);
    jButton2.setOpaque(false);
    jButton2.setMargin(new Insets(2, 2, 2, 2));
    jButton2.setText("Odustani");
    jButton2.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        jButton2_actionPerformed(e);
      }
    });
    panel1.setMinimumSize(new Dimension(310, 145));
    panel1.setPreferredSize(new Dimension(310, 145));
    jPanel1.setBackground(Color.black);
    jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 11));
    jLabel2.setText("Područje rada:");
    jComboBox1.setFont(new Font("Tahoma", Font.PLAIN, 11));
    jComboBox1.setBorder(border1);
    jComboBox1.addKeyListener(new java.awt.event.KeyAdapter() {

      public void keyPressed(KeyEvent e) {
        jComboBox1_keyPressed(e);
      }
    });
    getContentPane().add(panel1, BorderLayout.CENTER);
    panel1.add(jLabel1, new XYConstraints(20, 10, -1, -1));
    panel1.add(jTextField1, new XYConstraints(20, 30, 275, -1));
    panel1.add(jLabel2, new XYConstraints(20, 53, -1, -1));
    panel1.add(jPanel1, new XYConstraints(17, 107, 280, 1));
    panel1.add(jComboBox1, new XYConstraints(20, 74, 221, -1));
    panel1.add(jButton2, new XYConstraints(185, 116, 92, 20));
    panel1.add(jButton1, new XYConstraints(50, 116, 92, 20));
    // The centred location computed here is replaced when the constructor calls
    // setLocationRelativeTo after jbInit, and pack() likewise replaces the 315x150 size with
    // panel1's preferred 310x145 plus the dialog borders.
    Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize =this.getSize();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
        }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
        }
    this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    this.setSize(new Dimension(315, 150));
    // No leading slash, so getResource resolves these paths against this class's package, giving
    // frames/s/check.gif and frames/s/stop2.gif.
    jButton1.setIcon(new ImageIcon(getClass().getResource("s/check.gif")));
    jButton2.setIcon(new ImageIcon(getClass().getResource("s/stop2.gif")));
    jButton1.setCursor(rukica);
    jButton2.setCursor(rukica);
    jComboBox1.setRenderer(new ComboRendererPodrucjeRada());
    }

  public void postavi(podrucje_zanimanje podrucje_zanimanje) {
    this.podrucje_zanimanje = podrucje_zanimanje;
    jTextField1.requestFocus();
    }

  public void postavi(zanimanje data) {
    dataGL = data;
    jTextField1.setText(data.getNaziv());
    // Items are removed first so repeated calls do not pile up entries, and the positioning on the
    // record's usmjerenje ID must follow the fill because it needs the items loaded.
    jComboBox1.removeAllItems();
    frame.message.puniUsmjerenja(jComboBox1,frame.conn,frame.DB);
    frame.message.pozicijaUsmjerenje(jComboBox1,data.getUsmjerenjeID());
    jTextField1.requestFocus();
    }

  void jButton1_actionPerformed(ActionEvent e) {
    // The name is trimmed, so one made only of spaces counts as empty; the warning is shown and
    // focus goes back to the name field.
    if(jTextField1.getText().trim().length()<=0) {
     Object[] options = {"U redu"};
     JOptionPane.showOptionDialog(this,
     frame.message.poruka(442),
    "  - Upozorenje -  ",
     JOptionPane.DEFAULT_OPTION,
     JOptionPane.INFORMATION_MESSAGE,
     null,
     options,
     options[0]);
     jTextField1.requestFocus();
     return;
     }
    usmjerenje usm = (usmjerenje)jComboBox1.getSelectedItem();
    // ID 0 marks an entry that is not a real field of work, so saving is refused until another
    // entry is chosen.
    if (usm.getUsmjerenje_ID()==0) {
     Object[] options = {"U redu"};
     JOptionPane.showOptionDialog(this,
     frame.message.poruka(438),
     "  - Upozorenje -  ",
     JOptionPane.DEFAULT_OPTION,
     JOptionPane.INFORMATION_MESSAGE,
     null,
     options,
     options[0]);
     jComboBox1.requestFocus();
     return;
     }
    // Both values reach dataGL only after both checks pass, so a refused confirm leaves the record
    // unchanged.
    dataGL.setUsmjerenjeID(usm.getUsmjerenje_ID());
    dataGL.setNaziv(jTextField1.getText().trim());
    // a new record (ID 0) gets the next free ID, otherwise the existing one is updated
    if(dataGL.getZanimanjeID()==0) {
      int ID = frame.DB.odrediMaxZanimanja(frame.conn);
      // Pre-increment: a current maximum of 17 gives the new record ID 18, which stays in dataGL
      // for the insert.
      dataGL.setZanimanjeID(++ID);
      frame.DB.upisNovogZanimanja(frame.conn,dataGL);
      if(podrucje_zanimanje!=null) {
        podrucje_zanimanje.obnoviZanimanje();
        }
      }
    else {
      frame.DB.updateZanimanje(frame.conn,dataGL);
      if(podrucje_zanimanje!=null) {
        podrucje_zanimanje.obnoviZanimanje();
        }
      }
    jTextField1.requestFocus();
    dispose();
    }

  void jButton2_actionPerformed(ActionEvent e) {
    // Cancel clears the name and writes nothing to the database.
    jTextField1.setText("");
    setVisible(false);
    dispose();
    }

  void jTextField1_actionPerformed(ActionEvent e) {
    jComboBox1.requestFocus();
    }

  /**
   * Prefills only the name; the combo and dataGL are left as they are.
   */
  public void inicijalizacija(String naziv) {
    jTextField1.setText(naziv);
    jTextField1.requestFocus();
    }

  /**
   * Enter moves focus to the confirm button rather than saving at once.
   */
  void jComboBox1_keyPressed(KeyEvent e) {
    if(KeyEvent.VK_ENTER==e.getKeyCode())
    jButton1.requestFocus();

  }
}
