package dataMining;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Vector;

public class Clusters {

    
    public Vector<Double> Centre = new Vector<Double>();
    /**
     * Row indices into the data list that Evaluation_Clustering reads.
     */
    public ArrayList<Integer>  listeElements= new ArrayList<Integer>();
     
    /**
     * Needs at least five values in Centre, or get throws. Values past the fifth are ignored.
     * "##.##" rounds to at most two decimals and drops trailing zeros: 3.14159 gives "3.14", 2.0
     * gives "2", 123.456 gives "123.46".
     */
    public String[] getRowWithout() {

        String s[] = new String[5];

        double tmp = Centre.get(0);
        String sTmp0 = (new DecimalFormat("##.##")).format(tmp);
        s[0] = sTmp0;

        tmp = Centre.get(1);
        sTmp0 = (new DecimalFormat("##.##")).format(tmp);
        s[1] = sTmp0;
        
        tmp = Centre.get(2);
        sTmp0 = (new DecimalFormat("##.##")).format(tmp);
        s[2] = sTmp0;

        tmp = Centre.get(3);
        sTmp0 = (new DecimalFormat("##.##")).format(tmp);
        s[3] = sTmp0;

        tmp = Centre.get(4);
        sTmp0 = (new DecimalFormat("##.##")).format(tmp);
        s[4] = sTmp0;

        return s;
    }

}
