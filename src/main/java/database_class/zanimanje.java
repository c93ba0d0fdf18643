package database_class;

/**
 * A plain holder for a programme-occupation of a sector. An ID of 0 marks a record not yet saved.
 */
public class zanimanje
{
	int zanimanjeID;
	String naziv;
	int usmjerenjeID; //obrazovni sektor
	String nazivUsmjerenja;

	public int getZanimanjeID() {
		return zanimanjeID;
	}
	public void setZanimanjeID(int zanimanjeID) {
		this.zanimanjeID = zanimanjeID;
	}
	public String getNaziv() {
		return naziv;
	}
	public void setNaziv(String naziv) {
		this.naziv = naziv;
	}
	public int getUsmjerenjeID() {
		return usmjerenjeID;
	}
	public void setUsmjerenjeID(int usmjerenjeID) {
		this.usmjerenjeID = usmjerenjeID;
	}
	public String getNazivUsmjerenja() {
		return nazivUsmjerenja;
	}
	public void setNazivUsmjerenja(String nazivUsmjerenja) {
		this.nazivUsmjerenja = nazivUsmjerenja;
	}
}
