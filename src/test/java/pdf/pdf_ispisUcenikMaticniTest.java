/*
 * Writes the master-record PDF through pdf_ispisUcenikMaticni.initApp with a fixed name, a
 * three-column grade table and eighteen data strings, then reads Temp/ucenikMaticni.pdf back with
 * Pomoc.pdf and checks its text. The first test changes podaci and the sex code between two
 * writes. The second moves the Temp folder aside so the write cannot succeed.
 */
package pdf;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import sportmanager.Pomoc;

class pdf_ispisUcenikMaticniTest {
    Vector zaglavlje = new Vector(List.of("Razred", "Ocjena", "Napomena"));
    Vector ocjene = new Vector(List.of(new Vector(List.of("1.A", "5", "odličan")), new Vector(List.of("2.A", "4", "-"))));
    String[] podaci = new String[18];

    /**
     * Spol picks the heading: 2 gives "Učenica", 1 gives "Učenik"; year 2026 prints as "2026. /
     * 2027.".
     */
    boolean ispis(int spol) {
        return new pdf_ispisUcenikMaticni().initApp("", "Ana Horvat", zaglavlje, ocjene, podaci, 2026, spol);
    }

    @Test
    void writesTheMasterRecordWithItsTablesAndTheDiagnosisOnlyWhenThereIsOne() throws Exception {
        // Each slot holds its own index ("polje14", etc.), so each assertion shows which slot
        // lands under which label.
        for (int x = 0; x < 18; x++)
            podaci[x] = "polje" + x;
        assertTrue(ispis(2));
        String tekst = Pomoc.pdf("Temp/ucenikMaticni.pdf");
        assertTrue(tekst.contains("Učenica :   Ana Horvat"), tekst);
        assertTrue(tekst.contains("Školska godina: 2026. / 2027."), tekst);
        assertTrue(tekst.contains("O I B: polje14"), tekst);
        assertTrue(tekst.contains("Program-zanimanje: polje17"), tekst);
        assertTrue(tekst.contains("Dijagnoza\npolje13"), tekst);
        assertTrue(tekst.contains("Razred Ocjena Napomena\n1.A 5 odličan\n2.A 4 -"), tekst);
        assertTrue(tekst.contains("Bilješka:\npolje12"), tekst);

        // An empty slot 13 must drop the whole Dijagnoza section, heading included.
        podaci[13] = "";
        assertTrue(ispis(1));
        tekst = Pomoc.pdf("Temp/ucenikMaticni.pdf");
        assertTrue(tekst.contains("Učenik :   Ana Horvat"), tekst);
        assertFalse(tekst.contains("Dijagnoza"), tekst);
    }

    @Test
    void returnsFalseWithoutTheTempFolder() {
        File temp = new File("Temp");
        File sklonjeno = new File("target/Temp-sklonjeno");
        // The assertion makes sure the folder really moved; otherwise a false result would prove
        // nothing.
        assertTrue(temp.renameTo(sklonjeno));
        try {
            podaci[13] = "";
            assertFalse(ispis(1));
        } finally {
            // Runs even when the assertion fails, so later tests still find Temp.
            sklonjeno.renameTo(temp);
        }
    }
}
