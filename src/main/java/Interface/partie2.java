/*
 * Builds a Swing panel with four clickable white tiles grouped under two titled borders: one tile
 * for pattern/rule extraction and three for unsupervised clustering. Each tile recolours itself
 * while the mouse is held down and restores its look on release. A click on the A-PRIORI tile
 * opens a separate window that hosts a JavaFX scene loaded from an FXML resource. A click on a
 * clustering tile sets a title on the shared Partie2Result and then calls one of its Init methods.
 * That Partie2Result must be supplied through setJPanel before those tiles are clicked.
 */
package Interface;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class partie2 extends JPanel {

    /**
     * Stays null until setJPanel is called. The K-medoids, K-means and CLARANS click handlers
     * dereference it without a check, so a click before setJPanel throws a NullPointerException.
     */
    Partie2Result resultat;

    /**
     * Creates new form partie2
     */
    public partie2() {
        // Every child component field is null until this call returns, and all listeners are
        // registered here.
        initComponents();
    }

    /**
     * Sets the target that the three clustering tiles report to. A later call replaces it for
     * every following click.
     */
    public void setJPanel(Partie2Result resultat) {
        this.resultat = resultat;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // All components are created before any layout is built, because the layout groups below
        // refer to them.
        jPanel1 = new javax.swing.JPanel();
        apriori = new javax.swing.JPanel();
        apriorit = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        kmed = new javax.swing.JPanel();
        kmedt = new javax.swing.JLabel();
        kmen = new javax.swing.JPanel();
        kment = new javax.swing.JLabel();
        clar = new javax.swing.JPanel();
        clart = new javax.swing.JLabel();

        // This background matches the two group panels and the pressed-tile colour in
        // updatePresse, so a pressed tile blends into its group.
        setBackground(new java.awt.Color(120, 120, 255));

        jPanel1.setBackground(new java.awt.Color(120, 120, 255));
        // The border is a white line with a white title. The same style is repeated for the
        // clustering group below.
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)), "Extraction des motifs / règles", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Copperplate Gothic Light", 0, 14), new java.awt.Color(255, 255, 255))); // NOI18N

        apriori.setBackground(new java.awt.Color(255, 255, 255));
        apriori.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Press and release only change the tile's look, and click runs the action. AWT delivers
        // mouseClicked after mouseReleased, so the tile already looks released when the action
        // starts. No click is delivered if the mouse moves between press and release.
        apriori.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                aprioriMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                aprioriMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                aprioriMouseReleased(evt);
            }
        });

        apriorit.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        apriorit.setForeground(new java.awt.Color(102, 102, 255));
        apriorit.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        apriorit.setText("A-PRIORI");

        // The label fills the tile's width, preferring 276 pixels and growing without limit.
        // Vertically, the flexible gap of minimum 0 sits above a label fixed at 52 pixels, so any
        // extra height goes above the text.
        javax.swing.GroupLayout aprioriLayout = new javax.swing.GroupLayout(apriori);
        apriori.setLayout(aprioriLayout);
        aprioriLayout.setHorizontalGroup(
            aprioriLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(apriorit, javax.swing.GroupLayout.DEFAULT_SIZE, 276, Short.MAX_VALUE)
        );
        aprioriLayout.setVerticalGroup(
            aprioriLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, aprioriLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(apriorit, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // The tile keeps its preferred size with a standard gap on the left and a flexible gap on
        // the right. It has 30 pixels above it and at least 29 below, which may grow.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(apriori, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addComponent(apriori, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(29, Short.MAX_VALUE))
        );

        jPanel2.setBackground(new java.awt.Color(120, 120, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)), "Classification non supervisée", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Copperplate Gothic Light", 0, 14), new java.awt.Color(255, 255, 255))); // NOI18N

        kmed.setBackground(new java.awt.Color(255, 255, 255));
        kmed.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // These are wired like the A-PRIORI tile, and so are the K-means and CLARANS tiles below.
        kmed.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                kmedMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                kmedMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                kmedMouseReleased(evt);
            }
        });

        kmedt.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        kmedt.setForeground(new java.awt.Color(102, 102, 255));
        kmedt.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        kmedt.setText("K-medoids");

        javax.swing.GroupLayout kmedLayout = new javax.swing.GroupLayout(kmed);
        kmed.setLayout(kmedLayout);
        kmedLayout.setHorizontalGroup(
            kmedLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(kmedt, javax.swing.GroupLayout.DEFAULT_SIZE, 276, Short.MAX_VALUE)
        );
        kmedLayout.setVerticalGroup(
            kmedLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, kmedLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(kmedt, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        kmen.setBackground(new java.awt.Color(255, 255, 255));
        kmen.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        kmen.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                kmenMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                kmenMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                kmenMouseReleased(evt);
            }
        });

        kment.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        kment.setForeground(new java.awt.Color(102, 102, 255));
        kment.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        kment.setText("K-means");

        javax.swing.GroupLayout kmenLayout = new javax.swing.GroupLayout(kmen);
        kmen.setLayout(kmenLayout);
        kmenLayout.setHorizontalGroup(
            kmenLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(kment, javax.swing.GroupLayout.DEFAULT_SIZE, 276, Short.MAX_VALUE)
        );
        kmenLayout.setVerticalGroup(
            kmenLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, kmenLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(kment, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        clar.setBackground(new java.awt.Color(255, 255, 255));
        clar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        clar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                clarMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                clarMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                clarMouseReleased(evt);
            }
        });

        clart.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        clart.setForeground(new java.awt.Color(102, 102, 255));
        clart.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        clart.setText("CLARANS");

        javax.swing.GroupLayout clarLayout = new javax.swing.GroupLayout(clar);
        clar.setLayout(clarLayout);
        clarLayout.setHorizontalGroup(
            clarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(clart, javax.swing.GroupLayout.DEFAULT_SIZE, 276, Short.MAX_VALUE)
        );
        clarLayout.setVerticalGroup(
            clarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, clarLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(clart, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // The tiles are left-aligned at their preferred sizes and stacked as K-means, K-medoids,
        // then CLARANS. There are 22 pixels above and below the stack and 18 pixels between tiles.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(kmen, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kmed, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(clar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(kmen, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(kmed, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(clar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Both groups span the full width of this panel. Vertically there is a 62-pixel top gap,
        // 18 pixels between the groups, and a bottom gap of at least 44 that absorbs extra height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(62, 62, 62)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(44, Short.MAX_VALUE))
        );
    }// </editor-fold>
    
    /**
     * Shows the pressed state by inverting the tile: the background takes the group colour and the
     * text turns white. updateRelease undoes exactly these two properties.
     */
    private void updatePresse(JLabel t,JPanel p){
        p.setBackground(new java.awt.Color(120, 120, 255));
        t.setForeground(new java.awt.Color(255, 255, 255));
    }
    
    /**
     * Released look: white tile with text in (102, 102, 255), as the tiles start.
     */
    private void updateRelease(JLabel t,JPanel p){
        p.setBackground(new java.awt.Color(255, 255, 255));
        t.setForeground(new java.awt.Color(102, 102, 255));
    }

    private void aprioriMouseClicked(java.awt.event.MouseEvent evt) {                                     
        // Each click makes a new frame and JFXPanel, so repeated clicks open independent windows.
        // Closing one disposes only that frame.
        JFrame window = new JFrame();
        window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Constructing a JFXPanel starts the JavaFX runtime. It must happen before
        // Platform.runLater, which throws if the runtime has not been started.
        JFXPanel jfxPanel = new JFXPanel();
        // Closing disposes the window; without this, disposing the last JFXPanel would end the
        // JavaFX runtime, and no later click could open the window again.
        Platform.setImplicitExit(false);
        // FXML loading and Scene creation must run on the JavaFX application thread. The frame is
        // then filled and shown back on the Swing event dispatch thread through invokeLater.
        Platform.runLater(() -> {
            try {
                // The path is resolved from the classpath root. If the resource is absent or the
                // FXML fails to load, the exception is caught below and the window is never shown.
                FXMLLoader loader = new FXMLLoader(getClass().getResource("/samples/apriori.fxml"));
                Parent root = loader.load();
                // A JFXPanel takes its preferred size from its scene, so pack sizes the frame
                // around the 1000 by 400 scene.
                jfxPanel.setScene(new Scene(root, 1000, 400));
                SwingUtilities.invokeLater(() -> {
                    window.add(jfxPanel);
                    window.pack();
                    window.setVisible(true);
                });
            } catch (Exception e) {
                // A failure is only printed, and the click then does nothing visible.
                e.printStackTrace();
            }
        });
    }                                    

    private void aprioriMousePressed(java.awt.event.MouseEvent evt) {                                     
        // This applies the pressed look. The matching release handler restores it, so the tile
        // never stays inverted after a normal press and release.
        this.updatePresse(this.apriorit, this.apriori);
    }                                    

    private void aprioriMouseReleased(java.awt.event.MouseEvent evt) {                                     
        this.updateRelease(this.apriorit, this.apriori);
    }                                    

    private void kmedMouseClicked(java.awt.event.MouseEvent evt) {                                  
        // The title is set before the Init call, in the same order the K-means and CLARANS
        // handlers use.
        this.resultat.setTitle("Mediods");
        this.resultat.InitMediod();
        
    }                                 

    private void kmedMousePressed(java.awt.event.MouseEvent evt) {                                  
        this.updatePresse(this.kmedt, this.kmed);
    }                                 

    private void kmedMouseReleased(java.awt.event.MouseEvent evt) {                                   
        this.updateRelease(this.kmedt, this.kmed);
    }                                  

    /**
     * This follows the K-medoids handler but uses the "KMeans" title and InitMeans.
     */
    private void kmenMouseClicked(java.awt.event.MouseEvent evt) {                                  
        this.resultat.setTitle("KMeans");
        this.resultat.InitMeans();
    }                                 

    private void kmenMousePressed(java.awt.event.MouseEvent evt) {                                  
        this.updatePresse(this.kment, this.kmen);
    }                                 

    private void kmenMouseReleased(java.awt.event.MouseEvent evt) {                                   
        this.updateRelease(this.kment, this.kmen);
    }                                  

    /**
     * This follows the other clustering handlers with the "CLARANS" title and InitCLARANS.
     */
    private void clarMouseClicked(java.awt.event.MouseEvent evt) {                                  
        this.resultat.setTitle("CLARANS");
        this.resultat.InitCLARANS();
    }                                 

    private void clarMousePressed(java.awt.event.MouseEvent evt) {                                  
        this.updatePresse(this.clart, this.clar);
    }                                 

    private void clarMouseReleased(java.awt.event.MouseEvent evt) {                                   
        this.updateRelease(this.clart, this.clar);
    }                                  


    // Variables declaration                     
    private javax.swing.JPanel apriori;
    /**
     * Each tile is a JPanel paired with the JLabel whose name adds a trailing t. Every press or
     * release handler passes that pair together.
     */
    private javax.swing.JLabel apriorit;
    private javax.swing.JPanel clar;
    private javax.swing.JLabel clart;
    /**
     * jPanel1 and jPanel2 are the two titled group containers that hold the tiles.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel kmed;
    private javax.swing.JLabel kmedt;
    private javax.swing.JPanel kmen;
    private javax.swing.JLabel kment;
    // End of variables declaration                   
}
