/*
 * Draws a frequency histogram of a list of numbers with JFreeChart. The title-only constructor
 * charts the T3-resin column that the field initializer reads from the dataset file, and places
 * the chart in this frame. The list constructor charts the given list in a separate JFrame that it
 * shows at once. Both paths go through createDataset, which bins the values, and createChart,
 * which builds and colours the chart.
 */
package torvimex;

import java.util.ArrayList;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.statistics.HistogramType;
import org.jfree.ui.ApplicationFrame;
import org.jfree.ui.RefineryUtilities;

public class Histogram extends ApplicationFrame {

    String Fichier = "Thyroid_Dataset.txt";
    /**
     * Runs before either constructor body, so even the list constructor parses the file.
     */
    Reader_1 rdr = new Reader_1(Fichier);

    public Histogram(String Title) {
        super(Title);

        HistogramDataset dataset = createDataset(rdr.T3_resin);

        JFreeChart chart = createChart(dataset);

        ChartPanel chartPanel = new ChartPanel(chart);
        chartPanel.setPreferredSize(new java.awt.Dimension(500, 300));
        setContentPane(chartPanel);
    }

    public Histogram(String Title, ArrayList data) {
        super(Title);
        JFrame f = new JFrame("Histogram");
        // Closing this window disposes only it, not the rest of the application.
        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        HistogramDataset dataset = createDataset(data);
        JFreeChart chart = createChart(dataset);
        ChartPanel chartPanel = new ChartPanel(chart);
        chartPanel.setPreferredSize(new java.awt.Dimension(500, 300));
        f.add(chartPanel);
        f.pack();
        RefineryUtilities.centerFrameOnScreen(f);
        f.setLocationRelativeTo(null);
        f.setVisible(true);
    }

    private static HistogramDataset createDataset(ArrayList data) {
        // addSeries splits the range from the smallest to the largest value into this many
        // equal-width bins; values from 0 to 100 give bins 20 wide.
        final int INTERVALLE = 5;
        HistogramDataset dataset = new HistogramDataset();
        double[] VALEURS = new double[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // The cast unboxes, so each element must be a Double or a ClassCastException is
            // thrown.
            VALEURS[i] = (double) data.get(i);
        }
        // FREQUENCY makes each bar's height the raw count of values in its bin.
        dataset.setType(HistogramType.FREQUENCY);
        dataset.addSeries("Histogramme", VALEURS, INTERVALLE);
        return dataset;

    }

    private static JFreeChart createChart(HistogramDataset dataset) {

        final String titreHistogramme = "Data Mining - Histogramme";
        final String axeX = "Valeurs";
        final String axeY = "Total";
        final PlotOrientation orientation = PlotOrientation.VERTICAL;
        final boolean legend = false;
        final boolean toolTips = false;
        final boolean urls = true;

        final JFreeChart Hist = ChartFactory.createHistogram(titreHistogramme, axeX, axeY, dataset, orientation, legend, toolTips, urls);

        Hist.setBackgroundPaint(new java.awt.Color(249, 231, 236));

        final XYPlot plot = (XYPlot) Hist.getPlot();
        plot.setBackgroundPaint(new java.awt.Color(255, 228, 196));
        return Hist;
    }

    public static void main(String[] args) {
        final Histogram demo = new Histogram("Boite de moustache");
        demo.pack();
        RefineryUtilities.centerFrameOnScreen(demo);
        demo.setVisible(true);
    }

}
