package dataMining;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javafx.fxml.FXML;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;

import torvimex.Reader_1;

/**
 * Controller of /samples/apriori.fxml. Each row of the thyroid file becomes a transaction: its
 * class, and each of the five measurements cut into INTERVALLES equal-width intervals between the
 * column's minimum and maximum, as torvimex.Histogram bins them. The Apriori algorithm then finds
 * the frequent itemsets and the association rules for the minimum support and confidence typed in.
 */
public class Apriori {

    static final int INTERVALLES = 5;
    String Fichier = "Thyroid_Dataset.txt";

    @FXML
    TextField support;
    @FXML
    TextField confiance;
    @FXML
    TextArea resultat;

    @FXML
    void lancer() {
        double minSupport;
        double minConfiance;
        try {
            minSupport = Double.parseDouble(support.getText());
            minConfiance = Double.parseDouble(confiance.getText());
        } catch (NumberFormatException e) {
            resultat.setText("Entrez un support et une confiance minimum : des nombres de 0 à 1.");
            return;
        }
        List<Set<String>> transactions = transactions(new Reader_1(Fichier));
        Map<Set<String>, Integer> frequents = frequents(transactions, minSupport);
        StringBuilder texte = new StringBuilder("Itemsets fréquents (support) :\n");
        for (Map.Entry<Set<String>, Integer> e : frequents.entrySet()) {
            texte.append(e.getKey()).append(" : ").append(String.format("%.3f", (double) e.getValue() / transactions.size())).append('\n');
        }
        texte.append("\nRègles d'association (confiance) :\n");
        for (String regle : regles(frequents, minConfiance)) {
            texte.append(regle).append('\n');
        }
        resultat.setText(texte.toString());
    }

    static List<Set<String>> transactions(Reader_1 rdr) {
        String[] noms = {"T3-resin", "Thyroxin", "Triiodothyronine", "TSH", "Max diff. TSH"};
        ArrayList[] colonnes = {rdr.T3_resin, rdr.Total_Serum_thyroxin, rdr.Total_serum_triiodothyronine, rdr.TSH, rdr.maxAbsolute};
        List<Set<String>> transactions = new ArrayList<Set<String>>();
        for (int i = 0; i < rdr.clas.size(); i++) {
            Set<String> t = new TreeSet<String>();
            t.add("Classe " + rdr.clas.get(i).intValue());
            transactions.add(t);
        }
        for (int a = 0; a < colonnes.length; a++) {
            double min = (double) Collections.min(colonnes[a]);
            double largeur = ((double) Collections.max(colonnes[a]) - min) / INTERVALLES;
            for (int i = 0; i < transactions.size(); i++) {
                // The maximum itself falls in the last interval.
                int b = Math.min((int) (((double) colonnes[a].get(i) - min) / largeur), INTERVALLES - 1);
                transactions.get(i).add(String.format("%s [%.2f ; %.2f]", noms[a], min + b * largeur, min + (b + 1) * largeur));
            }
        }
        return transactions;
    }

    /**
     * Every itemset held by at least minSupport of the transactions, with the number holding it:
     * the frequent 1-itemsets, then level by level the candidates joined from the level before.
     */
    static Map<Set<String>, Integer> frequents(List<Set<String>> transactions, double minSupport) {
        Map<Set<String>, Integer> frequents = new LinkedHashMap<Set<String>, Integer>();
        Set<Set<String>> candidats = new LinkedHashSet<Set<String>>();
        for (Set<String> t : transactions) {
            for (String item : t) {
                candidats.add(new TreeSet<String>(Collections.singleton(item)));
            }
        }
        while (!candidats.isEmpty()) {
            Map<Set<String>, Integer> niveau = new LinkedHashMap<Set<String>, Integer>();
            for (Set<String> c : candidats) {
                int n = 0;
                for (Set<String> t : transactions) {
                    if (t.containsAll(c)) {
                        n++;
                    }
                }
                if (n >= minSupport * transactions.size()) {
                    niveau.put(c, n);
                }
            }
            frequents.putAll(niveau);
            candidats = joindre(niveau.keySet());
        }
        return frequents;
    }

    /**
     * The (k+1)-itemsets made of two frequent k-itemsets, kept only when each of their k-subsets is
     * frequent too.
     */
    static Set<Set<String>> joindre(Set<Set<String>> niveau) {
        Set<Set<String>> candidats = new LinkedHashSet<Set<String>>();
        for (Set<String> a : niveau) {
            for (Set<String> b : niveau) {
                Set<String> union = new TreeSet<String>(a);
                union.addAll(b);
                if (union.size() != a.size() + 1) {
                    continue;
                }
                boolean elague = false;
                for (String item : union) {
                    Set<String> sous = new TreeSet<String>(union);
                    sous.remove(item);
                    elague |= !niveau.contains(sous);
                }
                if (!elague) {
                    candidats.add(union);
                }
            }
        }
        return candidats;
    }

    /**
     * The rules A => B, with A and B non-empty and A + B a frequent itemset, whose confidence
     * support(A + B) / support(A) reaches minConfiance.
     */
    static List<String> regles(Map<Set<String>, Integer> frequents, double minConfiance) {
        List<String> regles = new ArrayList<String>();
        for (Map.Entry<Set<String>, Integer> e : frequents.entrySet()) {
            List<String> items = new ArrayList<String>(e.getKey());
            for (int masque = 1; masque < (1 << items.size()) - 1; masque++) {
                Set<String> gauche = new TreeSet<String>();
                for (int i = 0; i < items.size(); i++) {
                    if ((masque >> i & 1) == 1) {
                        gauche.add(items.get(i));
                    }
                }
                double conf = (double) e.getValue() / frequents.get(gauche);
                if (conf >= minConfiance) {
                    Set<String> droite = new TreeSet<String>(e.getKey());
                    droite.removeAll(gauche);
                    regles.add(gauche + " => " + droite + " : " + String.format("%.3f", conf));
                }
            }
        }
        return regles;
    }

}
