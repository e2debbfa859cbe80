/*
 * Checks that K_means.affectation_elemnt puts the index of each data row into the listeElements of
 * the cluster whose centre it lies closest to, using three points on a line and two centres.
 */
package dataMining;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class K_meansTest {

    @Test
    void aRowOnACentreJoinsThatCentresCluster() {
        List<List<Double>> data = new ArrayList<List<Double>>();
        for (double x : new double[]{0, 10, 1}) {
            data.add(new Vector<Double>(Arrays.asList(x, 0.0)));
        }
        ArrayList<Clusters> clusters = new ArrayList<Clusters>();
        for (int i = 0; i < 2; i++) {
            Clusters c = new Clusters();
            // The centres are the very row objects from data, so rows 0 and 1 sit exactly on a
            // centre; the cast holds because each row was built as a Vector.
            c.Centre = (Vector<Double>) data.get(i);
            clusters.add(c);
        }
        K_means.affectation_elemnt(clusters, data);
        // Row 2 at x=1 is 1 from the centre at 0 and 9 from the centre at 10, so cluster 0 expects
        // indices 0 and 2.
        assertEquals(List.of(0, 2), clusters.get(0).listeElements);
        assertEquals(List.of(1), clusters.get(1).listeElements);
    }

}
