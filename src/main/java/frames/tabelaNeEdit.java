package frames;

import javax.swing.table.DefaultTableModel;

/**
 * A table model whose cells can't be edited in the table.
 */
public class tabelaNeEdit extends DefaultTableModel
{
	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
