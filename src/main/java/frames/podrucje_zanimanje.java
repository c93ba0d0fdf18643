/*
 * A Swing panel for maintaining education sectors and occupations, with one tab listing sectors
 * and another listing occupations, both filled from the database through frame.DB on frame.conn.
 * In both table models, column 0 holds the domain object itself (a usmjerenje or zanimanje), and
 * every edit or delete reads that object back from the selected row. The Dodaj, Uredi and Briši
 * buttons act on whichever tab is showing. Adding and editing go through two editor dialogs, which
 * are created on first use, given this panel, and then reused. The frame field must be set before
 * inicijalizacija or any button is used, because every database call and message lookup goes
 * through it.
 */
package frames;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database_class.drzavljanstvo;
import database_class.usmjerenje;
import database_class.zanimanje;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

import sportmanager.GradientPanel;
import sportmanager.MultiLineHeaderRenderer;
import sportmanager.SM_Frame;

public class podrucje_zanimanje extends GradientPanel {
    /**
     * Set from outside after construction and never assigned in this class; a null here makes
     * inicijalizacija, obnoviZanimanje and all three button handlers throw NullPointerException.
     */
    public SM_Frame frame;
    /**
     * One hand cursor instance, shared by the three buttons in initApp.
     */
    Cursor rukica = new Cursor(Cursor.HAND_CURSOR);
    XYLayout xYLayout1 = new XYLayout();
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    Border border1;
    JButton jButton2 = new JButton();
    JButton jButton1 = new JButton();
    Border border2;
    Border border3;
    Border border4;
    XYLayout xYLayout2 = new XYLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    JScrollPane jScrollPane2 = new JScrollPane();
    JTable jTable1 = new JTable();
    JTable jTable2 = new JTable();
    /**
     * Table models behind the two tabs: tabelaUsmjerenja feeds jTable1 (sectors) and
     * tabelaZanimanja feeds jTable2 (occupations).
     */
    tabelaNeEdit tabelaUsmjerenja = new tabelaNeEdit();
    tabelaNeEdit tabelaZanimanja = new tabelaNeEdit();
    /**
     * The editor dialogs are null until the first Dodaj or Uredi click on their tab, then kept and
     * reused for later clicks.
     */
    upisPodrucjaRada upisPodrucjaRada;
    upisZanimanja upisZanimanja;
    JButton jButton3 = new JButton();

