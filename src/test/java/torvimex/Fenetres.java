/*
 * Lets Swing tests reach the windows a program opens. visibles first lets pending event-thread
 * work finish, then lists the windows showing. trouver walks a component tree to collect every
 * component of a type. graphique and cliquer build on both to fetch the only window's chart or
 * click a labelled tile, and fermer disposes all windows so the next test starts with none on
 * screen.
 */
package torvimex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

/**
 * Test helper: the windows on screen, the components inside them, clicking a tile, and closing
 * them all.
 */
public class Fenetres {

    public static List<Window> visibles() throws Exception {
        // An empty task run with invokeAndWait returns only after events queued before it are
        // handled, so a window shown just before this call is counted.
        SwingUtilities.invokeAndWait(() -> { });
        List<Window> l = new ArrayList<Window>();
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                l.add(w);
            }
        }
        return l;
    }

    /**
     * Depth-first, parent before children, including c itself; isInstance also matches subclasses,
     * and the list is empty when nothing matches.
     */
    public static <T> List<T> trouver(Component c, Class<T> type) {
        List<T> l = new ArrayList<T>();
        if (type.isInstance(c)) {
            l.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component e : ((Container) c).getComponents()) {
                l.addAll(trouver(e, type));
            }
        }
        return l;
    }

    /** The chart of the only window on screen. */
    public static JFreeChart graphique() throws Exception {
        List<Window> l = visibles();
        if (l.size() != 1) {
            throw new AssertionError("windows on screen: " + l);
        }
        // Takes the first ChartPanel in tree order; get(0) throws IndexOutOfBoundsException when
        // the window holds none.
        return trouver(l.get(0), ChartPanel.class).get(0).getChart();
    }

    /** Clicks the tile whose label reads texte, as a mouse click on it does. */
    public static void cliquer(Container racine, String texte) throws Exception {
        // Runs on the event thread, so an AssertionError thrown inside reaches the caller wrapped
        // in InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            for (JLabel l : trouver(racine, JLabel.class)) {
                if (texte.equals(l.getText().trim())) {
                    // The label's parent is treated as the tile; the click lands at point (5,5)
                    // with one click of button 1.
                    Component tuile = l.getParent();
                    tuile.dispatchEvent(new MouseEvent(tuile, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
                    // Stops at the first matching label, so only one tile is clicked even if
                    // several read the same text.
                    return;
                }
            }
            throw new AssertionError("no tile " + texte);
        });
    }

    public static void fermer() throws Exception {
        // Disposal runs on the event thread, like the other Swing work here.
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

}
