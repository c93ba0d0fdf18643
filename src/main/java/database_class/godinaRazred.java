package database_class;

/**
 * A plain holder for a grade (godina školovanja), "1. razred" to "4. razred".
 */
public class godinaRazred
{
	int ID;
	String naziv;

	public int getID() {
		return ID;
	}
	public void setID(int ID) {
		this.ID = ID;
	}
	public String getNaziv() {
		return naziv;
	}
	public void setNaziv(String naziv) {
		this.naziv = naziv;
	}
}
