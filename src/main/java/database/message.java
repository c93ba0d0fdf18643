/*
 * Maps a numeric message ID to a fixed Croatian-language text for the program's dialogs. A single
 * switch picks the text: most entries report a missing or invalid input or a failed database or
 * document action, and the rest are yes/no confirmation questions before a deletion or
 * replacement. The class holds no state, so any instance gives the same result for the same ID.
 */
package database;

public class message 
{
	/**
	 * Despite sharing the class name, this is an instance method, not a constructor, because it
	 * declares a String return type, so callers must create a message object first. The switch has
	 * no default branch. Any ID outside 0 to 56, including negatives, falls through and returns
	 * the empty string.
	 */
	public String message(int IDPoruke)
	{
		// The empty-string start value is what reaches the caller for an unmatched ID. A caller
		// cannot tell an unknown ID from a real message except by checking for an empty result.
		String messageText="";	
			
		switch(IDPoruke)
		{
			// ID 0 is the database connection failure. It names the DBplaner.mdb database file and
			// uses embedded newlines to spread the text over three dialog lines.
			case 0:	messageText= "Neuspjela spajaje sa bazom podataka.\nProvjerite bazu podataka 'DBplaner.mdb'\n i pokušajte ponovno pokrenuti program !";
                break;
			case 1: messageText= "Nije upisan naziv područja!";
                break;
			case 2: messageText= "Nije odabrano poručje za brisanje!";
                break;
			// IDs such as 3, 8, 11, 15, 18, 28 to 32, 36, 49, 51, 53 and 54 are worded as
			// questions. They suit a yes/no confirmation before deleting or replacing a record,
			// not a plain error notice.
			case 3: messageText= "Želite li obrisati područje?";
                break;
			case 4: messageText= "Nije upisan naziv sadržaja.";
                break;
			case 5: messageText= "Nije određen dokument sadržaja.";
                break;
			case 6: messageText= "Može se mijenjati samo dodani sadržaj!";
                break;
			case 7: messageText= "Ne možete brisati sadržaj koji nije dodan!";
                break;
			case 8: messageText= "Želite li obrisati označen sadržaj?";
                break;
			case 9: messageText= "Nije upisan naziv športa!";
                break;
			case 10: messageText= "Nije označen spol!";
                break;
			case 11: messageText= "Da li želite obrisati šport?";
                break;
			case 12: messageText= "Nije odabran šport za brisanje!";
                break;
			case 13: messageText= "Nije upisan naziv videoteme!";
                break;
			case 14: messageText= "Ne možete brisati videosadržaj koji nije dodan!";
                break;
			case 15: messageText= "Želite li obrisati?";
                break;
			case 16: messageText= "Dokument sadržaja ne nalazi se na upisanoj lokaciji!";
                break;
			case 17: messageText= "Greška u izvođenju dokumena!";
                break;
			// ID 18 warns that deleting a school year also deletes all data for that year. Its
			// newlines split the text into three lines.
			case 18: messageText= "Brisanjem školske godine obrisat \nćete i sve podatke za tu školsku godinu. \nDa li želite obrisati?";
                break;
			case 19: messageText= "Nije upisana školska godina!";
                break;
			// ID 20 asks for only the starting year of the school year as a number, with 2005
			// given as the example format.
			case 20: messageText= "Nepravilno upisana školska godina.\n Morate upisati samo broj koji predstavlja početak godine(npr. 2005).";
                break;
			case 21: messageText= "Upisani broj nije prikladan školskoj godini!";
                break;
			case 22: messageText= "Upisana školska godina već se nalazi u bazi podataka!";
                break;
			case 23: messageText= "Neuspjeli pristup bazi podataka!";
                break;
			case 24: messageText= "Niste upisali prezime nastavnika!";
                break;
			case 25: messageText= "Niste upisali ime nastavnika!";
                break;
			case 26: messageText= "Niste odredili spol nastavnika!";
                break;
			case 27: messageText= "Nije određeno da li nastavnik predaje kineziološku kulturu!";
                break;
			case 28: messageText= "Već postoji predsjednik ŠŠD-a !\n Da li želite promjeniti predsjednika? ";
                break;
			case 29: messageText= "Već postoji tajnik ŠŠD-a !\n Da li želite promjeniti tajnika? ";
                break;
			case 30: messageText= "Želite li obrisati nacionalnost? ";
                break;
			case 31: messageText= "Želite li obrisati državljanstvo? ";
                break;
			case 32: messageText= "Želite li obrisati nastavnika?";
                break;
			case 33: messageText= "Nije upisana nacionalnost!";
                break;
			case 34: messageText= "Nije upisano državljanstvo!";
                break;
			case 35: messageText= "Nije upisan naziv razrednog odjela!";
                break;
			case 36: messageText= "Želite li obrisati razredni odjel?";
                break;
			case 37: messageText= "Nije određena godina školovanja !";
                break;
			// ID 38 returns exactly the same text as ID 35, so either ID gives the same message.
			case 38: messageText= "Nije upisan naziv razrednog odjela!";
                break;
			case 39: messageText= "Nije upisan naziv plana!";
                break;
			case 40: messageText= "Neispravno upisan godišnji fond sati!";
                break;
			case 41: messageText= "Nije određena školska godina!";
                break;
			case 42: messageText= "Nije određena godina školovanja!";
                break;
			case 43: messageText= "Nije određene koedukacija.";
                break;
			case 44: messageText= "Priprema sa takvim parametrima več postoji od ranije!";
                break;
			case 45: messageText= "Greška kod pristupa bazi podataka!";
                break;
			case 46: messageText= "Nije odabran program!";
                break;
			case 47: messageText= "Pogjreška u prikazivanju videoprikaza!";
                break;				
			case 48: messageText= "Nije odabran sadržaj koji brišemo!";
                break;
			case 49: messageText= "Da li želite obrisati sadržaj?";
                break;
			case 50: messageText= "Nije upisan naziv sadržaja!";
                break;
			case 51: messageText= "Da li želiš obrisati područje sadržaja?";
                break;
			case 52: messageText= "Nije upisan sadržaj ocjenjivanja!";
                break;
			case 53: messageText= "Želite li obrisati sadržaj ocjenjivanja?";
                break;
			case 54: messageText= "Želite li obrisati program?";
                break;
			case 55: messageText= "Niste odredili sadržaj?";
                break;
			case 56: messageText= "Pogjreška u pokretanju glazbenog dokumenta!";
                break;		
		}
		// Every matched case breaks out of the switch before this line, so only one text is ever
		// returned.
		return messageText;
	}
}
