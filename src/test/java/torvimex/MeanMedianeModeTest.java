/*
 * Checks median and mode on small lists: an odd list gives its middle sorted value, an even list
 * the average of its two middle values, and a tie in frequency goes to the value met first.
 */
package torvimex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class MeanMedianeModeTest {

    static ArrayList<Double> liste(Double... v) {
        return new ArrayList<Double>(Arrays.asList(v));
    }

    @Test
    void medianOfOddAndEvenLists() {
        assertEquals(2.0, MeanMedianeMode.calculMedian(liste(3.0, 1.0, 2.0)));
        // Sorted, this is 1,2,3,4, so the median is (2+3)/2 = 2.5.
        assertEquals(2.5, MeanMedianeMode.calculMedian(liste(4.0, 1.0, 3.0, 2.0)));
    }

    @Test
    void modeIsTheFirstOfTiedValues() {
        // 3 and 2 each occur twice and 3 comes first, so 3 is expected.
        assertEquals(3.0, MeanMedianeMode.calculMode(liste(3.0, 2.0, 2.0, 3.0)));
        assertEquals(2.0, MeanMedianeMode.calculMode(liste(3.0, 2.0, 2.0, 5.0)));
    }

}
