/*
 * Swing list cell renderer that shows each usmjerenje entry by its name. A selected row gets a
 * light grey background and other rows get white. The same label instance is reused for every
 * cell.
 */
package frames;

import database_class.usmjerenje;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class ComboRendererPodrucjeRada extends JLabel implements ListCellRenderer
{
	Color pozadina= new Color(225,225,225);	
	
	public ComboRendererPodrucjeRada()
	{
		setOpaque(true);		
		setFont (new Font("Tahoma",Font.PLAIN,11));
		setForeground(Color.black);
	}
	
	public Component getListCellRendererComponent(JList list,Object value,int index, boolean isSelected,boolean cellHasFocus)
	{
		// The cast throws ClassCastException if the list holds anything other than usmjerenje
		// objects. A null value, such as an empty selection, renders as blank text.
		usmjerenje data = (usmjerenje)value;

		if (isSelected){
			setBackground (pozadina );					
        }			
         else{
			setBackground (Color.white);
        }
			
		// The name is padded with two leading spaces and one trailing space, so it sits slightly
		// inset in the cell.
		setText(data == null ? "" : "  "+ data.getNaziv()+" ");	        				
				
		setForeground(Color.black);
				
		return this;
	}
}
