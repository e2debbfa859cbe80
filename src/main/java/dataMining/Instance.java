package dataMining;

/**
 * One row of the thyroid file as numbers: the class, then the five measurements. It keeps its own
 * copy of the values, because Reader_1 refills one buffer for every row.
 */
public class Instance {

    double[] row;

    public Instance(double[] row) {
        this.row = row.clone();
    }

    public double[] getRow() {
        return row;
    }

}
