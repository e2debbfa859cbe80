package dataMining;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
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

}
