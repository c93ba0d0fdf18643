/*
 * Modal print-options dialog for the planning module: one radio choice prints a title page for an
 * educational sector and the occupations picked in the list, and the other prints the
 * plan-and-programme settings. The constructor lays out the controls, then initApp fills the
 * sector combo from frame.DB with a placeholder entry first. Choosing a sector reloads the
 * occupation list from the database. Pressing Ispis hands the choice to
 * planiranjeGlavni.ispisPriprema, so setPlaniranjeGlavni must be called before that button is
 * used. Both buttons only hide the dialog, so the same instance and its selections can be shown
 * again.
 */
package pdf;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database_class.usmjerenje;
import database_class.zanimanje;

import frames.ComboRendererUsmjerenje;
import frames.ComboRendererZanimanje;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;

import planiranje.planiranjeGlavni;

import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

public class ispisIshodiPanel extends JDialog {
  Cursor rukica = new Cursor(Cursor.HAND_CURSOR);
  private JButton jButton6 = new JButton();
  private JButton jButton4 = new JButton();
  SM_Frame frame;
  planiranjeGlavni planiranjeGlavni;
  BorderLayout borderLayout1 = new BorderLayout();
  GradientPanel jPanel1 = new GradientPanel();
  XYLayout xYLayout1 = new XYLayout();
  Border border1;
  JRadioButton jRadioButton1 = new JRadioButton();
  JLabel jLabel1 = new JLabel();
  JPanel jPanel2 = new JPanel();
  JRadioButton jRadioButton2 = new JRadioButton();
  JComboBox jComboBox1 = new JComboBox();
  JLabel jLabel18 = new JLabel();
  JLabel jLabel21 = new JLabel();
  JScrollPane jScrollPane1 = new JScrollPane();
  Border border3;
  JList jList1 = new JList();
  /**
   * Gate for jComboBox1_actionPerformed: false while initApp adds items, because adding the first
   * item to an empty combo selects it and fires the action listener; true otherwise.
   */
  boolean moze = false;

  /**
   * initApp runs after pack and centering, so the database load happens once the layout is fixed;
   * the dialog is not shown here.
   */
  public ispisIshodiPanel(SM_Frame parent) {
    super(parent, true);
    setModal(true);
    frame = parent;
    initialize();
    this.setResizable(false);
    pack();
    setLocationRelativeTo(parent);
    initApp();
    }

    public void actionPerformed(ActionEvent e) {
    }

