/*
 * Renders school-year items by reusing one label for every cell. Each call resets its background
 * and text and returns the same component.
 */
package pregledUcenici;

import database_class.skolskaGodina;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Shows a school year as its two calendar years, e.g. "2026./2027.".
 */
public class ComboBoxRendererGodina extends JLabel implements ListCellRenderer
{
	Color pozadina= new Color(225,225,225);

	public ComboBoxRendererGodina()
	{
		setOpaque(true);
		setFont (new Font("Tahoma",Font.PLAIN,11));
		setForeground(Color.black);
	}

	public Component getListCellRendererComponent(JList list,Object value,int index, boolean isSelected,boolean cellHasFocus)
	{
		// A null value, which a combo box can pass when nothing is selected, shows as empty text.
		// Selected rows get the light grey of pozadina and the others white.
		skolskaGodina data = (skolskaGodina)value;
		setBackground(isSelected ? pozadina : Color.white);
		setText(data == null ? "" : "  "+ data.getGodina()+"./"+(data.getGodina()+1)+".");
		return this;
	}
}
