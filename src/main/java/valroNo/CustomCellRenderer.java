package valroNo;

import java.awt.Component;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Draws the catalogue rows, which are the JPanels built by EDCatalogPanel.listingCatalog, with
 * the list's selection colours on the selected row.
 */
public class CustomCellRenderer implements ListCellRenderer {
	public CustomCellRenderer() { }

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		JPanel jp = (JPanel)value;
		jp.setOpaque(true);
		jp.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		for (int i = 0; i < jp.getComponentCount(); i++)
			jp.getComponent(i).setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		return jp;
	}
}
