/*
 * Plots each T3-resin value against the triiodothyronine value of the same row as a JFreeChart
 * scatter plot. The field initializer reads both columns from the dataset file, and the
 * constructor pairs them in createDataset. createChart then builds and colours the chart that
 * fills the frame.
 */
package torvimex;

import java.util.ArrayList;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class ScatterPlot extends JFrame {

    String Fichier = "Thyroid_Dataset.txt";
    Reader_1 rdr = new Reader_1(Fichier);

    public ScatterPlot(String title) {

        super(title);
        // The first argument becomes the y values and the second the x values, so T3-resin is on
        // the vertical axis.
        XYDataset dataset = createDataset(rdr.T3_resin, rdr.Total_serum_triiodothyronine);

        JFreeChart chart = createChart(dataset);

        ChartPanel panel = new ChartPanel(chart);

        panel.setPreferredSize(new java.awt.Dimension(500, 300));
        setContentPane(panel);
    }

    private static JFreeChart createChart(XYDataset dataset) {
        String titrePlot = "Data Mining - Diagramme de dispersion";
        String axeX = "Attribut 1";
        String axeY = "Attribut 2";
        PlotOrientation orientation = PlotOrientation.VERTICAL;
        // Legend, tooltips and URLs are all turned off.
        final JFreeChart chart = ChartFactory.createScatterPlot(titrePlot, axeX, axeY, dataset, orientation, false, false, false);
        chart.setBackgroundPaint(new java.awt.Color(249, 231, 236));
        final XYPlot plot = (XYPlot) chart.getPlot();
        plot.setBackgroundPaint(new java.awt.Color(255, 228, 196));
        return chart;
    }

    private XYDataset createDataset(ArrayList valeursY, ArrayList valeursX) {
        XYSeriesCollection dataset = new XYSeriesCollection();
        XYSeries pair = new XYSeries("");

        // Every row is plotted. The valeursX list must be at least as long as valeursY.
        for (int i = 0; i < valeursY.size(); i++) {
            // Each element is unboxed by the cast, so both lists must hold Doubles.
            pair.add((double) valeursX.get(i), (double) valeursY.get(i));
        }

        dataset.addSeries(pair);

        return dataset;
    }

    public static void main(String[] args) {
        ScatterPlot example = new ScatterPlot("Diagramme de dispersion");
        // The size is set explicitly and pack is not called, so the panel's 500 by 300 preferred
        // size does not size the frame.
        example.setSize(800, 400);
        example.setLocationRelativeTo(null);
        example.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        example.setVisible(true);
    }

}
