/*
 * Runs each standalone main and checks what it prints or draws against statistics computed
 * directly from the same file through Reader_1 and MeanMedianeMode. Chart mains open a window.
 * Fenetres then finds that one window's chart, and the test casts its plot and dataset to the type
 * that chart uses. Windows are disposed after every test so graphique never sees a leftover one.
 */
package torvimex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import javax.swing.SwingUtilities;

import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.statistics.BoxAndWhiskerCategoryDataset;
import org.jfree.data.statistics.BoxAndWhiskerXYDataset;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.xy.XYDataset;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The standalone mains, run from the project root where Thyroid_Dataset.txt lies. */
class MainsTest {

    /**
     * JUnit makes a new instance for each test, so the file is read again for every test and
     * supplies the expected values.
     */
    Reader_1 rdr = new Reader_1("Thyroid_Dataset.txt");

    @AfterEach
    void fermer() throws Exception {
        Fenetres.fermer();
    }

    @Test
    void meanMedianeModePrintsTheStatisticsOfTheFile() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream texte = new ByteArrayOutputStream();
        // Autoflush and UTF-8 here match the charset used to decode the bytes at the end.
        System.setOut(new PrintStream(texte, true, "UTF-8"));
        try {
            MeanMedianeMode.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String s = texte.toString("UTF-8");
        assertTrue(s.contains("1,107,10.1,2.2,0.9,2.7"));
        // The expected text comes from concatenating a double, so it matches only if main prints
        // the value with the same default formatting.
        assertTrue(s.contains("Moyenne: " + MeanMedianeMode.calculMean(rdr.Total_serum_triiodothyronine)));
        assertTrue(s.contains("Median: " + MeanMedianeMode.calculMedian(rdr.T3_resin)));
    }

    @Test
    void boxAndWhiskerShowsTriiodothyronine() throws Exception {
        // invokeAndWait returns only after main has run on the event thread and built its window,
        // so graphique can find it.
        SwingUtilities.invokeAndWait(() -> BoxAndWhisker.main(new String[0]));
        BoxAndWhiskerXYDataset d = (BoxAndWhiskerXYDataset) ((XYPlot) Fenetres.graphique().getPlot()).getDataset();
        assertEquals(MeanMedianeMode.calculMedian(rdr.Total_serum_triiodothyronine), d.getMedianValue(0, 0).doubleValue(), 1e-9);
    }

    @Test
    void histogramShowsT3ResinInFiveBins() throws Exception {
        SwingUtilities.invokeAndWait(() -> Histogram.main(new String[0]));
        HistogramDataset d = (HistogramDataset) ((XYPlot) Fenetres.graphique().getPlot()).getDataset();
        assertEquals(5, d.getItemCount(0));
        double total = 0;
        for (int i = 0; i < 5; i++) {
            total += d.getYValue(0, i);
        }
        // The five bin counts must add up to the number of values, meaning every value falls in
        // some bin, and the first bin starts at the column's minimum.
        assertEquals(rdr.T3_resin.size(), total);
        assertEquals(Collections.min(rdr.T3_resin), d.getStartXValue(0, 0));
    }

    @Test
    void scatterPlotShowsTriiodothyronineAgainstT3Resin() throws Exception {
        SwingUtilities.invokeAndWait(() -> ScatterPlot.main(new String[0]));
        XYDataset d = ((XYPlot) Fenetres.graphique().getPlot()).getDataset();
        assertTrue(d.getItemCount(0) > 200);
        for (int i = 0; i < d.getItemCount(0); i++) {
            // contains compares Double values with equals, so each plotted x and y must be exactly
            // a value read from its column.
            assertTrue(rdr.Total_serum_triiodothyronine.contains(d.getXValue(0, i)));
            assertTrue(rdr.T3_resin.contains(d.getYValue(0, i)));
        }
    }

    @Test
    void boxPlotShowsT3Resin() throws Exception {
        // Unlike the other chart mains this one is called on the test thread; graphique still
        // waits for pending events through visibles before looking.
        box_plot.main(new String[0]);
        BoxAndWhiskerCategoryDataset d = (BoxAndWhiskerCategoryDataset) ((CategoryPlot) Fenetres.graphique().getPlot()).getDataset();
        assertEquals(MeanMedianeMode.calculMean(rdr.T3_resin), d.getMeanValue(0, 0).doubleValue(), 1e-9);
    }

}
