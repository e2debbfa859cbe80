package dataMining;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class Evaluation_ClusteringTest {

    /**
     * Six rows of classes 1, 1, 1, 2, 2, 3 in two clusters, {1, 1, 1} and {2, 2, 3}. The best F is
     * 1 for class 1, 0.8 for class 2 and 0.5 for class 3, weighted by 3/6, 2/6 and 1/6: 0.85. The
     * first cluster holds classes 2 and 3 not at all, which gives them F 0 there.
     */
    @Test
    void fMesureSumsEachClassBestFWeightedByItsShare() {
        List<List<Double>> data = new ArrayList<List<Double>>();
        for (double classe : new double[]{1, 1, 1, 2, 2, 3}) {
            data.add(new Vector<Double>(Arrays.asList(0.0, 0.0, 0.0, 0.0, 0.0, classe)));
        }
        ArrayList<Clusters> clusters = new ArrayList<Clusters>();
        for (List<Integer> membres : List.of(List.of(0, 1, 2), List.of(3, 4, 5))) {
            Clusters c = new Clusters();
            c.listeElements.addAll(membres);
            clusters.add(c);
        }
        assertEquals(0.85, new Evaluation_Clustering().f_mesure(clusters, data), 1e-6);
    }

}
