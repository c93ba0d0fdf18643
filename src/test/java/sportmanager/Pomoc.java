package sportmanager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * Starts the program on a new database and works its windows as a user does: a click runs on the
 * event thread, and the test thread waits for the dialog it opens and answers it.
 */
public class Pomoc {
    public static String datoteka;
    public static final int GODINA = new database_class.message().novaSkolskaGodina();

    /**
     * A new database holding the running school year and the one before, teachers of the running
     * year (Horvat and Babić teach TZK) and these statements; then the main window on it.
     */
    public static SM_Frame program(String... sql) throws Exception {
        datoteka = Files.createTempDirectory("tzk").resolve("DBplaner.mdb").toString();
        Connection conn = SM_Frame.spojiBazu(datoteka);
        izvrsi(conn, "INSERT INTO skolska_godina (godina) VALUES (" + GODINA + ")");
        izvrsi(conn, "INSERT INTO skolska_godina (godina) VALUES (" + (GODINA - 1) + ")");
        izvrsi(conn, "INSERT INTO nastavnik VALUES (1, 'Horvat', 'Ana', TRUE, " + GODINA + ")");
        izvrsi(conn, "INSERT INTO nastavnik VALUES (2, 'Kovač', 'Ivan', FALSE, " + GODINA + ")");
        izvrsi(conn, "INSERT INTO nastavnik VALUES (3, 'Babić', 'Marko', TRUE, " + GODINA + ")");
        for (String s : sql)
            izvrsi(conn, s);
        return otvori(conn);
    }

    /** Closes the program and starts it again on the same file. */
    public static SM_Frame ponovo(SM_Frame frame) throws Exception {
        frame.conn.close();
        SwingUtilities.invokeAndWait(frame::dispose);
        return otvori(SM_Frame.spojiBazu(datoteka));
    }

    static SM_Frame otvori(Connection conn) throws Exception {
        SM_Frame[] frame = new SM_Frame[1];
        SwingUtilities.invokeAndWait(() -> frame[0] = new SM_Frame(conn));
        return frame[0];
    }

    public static <T> T panel(SM_Frame frame, Class<T> tip) {
        for (Component c : frame.jTabbedPane1.getComponents())
            if (tip.isInstance(c))
                return tip.cast(c);
        return null;
    }

    /** The button of that text anywhere in the container. */
    public static AbstractButton gumb(Container c, String tekst) {
        for (Component x : c.getComponents()) {
            if (x instanceof AbstractButton && tekst.equals(((AbstractButton) x).getText()))
                return (AbstractButton) x;
            if (x instanceof Container && gumb((Container) x, tekst) != null)
                return gumb((Container) x, tekst);
        }
        return null;
    }

    public static void izvrsi(Connection conn, String sql) throws Exception {
        conn.createStatement().execute(sql);
    }

    public static int broj(Connection conn, String sql) throws Exception {
        PreparedStatement ps = conn.prepareStatement(sql);
        ResultSet rs = ps.executeQuery();
        rs.next();
        return rs.getInt(1);
    }

    public static void naEDT(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    public static void klik(AbstractButton gumb) {
        SwingUtilities.invokeLater(gumb::doClick);
    }

    /** Waits until the event thread has run all that the last click started. */
    public static void gotovo() throws Exception {
        naEDT(() -> {});
        naEDT(() -> {});
    }

    /** The showing dialog of this class, waited for up to ten seconds. */
    public static <T extends JDialog> T cekaj(Class<T> tip) throws Exception {
        for (int x = 0; x < 200; x++) {
            for (Window w : Window.getWindows())
                if (tip.isInstance(w) && w.isShowing())
                    return tip.cast(w);
            Thread.sleep(50);
        }
        throw new AssertionError("nema dijaloga " + tip.getSimpleName());
    }

    static JOptionPane poruka(Window w) {
        if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
            return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
        return null;
    }

    /** Answers the message box now showing with the button of that text, and returns its text. */
    public static String odgovori(String gumb) throws Exception {
        for (int x = 0; x < 200; x++) {
            for (Window w : Window.getWindows()) {
                JOptionPane p = poruka(w);
                if (p != null) {
                    naEDT(() -> p.setValue(gumb));
                    return p.getMessage().toString();
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nema poruke");
    }

    /** The text of a PDF that the program wrote. */
    public static String pdf(String put) throws Exception {
        try (PDDocument doc = Loader.loadPDF(new File(put))) {
            return new PDFTextStripper().getText(doc);
        }
    }
}
