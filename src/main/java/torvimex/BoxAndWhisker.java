/*
 * Draws one box-and-whisker item for a list of numbers with JFreeChart. The title-only constructor
 * charts the triiodothyronine column that the field initializer reads from the dataset file, and
 * the chart becomes this frame's content. The list constructor charts the given list in a separate
 * JFrame that it shows itself. Both paths go through createDataset, which reduces the list to box
 * statistics, and createChart, which builds and colours the chart.
 */
package torvimex;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.statistics.BoxAndWhiskerCalculator;
import org.jfree.data.statistics.BoxAndWhiskerXYDataset;
import org.jfree.data.statistics.DefaultBoxAndWhiskerXYDataset;
import org.jfree.date.DateUtilities;
import org.jfree.ui.ApplicationFrame;
import org.jfree.ui.RefineryUtilities;

public class BoxAndWhisker extends ApplicationFrame

{

    String Fichier = "Thyroid_Dataset.txt";
    /**
     * Runs before either constructor body, so every instance parses the file, and a read failure
     * surfaces from the constructor as an UncheckedIOException.
     */
    Reader_1 rdr = new Reader_1(Fichier);

    public BoxAndWhisker(String Title)
    {

        super(Title);

        BoxAndWhiskerXYDataset dataset = createDataset(rdr.Total_serum_triiodothyronine);

        JFreeChart chart = createChart(dataset);

        ChartPanel chartPanel = new ChartPanel(chart);

        chartPanel.setPreferredSize(new java.awt.Dimension(700, 500));

        setContentPane(chartPanel);

    }

    /**
     * Shows the chart in a new JFrame titled BoxPlot rather than in this ApplicationFrame, so the
     * caller gets back a frame with no content of its own.
     */
    public BoxAndWhisker(String Title, ArrayList arr)
    {

        super(Title);
        JFrame f = new JFrame("BoxPlot");

        BoxAndWhiskerXYDataset dataset = createDataset(arr);

        JFreeChart chart = createChart(dataset);

        ChartPanel chartPanel = new ChartPanel(chart);

        chartPanel.setPreferredSize(new java.awt.Dimension(700, 500));
        f.add(chartPanel);
        chart.setBackgroundPaint(new java.awt.Color(249, 231, 236));

        f.pack();
        RefineryUtilities.centerFrameOnScreen(f);
        f.setLocationRelativeTo(null);
        f.setVisible(true);

    }

    /**
     * Creates a dataset from the data array.
     *
     * @param data the data array.
     *
     * @return The dataset.
     */
    private BoxAndWhiskerXYDataset createDataset(ArrayList data)
    {

        final DefaultBoxAndWhiskerXYDataset dataset = new DefaultBoxAndWhiskerXYDataset("Test");

        // Runs once, so the dataset holds exactly one box, keyed by the fixed timestamp below.
        for (int i = 0; i < 1; i++) {
            Date date = DateUtilities.createDate(2003, 7, i + 1, 12, 0);
            List values = new ArrayList();
            for (int j = 0; j < data.size(); j++) {
                values.add(data.get(j));
            }

            // The calculator derives mean, median, quartiles, whisker ends and outliers from the
            // copied list; every element must be a Number.
            dataset.add(date, BoxAndWhiskerCalculator.calculateBoxAndWhiskerStatistics(values));
        }

        return dataset;

    }

    /**
     * Creates a sample chart.
     *
     * @param dataset a dataset.
     *
     * @return The chart.
     */
    private JFreeChart createChart(final BoxAndWhiskerXYDataset dataset)
    {

        String titreboiteAmoustache = "Data Mining - Boite \ufffd moustache";
        String axeX = "Temps";
        String axeY = "Valeurs";
        boolean legend = true;

        final JFreeChart chart = ChartFactory.createBoxAndWhiskerChart(titreboiteAmoustache, axeX, axeY, dataset, legend);
        chart.setBackgroundPaint(new java.awt.Color(249, 231, 236));
        // The cast holds because the factory builds an XYPlot for an XY box dataset; the plot area
        // gets its own colour, apart from the chart background.
        final XYPlot plot = (XYPlot) chart.getPlot();
        plot.setBackgroundPaint(new java.awt.Color(255, 228, 196));
        return chart;

    }

    /**
     * Starting point for the demonstration application.
     *
     * @param args ignored.
     */
    public static void main(final String[] args)
    {

        // pack sizes the frame to the panel's 700 by 500 preferred size before it is centred and
        // shown.
        final BoxAndWhisker demo = new BoxAndWhisker("Boite \ufffd moustache");
        demo.pack();
        RefineryUtilities.centerFrameOnScreen(demo);
        demo.setVisible(true);

    }

}
