/*
 * Runs the print dialog from the planning tab end to end and reads the PDFs it writes back as
 * text. Both target files are deleted first, so each existence check shows which print actually
 * ran. The same dialog object serves all three rounds.
 */
package pdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sportmanager.Pomoc.GODINA;
import static sportmanager.Pomoc.cekaj;
import static sportmanager.Pomoc.gotovo;
import static sportmanager.Pomoc.klik;
import static sportmanager.Pomoc.naEDT;

import java.io.File;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

import planiranje.planiranjeGlavni;
import sportmanager.Pomoc;

class ispisIshodiPanelTest {
    File naslovna = new File("Temp/naslovnaStranica.pdf");
    File postavke = new File("Temp/postavkePlana.pdf");

    @Test
    void theDialogFromThePlanningTabPrintsTheTitlePageAndTheSettingsOrNothing() throws Exception {
        planiranjeGlavni pg = Pomoc.panel(Pomoc.program("INSERT INTO usmjerenje VALUES (1, 'Strojarstvo')",
                "INSERT INTO usmjerenje VALUES (2, 'Elektrotehnika')",
                "INSERT INTO zanimanje VALUES (1, 'Strojarski tehničar', 1)",
                "INSERT INTO zanimanje VALUES (2, 'CNC operater', 1)",
                "INSERT INTO zanimanje VALUES (3, 'Elektrotehničar', 2)"), planiranjeGlavni.class);
        AbstractButton ispis = Pomoc.gumb(pg, "Ispis");
        naslovna.delete();
        postavke.delete();

        klik(ispis);
        ispisIshodiPanel d = cekaj(ispisIshodiPanel.class);
        // Index 2 is Strojarstvo, as the PDF check shows, and its list then holds its two
        // occupations.
        naEDT(() -> d.jComboBox1.setSelectedIndex(2));
        assertEquals(2, d.jList1.getModel().getSize());
        naEDT(() -> d.jList1.setSelectedIndices(new int[] {0, 1}));
        klik(Pomoc.gumb(d, "Ispis"));
        gotovo();
        assertFalse(d.isShowing());
        String tekst = Pomoc.pdf(naslovna.getPath());
        assertTrue(tekst.contains("Školska godina: " + GODINA + "./" + (GODINA + 1) + "."), tekst);
        assertTrue(tekst.contains("Obrazovni sektor: Strojarstvo"), tekst);
        assertTrue(tekst.contains("CNC operater") && tekst.contains("Strojarski tehničar"), tekst);
        // The title-page print leaves the settings file unwritten.
        assertFalse(postavke.exists());

        klik(ispis);
        assertSame(d, cekaj(ispisIshodiPanel.class));
        // The second radio button switches to the settings print and disables the sector and
        // occupation choices.
        naEDT(() -> d.jRadioButton2.doClick());
        assertFalse(d.jComboBox1.isEnabled() || d.jList1.isEnabled() || d.jRadioButton1.isSelected());
        klik(Pomoc.gumb(d, "Ispis"));
        gotovo();
        tekst = Pomoc.pdf(postavke.getPath());
        assertTrue(tekst.contains("Obrazovni sektor Programi - zanimanja"), tekst);
        assertTrue(tekst.contains("Elektrotehnika Elektrotehničar"), tekst);
        // The "\n" comes from the newline-joined occupation cell that ispisPriprema builds for
        // each sector.
        assertTrue(tekst.contains("Strojarstvo CNC operater\nStrojarski tehničar"), tekst);

        postavke.delete();
        klik(ispis);
        cekaj(ispisIshodiPanel.class);
        // Odustani closes the dialog without writing either file.
        klik(Pomoc.gumb(d, "Odustani"));
        gotovo();
        assertFalse(d.isShowing() || postavke.exists());
    }
}
