/*
 * Checks the classes panel on a program holding two sectors, two classes in the running year
 * GODINA and one class in the year before. Each test calls start() first. prikaz and razredi read
 * back what the combos and the class list show. Edits to a selected class need no save click:
 * typing or choosing is enough, as the restart in the second test shows.
 */
package frames;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sportmanager.Pomoc.GODINA;
import static sportmanager.Pomoc.broj;
import static sportmanager.Pomoc.cekaj;
import static sportmanager.Pomoc.gotovo;
import static sportmanager.Pomoc.klik;
import static sportmanager.Pomoc.naEDT;
import static sportmanager.Pomoc.odgovori;

import database_class.message;
import database_class.razred;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import sportmanager.Pomoc;
import sportmanager.SM_Frame;

class razredPanelTest {
    message poruke = new message();
    SM_Frame frame;
    razredPanel rp;

    void start() throws Exception {
        // Class 4.C belongs to the year before GODINA, so it appears only when that year is chosen
        // in jComboBox6.
        frame = Pomoc.program("INSERT INTO usmjerenje VALUES (1, 'Strojarstvo')",
                "INSERT INTO usmjerenje VALUES (2, 'Elektrotehnika')",
                "INSERT INTO razred VALUES (1, " + GODINA + ", '1.A', 1, 1, 2, 1)",
                "INSERT INTO razred VALUES (2, " + GODINA + ", '2.B', 2, 2, 1, 3)",
                "INSERT INTO razred VALUES (3, " + (GODINA - 1) + ", '4.C', 4, 2, 0, 0)",
                "INSERT INTO ucenik_zanimanje VALUES (" + GODINA + ", 1, 1, 1)",
                "INSERT INTO ucenik_zanimanje VALUES (" + GODINA + ", 2, 1, 1)",
                "INSERT INTO ucenik_zanimanje VALUES (" + (GODINA - 1) + ", 3, 1, 1)");
        rp = Pomoc.panel(frame, razredPanel.class);
    }

    /**
     * Renders the selected item the way the combo's own renderer would and trims it. Leading
     * spaces, such as those added by ComboBoxRendererGodina, therefore do not matter.
     */
    String prikaz(JComboBox combo) {
        JList list = new JList();
        return ((JLabel) combo.getRenderer().getListCellRendererComponent(list, combo.getSelectedItem(), 0, false, false))
                .getText().trim();
    }

    /**
     * Class names of the list, joined by single spaces, e.g. "1.A 2.B".
     */
    String razredi() {
        String tekst = "";
        for (int x = 0; x < rp.jList1.getModel().getSize(); x++)
            tekst += ((razred) rp.jList1.getModel().getElementAt(x)).getNaziv_razreda() + " ";
        return tekst.trim();
    }

