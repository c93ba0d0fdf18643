package database_class;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import database.DB;

import java.awt.Color;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Dialog texts by number, the fillers and positioners of the shared combos, and the PDF tables.
 * Every list a filler adds, but the school years, starts with an item of ID 0 that stands for
 * none.
 */
public class message
{
	public String poruka(int IDPoruke)
	{
		String messageText = "";
		switch (IDPoruke)
		{
			case 157: messageText = "Želite li obrisati razredni odjel?";
				break;
			case 158: messageText = "Nije upisan naziv razrednog odjela!";
				break;
			case 348: messageText = "Brisanjem razrednog odjela obrisat ćete i podatke\no njegovim učenicima u ovoj školskoj godini.\nŽelite li nastaviti?";
				break;
			case 438: messageText = "Nije odabran obrazovni sektor!";
				break;
			case 439: messageText = "Nije odabran program-zanimanje!";
				break;
			case 440: messageText = "Brisanjem obrazovnog sektora obrisat ćete i sva njegova zanimanja.\nŽelite li obrisati obrazovni sektor?";
				break;
			case 441: messageText = "Želite li obrisati program-zanimanje?";
				break;
			case 442: messageText = "Nije upisan naziv programa-zanimanja!";
				break;
			case 443: messageText = "Nije upisan naziv obrazovnog sektora!";
				break;
		}
		return messageText;
	}

	// ======== combo ========

	public void puniUsmjerenja(JComboBox combo, Connection conn, DB DB) {
		usmjerenje data = new usmjerenje();
		data.setNaziv("  -  ");
		combo.addItem(data);
		try {
			Vector vec = DB.odrediSvaUsmjerenja(conn);
			for (int x = 0; x < vec.size(); x++)
				combo.addItem(vec.elementAt(x));
		} catch (SQLException ee) {
			DB.logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());
		}
	}

	public void pozicijaUsmjerenje(JComboBox combo, int id) {
		pozicija(combo, id);
	}

	/**
	 * Replaces the whole list at once, so the combo fires no action event while it fills.
	 */
	public void puniSkolskuGodinu(Connection conn, DB DB, JComboBox combo) {
		try {
			combo.setModel(new DefaultComboBoxModel(DB.odrediSkolskeGodine(conn)));
		} catch (SQLException ee) {
			combo.removeAllItems();
			DB.logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());
		}
	}

	/**
	 * The school year now running, by its first calendar year; a new one starts in September.
	 */
	public int novaSkolskaGodina() {
		Calendar danas = Calendar.getInstance();
		int godina = danas.get(Calendar.YEAR);
		return danas.get(Calendar.MONTH) >= Calendar.SEPTEMBER ? godina : godina - 1;
	}

	public void pozicijaSkolskaGodina(JComboBox combo, int godina) {
		pozicija(combo, godina);
	}

	public void puniNastavnici(JComboBox combo, Connection conn, DB DB, int godina) {
		puniNastavnike(combo, conn, DB, godina, false);
	}

	public void puniNastavniciTZK(JComboBox combo, Connection conn, DB DB, int godina) {
		puniNastavnike(combo, conn, DB, godina, true);
	}

	void puniNastavnike(JComboBox combo, Connection conn, DB DB, int godina, boolean samoTZK) {
		nastavnik data = new nastavnik();
		data.setPrezime("  -  ");
		data.setIme("");
		combo.addItem(data);
		try {
			Vector vec = DB.odrediNastavnike(conn, godina, samoTZK);
			for (int x = 0; x < vec.size(); x++)
				combo.addItem(vec.elementAt(x));
		} catch (SQLException ee) {
			DB.logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());
		}
	}

	public void pozicijaRazrednik(JComboBox combo, int id) {
		pozicija(combo, id);
	}

	public void puniGodinaSkolovanja(JComboBox combo, Connection conn, DB DB) {
		godinaRazred data = new godinaRazred();
		data.setNaziv("  -  ");
		combo.addItem(data);
		try {
			Vector vec = DB.odrediGodineRazreda(conn);
			for (int x = 0; x < vec.size(); x++)
				combo.addItem(vec.elementAt(x));
		} catch (SQLException ee) {
			DB.logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());
		}
	}

	public void pozicijaRazred_Godina(JComboBox combo, int id) {
		pozicija(combo, id);
	}

	/**
	 * Selects the item with this ID, or the first item when none has it. Selecting fires the
	 * combo's action event even when the item was already selected.
	 */
	void pozicija(JComboBox combo, int id) {
		int index = 0;
		for (int x = 0; x < combo.getItemCount(); x++)
			if (ID(combo.getItemAt(x)) == id)
				index = x;
		if (combo.getItemCount() > 0)
			combo.setSelectedIndex(index);
	}

	int ID(Object data) {
		if (data instanceof usmjerenje)
			return ((usmjerenje) data).getUsmjerenje_ID();
		if (data instanceof nastavnik)
			return ((nastavnik) data).getNastavnik_ID();
		if (data instanceof godinaRazred)
			return ((godinaRazred) data).getID();
		return ((skolskaGodina) data).getGodina();
	}

	// ======== PDF tabele ========

	/**
	 * Adds a table with a header row: rows is a Vector of row Vectors, widths the relative column
	 * widths as number strings, widthPercent the share of the page width.
	 */
	public void ispisTabele_Bijela(Document document, Vector rows, Vector widths, Vector header, Font headerFont,
			Font cellFont, int widthPercent) throws DocumentException {
		ispisTabele(document, rows, widths, header, headerFont, cellFont, widthPercent, Element.ALIGN_LEFT);
	}

	/**
	 * The same table with every cell centred.
	 */
	public void ispisTabele_Ocjene_Sredina(Document document, Vector rows, Vector widths, Vector header,
			Font headerFont, Font cellFont, int widthPercent) throws DocumentException {
		ispisTabele(document, rows, widths, header, headerFont, cellFont, widthPercent, Element.ALIGN_CENTER);
	}

	void ispisTabele(Document document, Vector rows, Vector widths, Vector header, Font headerFont, Font cellFont,
			int widthPercent, int poravnanje) throws DocumentException {
		float[] sirine = new float[widths.size()];
		for (int x = 0; x < sirine.length; x++)
			sirine[x] = Float.parseFloat(widths.elementAt(x).toString());
		PdfPTable table = new PdfPTable(sirine);
		table.setWidthPercentage(widthPercent);
		table.setHeaderRows(1);
		for (int x = 0; x < header.size(); x++)
			table.addCell(celija(header.elementAt(x), headerFont, poravnanje));
		for (int x = 0; x < rows.size(); x++) {
			Vector row = (Vector) rows.elementAt(x);
			for (int y = 0; y < row.size(); y++)
				table.addCell(celija(row.elementAt(y), cellFont, poravnanje));
		}
		document.add(table);
	}

	PdfPCell celija(Object value, Font font, int poravnanje) {
		PdfPCell cell = new PdfPCell(new Phrase(value == null ? "" : value.toString(), font));
		cell.setHorizontalAlignment(poravnanje);
		cell.setBackgroundColor(Color.white);
		cell.setPadding(4);
		return cell;
	}
}
