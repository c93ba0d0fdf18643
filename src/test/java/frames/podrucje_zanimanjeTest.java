/*
 * Drives the sectors and occupations panel through its buttons and dialogs, on a fresh program
 * loaded with PODACI. The tests check both tables, which warning texts appear (compared by message
 * number) and what is still stored after the program is reopened with ponovo. Each click that
 * should raise a message is followed by odgovori, whose argument names the button pressed. gotovo
 * comes before any check of the tables after a change.
 */
package frames;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static sportmanager.Pomoc.broj;
import static sportmanager.Pomoc.cekaj;
import static sportmanager.Pomoc.gotovo;
import static sportmanager.Pomoc.klik;
import static sportmanager.Pomoc.naEDT;
import static sportmanager.Pomoc.odgovori;

import database_class.message;
import database_class.usmjerenje;

import org.junit.jupiter.api.Test;

import sportmanager.Pomoc;
import sportmanager.SM_Frame;

class podrucje_zanimanjeTest {
    /**
     * Two sectors (1 Strojarstvo, 2 Elektrotehnika), three occupations (two in sector 1, one in
     * sector 2) and one ucenik_zanimanje row per occupation. The last value of those rows is the
     * occupation, as the later counts on zanimanje show.
     */
    static final String[] PODACI = {
            "INSERT INTO usmjerenje VALUES (1, 'Strojarstvo')",
            "INSERT INTO usmjerenje VALUES (2, 'Elektrotehnika')",
            "INSERT INTO zanimanje VALUES (1, 'Strojarski tehničar', 1)",
            "INSERT INTO zanimanje VALUES (2, 'CNC operater', 1)",
            "INSERT INTO zanimanje VALUES (3, 'Elektrotehničar', 2)",
            "INSERT INTO ucenik_zanimanje VALUES (2026, 1, 1, 1)",
            "INSERT INTO ucenik_zanimanje VALUES (2026, 2, 1, 2)",
            "INSERT INTO ucenik_zanimanje VALUES (2026, 3, 2, 3)"};
    /**
     * Used only to fetch the expected warning texts.
     */
    message poruke = new message();

    /**
     * Joins the columns from 1 onward with " | " and skips column 0, which holds the row's object
     * itself. For example, an occupation row gives "CNC operater | Strojarstvo".
     */
    String redak(tabelaNeEdit tabela, int row) {
        String tekst = "";
        for (int x = 1; x < tabela.getColumnCount(); x++)
            tekst += tabela.getValueAt(row, x) + (x < tabela.getColumnCount() - 1 ? " | " : "");
        return tekst;
    }

    @Test
    void bothTablesLoadGroupedBySectorAndShowRowNumbers() throws Exception {
        podrucje_zanimanje pz = Pomoc.panel(Pomoc.program(PODACI), podrucje_zanimanje.class);
        // Sectors are ordered by name, so Elektrotehnika comes first though inserted second.
        // Occupations are ordered by sector and then by name, so CNC operater comes before
        // Strojarski tehničar.
        assertEquals(2, pz.tabelaUsmjerenja.getRowCount());
        assertEquals("Elektrotehnika", redak(pz.tabelaUsmjerenja, 0));
        assertEquals("Elektrotehničar | Elektrotehnika", redak(pz.tabelaZanimanja, 0));
        assertEquals("CNC operater | Strojarstvo", redak(pz.tabelaZanimanja, 1));
        assertEquals("Strojarski tehničar | Strojarstvo", redak(pz.tabelaZanimanja, 2));
        // The first column of jTable2 renders a row number, so row index 2 shows "3.".
        javax.swing.JLabel rb = (javax.swing.JLabel) pz.jTable2.prepareRenderer(pz.jTable2.getCellRenderer(2, 0), 2, 0);
        assertEquals("3.", rb.getText());
    }

