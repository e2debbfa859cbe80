package torvimex;

import dataMining.Instance;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Parses the comma-separated thyroid file. Each column is kept as its own list in file row order,
 * and each row is also kept as an Instances and an Instance.
 */
public class Reader_1 {

    public ArrayList<Instances> instances;
    public ArrayList<Instance> instance;
    public ArrayList T3_resin = new ArrayList();
    public ArrayList Total_Serum_thyroxin = new ArrayList();
    public ArrayList Total_serum_triiodothyronine = new ArrayList();
    public ArrayList TSH = new ArrayList();
    public ArrayList maxAbsolute = new ArrayList();
    public ArrayList<Double> clas = new ArrayList();
    public double nbClass1;
    public double nbClass2;
    public double nbClass3;
    private short classe;

    public Reader_1() {
        instances = new ArrayList<Instances>();
        instance = new ArrayList<Instance>();
        T3_resin = new ArrayList();
        Total_Serum_thyroxin = new ArrayList();
        Total_serum_triiodothyronine = new ArrayList();
        TSH = new ArrayList();
        maxAbsolute = new ArrayList();
        clas = new ArrayList();

    }

    public ArrayList getT3_resin() {
        return T3_resin;
    }

    public ArrayList getTotal_Serum_thyroxin() {
        return Total_Serum_thyroxin;
    }

    public ArrayList getTotal_serum_triiodothyronine() {
        return Total_serum_triiodothyronine;
    }

    /**
     * Each line must hold six comma-separated numbers: class, then the five measurements. A blank
     * or shorter line throws out of this constructor, and so does a file that can't be read, as an
     * UncheckedIOException.
     */
    public Reader_1(String nomFichier) {
        this();

        //**********************Count the class instance**********************//
        nbClass1 = 0;
        nbClass2 = 0;
        nbClass3 = 0;
        double[] data = new double[6];
        // Lecture du fichier ligne par ligne
        System.out.println("D\ufffdbut de la lecture");

        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(nomFichier)))) {

            String ligne;
            for (ligne = br.readLine(); ligne != null; ligne = br.readLine()) {

                String[] mots = ligne.split(",");
                Instances instans = new Instances();

                // The class is parsed twice. Integer.parseInt needs a plain integer such as "1",
                // and a value like "1.0" throws NumberFormatException.
                double att2 = Double.parseDouble(mots[0]);
                int r = Integer.parseInt(mots[0]);
                if (r == 1) {
                    nbClass1 = nbClass1 + 1;
                } else if (r == 2) {
                    nbClass2 = nbClass2 + 1;
                } else {
                    nbClass3 = nbClass3 + 1;
                }
                data[0] = r;
                instans.setClasse(att2);
                // The column lists stay index-aligned with clas and instances, because every row
                // appends to each of them exactly once.
                clas.add(att2);
                //T3-resin uptake test. (A percentage).
                double att = Double.parseDouble(mots[1]);
                data[1] = att;
                instans.setT3r(att);
                T3_resin.add(att);
//Total Serum thyroxin as measured by the isotopic displacement method.
                att = Double.parseDouble(mots[2]);
                instans.setTotalroxin(att);
                data[2] = att;
                Total_Serum_thyroxin.add(att);

//Total serum triiodothyronine as measured by radioimmuno assay.
                att = Double.parseDouble(mots[3]);
                instans.setTotalronin(att);
                data[3] = att;
                Total_serum_triiodothyronine.add(att);
//basal thyroid-stimulating hormone (TSH) as measured by radioimmuno assay.
                att = Double.parseDouble(mots[4]);
                instans.setTsh(att);
                data[4] = att;
                TSH.add(att);
//Maximal absolute difference of TSH value after injection of 200 micro grams of thyrotropin-releasing hormone as compared to the basal value.
                att = Double.parseDouble(mots[5]);
                instans.setMaxtsh(att);
                data[5] = att;
                maxAbsolute.add(att);

                instances.add(instans);
                // Instance keeps its own copy of the data buffer, which is refilled on every row.
                Instance IN = new Instance(data);
                System.out.print(Arrays.toString(IN.getRow()));
                instance.add(IN);

            }

        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("Fin de la l\ufffdcture");

    }

}
