/*
 * Stand-in for JBuilder's layout library, which no package registry serves: places each component
 * at the x, y of its XYConstraints. The container's preferred size is the width and height set
 * here; when they are not set, it is what the components cover.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2 {
    int width = -1, height = -1;
    Map<Component, XYConstraints> constraints = new HashMap<>();

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void addLayoutComponent(Component comp, Object constraint) {
        if (constraint instanceof XYConstraints)
            constraints.put(comp, (XYConstraints) constraint);
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    /** A component added without constraints stands at 0, 0 in its preferred size. */
    XYConstraints of(Component comp) {
        return constraints.getOrDefault(comp, new XYConstraints(0, 0, -1, -1));
    }

    Dimension size(Component comp) {
        XYConstraints c = of(comp);
        Dimension pref = comp.getPreferredSize();
        return new Dimension(c.width < 0 ? pref.width : c.width, c.height < 0 ? pref.height : c.height);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        for (Component comp : parent.getComponents()) {
            XYConstraints c = of(comp);
            Dimension d = size(comp);
            comp.setBounds(in.left + c.x, in.top + c.y, d.width, d.height);
        }
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        int w = 0, h = 0;
        for (Component comp : parent.getComponents()) {
            XYConstraints c = of(comp);
            Dimension d = size(comp);
            w = Math.max(w, c.x + d.width);
            h = Math.max(h, c.y + d.height);
        }
        return new Dimension(in.left + in.right + (width > 0 ? width : w), in.top + in.bottom + (height > 0 ? height : h));
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    public void invalidateLayout(Container parent) {
    }
}
