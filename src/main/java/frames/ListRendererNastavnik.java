/*
 * Draws nastavnik items in lists and combos as surname then name, on white, or light grey when
 * selected.
 */
package frames;

import database_class.nastavnik;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Shows a teacher as surname and name; a null value shows empty text.
 */
public class ListRendererNastavnik extends JLabel implements ListCellRenderer
{
	Color pozadina= new Color(225,225,225);

	public ListRendererNastavnik()
	{
		setOpaque(true);
		setFont (new Font("Tahoma",Font.PLAIN,11));
		setForeground(Color.black);
	}

	public Component getListCellRendererComponent(JList list,Object value,int index, boolean isSelected,boolean cellHasFocus)
	{
		nastavnik data = (nastavnik)value;
		setBackground(isSelected ? pozadina : Color.white);
		// The none item that message's fillers add, surname "  -  " and empty name, therefore
		// shows as a padded dash.
		setText(data == null ? "" : "  "+ data.getPrezime()+" "+data.getIme()+" ");
		return this;
	}
}
