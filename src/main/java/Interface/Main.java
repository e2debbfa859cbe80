/*
 * Builds the single application frame and wires its parts together before showing it. The chosen
 * file reaches Partie1 only through choisirFichier. The clustering panel is a separate
 * Partie2Result shared between partie2 and the second tab. Closing this frame ends the program.
 */
package Interface;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * The program's start: Partie1 in one tab; in the other, partie2 beside the Partie2Result that its
 * clustering tiles fill. "Fichier > Ouvrir..." hands the chosen data file to Partie1.setFichier.
 */
public class Main extends JFrame {

    Partie1 p1 = new Partie1();
    partie2 p2 = new partie2();
    /**
     * resultat reads its own fixed file name, so a file picked from the menu reaches only p1,
     * never the clustering runs.
     */
    Partie2Result resultat = new Partie2Result();

    public Main() {
        super("Data Mining - Thyroid");
        // p2 is handed the very panel that is placed at the centre below, so what its tiles write
        // is what the tab shows.
        p2.setJPanel(resultat);
        JPanel fouille = new JPanel(new BorderLayout());
        fouille.add(p2, BorderLayout.WEST);
        fouille.add(resultat, BorderLayout.CENTER);
        JTabbedPane onglets = new JTabbedPane();
        onglets.addTab("Partie 1 : Exploration", p1);
        onglets.addTab("Partie 2 : Data Mining", fouille);
        setContentPane(onglets);

        JMenuItem ouvrir = new JMenuItem("Ouvrir...");
        ouvrir.addActionListener(e -> choisirFichier());
        JMenu fichier = new JMenu("Fichier");
        fichier.add(ouvrir);
        JMenuBar barre = new JMenuBar();
        barre.add(fichier);
        setJMenuBar(barre);

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // pack sizes the frame from the tabs' preferred sizes first, so the centring that follows
        // uses the final size.
        pack();
        setLocationRelativeTo(null);
    }

    void choisirFichier() {
        // The chooser starts in the working directory; on cancel setFichier is not called, so
        // Partie1 keeps whatever file it had.
        JFileChooser chooser = new JFileChooser(new File(System.getProperty("user.dir")));
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            p1.setFichier(chooser.getSelectedFile().getPath());
        }
    }

    public static void main(String[] args) {
        // Swing components must be built on the event dispatch thread, so construction and showing
        // are queued there.
        SwingUtilities.invokeLater(() -> new Main().setVisible(true));
    }

}
