/*
 * Reads Thyroid_Dataset.txt from the working directory and checks how Reader_1 splits it. The
 * first row's values are checked in each column list, in instances without the leading class, and
 * in instance with it. Class counts are checked against the row total.
 */
package torvimex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Reader_1Test {

    Reader_1 rdr = new Reader_1("Thyroid_Dataset.txt");

    @Test
    void readsEveryRowIntoItsColumnsAndCountsTheClasses() {
        // 150+35+30 = 215, so every row falls in class 1, 2 or 3.
        assertEquals(215, rdr.clas.size());
        assertEquals(150, rdr.nbClass1);
        assertEquals(35, rdr.nbClass2);
        assertEquals(30, rdr.nbClass3);
        // The first row: 1,107,10.1,2.2,0.9,2.7
        assertEquals(107.0, rdr.T3_resin.get(0));
        assertEquals(10.1, rdr.Total_Serum_thyroxin.get(0));
        assertEquals(2.2, rdr.Total_serum_triiodothyronine.get(0));
        assertEquals(0.9, rdr.TSH.get(0));
        assertEquals(2.7, rdr.maxAbsolute.get(0));
        // The leading class value is dropped and the rest come back as text of doubles, hence
        // "107.0" rather than "107".
        assertArrayEquals(new String[]{"107.0", "10.1", "2.2", "0.9", "2.7"}, rdr.instances.get(0).getRowWithout());
    }

    @Test
    void eachInstanceKeepsItsOwnRow() {
        assertArrayEquals(new double[]{1, 107, 10.1, 2.2, 0.9, 2.7}, rdr.instance.get(0).getRow());
        // The last row, index 214, has class 3 in its first position.
        assertEquals(3.0, rdr.instance.get(214).getRow()[0]);
    }

}
