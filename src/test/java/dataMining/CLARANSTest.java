/*
 * Checks CLARANS on the thyroid file. The result must split all 215 rows into k clusters around
 * distinct medoids and store a matching cost. A single local search must also lower the cost from
 * a fixed start.
 */
package dataMining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import torvimex.Reader_1;

class CLARANSTest {

    Reader_1 rdr = new Reader_1("Thyroid_Dataset.txt");

    @Test
    void everyRowInExactlyOneOfKClustersAroundDistinctMedoids() {
        CLARANS cl = new CLARANS(rdr, 4, 2, 50);
        assertEquals(4, cl.Clusters.size());
        List<Integer> lignes = new ArrayList<Integer>();
        for (Clusters c : cl.Clusters) {
            lignes.addAll(c.listeElements);
            // Centres are compared by reference, since affecter stores the data row itself as each
            // Centre.
            assertTrue(c.listeElements.contains(cl.data.indexOf(c.Centre)));
            for (Clusters d : cl.Clusters) {
                assertTrue(c == d || c.Centre != d.Centre);
            }
        }
        Collections.sort(lignes);
        // The sorted members must be exactly 0 through 214, so no row is missing or repeated.
        for (int i = 0; i < 215; i++) {
            assertEquals(i, lignes.get(i));
        }
        Evaluation_Clustering eval = new Evaluation_Clustering();
        eval.CalculeCout_E(cl.Clusters, cl.data);
        assertEquals(eval.Cout_E, cl.cout, 1e-9);
    }

    @Test
    void aLocalSearchEndsNoCostlierThanItsStart() {
        // With maxneighbor 0 the constructor's searches stop at once, leaving rechercheLocale to
        // be called directly.
        CLARANS cl = new CLARANS(rdr, 3, 1, 0);
        ArrayList<Integer> depart = new ArrayList<Integer>(List.of(0, 1, 2));
        ArrayList<Integer> fin = cl.rechercheLocale(depart, 100);
        assertEquals(3, fin.size());
        // Strictly lower: this takes for granted that 100 tries from rows 0, 1 and 2 find a
        // cheaper neighbour.
        assertTrue(cl.calculeCout(fin) < cl.calculeCout(depart));
    }

}
