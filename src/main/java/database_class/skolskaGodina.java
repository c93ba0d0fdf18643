package database_class;

/**
 * A plain holder for a school year, kept as its first calendar year (2026 for 2026./2027.).
 */
public class skolskaGodina
{
	int godina;

	public int getGodina() {
		return godina;
	}
	public void setGodina(int godina) {
		this.godina = godina;
	}
}
