/*
 * Builds one of two A4 PDF prints with iText and keeps a single print dialog for this panel. Both
 * prints share a header of logo and rule and a school year taken from frame.message, and only the
 * settings table reads the database. Control runs from the button to the dialog, which calls back
 * into ispisPriprema. The public frame field is the only shared state. The owning window must set
 * it before the button is used, because the dialog is built with it and the PDF code calls its
 * message, DB and conn.
 */
package planiranje;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import database_class.usmjerenje;
import database_class.zanimanje;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import pdf.ispisIshodiPanel;

import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/**
 * The planning tab. Ispis opens the print dialog, which hands its choice back to ispisPriprema.
 */
public class planiranjeGlavni extends GradientPanel {
    /**
     * Hand cursor shown while the mouse is over the Ispis button.
     */
    Cursor rukica = new Cursor(Cursor.HAND_CURSOR);
    /**
     * Assigned by the owning window after construction, so it is still null inside the
     * constructor. It must be set before the button is clicked or ispisPriprema runs.
     */
    public SM_Frame frame;
    XYLayout xYLayout1 = new XYLayout();
    JButton jButton1 = new JButton();
    /**
     * Stays null until the first click. From then on the same dialog object is reused.
     */
    ispisIshodiPanel ispisIshodiPanel;

    /**
     * Only places the button at absolute XYLayout coordinates. Nothing here touches frame, which
     * is not yet set when the constructor runs.
     */
    public planiranjeGlavni() {
        xYLayout1.setWidth(628);
        xYLayout1.setHeight(641);
        setLayout(xYLayout1);
        // This colour is the top of the gradient that GradientPanel paints, fading to white at the
        // bottom.
        this.setBackground(new Color(210, 240, 255));
        jButton1.setBackground(Color.white);
        jButton1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        // Non-opaque, so the panel's gradient shows through behind the button.
        jButton1.setOpaque(false);
        jButton1.setMargin(new Insets(2, 2, 2, 2));
        jButton1.setText("Ispis");
        jButton1.setIcon(new ImageIcon(getClass().getResource("/s/print.gif")));
        jButton1.setCursor(rukica);
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        this.add(jButton1, new XYConstraints(22, 54, 88, 20));
    }

    /**
     * The dialog is made on first use, when frame is set, and kept with its choices after that.
     */
    void jButton1_actionPerformed(ActionEvent e) {
        if (ispisIshodiPanel == null) {
            ispisIshodiPanel = new ispisIshodiPanel(frame);
            // Gives the dialog this panel so it can call ispisPriprema with the user's choice.
            ispisIshodiPanel.setPlaniranjeGlavni(this);
        }
        ispisIshodiPanel.setVisible(true);
    }

