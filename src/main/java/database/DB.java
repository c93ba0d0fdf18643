/*
 * Runs the program's SQL on a connection the caller supplies and turns each result row into a
 * holder from database_class, collected into a Vector in the query's sort order. Every statement
 * is built by upit, which binds the arguments by position. izvrsi runs updates and broj reads one
 * number on top of it, and brojLog and izvrsiLog wrap those two for callers that only want
 * failures logged. New rows take their ID from the caller, which gets it as one of the
 * odrediMax... results plus one before calling the matching insert.
 */
package database;

import database_class.godinaRazred;
import database_class.nastavnik;
import database_class.razred;
import database_class.skolskaGodina;
import database_class.usmjerenje;
import database_class.zanimanje;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every query of DBplaner.mdb. Each method takes the connection first. Methods whose callers catch
 * SQLException throw it; the others log it to logger_err and return 0 or nothing.
 */
public class DB
{
	/**
	 * Public because message's combo fillers log their own SQL failures to this same logger.
	 */
	public Logger logger_err = Logger.getLogger("database.DB");

	/**
	 * Prepares sql with its ? parameters set in order.
	 */
	PreparedStatement upit(Connection conn, String sql, Object... parametri) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		// JDBC parameter indexes start at 1, so argument x fills placeholder x + 1; the arguments
		// must come in the same order as the ? marks in sql.
		for (int x = 0; x < parametri.length; x++)
			ps.setObject(x + 1, parametri[x]);
		return ps;
	}

	void izvrsi(Connection conn, String sql, Object... parametri) throws SQLException {
		PreparedStatement ps = upit(conn, sql, parametri);
		ps.executeUpdate();
		ps.close();
	}

	/**
	 * The first column of the first row as a number, or 0 when it is empty.
	 */
	int broj(Connection conn, String sql, Object... parametri) throws SQLException {
		PreparedStatement ps = upit(conn, sql, parametri);
		ResultSet rs = ps.executeQuery();
		// MAX over an empty table still returns one row holding SQL NULL, and getInt reads NULL as
		// 0. An empty zanimanje table therefore gives 0, and a caller's 0 + 1 makes the first ID
		// 1.
		int broj = rs.next() ? rs.getInt(1) : 0;
		ps.close();
		return broj;
	}

	/**
	 * The same for callers that don't handle SQLException: it is logged and 0 returned.
	 */
	int brojLog(Connection conn, String sql) {
		try {
			// No parameters are passed, so sql must contain no ? marks.
			return broj(conn, sql);
		} catch (SQLException ee) {
			logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());
			return 0;
		}
	}

	/**
	 * Runs an update for callers that don't handle SQLException: it is logged.
	 */
	void izvrsiLog(Connection conn, String sql, Object... parametri) {
		try {
			izvrsi(conn, sql, parametri);
		} catch (SQLException ee) {
			logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());
		}
	}

	// ======== obrazovni sektori i zanimanja ========

	public Vector odrediSvaUsmjerenja(Connection conn) throws SQLException {
		Vector vec = new Vector();
		PreparedStatement ps = upit(conn, "SELECT ID, naziv FROM usmjerenje ORDER BY naziv");
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			usmjerenje data = new usmjerenje();
			data.setUsmjerenje_ID(rs.getInt(1));
			data.setNaziv(rs.getString(2));
			vec.addElement(data);
		}
		ps.close();
		return vec;
	}

	public Vector odrediZanimanja(Connection conn, int usmjerenjeID) throws SQLException {
		Vector vec = new Vector();
		// The INNER JOIN supplies the sector's name as column 4, which is stored in
		// nazivUsmjerenja of each result.
		PreparedStatement ps = upit(conn, "SELECT z.ID, z.naziv, z.usmjerenje, u.naziv FROM zanimanje z"
				+ " INNER JOIN usmjerenje u ON z.usmjerenje = u.ID WHERE z.usmjerenje = ? ORDER BY z.naziv", usmjerenjeID);
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			zanimanje data = new zanimanje();
			data.setZanimanjeID(rs.getInt(1));
			data.setNaziv(rs.getString(2));
			data.setUsmjerenjeID(rs.getInt(3));
			data.setNazivUsmjerenja(rs.getString(4));
			vec.addElement(data);
		}
		ps.close();
		return vec;
	}

	public void brisiSvaZanimanjeUcenik(Connection conn, int zanimanjeID) throws SQLException {
		// Removes every student link to the occupation; the zanimanje row itself stays until
		// brisiZanimanje.
		izvrsi(conn, "DELETE FROM ucenik_zanimanje WHERE zanimanje = ?", zanimanjeID);
	}

	public void brisiZanimanje(Connection conn, int zanimanjeID) throws SQLException {
		izvrsi(conn, "DELETE FROM zanimanje WHERE ID = ?", zanimanjeID);
	}

	public void brisiUsmjerenje(Connection conn, int usmjerenjeID) throws SQLException {
		// Deletes only the sector row; its zanimanje rows are not touched by this statement.
		izvrsi(conn, "DELETE FROM usmjerenje WHERE ID = ?", usmjerenjeID);
	}

	public int odrediMaxZanimanja(Connection conn) {
		// Highest occupation ID, or 0 when the table is empty or the query fails and the failure
		// is logged.
		return brojLog(conn, "SELECT MAX(ID) FROM zanimanje");
	}

	public void upisNovogZanimanja(Connection conn, zanimanje data) {
		// The ID is written as given, so the caller must have set it before the insert.
		izvrsiLog(conn, "INSERT INTO zanimanje (ID, naziv, usmjerenje) VALUES (?, ?, ?)",
				data.getZanimanjeID(), data.getNaziv(), data.getUsmjerenjeID());
	}

	public void updateZanimanje(Connection conn, zanimanje data) {
		// Arguments follow the placeholders: the two new values first, then the ID for the WHERE
		// clause.
		izvrsiLog(conn, "UPDATE zanimanje SET naziv = ?, usmjerenje = ? WHERE ID = ?",
				data.getNaziv(), data.getUsmjerenjeID(), data.getZanimanjeID());
	}

	public int odrediMaxUsmjerenja(Connection conn) {
		return brojLog(conn, "SELECT MAX(ID) FROM usmjerenje");
	}

	public void upisNovogUsmjerenja(Connection conn, usmjerenje data) {
		izvrsiLog(conn, "INSERT INTO usmjerenje (ID, naziv) VALUES (?, ?)", data.getUsmjerenje_ID(), data.getNaziv());
	}

	public void updateUsmjerenje(Connection conn, usmjerenje data) {
		izvrsiLog(conn, "UPDATE usmjerenje SET naziv = ? WHERE ID = ?", data.getNaziv(), data.getUsmjerenje_ID());
	}

	// ======== razredni odjeli ========

	public Vector odrediSveRazrede2(Connection conn, int godina) throws SQLException {
		Vector vec = new Vector();
		// Only classes of the given school year are read, sorted by name.
		PreparedStatement ps = upit(conn, "SELECT ID, godina, naziv, r_godina, usmjerenje, nastavnik, nastavnikTZK"
				+ " FROM razred WHERE godina = ? ORDER BY naziv", godina);
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			razred data = new razred();
			data.setRazred_ID(rs.getInt(1));
			data.setGodina(rs.getInt(2));
			data.setNaziv_razreda(rs.getString(3));
			data.setR_godina(rs.getInt(4));
			data.setUsmjerenje_ID(rs.getInt(5));
			data.setNastavnik_ID(rs.getInt(6));
			data.setNastavnikTZK(rs.getInt(7));
			vec.addElement(data);
		}
		ps.close();
		return vec;
	}

	public void updateRazred(Connection conn, razred data) {
		// razred_ID and godina are only used to find the row, so neither can be changed here.
		izvrsiLog(conn, "UPDATE razred SET naziv = ?, r_godina = ?, usmjerenje = ?, nastavnik = ?, nastavnikTZK = ?"
				+ " WHERE ID = ?", data.getNaziv_razreda(), data.getR_godina(), data.getUsmjerenje_ID(),
				data.getNastavnik_ID(), data.getNastavnikTZK(), data.getRazred_ID());
	}

	public void updateRazred_PodrucjeRada(Connection conn, int razredID, int usmjerenjeID) {
		izvrsiLog(conn, "UPDATE razred SET usmjerenje = ? WHERE ID = ?", usmjerenjeID, razredID);
	}

	/**
	 * Deletes the class of that school year together with its student rows of that year.
	 */
	public void brisiRazred(Connection conn, int razredID, int godina) {
		try {
			// Student rows of that year go first. If this delete throws, the catch skips the
			// second one and the class row stays; if the second throws, the student rows are
			// already gone.
			izvrsi(conn, "DELETE FROM ucenik_zanimanje WHERE razred = ? AND godina = ?", razredID, godina);
			izvrsi(conn, "DELETE FROM razred WHERE ID = ? AND godina = ?", razredID, godina);
		} catch (SQLException ee) {
			logger_err.log(Level.WARNING, "SQLException: " + ee.getMessage());
		}
	}

	public int odrediBrojUcenikaRazred(Connection conn, int razredID, int godina) throws SQLException {
		// COUNT always returns exactly one row, so the 0 default of broj never applies here.
		return broj(conn, "SELECT COUNT(*) FROM ucenik_zanimanje WHERE razred = ? AND godina = ?", razredID, godina);
	}

	public int odrediMaxRazreda(Connection conn) {
		return brojLog(conn, "SELECT MAX(ID) FROM razred");
	}

	public void upisNovogRazreda(Connection conn, razred data) {
		izvrsiLog(conn, "INSERT INTO razred (ID, godina, naziv, r_godina, usmjerenje, nastavnik, nastavnikTZK)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?)", data.getRazred_ID(), data.getGodina(), data.getNaziv_razreda(),
				data.getR_godina(), data.getUsmjerenje_ID(), data.getNastavnik_ID(), data.getNastavnikTZK());
	}

	// ======== liste za combo ========

	public Vector odrediSkolskeGodine(Connection conn) throws SQLException {
		Vector vec = new Vector();
		// Sorted ascending, so the earliest school year comes first in the combo.
		PreparedStatement ps = upit(conn, "SELECT godina FROM skolska_godina ORDER BY godina");
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			skolskaGodina data = new skolskaGodina();
			data.setGodina(rs.getInt(1));
			vec.addElement(data);
		}
		ps.close();
		return vec;
	}

	/**
	 * The teachers of one school year; with samoTZK only those who teach TZK.
	 */
	public Vector odrediNastavnike(Connection conn, int godina, boolean samoTZK) throws SQLException {
		Vector vec = new Vector();
		// The TZK condition is appended only when samoTZK is set; godina stays the single bound
		// parameter either way.
		PreparedStatement ps = upit(conn, "SELECT ID, prezime, ime FROM nastavnik WHERE godina = ?"
				+ (samoTZK ? " AND TZK = TRUE" : "") + " ORDER BY prezime, ime", godina);
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			nastavnik data = new nastavnik();
			data.setNastavnik_ID(rs.getInt(1));
			data.setPrezime(rs.getString(2));
			data.setIme(rs.getString(3));
			vec.addElement(data);
		}
		ps.close();
		return vec;
	}

	public Vector odrediGodineRazreda(Connection conn) throws SQLException {
		Vector vec = new Vector();
		// Sorted by ID rather than by name, so the grades come in their numeric order.
		PreparedStatement ps = upit(conn, "SELECT ID, naziv FROM godina_razreda ORDER BY ID");
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			godinaRazred data = new godinaRazred();
			data.setID(rs.getInt(1));
			data.setNaziv(rs.getString(2));
			vec.addElement(data);
		}
		ps.close();
		return vec;
	}
}