    @Test
    void addAndEditASectorSavesItInBothTablesAndAcrossARestart() throws Exception {
        SM_Frame frame = Pomoc.program(PODACI);
        podrucje_zanimanje pz = Pomoc.panel(frame, podrucje_zanimanje.class);
        klik(pz.jButton1);
        upisPodrucjaRada d = cekaj(upisPodrucjaRada.class);
        // Saving with an empty name raises message 443 and keeps the dialog open.
        klik(d.jButton1);
        assertEquals(poruke.poruka(443), odgovori("U redu"));
        naEDT(() -> d.jTextField1.setText("Graditeljstvo"));
        klik(d.jButton1);
        gotovo();
        assertFalse(d.isShowing());
        assertEquals("Graditeljstvo", redak(pz.tabelaUsmjerenja, 2));
        // The new sector gets ID 3, one above the highest existing ID of 2.
        assertEquals(3, ((usmjerenje) pz.tabelaUsmjerenja.getValueAt(2, 0)).getUsmjerenje_ID());

        // Editing with no selected row raises message 438.
        klik(pz.jButton3);
        assertEquals(poruke.poruka(438), odgovori("U redu"));
        naEDT(() -> pz.jTable1.setRowSelectionInterval(1, 1));
        klik(pz.jButton3);
        cekaj(upisPodrucjaRada.class);
        // The same dialog window is reused for editing and is filled with the selected sector's
        // name.
        assertEquals("Strojarstvo", d.jTextField1.getText());
        naEDT(() -> d.jTextField1.setText("Strojarstvo i brodogradnja"));
        klik(d.jButton1);
        gotovo();
        assertEquals("Strojarstvo i brodogradnja", redak(pz.tabelaUsmjerenja, 1));
        // A renamed sector also shows in the sector column of the occupations table.
        assertEquals("CNC operater | Strojarstvo i brodogradnja", redak(pz.tabelaZanimanja, 1));

        // After reopening, name order puts Graditeljstvo at row 1 and the renamed sector at row 2.
        tabelaNeEdit nakon = Pomoc.panel(Pomoc.ponovo(frame), podrucje_zanimanje.class).tabelaUsmjerenja;
        assertEquals("Graditeljstvo", redak(nakon, 1));
        assertEquals("Strojarstvo i brodogradnja", redak(nakon, 2));
    }

    @Test
    void deletingASectorAsksAndTakesItsOccupationsAndTheirStudentRows() throws Exception {
        SM_Frame frame = Pomoc.program(PODACI);
        podrucje_zanimanje pz = Pomoc.panel(frame, podrucje_zanimanje.class);
        klik(pz.jButton2);
        assertEquals(poruke.poruka(438), odgovori("U redu"));
        naEDT(() -> pz.jTable1.setRowSelectionInterval(1, 1));
        klik(pz.jButton2);
        // Message 440 asks for confirmation; answering Ne keeps both sectors.
        assertEquals(poruke.poruka(440), odgovori("Ne"));
        gotovo();
        assertEquals(2, pz.tabelaUsmjerenja.getRowCount());
        klik(pz.jButton2);
        odgovori("Da");
        gotovo();
        assertEquals(1, pz.tabelaUsmjerenja.getRowCount());
        assertEquals("Elektrotehničar | Elektrotehnika", redak(pz.tabelaZanimanja, 0));
        assertEquals(1, pz.tabelaZanimanja.getRowCount());
        frame = Pomoc.ponovo(frame);
        // Deleting Strojarstvo (ID 1) also removed occupations 1 and 2 and their student rows.
        // Only sector 2, occupation 3 and the student row for occupation 3 remain.
        assertEquals(1, broj(frame.conn, "SELECT COUNT(*) FROM usmjerenje WHERE ID = 2"));
        assertEquals(1, broj(frame.conn, "SELECT COUNT(*) FROM zanimanje"));
        assertEquals(1, broj(frame.conn, "SELECT COUNT(*) FROM ucenik_zanimanje WHERE zanimanje = 3"));
    }

