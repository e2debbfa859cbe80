/*
 * Checks Apriori's static steps without the JavaFX controller. frequents and regles run on five
 * small baskets, joindre's pruning on a hand-made level, and transactions on the real thyroid
 * file.
 */
package dataMining;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import torvimex.Reader_1;

class AprioriTest {

    /**
     * A TreeSet gives each itemset the same sorted set type Apriori builds, so sets compare equal
     * and print in the same order.
     */
    static Set<String> s(String... items) {
        return new TreeSet<String>(List.of(items));
    }

    /**
     * Counts over the 5 baskets: pain 4, lait 4, beurre 3; at minimum 0.4 an itemset needs 2
     * baskets.
     */
    static final List<Set<String>> PANIERS = List.of(s("pain", "lait"), s("pain", "beurre", "lait"), s("pain", "beurre"),
            s("lait"), s("pain", "beurre", "lait"));

    @Test
    void frequentItemsetsAtOrAboveTheMinimumSupport() {
        Map<Set<String>, Integer> f = Apriori.frequents(PANIERS, 0.4);
        assertEquals(Map.of(s("pain"), 4, s("lait"), 4, s("beurre"), 3, s("pain", "lait"), 3, s("pain", "beurre"), 3,
                s("beurre", "lait"), 2, s("pain", "beurre", "lait"), 2), f);
        // At 0.6 an itemset needs 3 of 5 baskets: the three items plus pain+lait and pain+beurre;
        // beurre+lait has only 2.
        assertEquals(5, Apriori.frequents(PANIERS, 0.6).size());
    }

    @Test
    void candidatesWithAnInfrequentSubsetArePruned() {
        Set<Set<String>> niveau = Set.of(s("a", "b"), s("a", "c"), s("a", "d"), s("b", "c"));
        // a+b+d lacks b+d and a+c+d lacks c+d; a+d joined with b+c gains two items and is skipped.
        // That leaves a+b+c, found three times but kept once by the set.
        assertEquals(Set.of(s("a", "b", "c")), Apriori.joindre(niveau));
    }

    @Test
    void rulesReachingTheMinimumConfidence() {
        // Only confidence 1 passes 0.8: beurre occurs 3 times and beurre+lait twice, always with
        // pain, while pain => lait gives 3/4 = 0.75.
        List<String> regles = Apriori.regles(Apriori.frequents(PANIERS, 0.4), 0.8);
        String un = String.format("%.3f", 1.0);
        assertEquals(new ArrayList<String>(List.of("[beurre] => [pain] : " + un, "[beurre, lait] => [pain] : " + un)), regles);
    }

    @Test
    void transactionsHoldTheClassAndOneIntervalPerMeasurement() {
        List<Set<String>> t = Apriori.transactions(new Reader_1("Thyroid_Dataset.txt"));
        assertEquals(215, t.size());
        // The first row is 1,107,10.1,2.2,0.9,2.7; T3-resin runs from 65 to 144 and
        // triiodothyronine from 0.2 to 10, so 107 and 2.2 fall in their second interval.
        assertEquals(6, t.get(0).size());
        assertEquals(true, t.get(0).contains("Classe 1"));
        assertEquals(true, t.get(0).contains(String.format("T3-resin [%.2f ; %.2f]", 96.6, 112.4)));
        assertEquals(true, t.get(0).contains(String.format("Triiodothyronine [%.2f ; %.2f]", 2.16, 4.12)));
        // Row 178 holds the T3-resin maximum, 144, which falls in the last interval.
        assertEquals(true, t.get(178).contains(String.format("T3-resin [%.2f ; %.2f]", 128.2, 144.0)));
    }

}
