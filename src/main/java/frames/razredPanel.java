/*
 * Manages the class sections of one school year. A list shows the classes loaded for the year
 * chosen in jComboBox6, and a detail panel edits the selected class's name, grade year, education
 * sector, homeroom teacher and PE teacher. Each edit is written to the database through frame.DB
 * as soon as it happens, with no separate save step. The shared listSelection flag separates user
 * actions from programmatic refills: refill and positioning code clears it, so the selection and
 * action events it causes return early instead of writing back. All database and message helpers
 * are reached through frame, which must be assigned before inicijalizacija or any handler runs.
 */
package frames;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database_class.godinaRazred;
import database_class.nastavnik;
import database_class.razred;
import database_class.skolskaGodina;
import database_class.usmjerenje;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;

import pregledUcenici.ComboBoxRendererGodina;

import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

public class razredPanel extends GradientPanel
{
    Cursor rukica = new Cursor(Cursor.HAND_CURSOR);
    /**
     * Every database call, message lookup and combo-filling helper in this panel goes through this
     * reference, so it must be set by the owner after construction.
     */
    public SM_Frame frame; // roditeljski frame
    razred newRazred = new razred();
    /**
     * True while events come from the user. Code that refills or positions the list and combos
     * sets it false, so the resulting valueChanged and actionPerformed events skip their database
     * writes, then sets it back to true.
     */
    boolean listSelection = true;
    boolean upisNovi = false;
    XYLayout xYLayout1 = new XYLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    JList jList1 = new JList();
    JButton jButton12 = new JButton();
    JButton jButton11 = new JButton();
    /**
     * jComboBox4 holds PE teachers, jComboBox3 grade years (godinaRazred), jComboBox2 homeroom
     * teachers, jComboBox6 school years (skolskaGodina) and jComboBox1 education sectors
     * (usmjerenje).
     */
    JComboBox jComboBox4 = new JComboBox();
    JLabel jLabel87 = new JLabel();
    JLabel jLabel86 = new JLabel();
    JLabel jLabel811 = new JLabel();
    public JComboBox jComboBox3 = new JComboBox();
    JComboBox jComboBox2 = new JComboBox();
    JPanel jPanel1 = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    JTextField jTextField1 = new JTextField();
    JLabel jLabel83 = new JLabel();
    Border tableBorder;
    JLabel jLabel84 = new JLabel();
    JLabel jLabel88 = new JLabel();
    Border panelBorder;
    Border comboBorder;
    Border fieldBorder;
    public JComboBox jComboBox6 = new JComboBox();
    JLabel jLabel2 = new JLabel();
    /**
     * Created on the first click of the add button and reused for every later click.
     */
    upisRazreda upisRazreda1;
    JComboBox jComboBox1 = new JComboBox();
    JLabel jLabel1 = new JLabel();

    /**
     * jbInit must run before initApp because initApp installs renderers on components that jbInit
     * configures. Any exception is only printed, so the panel can end up partly built; frame is
     * not set here.
     */
    public razredPanel() {
        try {
            jbInit();
            initApp();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps codes 0 to 7 to validation warning texts. Any other code falls through the switch and
     * returns the empty string.
     */
    public String message(int IDPoruke)
    {
        String messageText = "";
        switch (IDPoruke)
        {
            case 0:
                messageText = "Pogre\u0161no unesen broj trajanja \u0161kolovanja !";
                break;
            case 1:
                messageText = "Niste odredili usmjerenje razredog odjela !";
                break;
            case 2:
                messageText = "Niste odredili razrednika !";
                break;
            case 3:
                messageText = "Niste odredili nastavnika kineziolo\u0161ke kulture !";
                break;
            case 4:
                messageText = "Niste odredili zanimanje razredog odjela !";
                break;
            case 5:
                messageText = "Niste odredili kojim razredima pripada razredno odjeljenje!";
                break;
            case 6:
                messageText = "Nije upisan naziv razrednog odjela !";
                break;
            case 7:
                messageText = "Trajanje \u0161kolovanja mora biti izme\u0111u 1 i 4 godine !";
                break;
        }
        return messageText;
    }

    /**
     * Runs after jbInit, so the renderer installed here on jComboBox6 replaces the null renderer
     * set in jbInit.
     */
    void initApp()
    {
        jList1.setCellRenderer(new ListRenderer2());
        jComboBox6.setRenderer(new ComboBoxRendererGodina());
        jButton11.setCursor(rukica);
        jButton12.setCursor(rukica);
        jComboBox1.setRenderer(new ComboRendererPodrucjeRada());
        jComboBox2.setRenderer(new ListRendererNastavnik());
        jComboBox3.setRenderer(new ListRendererRazred_godina());
        jComboBox4.setRenderer(new ListRendererNastavnik());
    }

    void jbInit() throws Exception
    {
        // Three reused borders: comboBorder is a plain one-pixel line, and fieldBorder adds 4
        // pixels of left padding inside the same line for the list and the text field.
        tableBorder = BorderFactory.createCompoundBorder( BorderFactory.createLineBorder( new Color( 122, 150, 223 ), 1 ),
                BorderFactory.createEmptyBorder( 0, 0, 0, 2 ) );

        panelBorder = BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(201, 217, 245), new Color(201, 217, 245), new Color(115, 114, 105), new Color(165, 163, 151));
        comboBorder = BorderFactory.createLineBorder(new Color(122, 150, 223), 1);
        fieldBorder = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(122, 150, 223), 1), BorderFactory.createEmptyBorder(0, 4, 0, 0));