    /**
     * Sets the text and calls keyReleased on each listener directly, as typing would. invokeLater
     * returns without waiting, so the test thread is free to answer any message this raises.
     */
    void tipka(String tekst) throws Exception {
        SwingUtilities.invokeLater(() -> {
            rp.jTextField1.setText(tekst);
            for (KeyListener l : rp.jTextField1.getKeyListeners())
                l.keyReleased(new KeyEvent(rp.jTextField1, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        });
    }

    @Test
    void theYearComboStandsOnTheRunningYearAndEachYearListsItsClasses() throws Exception {
        start();
        assertEquals(GODINA + "./" + (GODINA + 1) + ".", prikaz(rp.jComboBox6));
        assertEquals("1.A 2.B", razredi());
        assertEquals(4, rp.jComboBox2.getItemCount());
        assertEquals(3, rp.jComboBox4.getItemCount());
        // Index 0 is the earlier year, whose only class is 4.C.
        naEDT(() -> rp.jComboBox6.setSelectedIndex(0));
        assertEquals("4.C", razredi());
        assertEquals(1, rp.jComboBox2.getItemCount());
    }

    @Test
    void selectingAClassShowsItAndEveryEditIsSavedAcrossARestart() throws Exception {
        start();
        naEDT(() -> rp.jList1.setSelectedIndex(0));
        assertTrue(rp.jPanel1.isVisible());
        assertEquals("1.A", rp.jTextField1.getText());
        assertEquals("2", rp.jLabel88.getText());
        assertEquals("1. razred", prikaz(rp.jComboBox3));
        assertEquals("Strojarstvo", prikaz(rp.jComboBox1));
        assertEquals("Kovač Ivan", prikaz(rp.jComboBox2));
        assertEquals("Horvat Ana", prikaz(rp.jComboBox4));

        // An empty name raises message 158.
        tipka("");
        assertEquals(poruke.poruka(158), odgovori("OK"));
        tipka("1.A1");
        naEDT(() -> {
            rp.jComboBox3.setSelectedIndex(3);
            rp.jComboBox1.setSelectedIndex(1);
            rp.jComboBox2.setSelectedIndex(1);
            rp.jComboBox4.setSelectedIndex(1);
        });
        // Clearing the selection hides the detail panel.
        naEDT(() -> rp.jList1.clearSelection());
        assertFalse(rp.jPanel1.isVisible());

        // After reopening, every value chosen above is read back from the database.
        rp = Pomoc.panel(Pomoc.ponovo(frame), razredPanel.class);
        naEDT(() -> rp.jList1.setSelectedIndex(0));
        assertEquals("1.A1", rp.jTextField1.getText());
        assertEquals("3. razred", prikaz(rp.jComboBox3));
        assertEquals("Elektrotehnika", prikaz(rp.jComboBox1));
        assertEquals("Babić Marko", prikaz(rp.jComboBox2));
        assertEquals("Babić Marko", prikaz(rp.jComboBox4));
    }

    @Test
    void addAsksForEachMissingFieldThenSavesAClassOfTheChosenYear() throws Exception {
        start();
        klik(rp.jButton11);
        upisRazreda d = cekaj(upisRazreda.class);
        assertEquals(3, d.jComboBox4.getItemCount());
        JComboBox[] combo = {d.jComboBox3, d.jComboBox1, d.jComboBox2, d.jComboBox4};
        klik(d.jButton1);
        // The name is checked first (message 6).
        assertEquals(rp.message(6), odgovori("U redu"));
        naEDT(() -> d.jTextField1.setText("3.D"));
        // After the name, each combo is checked in array order, raising messages 5, 1, 2 and 3.
        // Each check only happens once the field before it is filled.
        int[] poruka = {5, 1, 2, 3};
        for (int x = 0; x < combo.length; x++) {
            klik(d.jButton1);
            assertEquals(rp.message(poruka[x]), odgovori("U redu"));
            JComboBox c = combo[x];
            naEDT(() -> c.setSelectedIndex(1));
        }
        klik(d.jButton1);
        gotovo();
        assertFalse(d.isShowing());
        assertEquals("1.A 2.B 3.D", razredi());
        // The new class gets ID 4 in year GODINA. Index 1 of each combo is stored as r_godina 1,
        // sector 2 and teacher 3 in both teacher columns.
        assertEquals(1, broj(frame.conn, "SELECT COUNT(*) FROM razred WHERE ID = 4 AND godina = " + GODINA
                + " AND r_godina = 1 AND usmjerenje = 2 AND nastavnik = 3 AND nastavnikTZK = 3"));
    }

    @Test
    void deleteNeedsTwoYesAndTakesTheStudentRowsOfThatYear() throws Exception {
        start();
        naEDT(() -> rp.jList1.setSelectedIndex(0));
        klik(rp.jButton12);
        // The first confirmation is message 157; answering Ne stops the delete.
        assertEquals(poruke.poruka(157), odgovori("Ne"));
        klik(rp.jButton12);
        odgovori("Da");
        // After Da, a second confirmation (message 348) follows, and Odustani also cancels.
        assertEquals(poruke.poruka(348), odgovori("Odustani"));
        gotovo();
        assertEquals("1.A 2.B", razredi());
        klik(rp.jButton12);
        odgovori("Da");
        odgovori("Da");
        gotovo();
        assertEquals("2.B", razredi());
        assertEquals(0, broj(frame.conn, "SELECT COUNT(*) FROM razred WHERE ID = 1"));
        // Only the student row of the previous year remains, so both rows of GODINA were removed
        // with class 1.A.
        assertEquals(1, broj(frame.conn, "SELECT COUNT(*) FROM ucenik_zanimanje"));
    }
}
