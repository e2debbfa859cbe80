/*
 * Shows one box-and-whisker item for a list of numbers in its own window. The constructors only
 * store a title and a list; the no-argument one reads the T3-resin column from the dataset file.
 * display builds a fresh category dataset, chart and frame from them on each call.
 */
package torvimex;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.statistics.DefaultBoxAndWhiskerCategoryDataset;
import org.jfree.ui.RefineryUtilities;

public class box_plot {

    private static final String ROW_KEY = " ";
    String title = "";
    ArrayList Arr;

    public box_plot(String title, ArrayList Arr) {
        this.title = title;
        this.Arr = Arr;

    }

    public box_plot() {
        String Fichier = "Thyroid_Dataset.txt";
        Reader_1 rdr = new Reader_1(Fichier);
        title = "T3_resin";
        Arr = rdr.T3_resin;

    }

    public void display() {
        JFrame f = new JFrame("BoxPlot");
        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        DefaultBoxAndWhiskerCategoryDataset data = new DefaultBoxAndWhiskerCategoryDataset();
        // The dataset computes the box statistics from the list itself, as a single item with a
        // blank row key and an empty column key.
        data.add(Arr, ROW_KEY, "");

        JFreeChart chart = ChartFactory.createBoxAndWhiskerChart("Box and Whisker Chart", ROW_KEY, title, data, false);
        // Overriding getPreferredSize makes pack size the frame to 500 by 600.
        f.add(new ChartPanel(chart) {
            @Override
            public Dimension getPreferredSize() {
                return new Dimension(500, 600);
            }
        });

        chart.setBackgroundPaint(new java.awt.Color(249, 231, 236));

        f.pack();
        RefineryUtilities.centerFrameOnScreen(f);
        f.setLocationRelativeTo(null);
        f.setVisible(true);
    }

    private List<Number> getInputData() {
        Scanner s = new Scanner("30 36 46 55 65 76 81 80 71 59 44 34");

        List<Number> list = new ArrayList<>();
        do {
            list.add(s.nextDouble());
        } while (s.hasNext());

        return list;
    }

    public static void main(String[] args) {
        // The box_plot, and with it the file read, is created on the main thread when this
        // expression is evaluated; only display runs on the event dispatch thread.
        EventQueue.invokeLater(new box_plot()::display);

    }

}
