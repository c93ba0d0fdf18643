/*
 * Draws a header cell as a JList whose items are the lines of the header text. One instance serves
 * every column and takes its font and colours from the table's header on each call.
 */
package sportmanager;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * A table header renderer that shows its text on several centred lines, split at "\n".
 */
public class MultiLineHeaderRenderer extends JList implements TableCellRenderer
{
	public MultiLineHeaderRenderer() {
		setOpaque(true);
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		((JLabel) getCellRenderer()).setHorizontalAlignment(JLabel.CENTER);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		JTableHeader header = table.getTableHeader();
		setFont(header.getFont());
		setForeground(header.getForeground());
		setBackground(header.getBackground());
		// Each "\n" starts a new list item, e.g. "Ime\nPrezime" gives two centred rows. A null
		// value gives an empty list.
		setListData(value == null ? new String[0] : value.toString().split("\n"));
		return this;
	}
}
