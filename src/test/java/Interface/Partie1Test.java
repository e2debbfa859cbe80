/*
 * Drives the first tab through a real Main. Each test builds Main on the event thread and may feed
 * a file through Main's own chooser. It then picks an attribute in Partie1's first combo box,
 * clicks a tile by its text and inspects the chart or window that appears. Expected values are
 * recomputed from a separate Reader_1 over the same file. fermer calls Fenetres.fermer after every
 * test.
 */
package Interface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.jfree.chart.plot.XYPlot;
import org.jfree.data.statistics.BoxAndWhiskerXYDataset;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.xy.XYDataset;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import torvimex.Fenetres;
import torvimex.MeanMedianeMode;
import torvimex.Reader_1;

/** The Partie 1 tiles, clicked in Partie1 as Main holds it, with the data file chosen in Main. */
class Partie1Test {

    /**
     * Source of expected values, read from the same file name the tests choose.
     */
    Reader_1 rdr = new Reader_1("Thyroid_Dataset.txt");
    Main main;

    /** Builds Main and, when fichier is not null, chooses it in Main's file chooser. */
    Main main(String fichier, String attribut) throws Exception {
        // Main is a Swing frame, so it is built on the event thread and the test waits for it.
        SwingUtilities.invokeAndWait(() -> main = new Main());
        if (fichier != null) {
            // choisirFichier blocks inside the modal dialog, but Swing keeps dispatching events
            // there. This timer fires every 100 ms, finds the open JFileChooser among all windows,
            // sets the file and approves it, which makes showOpenDialog return APPROVE_OPTION.
            Timer choix = new Timer(100, e -> {
                for (Window w : Window.getWindows()) {
                    for (JFileChooser c : Fenetres.trouver(w, JFileChooser.class)) {
                        c.setSelectedFile(new File(fichier));
                        c.approveSelection();
                    }
                }
            });
            choix.start();
            // invokeAndWait returns only after the dialog has been approved and setFichier has
            // run.
            SwingUtilities.invokeAndWait(main::choisirFichier);
            // Stopped right away so it cannot approve a dialog opened later.
            choix.stop();
        }
        // The attribute text must match an item of p1's first combo box exactly, or nothing is
        // selected.
        SwingUtilities.invokeAndWait(() -> Fenetres.trouver(main.p1, JComboBox.class).get(0).setSelectedItem(attribut));
        return main;
    }

    @AfterEach
    void fermer() throws Exception {
        Fenetres.fermer();
    }

    @Test
    void boxPlotOfTheChosenAttributeOnlyOnceAFileIsChosen() throws Exception {
        // First with no file, where the click must leave no visible window. Then a fresh Main with
        // the file chosen, whose box plot must hold MeanMedianeMode's mean and median for the same
        // column.
        Fenetres.cliquer(main(null, "Total Serum thyroxin").p1, "Boite à Moustache");
        assertTrue(Fenetres.visibles().isEmpty());

        Fenetres.cliquer(main("Thyroid_Dataset.txt", "Total Serum thyroxin").p1, "Boite à Moustache");
        BoxAndWhiskerXYDataset d = (BoxAndWhiskerXYDataset) ((XYPlot) Fenetres.graphique().getPlot()).getDataset();
        assertEquals(MeanMedianeMode.calculMean(rdr.Total_Serum_thyroxin), d.getMeanValue(0, 0).doubleValue(), 1e-9);
        assertEquals(MeanMedianeMode.calculMedian(rdr.Total_Serum_thyroxin), d.getMedianValue(0, 0).doubleValue(), 1e-9);
    }

    @Test
    void histogramOfTheChosenAttributeInFiveBins() throws Exception {
        Fenetres.cliquer(main("Thyroid_Dataset.txt", "Total serum triiodothyronine").p1, "Histogrammes");
        HistogramDataset d = (HistogramDataset) ((XYPlot) Fenetres.graphique().getPlot()).getDataset();
        // Five bins whose counts add up to all 215 rows and span the column's minimum, 0.2, to its
        // maximum, 10.
        assertEquals(5, d.getItemCount(0));
        double total = 0;
        for (int i = 0; i < 5; i++) {
            total += d.getYValue(0, i);
        }
        assertEquals(215, total);
        assertEquals(0.2, d.getStartXValue(0, 0), 1e-9);
        assertEquals(10.0, d.getEndXValue(0, 4), 1e-9);
    }

    @Test
    void scatterPlotOpensEvenBeforeAFileIsChosen() throws Exception {
        // No file is chosen, yet over 200 points are expected, so the scatter tile must not depend
        // on setFichier.
        Fenetres.cliquer(main(null, "T3-resin uptake test").p1, "Diagrammes de Dispersion");
        XYDataset d = ((XYPlot) Fenetres.graphique().getPlot()).getDataset();
        assertTrue(d.getItemCount(0) > 200);
        assertEquals(10.0, d.getXValue(0, d.getItemCount(0) - 1));
    }

    @Test
    void meanModeAndMedianWindowOfTheChosenAttribute() throws Exception {
        Fenetres.cliquer(main("Thyroid_Dataset.txt", "Total serum triiodothyronine").p1, "Mode & Mediane & Moyenne");
        // The first visible window is taken as the modmid the tile opened. Its labels come back in
        // component order: name then value, row by row, each value with two decimals.
        modmid m = (modmid) Fenetres.visibles().get(0);
        assertEquals("Total serum triiodothyronine", m.getTitle());
        List<String> textes = new ArrayList<String>();
        for (JLabel l : Fenetres.trouver(m, JLabel.class)) {
            textes.add(l.getText());
        }
        MeanMedianeMode md = new MeanMedianeMode(rdr.Total_serum_triiodothyronine);
        assertEquals(List.of("Moyenne :", String.format("%.02f", md.getMoyenne()), "Mode :", String.format("%.02f", md.getMode()),
                "Médiane :", String.format("%.02f", md.getMediane())), textes);
    }

}
