/*
 * Draws godinaRazred items in lists and combos as the grade's name padded with spaces, on white,
 * or light grey when selected.
 */
package frames;

import database_class.godinaRazred;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Shows a grade by its name; a null value shows empty text.
 */
public class ListRendererRazred_godina extends JLabel implements ListCellRenderer
{
	Color pozadina= new Color(225,225,225);

	public ListRendererRazred_godina()
	{
		setOpaque(true);
		setFont (new Font("Tahoma",Font.PLAIN,11));
		setForeground(Color.black);
	}

	public Component getListCellRendererComponent(JList list,Object value,int index, boolean isSelected,boolean cellHasFocus)
	{
		// Any value that is neither null nor a godinaRazred throws ClassCastException here.
		godinaRazred data = (godinaRazred)value;
		setBackground(isSelected ? pozadina : Color.white);
		setText(data == null ? "" : "  "+ data.getNaziv()+" ");
		return this;
	}
}
