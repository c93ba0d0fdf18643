package database_class;

/**
 * A plain holder for a teacher, as the teacher combos show it.
 */
public class nastavnik
{
	int nastavnik_ID;
	String prezime;
	String ime;

	public int getNastavnik_ID() {
		return nastavnik_ID;
	}
	public void setNastavnik_ID(int nastavnik_ID) {
		this.nastavnik_ID = nastavnik_ID;
	}
	public String getPrezime() {
		return prezime;
	}
	public void setPrezime(String prezime) {
		this.prezime = prezime;
	}
	public String getIme() {
		return ime;
	}
	public void setIme(String ime) {
		this.ime = ime;
	}
}
