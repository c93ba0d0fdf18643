package sportmanager;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * A panel that paints its background as a vertical gradient, from the background colour at the
 * top to white at the bottom.
 */
public class GradientPanel extends JPanel
{
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setPaint(new GradientPaint(0, 0, getBackground(), 0, getHeight(), Color.white));
		g2.fillRect(0, 0, getWidth(), getHeight());
	}
}
