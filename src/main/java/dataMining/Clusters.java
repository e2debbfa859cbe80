/*
 * Holds a cluster centre as doubles plus the row indices of its members. getRowWithout formats
 * centre coordinates 0 to 4 with at most two decimals, for example 3.14159 gives "3.14".
 */
package dataMining;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Vector;

public class Clusters {

    
    public Vector<Double> Centre = new Vector<Double>();
    public ArrayList<Integer>  listeElements= new ArrayList<Integer>();
     
    public String[] getRowWithout() {

        String s[] = new String[5];

        s[0] = new DecimalFormat("##.##").format(Centre.get(0));
        s[1] = new DecimalFormat("##.##").format(Centre.get(1));
        s[2] = new DecimalFormat("##.##").format(Centre.get(2));
        s[3] = new DecimalFormat("##.##").format(Centre.get(3));
        s[4] = new DecimalFormat("##.##").format(Centre.get(4));

        return s;
    }

}