    /**
     * vrsta 1 writes the title page (school year, sector, occupations separated by commas) to
     * Temp/naslovnaStranica.pdf; vrsta 2 every sector with its occupations, as a table, to
     * Temp/postavkePlana.pdf.
     */
    public void ispisPriprema(int vrsta, String podrucje, String zanimanja) {
        // Declared outside the try so the catch can still close the stream when building the PDF
        // fails.
        FileOutputStream izlaz = null;
        try {
            // A4 page with margins left 40, right 35, top 35 and bottom 35 points.
            Document document = new Document(PageSize.A4, 40, 35, 35, 35);
            // The stream is assigned inside the call so the catch can reach it as soon as it
            // exists. Any vrsta other than 1 goes to postavkePlana.pdf. The relative path needs a
            // Temp folder in the working directory; otherwise the constructor throws and the catch
            // only logs it.
            PdfWriter writer = PdfWriter.getInstance(document,
                    izlaz = new FileOutputStream(vrsta == 1 ? "Temp/naslovnaStranica.pdf" : "Temp/postavkePlana.pdf"));
            // The document must be open before anything is added to it.
            document.open();
            // Cp1250 encoding maps Central European letters such as Š and č, as in "Školska", to
            // glyphs. The font files are read from the Font folder relative to the working
            // directory and are not embedded.
            BaseFont times = BaseFont.createFont("Font/times.ttf", "Cp1250", false);
            BaseFont verdana = BaseFont.createFont("Font/verdana.ttf", "Cp1250", false);
            BaseFont tahoma = BaseFont.createFont("Font/tahoma.ttf", "Cp1250", false);
            BaseFont tahomaB = BaseFont.createFont("Font/tahomabd.ttf", "Cp1250", false);
            Font naslovFont = new Font(verdana, 18, Font.BOLD, Color.black);
            Font textFont = new Font(tahoma, 12, Font.NORMAL, Color.black);
            // Bold text comes from the separate tahomabd.ttf file, not from a style flag, so its
            // style stays NORMAL.
            Font textFontB = new Font(tahomaB, 12, Font.NORMAL, Color.black);
            Font tabelaFont = new Font(times, 11, Font.NORMAL, Color.black);

            // page header: the logo and a rule under it, as in the other prints
            Rectangle dim = document.getPageSize();
            // The absolute position puts the logo 40 points below the top edge at the left margin,
            // e.g. y = 842 - 40 = 802 on A4.
            Image logo = Image.getInstance(getClass().getResource("/s/logoSM.png"));
            logo.setAbsolutePosition(document.leftMargin(), dim.height() - 40);
            // The logo has an absolute position, so it does not push the text flow down. The
            // leading newlines of the titles keep the text clear of the header.
            document.add(logo);
            PdfContentByte cb = writer.getDirectContent();
            // The rule lies 5 points lower, at y = 797 on A4, and runs from x = 40 to 595 - 35 =
            // 560.
            cb.moveTo(document.leftMargin(), dim.height() - 45);
            cb.lineTo(dim.width() - document.rightMargin(), dim.height() - 45);
            // Without stroke the path is built but never drawn.
            cb.stroke();

            // The year is formatted as in ComboBoxRendererGodina, e.g. 2026 gives "2026./2027.".
            int godina = frame.message.novaSkolskaGodina();
            String skolskaGodina = godina + "./" + (godina + 1) + ".";
            if (vrsta == 1) {
                Paragraph text = new Paragraph("\n\n\n\n\nIzvedbeni nastavni plan i program\ntjelesne i zdravstvene kulture\n\n",
                        naslovFont);
                text.setAlignment(Element.ALIGN_CENTER);
                document.add(text);
                text = new Paragraph("Školska godina: " + skolskaGodina + "\n\n", textFontB);
                text.setAlignment(Element.ALIGN_CENTER);
                document.add(text);
                document.add(new Paragraph("Obrazovni sektor: " + podrucje + "\n\n", textFontB));
                document.add(new Paragraph("Programi - zanimanja:", textFontB));
                // Splits on commas without trimming, so "A, B" gives "A" and " B", leading space
                // kept. Each piece goes on its own line, indented eight spaces.
                String[] lista = zanimanja.split(",");
                for (int x = 0; x < lista.length; x++)
                    document.add(new Paragraph("        " + lista[x], textFont));
            } else {
                Paragraph text = new Paragraph("\nPostavke izvedbenog nastavnog plana i programa\n", naslovFont);
                text.setAlignment(Element.ALIGN_CENTER);
                document.add(text);
                text = new Paragraph("Školska godina: " + skolskaGodina + "\n\n", textFont);
                text.setAlignment(Element.ALIGN_CENTER);
                document.add(text);
                // The header, column widths and rows are passed as Vectors to ispisTabele_Bijela,
                // with the widths given as text.
                Vector header = new Vector();
                header.addElement("Obrazovni sektor");
                header.addElement("Programi - zanimanja");
                Vector widths = new Vector();
                widths.addElement("40");
                widths.addElement("60");
                Vector rows = new Vector();
                // One table row per sector, in the order this call returns them.
                Vector vec = frame.DB.odrediSvaUsmjerenja(frame.conn);
                for (int x = 0; x < vec.size(); x++) {
                    usmjerenje data = (usmjerenje) vec.elementAt(x);
                    Vector vec2 = frame.DB.odrediZanimanja(frame.conn, data.getUsmjerenje_ID());
                    // Each occupation is followed by a newline so that all of them stack in one
                    // cell. The trim below removes the last newline, and a sector with no
                    // occupations gets an empty cell.
                    String tekst = "";
                    for (int x2 = 0; x2 < vec2.size(); x2++)
                        tekst = tekst + ((zanimanje) vec2.elementAt(x2)).getNaziv() + "\n";
                    Vector row = new Vector();
                    row.addElement(data.getNaziv());
                    row.addElement(tekst.trim());
                    rows.addElement(row);
                }
                // Writes into the still-open document, so it has to come before close.
                frame.message.ispisTabele_Bijela(document, rows, widths, header, textFontB, tabelaFont, 90);
            }
            // Closing writes the end of the PDF; a file left unclosed would be incomplete.
            document.close();
        } catch (Exception ex) {
            // Any failure, such as a missing Temp folder, font file or database error, is only
            // logged. No message reaches the user, and a partly written file may remain.
            frame.DB.logger_err.log(Level.WARNING, "Exception: " + ex.getMessage());
            // the document was not closed, so its file is closed here and not left open
            try {
                // The stream is null when the FileOutputStream constructor itself failed.
                if (izlaz != null)
                    izlaz.close();
            } catch (IOException err) {
            }
        }
    }
}
