/*
 * Carries one row of the razred table between DB and the class dialogs, linking the class to its
 * school year, grade, sector and two teachers by their IDs. Each int field stays 0 until set, and
 * DB's updateRazred never writes razred_ID or godina back.
 */
package database_class;

/**
 * A plain holder for a class department of one school year.
 */
public class razred
{
	int razred_ID;
	int godina; //školska godina
	String naziv_razreda;
	int r_godina; //godina školovanja (1. do 4. razred)
	int usmjerenje_ID;
	int nastavnik_ID; //razrednik
	/**
	 * ID of the class's TZK teacher, chosen in upisRazreda from the list restricted to TZK
	 * teachers.
	 */
	int nastavnikTZK;

	public int getRazred_ID() {
		return razred_ID;
	}
	public void setRazred_ID(int razred_ID) {
		this.razred_ID = razred_ID;
	}
	public int getGodina() {
		return godina;
	}
	public void setGodina(int godina) {
		this.godina = godina;
	}
	public String getNaziv_razreda() {
		return naziv_razreda;
	}
	public void setNaziv_razreda(String naziv_razreda) {
		this.naziv_razreda = naziv_razreda;
	}
	public int getR_godina() {
		return r_godina;
	}
	public void setR_godina(int r_godina) {
		this.r_godina = r_godina;
	}
	public int getUsmjerenje_ID() {
		return usmjerenje_ID;
	}
	public void setUsmjerenje_ID(int usmjerenje_ID) {
		this.usmjerenje_ID = usmjerenje_ID;
	}
	public int getNastavnik_ID() {
		return nastavnik_ID;
	}
	public void setNastavnik_ID(int nastavnik_ID) {
		this.nastavnik_ID = nastavnik_ID;
	}
	public int getNastavnikTZK() {
		return nastavnikTZK;
	}
	public void setNastavnikTZK(int nastavnikTZK) {
		this.nastavnikTZK = nastavnikTZK;
	}
}
