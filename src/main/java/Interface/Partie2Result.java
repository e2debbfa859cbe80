/*
 * Runs one clustering algorithm per Init method and shows its result. Each run reads the data file
 * again and takes k from the spinner at click time. It turns the algorithm's clusters into string
 * rows and passes rows, cost, F-measure and time to afficher. afficher replaces the table content
 * and the three labels. setTitle only changes the title label, and the Init methods never touch
 * it. Nothing is kept between runs, so every click recomputes from the file.
 */
package Interface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableModel;

import dataMining.CLARANS;
import dataMining.Cluster;
import dataMining.Clusters;
import dataMining.KMedoids;
import dataMining.K_means;
import torvimex.Reader_1;

/**
 * Shows one clustering run that partie2 starts: the algorithm's title, one row per cluster centre
 * or medoid (its five measurements), then the cost, the F-measure and the time. The number of
 * clusters k comes from the spinner.
 */
public class Partie2Result extends JPanel {

    /**
     * A relative name, so it is resolved against the working directory.
     */
    String Fichier = "Thyroid_Dataset.txt";
    /**
     * CLARANS's number of local searches, and of neighbours in a row that must be no cheaper before
     * one search stops.
     */
    static final int NUMLOCAL = 2;
    /**
     * A search only ends after this many non-improving neighbours in a row, each costed over every
     * row, so raising it lengthens every CLARANS run.
     */
    static final int MAXNEIGHBOR = 250;

    JLabel titre = new JLabel(" ");
    /**
     * Starts at 3 and is bounded to 2 through 50 in steps of 1, so nbClusters never returns zero
     * or one.
     */
    JSpinner k = new JSpinner(new SpinnerNumberModel(3, 2, 50, 1));
    /**
     * No rows at start; afficher adds one String array per cluster, in these five column
     * positions.
     */
    DefaultTableModel centres = new DefaultTableModel(new String[]{"T3-resin", "Thyroxin", "Triiodothyronine", "TSH", "Max diff. TSH"}, 0);
    JLabel cout = new JLabel(" ");
    JLabel mesure = new JLabel(" ");
    JLabel temps = new JLabel(" ");

    public Partie2Result() {
        super(new BorderLayout(10, 10));
        setBackground(new Color(120, 120, 255));
        titre.setFont(new Font("Segoe UI", 0, 20));
        titre.setForeground(Color.WHITE);
        JLabel nb = new JLabel("Nombre de clusters k :");
        nb.setForeground(Color.WHITE);
        JPanel haut = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 5));
        haut.setOpaque(false);
        haut.add(titre);
        haut.add(nb);
        haut.add(k);
        add(haut, BorderLayout.NORTH);
        // The scroll pane shows the column headers and keeps up to 50 rows reachable.
        add(new JScrollPane(new JTable(centres)), BorderLayout.CENTER);
        // One row each for cost, F-measure and time, filled by afficher.
        JPanel bas = new JPanel(new GridLayout(3, 1));
        bas.setOpaque(false);
        for (JLabel l : new JLabel[]{cout, mesure, temps}) {
            l.setForeground(Color.WHITE);
            bas.add(l);
        }
        add(bas, BorderLayout.SOUTH);
    }

    public void setTitle(String title) {
        titre.setText(title);
    }

    /**
     * K_means does all its work in the constructor, so its fields hold the results as soon as it
     * returns.
     */
    public void InitMeans() {
        K_means km = new K_means(new Reader_1(Fichier), nbClusters());
        afficher(lignes(km.Clusters), km.cout, km.mesure, km.time);
    }

    public void InitMediod() {
        Reader_1 rdr = new Reader_1(Fichier);
        // KMedoids takes the instances and the three per-class counts rather than the reader, and
        // reports its cost as oldCout and its F-measure as f_mesure.
        KMedoids km = new KMedoids(rdr.instances, nbClusters(), rdr.nbClass1, rdr.nbClass2, rdr.nbClass3);
        List<String[]> lignes = new ArrayList<String[]>();
        for (Cluster c : km.clusters) {
            lignes.add(c.getMedoids().getRowWithout());
        }
        afficher(lignes, km.oldCout, km.f_mesure, km.time);
    }

    public void InitCLARANS() {
        CLARANS cl = new CLARANS(new Reader_1(Fichier), nbClusters(), NUMLOCAL, MAXNEIGHBOR);
        afficher(lignes(cl.Clusters), cl.cout, cl.mesure, cl.time);
    }

    int nbClusters() {
        // The spinner model holds Integer values, so this is a cast, not a parse.
        return (Integer) k.getValue();
    }

    List<String[]> lignes(List<Clusters> clusters) {
        List<String[]> lignes = new ArrayList<String[]>();
        for (Clusters c : clusters) {
            lignes.add(c.getRowWithout());
        }
        return lignes;
    }

    void afficher(List<String[]> lignes, double c, double f, double t) {
        // Clearing first keeps exactly one row per cluster of the latest run, even when k shrinks
        // between runs.
        centres.setRowCount(0);
        for (String[] ligne : lignes) {
            centres.addRow(ligne);
        }
        // Partie2Test strips these exact prefixes to parse the numbers back, so changing the
        // wording breaks it.
        cout.setText("Coût : " + c);
        mesure.setText("F-mesure : " + f);
        temps.setText("Temps : " + t + " ms");
    }

}
