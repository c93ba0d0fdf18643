package database_class;

/**
 * A plain holder for an educational sector (obrazovni sektor). The setters do no validation.
 */
public class usmjerenje
{
	int usmjerenje_ID;
	String naziv;

	public int getUsmjerenje_ID() {
		return usmjerenje_ID;
	}
	public void setUsmjerenje_ID(int usmjerenje_ID) {
		this.usmjerenje_ID = usmjerenje_ID;
	}
	public String getNaziv() {
		return naziv;
	}
	public void setNaziv(String naziv) {
		this.naziv = naziv;
	}
}
