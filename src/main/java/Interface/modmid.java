package Interface;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Small window, titled with the attribute's name, that shows its mean, mode and median as
 * Partie1.showAlert formats them. Closing it closes only it.
 */
public class modmid extends JFrame {

    public modmid(String title, String moyenne, String mode, String mediane) {
        super(title);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JPanel p = new JPanel(new GridLayout(3, 2, 20, 10));
        p.setBackground(new Color(120, 120, 255));
        p.setBorder(BorderFactory.createEmptyBorder(20, 30, 20, 30));
        String[] noms = {"Moyenne :", "Mode :", "Médiane :"};
        String[] valeurs = {moyenne, mode, mediane};
        for (int i = 0; i < noms.length; i++) {
            for (String texte : new String[]{noms[i], valeurs[i]}) {
                JLabel l = new JLabel(texte);
                l.setFont(new Font("Segoe UI", 0, 16));
                l.setForeground(Color.WHITE);
                p.add(l);
            }
        }
        setContentPane(p);
        pack();
        setLocationRelativeTo(null);
    }

}
