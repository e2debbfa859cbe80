package torvimex;

/**
 * One row of the thyroid file: a class label followed by five measurements, all kept as doubles.
 */
public class Instances {

    /**
     * classe de chaque instance
     */
    double classe;

    /**
     * T3-resin uptake test. (A percentage
     */
    public double t3r;

    /**
     * Total Serum thyroxin as measured by the isotopic displacement method.
     */
    public double totalroxin;

    /**
     * Total serum triiodothyronine as measured by radioimmuno assay.
     */
    public double totalronin;

    /**
     * basal thyroid-stimulating hormone (TSH) as measured by radioimmuno
     * assay.
     */
    public double tsh;

    /**
     * Maximal absolute difference of TSH value after injection of 200 micro
     * grams of thyrotropin-releasing hormone as compared to the basal value.
     */
    public double maxtsh;

    public double getClasse() {
        return this.classe;
    }

    /**
     * Six entries in file column order, class first, for example {"1.0", "107.0", ...}.
     */
    public String[] getRow() {
        String[] s = new String[6];
        s[0] = Double.toString(classe);
        s[1] = Double.toString(t3r);
        s[2] = Double.toString(totalroxin);
        s[3] = Double.toString(totalronin);
        s[4] = Double.toString(tsh);
        s[5] = Double.toString(maxtsh);
        return s;
    }

    /**
     * Same five measurements without the class label, for uses that must not see the label.
     */
    public String[] getRowWithout() {
        String[] s = new String[5];
        s[0] = Double.toString(t3r);
        s[1] = Double.toString(totalroxin);
        s[2] = Double.toString(totalronin);
        s[3] = Double.toString(tsh);
        s[4] = Double.toString(maxtsh);
        return s;
    }

    /**
     * Stored as a double although the file writes it as an integer, so 1 becomes 1.0.
     */
    public void setClasse(double classe) {
        this.classe = classe;
    }

    public double getT3r() {
        return t3r;
    }

    public void setT3r(double t3r) {
        this.t3r = t3r;
    }

    public double getTotalroxin() {
        return totalroxin;
    }

    public void setTotalroxin(double totalroxin) {
        this.totalroxin = totalroxin;
    }

    public double getTotalronin() {
        return totalronin;
    }

    public void setTotalronin(double totalronin) {
        this.totalronin = totalronin;
    }

    public double getTsh() {
        return tsh;
    }

    public void setTsh(double tsh) {
        this.tsh = tsh;
    }

    public double getMaxtsh() {
        return maxtsh;
    }

    public void setMaxtsh(double maxtsh) {
        this.maxtsh = maxtsh;
    }

}
