/*
 * Exercises the second tab through a real Main built before each test. lancer sets k on the result
 * panel's spinner and clicks a clustering tile in partie2. It then checks the tile's title, k rows
 * of five numbers, a finite positive cost, an F-measure in [0, 1] and a time in milliseconds. The
 * A-PRIORI test waits for the JavaFX window the tile opens, then drives its controls on the JavaFX
 * thread through surFx.
 */
package Interface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import torvimex.Fenetres;

/** The Partie 2 tiles, clicked in partie2 as Main joins it to its Partie2Result. */
class Partie2Test {

    Main main;

    @BeforeEach
    void demarrer() throws Exception {
        SwingUtilities.invokeAndWait(() -> main = new Main());
    }

    @AfterEach
    void fermer() throws Exception {
        Fenetres.fermer();
    }

    /** Sets k on the spinner, clicks the tile, and checks what Partie2Result shows. */
    void lancer(String tuile, String titre, int k) throws Exception {
        // Set on the event thread before the click, so the run reads this k through nbClusters.
        SwingUtilities.invokeAndWait(() -> main.resultat.k.setValue(k));
        Fenetres.cliquer(main.p2, tuile);
        assertEquals(titre, main.resultat.titre.getText());
        assertEquals(k, main.resultat.centres.getRowCount());
        for (int i = 0; i < k; i++) {
            for (int j = 0; j < 5; j++) {
                // Commas are turned into points first, so a cell written with a decimal comma
                // still parses; any non-number throws and fails the test.
                Double.parseDouble(main.resultat.centres.getValueAt(i, j).toString().replace(',', '.'));
            }
        }
        // The prefix is exactly the one afficher writes; whatever follows must parse as a double.
        double cout = Double.parseDouble(main.resultat.cout.getText().replace("Coût : ", ""));
        assertTrue(cout > 0 && cout < Double.POSITIVE_INFINITY, main.resultat.cout.getText());
        double f = Double.parseDouble(main.resultat.mesure.getText().replace("F-mesure : ", ""));
        assertTrue(f >= 0 && f <= 1, main.resultat.mesure.getText());
        assertTrue(main.resultat.temps.getText().matches("Temps : [0-9.]+ ms"));
    }

    @Test
    void kMeansTile() throws Exception {
        // Two runs in a row, with k 3 then 4, show that the table is refilled rather than appended
        // to.
        lancer("K-means", "KMeans", 3);
        lancer("K-means", "KMeans", 4);
    }

    @Test
    void kMedoidsTile() throws Exception {
        lancer("K-medoids", "Mediods", 3);
        lancer("K-medoids", "Mediods", 4);
    }

    @Test
    void claransTile() throws Exception {
        lancer("CLARANS", "CLARANS", 4);
    }

    static <T> T surFx(Callable<T> c) throws Exception {
        // JavaFX controls must be used on the JavaFX application thread. The call is posted there
        // and its result or exception comes back through the future. The 30-second timeout keeps a
        // stuck FX thread from hanging the test.
        CompletableFuture<T> f = new CompletableFuture<T>();
        Platform.runLater(() -> {
            try {
                f.complete(c.call());
            } catch (Exception e) {
                f.completeExceptionally(e);
            }
        });
        return f.get(30, TimeUnit.SECONDS);
    }

    /** Types the two minimums into the A-PRIORI window, runs it and returns what it writes. */
    static String apriori(Scene scene, String support, String confiance) throws Exception {
        return surFx(() -> {
            ((TextField) scene.lookup("#support")).setText(support);
            ((TextField) scene.lookup("#confiance")).setText(confiance);
            ((Button) scene.lookup("#lancer")).fire();
            return ((TextArea) scene.lookup("#resultat")).getText();
        });
    }

    @Test
    void aprioriTileOpensTheMiningWindow() throws Exception {
        Fenetres.cliquer(main.p2, "A-PRIORI");
        Scene scene = null;
        // Polls up to 100 times, 100 ms apart, until a visible window holds a JFXPanel with a
        // scene; a null scene keeps the loop waiting.
        for (int i = 0; i < 100 && scene == null; i++) {
            Thread.sleep(100);
            for (Window w : Fenetres.visibles()) {
                for (JFXPanel p : Fenetres.trouver(w, JFXPanel.class)) {
                    scene = p.getScene();
                }
            }
        }
        String fort = apriori(scene, "0.3", "0.8");
        // At support 0.3, class 1's single itemset must be listed with support 150/215, formatted
        // as lancer formats it, and at least one rule must reach confidence 0.8.
        assertTrue(fort.contains(String.format("[Classe 1] : %.3f", 150 / 215.0)), fort);
        assertTrue(fort.contains(" => "), fort);
        // Lower minimums can only keep more itemsets and rules, so the output must have more
        // lines.
        String faible = apriori(scene, "0.1", "0.6");
        assertTrue(faible.split("\n").length > fort.split("\n").length);
        // An empty support is not a number, so lancer writes its prompt instead of results.
        assertTrue(apriori(scene, "", "0.8").startsWith("Entrez un support"));
    }

}
