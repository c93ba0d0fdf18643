/*
 * Starts the program through SM_Frame.pokreni on a file in a new temporary folder. The first test
 * checks that a missing file becomes a non-empty database and that the window shows its three
 * tabs. The second checks that a file that is no database gets message 0 and no window.
 */
package sportmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

class SM_FrameTest {

    @Test
    void startOnAMissingFileCreatesTheDatabaseAndShowsTheThreeTabs() throws Exception {
        Path dir = Files.createTempDirectory("tzk");
        String datoteka = dir.resolve("DBplaner.mdb").toString();
        SM_Frame frame = SM_Frame.pokreni(datoteka);
        assertTrue(frame.isShowing());
        assertEquals("Obrazovni sektori i zanimanja", frame.jTabbedPane1.getTitleAt(0));
        assertEquals("Razredni odjeli", frame.jTabbedPane1.getTitleAt(1));
        assertEquals("Planiranje", frame.jTabbedPane1.getTitleAt(2));
        // The newly created database already yields four entries here.
        assertEquals(4, frame.DB.odrediGodineRazreda(frame.conn).size());
        assertTrue(Files.size(dir.resolve("DBplaner.mdb")) > 0);
        frame.dispose();
    }

    @Test
    void aFileThatIsNoDatabaseShowsMessage0AndOpensNoWindow() throws Exception {
        Path datoteka = Files.createTempDirectory("tzk").resolve("DBplaner.mdb");
        Files.writeString(datoteka, "ovo nije baza podataka");
        // pokreni runs on another thread so this one stays free to find and answer the message
        // box; start.get() then waits for what pokreni returned.
        CompletableFuture<SM_Frame> start = CompletableFuture.supplyAsync(() -> SM_Frame.pokreni(datoteka.toString()));
        assertEquals(new database.message().message(0), Pomoc.odgovori("OK"));
        assertNull(start.get());
    }
}
