package dataMining;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class Evaluation_Clustering {

    double Cout_E;
    double F_mesure;
    double distance;

    /**
     * Sums the Euclidean distance from every member to its cluster's centre. Only the first
     * Centre.size() coordinates are compared, so a five-value centre ignores column 5. Example:
     * member (1, 2) and centre (4, 6) add 5. Empty clusters add nothing.
     */
    public void CalculeCout_E(ArrayList<Clusters> Clusters1, List<List<Double>> data) {
        double somme1 = 0;
        int e;
        int r;
        int i, j;
        double a;
        double val;
        double somme;
        double somme2;
        Vector<Double> c;
        Vector<Double> list;

        for (j = 0; j < Clusters1.size(); j++) {
            somme2 = 0;
            c = Clusters1.get(j).Centre;
            for (i = 0; i < Clusters1.get(j).listeElements.size(); i++) {
                e = Clusters1.get(j).listeElements.get(i);

                // Each row must really be a Vector. Other List types fail this cast.
                list = (Vector<Double>) data.get(e);
                somme = 0;
                for (r = 0; r < c.size(); r++) {
                    a = list.get(r) - c.get(r);
                    val = a * a;

                    somme = somme + val;

                }
                distance = Math.sqrt(somme);
                somme2 = somme2 + distance;

            }
            somme1 = somme1 + somme2;
        }

        Cout_E = somme1;

    }

    /**
     * Uses class labels 1 to 3 from column 5. Each class's best cluster F is weighted by its share
     * of the rows, and the weighted values are summed.
     */
    public float f_mesure(ArrayList<Clusters> Clusters1, List<List<Double>> data) {
        int i, j, elt;
        int e;
        int nj, nij;
        float ni;
        float rij;
        float pij;
        List<Float> f;
        float maxF = 0;
        float x = 0;
        ArrayList<Integer> listeElements;
        for (i = 1; i < 4; i++) {
            f = new ArrayList<Float>();
            for (j = 0; j < Clusters1.size(); j++) {
                // nombre d'éléments du clusters j
                nj = Clusters1.get(j).listeElements.size();
                // nombre d'éléments du clusters j appartenant à la class i
                nij = 0;
                pij = 0;
                rij = 0;
                listeElements = Clusters1.get(j).listeElements;
                for (elt = 0; elt < listeElements.size(); elt++) {
                    e = listeElements.get(elt);
                    // A member counts when its label equals i. The Double label is unboxed and
                    // compared numerically, so 2.0 equals 2.
                    if (data.get(e).get(5) == i) {
                        nij++;
                    }

                }
                pij = ((float) nij) / nj;

                rij = ((float) nij) / nb_elt(data, i);
                // Harmonic mean of precision and recall: p 0.5 and r 0.25 give 0.333. With nij 0
                // the class and the cluster share nothing, and F is 0.
                f.add(nij == 0 ? 0 : 2 * pij * rij / (pij + rij));
            }
            maxF = max(f);

            ni = nb_elt(data, i);
            x += ni * maxF / data.size();

        }

        return x;
    }

    /**
     * Counts rows whose column-5 label equals j. A null label throws on unboxing.
     */
    public int nb_elt(List<List<Double>> data, int j) {
        int nb = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).get(5) == j) {
                nb++;
            }

        }
        return nb;
    }

    /**
     * Throws on an empty list. Ties move to the later index. A NaN entry never replaces the
     * running max, and a NaN first entry is never replaced, because comparisons with NaN are
     * false.
     */
    public float max(List<Float> f) {
        float max = f.get(0);
        for (int i = 0; i < f.size(); i++) {
            if (f.get(i) >= max) {
                max = f.get(i);
            }
        }
        return max;
    }

}
