/*
 * Starts the application: it opens or creates the database file, builds the window and hands
 * itself to each tab panel through the panels' public frame fields. All panels share this frame's
 * single DB, conn and message objects. Every panel's frame is assigned before the two
 * inicijalizacija calls. planiranjeGlavni has no such call and needs frame only once it is used.
 */
package sportmanager;

import database.DB;

import database_class.message;

import frames.podrucje_zanimanje;
import frames.razredPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import planiranje.planiranjeGlavni;

/**
 * The main window: the three panels in tabs, on the database DBplaner.mdb in the working folder.
 */
public class SM_Frame extends JFrame
{
	public DB DB = new DB();
	public Connection conn;
	public message message = new message();
	JTabbedPane jTabbedPane1 = new JTabbedPane();
	podrucje_zanimanje podrucje_zanimanje = new podrucje_zanimanje();
	razredPanel razredPanel = new razredPanel();
	planiranjeGlavni planiranjeGlavni = new planiranjeGlavni();

	/**
	 * The connection comes from the caller, normally spojiBazu, and is kept for the life of the
	 * window.
	 */
	public SM_Frame(Connection conn) {
		this.conn = conn;
		podrucje_zanimanje.frame = this;
		razredPanel.frame = this;
		planiranjeGlavni.frame = this;
		setTitle("Tjelesna i zdravstvena kultura");
		// Closing the window ends the JVM.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		jTabbedPane1.setBackground(Color.white);
		jTabbedPane1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
		jTabbedPane1.add(podrucje_zanimanje, "Obrazovni sektori i zanimanja");
		jTabbedPane1.add(razredPanel, "Razredni odjeli");
		jTabbedPane1.add(planiranjeGlavni, "Planiranje");
		getContentPane().add(jTabbedPane1, BorderLayout.CENTER);
		podrucje_zanimanje.inicijalizacija();
		razredPanel.inicijalizacija();
		// pack sizes the window to the tabs' preferred sizes before it is centred on screen.
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Opens the Access file; a missing one is created with the tables of DBplaner.sql.
	 */
	public static Connection spojiBazu(String datoteka) throws Exception {
		// Checked before connecting, because the UCanAccess newdatabaseversion option creates a
		// missing file on connect, after which it would always exist.
		boolean nova = !new File(datoteka).exists();
		Connection conn = DriverManager.getConnection("jdbc:ucanaccess://" + datoteka + ";newdatabaseversion=V2000");
		if (nova) {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					SM_Frame.class.getResourceAsStream("/database/DBplaner.sql"), StandardCharsets.UTF_8));
			StringBuilder sql = new StringBuilder();
			// Only lines that start with "--" are dropped; text after "--" later in a line is
			// kept.
			for (String line = in.readLine(); line != null; line = in.readLine())
				if (!line.startsWith("--"))
					sql.append(line).append('\n');
			in.close();
			Statement st = conn.createStatement();
			// Statements are split at every ";", so a semicolon inside a literal would cut a
			// statement in two. Blank pieces, such as the one after the final ";", are skipped.
			for (String naredba : sql.toString().split(";"))
				if (naredba.trim().length() > 0)
					st.execute(naredba);
			st.close();
		}
		return conn;
	}

	/**
	 * Shows the main window on that file, or the message-0 dialog and null when it can't be opened.
	 */
	public static SM_Frame pokreni(String datoteka) {
		try {
			// A failure in connecting, creating the tables or building the window lands in the
			// catch.
			SM_Frame frame = new SM_Frame(spojiBazu(datoteka));
			frame.setVisible(true);
			return frame;
		} catch (Exception ex) {
			ex.printStackTrace();
			// The text comes from database.message, a different class from the
			// database_class.message held in the message field.
			JOptionPane.showMessageDialog(null, new database.message().message(0), "  - Upozorenje -  ",
					JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}

	public static void main(String[] args) {
		// Exit code 1 when startup fails. On success main returns while the window stays open.
		if (pokreni("DBplaner.mdb") == null)
			System.exit(1);
	}
}
