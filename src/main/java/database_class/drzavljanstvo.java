package database_class;

/**
 * A plain holder for a citizenship.
 */
public class drzavljanstvo
{
	String naziv;

	public String getNaziv() {
		return naziv;
	}
}