    /**
     * jbInit must run before initApp, which looks up columns and sets cursors on components jbInit
     * has wired. If anything throws, such as a missing icon resource, the stack trace is printed
     * and the panel is left partly built.
     */
    public podrucje_zanimanje() {
        try {
            jbInit();
            initApp();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        // getResource resolves "s/..." relative to this class's package; a missing file yields
        // null, ImageIcon then throws, and the constructor's catch stops the rest of the setup.
        jButton1.setIcon(new ImageIcon(getClass().getResource("s/New16.gif")));
        jButton2.setIcon(new ImageIcon(getClass().getResource("s/Delete16.gif")));
        jButton3.setIcon(new ImageIcon(getClass().getResource("s/Edit16.gif")));
        border1 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(122, 150, 223), 1),
                BorderFactory.createEmptyBorder(0, 0, 0, 2));
        border2 = BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(210, 240, 255), new Color(210, 240,
                255), new Color(115, 114, 105), new Color(165, 163, 151));
        border3 = BorderFactory.createLineBorder(new Color(122, 150, 223), 1);
        border4 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(122, 150, 223), 1),
                BorderFactory.createEmptyBorder(0, 4, 0, 0));
        // XYLayout places children at absolute coordinates, and this sets the panel's preferred
        // size to 628 by 641.
        xYLayout1.setWidth(628);
        xYLayout1.setHeight(641);
        setLayout(xYLayout1);
        jTabbedPane1.setBackground(Color.white);
        jTabbedPane1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jTabbedPane1.setForeground(Color.black);
        jButton2.setText("Briši");
        jButton2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton2_actionPerformed(e);
            }
        });
        jButton2.setPreferredSize(new Dimension(79, 20));
        jButton2.setMargin(new Insets(2, 2, 2, 2));
        jButton2.setBackground(Color.white);
        jButton2.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton2.setBorder(null);
        jButton2.setNextFocusableComponent(this);
        jButton2.setOpaque(false);
        jButton1.setBackground(Color.white);
        jButton1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton1.setBorder(null);
        jButton1.setOpaque(false);
        jButton1.setPreferredSize(new Dimension(79, 20));
        jButton1.setToolTipText("");
        jButton1.setMargin(new Insets(2, 2, 2, 2));
        jButton1.setText("Dodaj");
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        this.setBackground(new Color(210, 240, 255));
        jScrollPane1.getViewport().setBackground(Color.white);
        jScrollPane1.setBorder(border3);
        jScrollPane2.getViewport().setBackground(Color.white);
        jScrollPane2.setBorder(border3);
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // The models have no columns yet; initApp adds them, and JTable then creates matching view
        // columns.
        jTable1.setModel(tabelaUsmjerenja);
        jTable2.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        jTable2.setModel(tabelaZanimanja);
        jButton3.setBackground(Color.white);
        jButton3.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton3.setMargin(new Insets(2, 2, 2, 2));
        jButton3.setText("Uredi");
        jButton3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton3_actionPerformed(e);
            }
        });
        // XYConstraints are x, y, width, height: the tabs sit at 23,86 with size 400 by 445, and
        // the buttons form a row at y 54, left to right Dodaj (22), Uredi (113), Briši (203).
        this.add(jTabbedPane1, new XYConstraints(23, 86, 400, 445));
        // Tab order fixes the indices the handlers switch on: 0 is sectors, 1 is occupations.
        jTabbedPane1.add(jScrollPane1, "Obrazovni sektor");
        jTabbedPane1.add(jScrollPane2, "Zanimanja");
        this.add(jButton3, new XYConstraints(113, 54, 88, 20));
        this.add(jButton1, new XYConstraints(22, 54, 88, 20));
        this.add(jButton2, new XYConstraints(203, 54, 88, 20));
        jScrollPane2.getViewport().add(jTable2, null);
        jScrollPane1.getViewport().add(jTable1, null);
    }

    void initApp() {
        jButton1.setCursor(rukica);
        jButton2.setCursor(rukica);
        jButton3.setCursor(rukica);
        // With single selection, each handler acts on at most one row, and getSelectedRow is used
        // directly as a model row index.
        jTable1.getTableHeader().setReorderingAllowed(false);
        jTable2.getTableHeader().setReorderingAllowed(false);
        jTable1.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTable2.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tabelaUsmjerenja.addColumn("Rb.");
        tabelaUsmjerenja.addColumn("Naziv");
        // getColumn works here only because addColumn above has already created the view columns.
        // The widths 40 + 360 fill the 400-pixel tab width.
        jTable1.getColumn(jTable1.getColumnName(0)).setPreferredWidth(40);
        jTable1.getColumn(jTable1.getColumnName(1)).setPreferredWidth(360);
        jTable1.getColumn(jTable1.getColumnName(0)).setHeaderRenderer(new MultiLineHeaderRenderer());
        jTable1.getColumn(jTable1.getColumnName(1)).setHeaderRenderer(new MultiLineHeaderRenderer());
        jTable1.getColumn(jTable1.getColumnName(0)).setCellRenderer(new tabela_Narodnost_Renderer());
        jTable1.getColumn(jTable1.getColumnName(1)).setCellRenderer(new tabela_Narodnost_Renderer());
        tabelaZanimanja.addColumn("Rb.");
        tabelaZanimanja.addColumn("Naziv programa-zanimanja");
        tabelaZanimanja.addColumn("Područje");
        // The widths 40 + 200 + 160 add up to the same 400 pixels as the sector table.
        jTable2.getColumn(jTable2.getColumnName(0)).setPreferredWidth(40);
        jTable2.getColumn(jTable2.getColumnName(1)).setPreferredWidth(200);
        jTable2.getColumn(jTable2.getColumnName(2)).setPreferredWidth(160);
        jTable2.getColumn(jTable2.getColumnName(0)).setHeaderRenderer(new MultiLineHeaderRenderer());
        jTable2.getColumn(jTable2.getColumnName(1)).setHeaderRenderer(new MultiLineHeaderRenderer());
        jTable2.getColumn(jTable2.getColumnName(2)).setHeaderRenderer(new MultiLineHeaderRenderer());
        jTable2.getColumn(jTable2.getColumnName(0)).setCellRenderer(new tabela_Drzavljanstvo_Renderer());
        jTable2.getColumn(jTable2.getColumnName(1)).setCellRenderer(new tabela_Drzavljanstvo_Renderer());
        jTable2.getColumn(jTable2.getColumnName(2)).setCellRenderer(new tabela_Drzavljanstvo_Renderer());
    }

    /**
     * Appends rows without clearing either model, so a second call duplicates every row. One query
     * reads all sectors, then one further query per sector reads its occupations, so occupations
     * appear grouped in sector order. On SQLException, rows added before the failure stay and the
     * error is only logged.
     */
    public void inicijalizacija() {
        try {
            Vector vec = frame.DB.odrediSvaUsmjerenja(frame.conn);
            for (int x = 0; x < vec.size(); x++) {
                Vector v = new Vector();
                usmjerenje data = (usmjerenje) vec.elementAt(x);
                v.addElement(data);
                v.addElement(data.getNaziv());
                tabelaUsmjerenja.addRow(v);
                // The sector row is already added before its occupations are queried, so a failure
                // here leaves that sector listed with some or none of its occupations.
                Vector vec2 = frame.DB.odrediZanimanja(frame.conn, data.getUsmjerenje_ID());
                for (int x2 = 0; x2 < vec2.size(); x2++) {
                    Vector v2 = new Vector();
                    zanimanje data2 = (zanimanje) vec2.elementAt(x2);
                    v2.addElement(data2);
                    v2.addElement(data2.getNaziv());
                    v2.addElement(data2.getNazivUsmjerenja());
                    tabelaZanimanja.addRow(v2);
                }
            }
            vec = null;
        } catch (SQLException ee) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());
        }
    }

    /**
     * Only appends a row to the sector table; no database call is made here.
     */
    public void dodajPodrucje(usmjerenje data) {
        Vector v = new Vector();
        v.addElement(data);
        v.addElement(data.getNaziv());
        tabelaUsmjerenja.addRow(v);
    }

    /**
     * Rebuilds just the occupation tab from the database and leaves the sector tab untouched.
     * Loading repeats the per-sector queries used by inicijalizacija.
     */
    public void obnoviZanimanje() {
        try {
            // Rows are removed from the last index down so the remaining indices stay valid; with
            // 3 rows it removes 2, then 1, then 0.
            for (int x = tabelaZanimanja.getRowCount(); x > 0; x--)
                tabelaZanimanja.removeRow(x - 1);
            Vector vec = frame.DB.odrediSvaUsmjerenja(frame.conn);
            for (int x = 0; x < vec.size(); x++) {
                usmjerenje data = (usmjerenje) vec.elementAt(x);
                Vector vec2 = frame.DB.odrediZanimanja(frame.conn, data.getUsmjerenje_ID());
                for (int x2 = 0; x2 < vec2.size(); x2++) {
                    Vector v2 = new Vector();
                    zanimanje data2 = (zanimanje) vec2.elementAt(x2);
                    v2.addElement(data2);
                    v2.addElement(data2.getNaziv());
                    v2.addElement(data2.getNazivUsmjerenja());
                    tabelaZanimanja.addRow(v2);
                }
            }
            vec = null;
        } catch (SQLException ee) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());
        }
    }

    /**
     * Overwrites whichever sector row is selected at call time with the given object and its name;
     * nothing happens when no row is selected.
     */
    public void refreshPodrucje(usmjerenje data) {
        int row = jTable1.getSelectedRow();
        if (row < 0)
            return;
        tabelaUsmjerenja.setValueAt(data, row, 0);
        tabelaUsmjerenja.setValueAt(data.getNaziv(), row, 1);
    }

    /**
     * Writes the given object and its name into columns 0 and 1 of the selected occupation row,
     * and does nothing when no row is selected.
     */
    public void refreshDrzava(drzavljanstvo data) {
        int row = jTable2.getSelectedRow();
        if (row < 0)
            return;
        tabelaZanimanja.setValueAt(data, row, 0);
        tabelaZanimanja.setValueAt(data.getNaziv(), row, 1);
    }

    /**
     * Delete handler, chosen by the visible tab. Each branch first requires a selected row, then
     * asks for confirmation, then deletes in the database, and only after all database calls
     * succeed does it remove the table row.
     */
    void jButton2_actionPerformed(ActionEvent e) {
        int row, izbor;
        Object[] options;
        try {
            switch (jTabbedPane1.getSelectedIndex()) {
                case 0:
                    row = jTable1.getSelectedRow();
                    if (row < 0) {
                        Object[] options2 = {"U redu"};
                        // poruka(438) is the sector-tab message, also used by the edit handler
                        // when no sector is selected.
                        JOptionPane.showOptionDialog(this, frame.message.poruka(438), "  - Upozorenje -  ",
                                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options2, options2[0]);
                        return;
                    }
                    options = new Object[]{"Da", "Ne"};
                    izbor = JOptionPane.showOptionDialog(this, frame.message.poruka(440), "  - Upozorenje -  ",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    // showOptionDialog returns the index of the chosen button, so "Da" at index 0
                    // equals YES_OPTION (0). "Ne" (1) and closing the dialog (CLOSED_OPTION, -1)
                    // both return without deleting.
                    if (izbor != JOptionPane.YES_OPTION)
                        return;
                    usmjerenje data = (usmjerenje) tabelaUsmjerenja.getValueAt(row, 0);
                    // remove the sector's occupations and their student links before the sector itself
                    Vector vec2 = frame.DB.odrediZanimanja(frame.conn, data.getUsmjerenje_ID());
                    for (int x2 = 0; x2 < vec2.size(); x2++) {
                        zanimanje data2 = (zanimanje) vec2.elementAt(x2);
                        frame.DB.brisiSvaZanimanjeUcenik(frame.conn, data2.getZanimanjeID());
                        frame.DB.brisiZanimanje(frame.conn, data2.getZanimanjeID());
                    }
                    frame.DB.brisiUsmjerenje(frame.conn, data.getUsmjerenje_ID());
                    // The deleted sector's occupations are still listed in the second tab, so that
                    // tab is reloaded from the database before the sector row is removed.
                    obnoviZanimanje();
                    // Reached only if every delete above succeeded; on SQLException the catch runs
                    // instead and the sector row stays visible.
                    tabelaUsmjerenja.removeRow(row);
                    break;
                case 1:
                    row = jTable2.getSelectedRow();
                    if (row < 0) {
                        Object[] options3 = {"U redu"};
                        // poruka(439) is the occupation-tab message, also shown by the edit
                        // handler.
                        izbor = JOptionPane.showOptionDialog(this, frame.message.poruka(439), "  - Upozorenje -  ",
                                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options3, options3[0]);
                        return;
                    }
                    options = new Object[]{"Da", "Ne"};
                    int izbor1 = JOptionPane.showOptionDialog(this, frame.message.poruka(441), "  - Upozorenje -  ",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (izbor1 != JOptionPane.YES_OPTION)
                        return;
                    zanimanje zanimanje1 = (zanimanje) tabelaZanimanja.getValueAt(row, 0);
                    // Student links to the occupation are deleted before the occupation itself,
                    // the same order the sector branch uses for each of its occupations.
                    frame.DB.brisiSvaZanimanjeUcenik(frame.conn, zanimanje1.getZanimanjeID());
                    frame.DB.brisiZanimanje(frame.conn, zanimanje1.getZanimanjeID());
                    tabelaZanimanja.removeRow(row);
                    break;
            }
        } catch (SQLException err) {
            // A failed query may leave the deletion half done, so the occupation tab is reloaded
            // from the database; the sector row stays, as its own delete did not run through.
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
            obnoviZanimanje();
            return;
        }
    }

    /**
     * Opens the tab's editor dialog on a freshly constructed empty object. postavi(this) runs only
     * when the dialog is first created, so later clicks reuse the dialog with the same panel
     * reference.
     */
    void jButton1_actionPerformed(ActionEvent e) {
        switch (jTabbedPane1.getSelectedIndex()) {
            case 0:
                if (upisPodrucjaRada == null) {
                    upisPodrucjaRada = new upisPodrucjaRada(frame);
                    upisPodrucjaRada.postavi(this);
                }
                // A new object is passed on every click, so an earlier edit's object is not reused
                // for adding.
                upisPodrucjaRada.postavi(new usmjerenje());
                upisPodrucjaRada.show();
                break;
            case 1:
                if (upisZanimanja == null) {
                    upisZanimanja = new upisZanimanja(frame);
                    upisZanimanja.postavi(this);
                }
                upisZanimanja.postavi(new zanimanje());
                upisZanimanja.show();
                break;
        }
    }

    /**
     * Opens the same editor dialog used for adding, but passes it the object stored in column 0 of
     * the selected row. Without a selection, a warning is shown and no dialog opens.
     */
    void jButton3_actionPerformed(ActionEvent e) {
        int row;
        switch (jTabbedPane1.getSelectedIndex()) {
            case 0:
                row = jTable1.getSelectedRow();
                if (row < 0) {
                    Object[] options = {"U redu"};
                    JOptionPane.showOptionDialog(this, frame.message.poruka(438), "  - Upozorenje -  ",
                            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
                    return;
                }
                usmjerenje data = (usmjerenje) tabelaUsmjerenja.getValueAt(row, 0);
                if (upisPodrucjaRada == null) {
                    upisPodrucjaRada = new upisPodrucjaRada(frame);
                    upisPodrucjaRada.postavi(this);
                }
                upisPodrucjaRada.postavi(data);
                upisPodrucjaRada.show();
                break;
            case 1:
                row = jTable2.getSelectedRow();
                if (row < 0) {
                    Object[] options2 = {"U redu"};
                    JOptionPane.showOptionDialog(this, frame.message.poruka(439), "  - Upozorenje -  ",
                            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options2, options2[0]);
                    return;
                }
                // The cast assumes column 0 of the occupation model holds a zanimanje, as
                // inicijalizacija and obnoviZanimanje store it.
                zanimanje zan = (zanimanje) tabelaZanimanja.getValueAt(row, 0);
                if (upisZanimanja == null) {
                    upisZanimanja = new upisZanimanja(frame);
                    upisZanimanja.postavi(this);
                }
                // The dialog receives the row's own object, not a copy made here.
                upisZanimanja.postavi(zan);
                upisZanimanja.show();
                break;
        }
    }
}
