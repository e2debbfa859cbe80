package dataMining;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import torvimex.Instances;
import torvimex.Reader_1;

class KMedoidsTest {

    /**
     * Six rows and k = 5: each medoid must be drawn among the rows left, and an accepted swap must
     * keep the new medoid at its cluster's index, or a later rejected swap hands one cluster
     * another's medoid. Every row is then a medoid or the member of one cluster.
     */
    @Test
    void kDistinctMedoidsAndEveryRowPlaced() {
        ArrayList<Instances> six = new ArrayList<Instances>(new Reader_1("Thyroid_Dataset.txt").instances.subList(0, 6));
        for (int i = 0; i < 30; i++) {
            KMedoids km = new KMedoids(six, 5, 6, 0, 0);
            Set<Instances> medoids = new HashSet<Instances>();
            int membres = 0;
            for (Cluster c : km.clusters) {
                medoids.add(c.getMedoids());
                membres += c.getNoMedoids().size();
            }
            assertEquals(5, medoids.size());
            assertEquals(1, membres);
        }
    }

    static Instances ligne(double classe, double t3r) {
        Instances x = new Instances();
        x.setClasse(classe);
        x.setT3r(t3r);
        return x;
    }

    /**
     * Three class-1 rows and k = 1: the cluster numbered 1 holds two rows of class 1, so p = 3/3,
     * r = 2/3 and F = 0.8, weighted by 3/3. A cluster numbered 3 holding classes 3, 3 and 1, with
     * two rows of class 3 given: p = 3/4, r = 2/2, F = 6/7, weighted by 2/3.
     */
    @Test
    void fMeasureCountsTheClusterOwnClassAndWeightsByIt() {
        ArrayList<Instances> trois = new ArrayList<Instances>(List.of(ligne(1, 100), ligne(1, 101), ligne(1, 102)));
        KMedoids km = new KMedoids(trois, 1, 3, 1, 2);
        assertEquals(0.8, km.f_mesure, 1e-9);
        Cluster cluster = new Cluster(ligne(3, 0), 3);
        cluster.getNoMedoids().addAll(List.of(ligne(3, 1), ligne(3, 2), ligne(1, 3)));
        assertEquals(2 / 3.0 * 6 / 7, km.F_measure(cluster, 3), 1e-9);
    }

}
