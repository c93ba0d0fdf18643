/*
 * Draws razred items in lists and combos as the class name padded with spaces, on white, or light
 * grey when selected.
 */
package frames;

import database_class.razred;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Shows a class department by its name; a null value shows empty text.
 */
public class ListRenderer2 extends JLabel implements ListCellRenderer
{
	Color pozadina= new Color(225,225,225);

	public ListRenderer2()
	{
		setOpaque(true);
		setFont (new Font("Tahoma",Font.PLAIN,11));
		setForeground(Color.black);
	}

	public Component getListCellRendererComponent(JList list,Object value,int index, boolean isSelected,boolean cellHasFocus)
	{
		// Any value that is neither null nor a razred throws ClassCastException here.
		razred data = (razred)value;
		setBackground(isSelected ? pozadina : Color.white);
		// The same label serves every cell, so text and background are set on each call.
		setText(data == null ? "" : "  "+ data.getNaziv_razreda()+" ");
		return this;
	}
}
