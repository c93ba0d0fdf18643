package frames;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Column 0 holds the row's object itself under the header "Rb.", so it shows the row number
 * instead; the other columns show their text.
 */
public class tabela_Narodnost_Renderer extends DefaultTableCellRenderer
{
	Color pozadina = new Color(225, 225, 225);

	public tabela_Narodnost_Renderer() {
		setFont(new Font("Tahoma", Font.PLAIN, 11));
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, column == 0 ? (row + 1) + "." : value, isSelected, false, row, column);
		setBackground(isSelected ? pozadina : Color.white);
		setForeground(Color.black);
		return this;
	}
}