    @Test
    void aSectorDeleteThatFailsPartWayLeavesTheSectorAndShowsTheOccupationsLeft() throws Exception {
        // copyOf pads the array with two nulls, which the next lines fill.
        String[] podaci = java.util.Arrays.copyOf(PODACI, PODACI.length + 2);
        podaci[PODACI.length] = "INSERT INTO razred VALUES (1, 2026, '1.A', 1, 1, 0, 0)";
        // A class row points to sector 1 and the foreign key forbids deleting that sector, so the
        // delete fails after its occupations are already gone.
        podaci[PODACI.length + 1] = "ALTER TABLE razred ADD CONSTRAINT razred_usmjerenje FOREIGN KEY (usmjerenje)"
                + " REFERENCES usmjerenje (ID)";
        podrucje_zanimanje pz = Pomoc.panel(Pomoc.program(podaci), podrucje_zanimanje.class);
        naEDT(() -> pz.jTable1.setRowSelectionInterval(1, 1));
        klik(pz.jButton2);
        odgovori("Da");
        gotovo();
        // The sector row stays, but the occupations table shows only sector 2's occupation,
        // matching what was removed before the failure.
        assertEquals("Strojarstvo", redak(pz.tabelaUsmjerenja, 1));
        assertEquals(1, pz.tabelaZanimanja.getRowCount());
        assertEquals("Elektrotehničar | Elektrotehnika", redak(pz.tabelaZanimanja, 0));
    }

    @Test
    void addEditAndDeleteAnOccupationWithTheirWarnings() throws Exception {
        SM_Frame frame = Pomoc.program(PODACI);
        podrucje_zanimanje pz = Pomoc.panel(frame, podrucje_zanimanje.class);
        // Switching to the second tab makes the shared buttons act on occupations.
        naEDT(() -> pz.jTabbedPane1.setSelectedIndex(1));
        klik(pz.jButton1);
        upisZanimanja d = cekaj(upisZanimanja.class);
        // Item 0 of the sector combo is a "  -  " placeholder.
        assertEquals("  -  ", ((usmjerenje) d.jComboBox1.getItemAt(0)).getNaziv());
        klik(d.jButton1);
        // The name is checked first (message 442), then the sector (message 438).
        assertEquals(poruke.poruka(442), odgovori("U redu"));
        naEDT(() -> d.jTextField1.setText("Elektromehaničar"));
        klik(d.jButton1);
        assertEquals(poruke.poruka(438), odgovori("U redu"));
        naEDT(() -> d.jComboBox1.setSelectedIndex(1));
        klik(d.jButton1);
        gotovo();
        assertEquals("Elektromehaničar | Elektrotehnika", redak(pz.tabelaZanimanja, 0));
        // The new occupation gets ID 4, one above the highest existing ID of 3.
        assertEquals(4, broj(frame.conn, "SELECT MAX(ID) FROM zanimanje"));

        klik(pz.jButton3);
        assertEquals(poruke.poruka(439), odgovori("U redu"));
        // With Elektromehaničar added at the top, row 3 is Strojarski tehničar.
        naEDT(() -> pz.jTable2.setRowSelectionInterval(3, 3));
        klik(pz.jButton3);
        cekaj(upisZanimanja.class);
        assertEquals("Strojarski tehničar", d.jTextField1.getText());
        assertEquals("Strojarstvo", ((usmjerenje) d.jComboBox1.getSelectedItem()).getNaziv());
        naEDT(() -> d.jComboBox1.setSelectedIndex(1));
        klik(d.jButton1);
        gotovo();
        // Moved to Elektrotehnika, Strojarski tehničar sorts into row 2 and CNC operater drops to
        // row 3.
        assertEquals("Strojarski tehničar | Elektrotehnika", redak(pz.tabelaZanimanja, 2));

        naEDT(() -> pz.jTable2.setRowSelectionInterval(2, 2));
        klik(pz.jButton2);
        // Message 441 confirms deleting occupation 1; its student rows go with it.
        assertEquals(poruke.poruka(441), odgovori("Da"));
        gotovo();
        assertEquals(3, pz.tabelaZanimanja.getRowCount());
        assertEquals(0, broj(frame.conn, "SELECT COUNT(*) FROM zanimanje WHERE ID = 1"));
        assertEquals(0, broj(frame.conn, "SELECT COUNT(*) FROM ucenik_zanimanje WHERE zanimanje = 1"));
    }
}