  private void initialize() {
    jLabel1.setBorder(new MatteBorder(0, 0, 1, 0, Color.black));
    border1 = BorderFactory.createCompoundBorder(BorderFactory.
                                                 createLineBorder(new Color(122,
        150, 223), 1), BorderFactory.
                                                 createEmptyBorder(0, 4, 0, 0));
    border3 = BorderFactory.createLineBorder(new Color(122, 150, 223), 1);
    jButton4.setBackground(Color.white);
    jButton4.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jButton4.setForeground(Color.black);
    jButton4.setOpaque(false);
    jButton4.setPreferredSize(new Dimension(79, 20));
    jButton4.setToolTipText("");
    jButton4.setMargin(new Insets(2, 2, 2, 2));
    jButton4.setText("Odustani");
    jButton4.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton4_actionPerformed(e);
        }
      });
    jButton6.setText("Ispis");
    jButton6.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton6_actionPerformed(e);
        }
      });
    jButton6.setToolTipText("");
    jButton6.setMargin(new Insets(2, 2, 2, 2));
    jButton6.setPreferredSize(new Dimension(79, 20));
    jButton6.setBackground(Color.white);
    jButton6.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jButton6.setForeground(Color.black);
    // Tab from Ispis goes straight to Odustani.
    jButton6.setNextFocusableComponent(jButton4);
    jButton6.setOpaque(false);
    this.getContentPane().setBackground(new Color(210, 240, 255));
    this.setResizable(false);
    this.setTitle("Ispis ");
    this.getContentPane().setLayout(borderLayout1);
    jPanel1.setLayout(xYLayout1);
    jPanel1.setMinimumSize(new Dimension(440, 250));
    jPanel1.setPreferredSize(new Dimension(440, 250));
    jRadioButton1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jRadioButton1.setOpaque(false);
    // The title-page option starts selected, matching the enabled combo and list; the two radios
    // share no ButtonGroup, so their handlers deselect each other by hand.
    jRadioButton1.setSelected(true);
    jRadioButton1.setText("Naslovna stranica");
    jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton1_actionPerformed(e);
        }
      });
    jLabel1.setText("Odabir ispisa");
    jPanel2.setBackground(Color.black);
    jRadioButton2.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jRadioButton2.setOpaque(false);
    jRadioButton2.setText("Postavke izvedbenog nastavnog plana i programa");
    jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton2_actionPerformed(e);
        }
      });
    jComboBox1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jComboBox1.setBorder(border3);
    jComboBox1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBox1_actionPerformed(e);
        }
      });
    jLabel18.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jLabel18.setText("Obrazovni sektor:");
    jLabel21.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jLabel21.setText("Program - zanimanje:");
    jScrollPane1.getViewport().setBackground(Color.white);
    jScrollPane1.setBorder(border3);
    jList1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jPanel1.add(jLabel1, new XYConstraints(21, 12, -1, -1));
    jPanel1.add(jRadioButton1, new XYConstraints(23, 39, -1, -1));
    jPanel1.add(jComboBox1, new XYConstraints(167, 43, 230, -1));
    jPanel1.add(jLabel18, new XYConstraints(167, 26, -1, -1));
    jPanel1.add(jLabel21, new XYConstraints(167, 68, -1, -1));
    jPanel1.add(jScrollPane1, new XYConstraints(167, 87, 231, 60));
    jPanel1.add(jPanel2, new XYConstraints(22, 197, 400, 1));
    jPanel1.add(jRadioButton2, new XYConstraints(23, 159, -1, -1));
    jPanel1.add(jButton4, new XYConstraints(328, 210, 92, -1));
    jPanel1.add(jButton6, new XYConstraints(219, 210, 92, -1));
    jScrollPane1.getViewport().add(jList1, null);
    getContentPane().add(jPanel1, BorderLayout.CENTER);
    jButton4.setCursor(rukica);
    jButton6.setCursor(rukica);
    // Leading slash: these icons load from s/ at the classpath root, not relative to the pdf
    // package.
    jButton6.setIcon(new ImageIcon(getClass().getResource("/s/print.gif")));
    jButton4.setIcon(new ImageIcon(getClass().getResource("/s/stop2.gif")));
    }

  void jButton_actionPerformed(ActionEvent e) {
    }

  void jButton6_actionPerformed(ActionEvent e) {
    //pokrece formu za ispis
    if (jRadioButton1.isSelected()) {
      usmjerenje rr=(usmjerenje)jComboBox1.getSelectedItem();
      String tekst="";
      // The selected occupation names are joined with commas and no spaces, for example A, B and C
      // give "A,B,C"; with nothing selected the text stays empty.
      Object[] data = jList1.getSelectedValues();
      for (int x=0; x<data.length; x++) {
          zanimanje Z = (zanimanje)data[x];
          if(x<data.length-1) tekst = tekst+Z.getNaziv()+",";
            else tekst = tekst+Z.getNaziv();
          }
      // Mode 1 passes the chosen sector's name, which is "  -  " while the placeholder is still
      // selected.
      planiranjeGlavni.ispisPriprema(1,rr.getNaziv(),tekst);
      }
      else if(jRadioButton2.isSelected()) {
      // Mode 2 needs no sector or occupations, so both strings are empty.
      planiranjeGlavni.ispisPriprema(2,"","");
      }
    // Hidden rather than disposed, so the combo and list keep their contents for the next showing.
    setVisible(false);
    }

  void jButton4_actionPerformed(ActionEvent e) {
    setVisible(false);
    }

  void jRadioButton1_actionPerformed(ActionEvent e) {
    // Setting itself selected again undoes a click that would otherwise toggle this button off,
    // since no ButtonGroup keeps one choice selected.
    jRadioButton1.setSelected(true);
    jRadioButton2.setSelected(false);
    jComboBox1.setEnabled(true);
    jList1.setEnabled(true);
    }

  public void setPlaniranjeGlavni(planiranjeGlavni planiranjeGlavni) {
    this.planiranjeGlavni = planiranjeGlavni;
    }

  void jRadioButton2_actionPerformed(ActionEvent e) {
    jRadioButton2.setSelected(true);
    jRadioButton1.setSelected(false);
    jComboBox1.setEnabled(false);
    jList1.setEnabled(false);
    }

  void jComboBox1_actionPerformed(ActionEvent e) {
    // Ignored while initApp is filling the combo; see moze.
    if (!moze)return;
    try {
      usmjerenje rr=(usmjerenje)jComboBox1.getSelectedItem();
      // setListData replaces the list's model with the occupations loaded for the selected
      // sector's ID, which also drops any earlier list selection.
      Vector vec = frame.DB.odrediZanimanja(frame.conn,rr.getUsmjerenje_ID());
      jList1.setListData(vec);
      jList1.repaint();
    }
    catch (SQLException ee) {frame.DB.logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());}
    }

  public void initApp() {
    try {
      moze=false;
      // Renderers are set before any item is added, so every entry is drawn through them.
      jComboBox1.setRenderer(new ComboRendererUsmjerenje());
      jList1.setCellRenderer(new ComboRendererZanimanje());
      Vector vec = frame.DB.odrediSvaUsmjerenja(frame.conn);
      usmjerenje rr = new usmjerenje();
      rr.setUsmjerenje_ID(0);
      rr.setNaziv("  -  ");
      // The placeholder with ID 0 goes in front of the loaded sectors, so when the combo starts
      // empty it becomes the first item and the one selected after the fill.
      vec.insertElementAt(rr,0);
      if(!vec.isEmpty()) {
      Enumeration en=vec.elements();
      while(en.hasMoreElements()) {
        rr = (usmjerenje)en.nextElement();
        jComboBox1.addItem(rr);
        }
      }
      // Re-enabled only after all items are in; the catch below also re-enables it, so a failed
      // load does not leave the combo inert.
      moze=true;
    }
    catch (SQLException ee) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());
      moze = true;
    }
  }
}