        // XYLayout places every child at fixed pixel coordinates. A width or height of -1 in the
        // XYConstraints below means the component's preferred size.
        xYLayout1.setWidth(628);
        xYLayout1.setHeight(641);
        this.setLayout(xYLayout1);
        jScrollPane1.getViewport().setBackground(Color.white);
        jScrollPane1.setBorder(null);
        jButton12.setBackground(Color.white);
        jButton12.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton12.setForeground(Color.black);
        jButton12.setBorder(null);
        jButton12.setOpaque(false);
        jButton12.setPreferredSize(new Dimension(101, 20));
        jButton12.setToolTipText("Brisanje ozna\u010denog razrednog odjela");
        jButton12.setMargin(new Insets(2, 2, 2, 2));
        jButton12.setText("Bri\u0161i");
        jButton12.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton12_actionPerformed(e);
            }
        });
        jButton11.setBackground(Color.white);
        jButton11.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton11.setForeground(Color.black);
        jButton11.setBorder(null);
        jButton11.setOpaque(false);
        jButton11.setPreferredSize(new Dimension(87, 20));
        jButton11.setToolTipText("Upis novog razrednog odjela");
        jButton11.setMargin(new Insets(2, 2, 2, 2));
        jButton11.setText("Dodaj");
        jButton11.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton11_actionPerformed(e);
            }
        });
        jLabel87.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jLabel87.setForeground(Color.black);
        jLabel87.setText("Razred:");
        jLabel86.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jLabel86.setForeground(Color.black);
        jLabel86.setText("Razrednik:");
        jLabel811.setText("Nastavnik TZK:");
        jLabel811.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jLabel811.setForeground(Color.black);
        jComboBox3.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jComboBox3.setForeground(Color.black);
        jComboBox3.setBorder(comboBorder);
        jComboBox3.setToolTipText("");
        jComboBox3.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                jComboBox3_keyPressed(e);
            }
        });
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox3_actionPerformed(e);
            }
        });
        jComboBox2.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jComboBox2.setForeground(Color.black);
        jComboBox2.setBorder(comboBorder);
        jComboBox2.setToolTipText("");
        jComboBox2.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                jComboBox2_keyPressed(e);
            }
        });
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox2_actionPerformed(e);
            }
        });
        jList1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jList1.setForeground(Color.black);
        jList1.setBorder(fieldBorder);
        // Single selection keeps getSelectedValue unambiguous for all the handlers that read it.
        jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jList1.addListSelectionListener(new javax.swing.event.ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e)
            {
                jList1_valueChanged(e);
            }
        });
        this.setBackground(new Color(210, 240, 255));
        jComboBox4.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                jComboBox4_keyPressed(e);
            }
        });
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox4_actionPerformed(e);
            }
        });
        jComboBox4.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jComboBox4.setForeground(Color.black);
        jComboBox4.setBorder(comboBorder);
        jComboBox4.setToolTipText("");
        jPanel1.setLayout(xYLayout2);
        jTextField1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jTextField1.setForeground(Color.black);
        jTextField1.setBorder(fieldBorder);
        jTextField1.setToolTipText("");
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyReleased(KeyEvent e) {
                jTextField1_keyReleased(e);
            }
        });
        jTextField1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextField1_actionPerformed(e);
            }
        });
        jLabel83.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jLabel83.setForeground(Color.black);
        jLabel83.setText("Naziv razrednog odjela:");
        jPanel1.setBackground(new Color(210, 240, 255));
        jPanel1.setBorder(panelBorder);
        jPanel1.setOpaque(false);
        jLabel84.setText("Broj u\u010denika:");
        jLabel84.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jLabel84.setForeground(Color.black);
        jLabel88.setText("0");
        jLabel88.setForeground(Color.red);
        jLabel88.setFont(new java.awt.Font("Dialog", Font.BOLD, 16));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox6_actionPerformed(e);
            }
        });
        jComboBox6.setRenderer(null);
        jComboBox6.setBorder(comboBorder);
        jComboBox6.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jComboBox6.setForeground(Color.black);
        jLabel2.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jLabel2.setForeground(Color.black);
        jLabel2.setText("\u0160kolska godina:");
        jComboBox1.setBorder(comboBorder);
        jComboBox1.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                jComboBox1_keyPressed(e);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox1_actionPerformed(e);
            }
        });
        jLabel1.setText("Obrazovni sektor:");
        this.add(jScrollPane1, new XYConstraints(18, 75, 222, 509));
        // jPanel1 is the detail editor. It is hidden whenever no real class is selected and shown
        // by odrediRazred.
        this.add(jPanel1, new XYConstraints(244, 75, 361, 200));
        jPanel1.add(jLabel83, new XYConstraints(20, 29, -1, -1));
        jPanel1.add(jLabel88, new XYConstraints(141, 53, -1, -1));
        jPanel1.add(jLabel84, new XYConstraints(72, 56, -1, -1));
        jPanel1.add(jComboBox3, new XYConstraints(142, 83, 118, -1));
        jPanel1.add(jLabel87, new XYConstraints(96, 85, -1, -1));
        jPanel1.add(jComboBox2, new XYConstraints(142, 135, 204, -1));
        jPanel1.add(jLabel86, new XYConstraints(83, 137, -1, -1));
        jPanel1.add(jLabel811, new XYConstraints(62, 164, -1, -1));
        jPanel1.add(jComboBox4, new XYConstraints(142, 161, 204, -1));
        jPanel1.add(jTextField1, new XYConstraints(141, 28, 204, -1));
        jPanel1.add(jComboBox1, new XYConstraints(142, 109, 204, -1));
        jPanel1.add(jLabel1, new XYConstraints(48, 111, -1, -1));
        this.add(jComboBox6, new XYConstraints(106, 12, 118, -1));
        this.add(jLabel2, new XYConstraints(20, 14, -1, -1));
        this.add(jButton12, new XYConstraints(152, 48, 88, -1));
        this.add(jButton11, new XYConstraints(19, 48, 88, -1));
        // The list is placed in the scroll pane's viewport so that long class lists scroll.
        jScrollPane1.getViewport().add(jList1, null);
        // The icon paths are resolved relative to this class's package by getResource.
        jButton11.setIcon(new ImageIcon(getClass().getResource("s/New16.gif")));
        jButton12.setIcon(new ImageIcon(getClass().getResource("s/Delete16.gif")));
    }

    /**
     * Deletes the selected class after two confirmations. Nothing happens when nothing is selected
     * or when the entry has ID 0.
     */
    void jButton12_actionPerformed(ActionEvent e) {
        try {
            razred razred1 = (razred) jList1.getSelectedValue();
            if (razred1 == null) {
                return;
            }
            if (razred1.getRazred_ID() == 0) {
                return;
            }
            // The flag stays cleared through both dialogs and the delete. Each early return sets
            // it back to true.
            listSelection = false;
            Object[] options = {"Da", "Ne"}; // pitanje
            // "Da" is options[0], so choosing it returns YES_OPTION (0). Choosing "Ne" or closing
            // the dialog returns another value and cancels.
            int sel = JOptionPane.showOptionDialog(this, frame.message.poruka(157),
                    "  - Upozorenje -  ", JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null, options, options[0]);
            if (sel != JOptionPane.YES_OPTION) {
                listSelection = true;
                return;
            }
            Object[] options2 = {"Da", "Odustani"}; // pitanje
            sel = JOptionPane.showOptionDialog(this, frame.message.poruka(348),
                    "  - Upozorenje -  ", JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null, options2, options2[0]);
            if (sel != JOptionPane.YES_OPTION) {
                listSelection = true;
                return;
            }
            // The delete is keyed by the class ID together with the year stored on the class
            // object, not the year currently selected in the combo.
            frame.DB.brisiRazred(frame.conn, razred1.getRazred_ID(), razred1.getGodina());
            // The deleted class is gone from the reloaded list, so nothing is selected and the
            // detail panel is hidden.
            obnoviListu();
            jPanel1.setVisible(false);
            listSelection = true;
        } catch (java.lang.Error err) {
            frame.DB.logger_err.log(Level.WARNING, "Exception: " + err.getMessage());
        }
    }

    /**
     * Opens the add dialog for the selected school year. odrediGodinu returns 0 when no year is
     * selected, and in that case the dialog is not shown.
     */
    void jButton11_actionPerformed(ActionEvent e) {
        if (upisRazreda1 == null) {
            upisRazreda1 = new upisRazreda(frame);
            // postavi hands this panel to the dialog. It is called only once, when the dialog is
            // created.
            upisRazreda1.postavi(this);
        }
        int god = odrediGodinu(jComboBox6);
        if (god != 0) {
            upisRazreda1.inicijalizacija(god);
            upisRazreda1.show();
        }
    }

    void jComboBox5_actionPerformed(ActionEvent e) {
    }

    /**
     * Writes the text field's contents as the name of the selected class. Entries with ID 0 are
     * never edited. An empty name is not saved: a warning is shown and the field text is selected
     * for retyping.
     */
    void go_Text() {
        razred raz = (razred) jList1.getSelectedValue();
        if (raz == null) {
            return;
        }
        if (raz.getRazred_ID() == 0) {
            return;
        }
        String strName = jTextField1.getText();
        if (strName.length() > 0) {
            // The name is changed on the same object the list displays, so revalidate and repaint
            // are enough to show it without reloading.
            raz.setNaziv_razreda(strName);
            frame.DB.updateRazred(frame.conn, raz);
            jList1.revalidate();
            jList1.repaint();
            raz = null;
        } else {
            JOptionPane.showMessageDialog(this, frame.message.poruka(158), "     --  Upozorenje  --", JOptionPane.WARNING_MESSAGE);
            jTextField1.requestFocus();
            jTextField1.selectAll();
        }
    }

    /**
     * Enter saves the name and moves focus to the grade-year combo. Enter in each combo then moves
     * focus on: grade year, sector, homeroom teacher, PE teacher and back to the name field.
     */
    void jTextField1_actionPerformed(ActionEvent e) {
        go_Text();
        jComboBox3.requestFocus();
    }

    /**
     * Stores the chosen grade year on the selected class. It ignores refills, no selection, ID 0
     * classes, and combo items that are null or have ID 0.
     */
    void jComboBox3_actionPerformed(ActionEvent e) {
        if (!listSelection) {
            return;
        }
        razred razred1 = (razred) jList1.getSelectedValue();
        if (razred1 == null) {
            return;
        }
        if (razred1.getRazred_ID() == 0) {
            return;
        }
        godinaRazred data = (godinaRazred) jComboBox3.getSelectedItem();
        if (data == null) {
            return;
        }
        if (data.getID() == 0) {
            return;
        }
        razred1.setR_godina(data.getID());
        frame.DB.updateRazred(frame.conn, razred1);
    }

    /**
     * Writes only when the chosen teacher differs from the stored one. Reselecting the current
     * teacher, or the positioning done in odrediRazred, causes no database update.
     */
    void jComboBox2_actionPerformed(ActionEvent e) {
        if (!listSelection) {
            return;
        }
        razred raz = (razred) jList1.getSelectedValue();
        if (raz == null) {
            return;
        }
        nastavnik data = (nastavnik) jComboBox2.getSelectedItem();
        if (data.getNastavnik_ID() != raz.getNastavnik_ID()) {
            raz.setNastavnik_ID(data.getNastavnik_ID());
            frame.DB.updateRazred(frame.conn, raz);
        }
        raz = null;
        data = null;
    }

    /**
     * A null selection or an ID 0 entry hides the detail panel. Any other class is loaded into the
     * editor. Events that occur during refills are ignored entirely.
     */
    void jList1_valueChanged(ListSelectionEvent e) {
        if (!listSelection) {
            return;
        }
        razred razred1 = (razred) jList1.getSelectedValue();
        if (razred1 == null || razred1.getRazred_ID() == 0) {
            // nema odabranog razreda
            jPanel1.setVisible(false);
            return;
        }
        odrediRazred(razred1);
    }

    /**
     * Fills the school-year combo and positions it on the year returned by novaSkolskaGodina.
     * listSelection is not cleared here, so if this changes jComboBox6's selection, its action
     * handler reloads the whole panel through puniListuPonovno.
     */
    public void inicijalizacija() {
        frame.message.puniSkolskuGodinu(frame.conn, frame.DB, jComboBox6);
        int year = frame.message.novaSkolskaGodina();
        frame.message.pozicijaSkolskaGodina(jComboBox6, year);
    }

    /**
     * Copies the class's stored IDs into the four combos and the name field. The flag is cleared
     * first so the action events fired by positioning do not write those same values back.
     */
    void odrediRazred(razred razred1) {
        try {

            listSelection = false;
            jPanel1.setVisible(true);
            frame.message.pozicijaUsmjerenje(jComboBox1, razred1.getUsmjerenje_ID());
            frame.message.pozicijaRazrednik(jComboBox2, razred1.getNastavnik_ID());
            frame.message.pozicijaRazrednik(jComboBox4, razred1.getNastavnikTZK());
            frame.message.pozicijaRazred_Godina(jComboBox3, razred1.getR_godina());
            jTextField1.setText(razred1.getNaziv_razreda());
            // The student count is queried for this class in the school year selected in the
            // combo, not the year stored on the class.
            jLabel88.setText(String.valueOf(frame.DB.odrediBrojUcenikaRazred(frame.conn, razred1.getRazred_ID(), odrediGodinu(jComboBox6))));
        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
            jLabel88.setText("");
            listSelection = true;
        }
        // Runs after both the normal path and the catch, so the flag is always restored. On an
        // SQLException the combos are already positioned, and the student count is left empty
        // rather than showing the previous class's count.
        listSelection = true;
    }

    /**
     * Enter moves focus from the homeroom teacher to the PE teacher combo.
     */
    void jComboBox2_keyPressed(KeyEvent e) {
        if (KeyEvent.VK_ENTER == e.getKeyCode()) {
            jComboBox4.requestFocus();
        }
    }

    /**
     * Enter moves focus from the grade year to the sector combo.
     */
    void jComboBox3_keyPressed(KeyEvent e) {
        if (KeyEvent.VK_ENTER == e.getKeyCode()) {
            jComboBox1.requestFocus();
        }
    }

    /**
     * Enter moves focus from the PE teacher back to the name field, which closes the focus cycle.
     */
    void jComboBox4_keyPressed(KeyEvent e) {
        if (KeyEvent.VK_ENTER == e.getKeyCode()) {
            jTextField1.requestFocus();
        }
    }

    /**
     * Works the same way as the homeroom handler, but on the PE teacher field: it writes only when
     * the chosen teacher differs.
     */
    void jComboBox4_actionPerformed(ActionEvent e) {
        if (!listSelection) {
            return;
        }
        razred raz = (razred) jList1.getSelectedValue();
        if (raz == null) {
            return;
        }
        nastavnik data = (nastavnik) jComboBox4.getSelectedItem();
        if (data.getNastavnik_ID() != raz.getNastavnikTZK()) {
            raz.setNastavnikTZK(data.getNastavnik_ID());
            frame.DB.updateRazred(frame.conn, raz);
        }
        raz = null;
        data = null;
    }

    /**
     * Rebuilds the whole panel for the selected year. The year is read before the combos are
     * emptied because the teacher lists are filtered by it. For example, with year Y selected, the
     * teachers for Y are loaded, the year combo is refilled and set back to Y, and the classes for
     * Y are listed.
     */
    public void puniListuPonovno() {
        listSelection = false;
        jTextField1.setText("");
        int god = odrediGodinu(jComboBox6);
        jComboBox1.removeAllItems();
        jComboBox2.removeAllItems();
        jComboBox3.removeAllItems();
        jComboBox4.removeAllItems();
        frame.message.puniUsmjerenja(jComboBox1, frame.conn, frame.DB);
        frame.message.puniNastavnici(jComboBox2, frame.conn, frame.DB, god);
        frame.message.puniNastavniciTZK(jComboBox4, frame.conn, frame.DB, god);
        frame.message.puniGodinaSkolovanja(jComboBox3, frame.conn, frame.DB);
        frame.message.puniSkolskuGodinu(frame.conn, frame.DB, jComboBox6);
        frame.message.pozicijaSkolskaGodina(jComboBox6, god);
        // The year is read again after repositioning, so the list is loaded for whatever year the
        // combo actually shows after its refill.
        god = odrediGodinu(jComboBox6);
        // If loading fails, the list is emptied, so no class of another year stays in it.
        try {
            Vector vec = frame.DB.odrediSveRazrede2(frame.conn, god);
            jList1.setListData(vec);
            jPanel1.setVisible(false);
        } catch (SQLException err) {
            // The flag is still restored below.
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
            jList1.setListData(new Vector());
        }
        listSelection = true;
    }

    /**
     * Reloads only the class list for the current year and leaves the combos as they are. The
     * valueChanged events caused by setListData are ignored, so the detail panel is not touched;
     * callers hide it themselves if needed.
     */
    public void obnoviListu() {
        listSelection = false;
        int god = odrediGodinu(jComboBox6);
        try {
            Vector vec = frame.DB.odrediSveRazrede2(frame.conn, god);
            jList1.setListData(vec);
        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
            jList1.setListData(new Vector());
        }
        listSelection = true;
    }

    /**
     * Changing the year reloads everything. The refill of this combo inside puniListuPonovno
     * happens with the flag cleared, so it does not start another reload.
     */
    void jComboBox6_actionPerformed(ActionEvent e) {
        if (!listSelection) {
            return;
        }
        puniListuPonovno();
    }

    /**
     * Returns 0 when the combo has no selected item. Callers treat 0 as "no year chosen".
     */
    public int odrediGodinu(JComboBox box) {
        skolskaGodina god = (skolskaGodina) box.getSelectedItem();
        if (god != null) {
            return god.getGodina();
        } else {
            return 0;
        }
    }

    /**
     * Every key release except Enter saves the name immediately. Enter is skipped because the
     * field's action listener already calls go_Text for it. Clearing the field this way therefore
     * brings up the empty-name warning.
     */
    void jTextField1_keyReleased(KeyEvent e) {
        if (KeyEvent.VK_ENTER == e.getKeyCode()) {
            return;
        }
        go_Text();
    }

    /**
     * Saves the chosen education sector with the same guards as the grade-year handler. The
     * in-memory class is updated as well, so reselecting the class positions jComboBox1 on the new
     * sector.
     */
    void jComboBox1_actionPerformed(ActionEvent e) {
        if (!listSelection) {
            return;
        }
        razred razred1 = (razred) jList1.getSelectedValue();
        if (razred1 == null) {
            return;
        }
        if (razred1.getRazred_ID() == 0) {
            return;
        }
        usmjerenje data = (usmjerenje) jComboBox1.getSelectedItem();
        if (data == null) {
            return;
        }
        if (data.getUsmjerenje_ID() == 0) {
            return;
        }
        razred1.setUsmjerenje_ID(data.getUsmjerenje_ID());
        // A dedicated update writes only the sector for this class ID, rather than the whole class
        // record.
        frame.DB.updateRazred_PodrucjeRada(frame.conn, razred1.getRazred_ID(), data.getUsmjerenje_ID());
    }

    /**
     * Enter moves focus from the sector to the homeroom teacher combo.
     */
    void jComboBox1_keyPressed(KeyEvent e) {
        if (KeyEvent.VK_ENTER == e.getKeyCode()) {
            jComboBox2.requestFocus();
        }
    }

}
