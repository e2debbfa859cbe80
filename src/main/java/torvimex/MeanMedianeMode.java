/*
 * Computes the mean, mode and median of numeric columns of the thyroid dataset. main prints a
 * fixed description and echoes the raw file. It then uses Reader_1 to split the file into columns
 * and prints the three statistics for three of them. The constructor instead computes all three
 * for one given list and keeps them in fields for the getters. The static calcul methods share no
 * state and expect every element to be a Double.
 */
package torvimex;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

public class MeanMedianeMode {

    Double mode;
    Double mediane;
    Double moyenne;

    public static void main(String[] args) throws FileNotFoundException {
        String Fichier = "Thyroid_Dataset.txt";
        File file = new File(Fichier);
        // Throws FileNotFoundException out of main if the file is absent, before anything is
        // printed.
        Scanner Sc = new Scanner(file);
        System.out.println("* Title of Database:");
        System.out.println(" Thyroid gland data. ('normal', hypo and hyper functioning).");
        System.out.println("* Number of Instances: 215 ");
        System.out.println("* Number of Attributes: 5  ");
        System.out.println("* Number of Class: 3  ");

        System.out.println("* Class Distribution: number of instances per class");
        System.out.println("Class 1: (normal)\t150 ");
        System.out.println("Class 2: (hyper)\t35 ");
        System.out.println("Class 3: (hypo)\t\t30 ");
        System.out.println("* Description of the attributs:");
        System.out.println("Attribut 1:\tClass attribute (1 = normal, 2 = hyper, 3 = hypo).");
        System.out.println("Attribut 2: T3-resin uptake test. (A percentage).");
        System.out.println("Attribut 3: Total Serum thyroxin as measured by the isotopic displacement method.  ");
        System.out.println("Attribut 4: Total serum triiodothyronine as measured by radioimmuno assay. ");
        System.out.println("Attribut 5: basal thyroid-stimulating hormone (TSH) as measured by radioimmuno assay. ");
        System.out.println("Attribut 6:Maximal absolute difference of TSH value after injection of 200 micro grams of thyrotropin-releasing hormone as compared to the basal value.");

        while (Sc.hasNextLine()) {
            String line = Sc.nextLine();
            System.out.println(line);

        }
        Sc.close();
        // The file is read a second time here, now parsed into one list per column.
        Reader_1 rdr = new Reader_1(Fichier);

        System.out.println("******************T3-resin***************");
        double x = calculMean(rdr.T3_resin);
        System.out.println("Moyenne: " + x);
        x = calculMode(rdr.T3_resin);
        System.out.println("Mode: " + x);
        x = calculMedian(rdr.T3_resin);
        System.out.println("Median: " + x);
        System.out.println("*****************************");
        // ***********    Total_Serum_thyroxin    ************//
        System.out.println("****************Total_Serum_thyroxin************");
        x = calculMean(rdr.Total_Serum_thyroxin);
        System.out.println("Moyenne: " + x);
        x = calculMode(rdr.Total_Serum_thyroxin);
        System.out.println("Mode: " + x);
        x = calculMedian(rdr.Total_Serum_thyroxin);
        System.out.println("Median: " + x);
        System.out.println("*****************************");

        // **********   Total_serum_triiodothyronine  ***********//
        System.out.println("*******************Total_serum_triiodothyronine*****************");
        x = calculMean(rdr.Total_serum_triiodothyronine);
        System.out.println("Moyenne: " + x);
        x = calculMode(rdr.Total_serum_triiodothyronine);
        System.out.println("Mode: " + x);
        x = calculMedian(rdr.Total_serum_triiodothyronine);
        System.out.println("Median: " + x);
        System.out.println("*****************************");

    }

    /**
     * All three statistics are computed once here; later changes to the list don't update the
     * fields.
     */
    public MeanMedianeMode(ArrayList Arr) {
        moyenne = calculMean(Arr);
        mode = calculMode(Arr);
        mediane = calculMedian(Arr);

    }

    public Double getMediane() {
        return mediane;
    }

    public Double getMode() {
        return mode;
    }

    public Double getMoyenne() {
        return moyenne;
    }

    public static double calculMean(ArrayList dataSet) {

        // Get the sum of the numbers
        double sum = 0;
        for (int i = 0; i < dataSet.size(); ++i) {
            double n = (double) dataSet.get(i);
            sum += n;

        }

        // Mean
        double mean = sum / dataSet.size();

        // An empty list gives 0.0 / 0, so the result is NaN rather than an exception.
        return mean;
    }

    public static Double calculMode(ArrayList dataSet) {
        ArrayList<Double> maxNumber = new ArrayList<Double>();
        // Starts below any possible count, so the first element always becomes the first
        // candidate.
        int maxAppearences = -1;

        for (int i = 0; i < dataSet.size(); ++i) {
            int count = 0;
            for (int j = 0; j < dataSet.size(); ++j) {
                // Values within 0.001 of each other count as equal; each pass rescans the whole
                // list, so the cost grows with the square of its size.
                if (Math.abs((Double) dataSet.get(j) - (Double) dataSet.get(i)) < 0.001) {
                    ++count;
                }
            }
            if (count > maxAppearences) {
                // A strictly higher count discards all earlier candidates.
                maxNumber.removeAll(maxNumber);
                maxNumber.add((Double) dataSet.get(i));
                maxAppearences = count;
            } else if (count == maxAppearences) {
                // Ties are appended in the order they first appear, and contains compares exactly,
                // so the first candidate is the earliest value to reach the top count. For 2.0,
                // 5.0, 5.0, 2.0 every count is 2: the list becomes 2.0 then 5.0, and 2.0 is
                // returned.
                if (!maxNumber.contains(dataSet.get(i))) {
                    maxNumber.add((Double) dataSet.get(i));
                }
            }
        }
        // The candidates are joined with tabs and only the first is parsed back, which gives the
        // same value as the first list entry.
        String text = "";
        for (int i = 0; i < maxNumber.size(); i++) {
            text += maxNumber.get(i) + "\t";
        }

        // with several modes, the first one is returned
        return Double.parseDouble(text.split("\t")[0]);

    }

    public static double calculMedian(ArrayList dataSet) {
        //calculate median of set of number
        //change arrayList to Array
        double[] aray = new double[dataSet.size()];
        for (int i = 0; i < dataSet.size(); i++) {
            aray[i] = (double) dataSet.get(i);
        }
        //Sort double[] aray
        Arrays.sort(aray);
        double median;
        //calculate Median (If length of array is odd)
        if (aray.length % 2 != 0) {
            // An odd length takes the middle of the sorted copy; for 5 values that is index 2.
            median = aray[aray.length / 2];
        } //calculate Median (If length of array is even)
        else {
            // An even length averages the two middle values; for sorted 1, 2, 3, 4 that is (3 + 2)
            // / 2 = 2.5. An empty list reaches this branch and throws
            // ArrayIndexOutOfBoundsException.
            median = (aray[aray.length / 2] + aray[aray.length / 2 - 1]) / 2;
        }

        return median;

    }

}
