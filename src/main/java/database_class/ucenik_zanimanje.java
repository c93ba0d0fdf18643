/*
 * Plain data holder that ties a student ID and a class ID, for a given year, to an occupation
 * code. Each int field has a getter and setter and is 0 until it is set.
 */
package database_class;

public class ucenik_zanimanje
{
	int godina;
	int ucenikID; //učenik
	int razredID; //razred
	int zanimanje; //zanimanje ovog učenika u ovom razredu

	public int getGodina() {
		return godina;
	}
	public void setGodina(int godina) {
		this.godina = godina;
	}
	public int getUcenikID() {
		return ucenikID;
	}
	public void setUcenikID(int ucenikID) {
		this.ucenikID = ucenikID;
	}
	public int getRazredID() {
		return razredID;
	}
	public void setRazredID(int razredID) {
		this.razredID = razredID;
	}
	public int getZanimanje() {
		return zanimanje;
	}
	public void setZanimanje(int zanimanje) {
		this.zanimanje = zanimanje;
	}
}
