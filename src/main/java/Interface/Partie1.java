/*
 * Builds a Swing panel with a combo box naming three measurement columns and four clickable tiles
 * that open statistics views for the chosen column. Data comes from a Reader_1 that setFichier
 * builds from a file path. Until setFichier is called, the mean/median/mode and histogram tiles do
 * nothing, and the box tile only builds its placeholder. Each of those three click handlers maps
 * the combo's selected index to one Reader_1 getter. It passes that column, titled with the
 * selected label, to MeanMedianeMode, Histogram or BoxAndWhisker. The scatter tile opens a
 * ScatterPlot window without reading any file, and every tile inverts its colours while pressed.
 */
package Interface;

import java.awt.Color;
import java.util.ArrayList;

import torvimex.BoxAndWhisker;
import torvimex.Histogram;
import torvimex.MeanMedianeMode;
import torvimex.Reader_1;
import torvimex.ScatterPlot;

/**
 * Its own state is only the path and reader pair below plus the Swing components created in
 * initComponents.
 */
public class Partie1 extends javax.swing.JPanel {
    
    /**
     * Keeps its initial value until setFichier runs, and the data handlers test this field instead
     * of rdr to decide whether a file is loaded.
     */
    String Fichier = "";
    /**
     * Null until setFichier runs; each click handler dereferences it only after the Fichier test
     * passes.
     */
    Reader_1 rdr;
    
    /**
     * Only builds the components; no file is loaded yet, so the data tiles stay inert until
     * setFichier is called.
     */
    public Partie1() {
        initComponents();
    }

    
    /**
     * Creates the components first, then styles each tile and lays out its label, then stacks
     * everything in this panel's own GroupLayout; the tile colours set here are the ones each
     * release handler restores.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        this.box = new javax.swing.JPanel();
        this.boxt = new javax.swing.JLabel();
        this.hist = new javax.swing.JPanel();
        this.histt = new javax.swing.JLabel();
        this.scatter = new javax.swing.JPanel();
        this.scattert = new javax.swing.JLabel();
        this.choser = new javax.swing.JComboBox<>();
        this.mod = new javax.swing.JPanel();
        this.modt = new javax.swing.JLabel();

        // Same colour a tile takes while pressed, so a held tile blends into the panel behind it.
        setBackground(new java.awt.Color(120, 120, 255));

        this.box.setBackground(new java.awt.Color(255, 255, 255));
        this.box.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Click, press and release are wired on the tile panel; press and release only recolour
        // the tile, while the click does the work.
        this.box.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                boxMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                boxMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                boxMouseReleased(evt);
            }
        });

        // Style 0 is plain; the same font, colour and centring are repeated on every tile label.
        this.boxt.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        this.boxt.setForeground(new java.awt.Color(102, 102, 255));
        this.boxt.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        this.boxt.setText("Boite à Moustache");

        javax.swing.GroupLayout boxLayout = new javax.swing.GroupLayout(box);
        this.box.setLayout(boxLayout);
        boxLayout.setHorizontalGroup(
            boxLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(this.boxt, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // A gap that can grow from zero to unbounded sits above the label, pinning it to the
        // bottom of the tile at a fixed 52-pixel height.
        boxLayout.setVerticalGroup(
            boxLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, boxLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(this.boxt, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        this.hist.setBackground(new java.awt.Color(255, 255, 255));
        this.hist.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        this.hist.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                histMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                histMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                histMouseReleased(evt);
            }
        });

        this.histt.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        this.histt.setForeground(new java.awt.Color(102, 102, 255));
        this.histt.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        this.histt.setText("Histogrammes ");

        javax.swing.GroupLayout histLayout = new javax.swing.GroupLayout(hist);
        this.hist.setLayout(histLayout);
        histLayout.setHorizontalGroup(
            histLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(this.histt, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        histLayout.setVerticalGroup(
            histLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, histLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(this.histt, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        this.scatter.setBackground(new java.awt.Color(255, 255, 255));
        this.scatter.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        this.scatter.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                scatterMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                scatterMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                scatterMouseReleased(evt);
            }
        });

        this.scattert.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        this.scattert.setForeground(new java.awt.Color(102, 102, 255));
        this.scattert.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        this.scattert.setText("Diagrammes de Dispersion ");

        javax.swing.GroupLayout scatterLayout = new javax.swing.GroupLayout(scatter);
        this.scatter.setLayout(scatterLayout);
        // Unlike the other tile labels, this one prefers 276 pixels wide, which gives the scatter
        // tile its preferred width in the outer layout.
        scatterLayout.setHorizontalGroup(
            scatterLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(this.scattert, javax.swing.GroupLayout.DEFAULT_SIZE, 276, Short.MAX_VALUE)
        );
        scatterLayout.setVerticalGroup(
            scatterLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, scatterLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(this.scattert, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // Style 1 is bold.
        this.choser.setFont(new java.awt.Font("Consolas", 1, 14)); // NOI18N
        this.choser.setForeground(new java.awt.Color(51, 51, 51));
        // The order of these labels must match the switch cases in the box, histogram and mode
        // handlers: index 0 reads getT3_resin, 1 getTotal_Serum_thyroxin and 2
        // getTotal_serum_triiodothyronine, so reordering one side alone pairs titles with the
        // wrong column.
        this.choser.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "T3-resin uptake test", "Total Serum thyroxin", "Total serum triiodothyronine" }));
        this.choser.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        this.choser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                choserActionPerformed(evt);
            }
        });

        this.mod.setBackground(new java.awt.Color(255, 255, 255));
        this.mod.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        this.mod.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                modMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                modMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                modMouseReleased(evt);
            }
        });

        this.modt.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        this.modt.setForeground(new java.awt.Color(102, 102, 255));
        this.modt.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        this.modt.setText("Mode & Mediane & Moyenne");

        javax.swing.GroupLayout modLayout = new javax.swing.GroupLayout(mod);
        this.mod.setLayout(modLayout);
        modLayout.setHorizontalGroup(
            modLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(this.modt, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        modLayout.setVerticalGroup(
            modLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, modLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(this.modt, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // All five rows share one non-resizable parallel group, so the column takes its preferred
        // width; the scatter tile keeps its preferred width while the rows with an unbounded
        // maximum stretch across the column.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(this.choser, javax.swing.GroupLayout.Alignment.LEADING, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(this.box, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(this.hist, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(this.mod, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(this.scatter, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Top to bottom: the combo, then a fixed 50-pixel gap, then the mode, scatter, histogram
        // and box tiles separated by unrelated-component gaps, with at least 13 pixels above and
        // below that grow to absorb extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(13, Short.MAX_VALUE)
                .addComponent(this.choser, javax.swing.GroupLayout.PREFERRED_SIZE, 47, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(50, 50, 50)
                .addComponent(this.mod, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.scatter, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.hist, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.box, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(13, Short.MAX_VALUE))
        );
    }//GEN-END:initComponents

    /**
     * Builds a BoxAndWhisker for the selected column; with no file loaded, only the placeholder
     * titled Nothing is constructed.
     */
    private void boxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_boxMouseClicked
        BoxAndWhisker p= new BoxAndWhisker("Nothing");
        // Guards every rdr access below, since rdr is still null before setFichier.
        if(!"".equals(Fichier)){
            int index= this.choser.getSelectedIndex();
            // An index of -1 for no selection, or any index past the three known labels, falls
            // into the empty default.
            switch (index) {
                case 0 -> p = new BoxAndWhisker(this.choser.getSelectedItem().toString(), this.rdr.getT3_resin());
                case 1 -> p = new BoxAndWhisker(this.choser.getSelectedItem().toString(), this.rdr.getTotal_Serum_thyroxin());
                case 2 -> p = new BoxAndWhisker(this.choser.getSelectedItem().toString(), this.rdr.getTotal_serum_triiodothyronine());
                default -> {
                }
            }
        }
    }//GEN-LAST:event_boxMouseClicked

    private void boxMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_boxMousePressed
        // The tile inverts to the panel background colour with white text while held; the release
        // handler restores the colours from initComponents, so a change there must be copied into
        // the matching release handler.
        this.box.setBackground(new Color(120,120,255));
        this.boxt.setForeground(new Color(255,255,255));
    }//GEN-LAST:event_boxMousePressed

    private void boxMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_boxMouseReleased
        this.box.setBackground(new Color(255,255,255));
        this.boxt.setForeground(new Color(102,102,255));
    }//GEN-LAST:event_boxMouseReleased

    /**
     * Same guard and index-to-getter mapping as the box handler; the column goes to showh with the
     * selected label as title.
     */
    private void histMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_histMouseClicked
        if(!"".equals(Fichier)){
            int index= this.choser.getSelectedIndex();
            switch (index) {
                case 0 -> showh(this.choser.getSelectedItem().toString(), this.rdr.getT3_resin());
                case 1 -> showh(this.choser.getSelectedItem().toString(), this.rdr.getTotal_Serum_thyroxin());
                case 2 -> showh(this.choser.getSelectedItem().toString(), this.rdr.getTotal_serum_triiodothyronine());
                default -> {
                }
            }
        }
    }//GEN-LAST:event_histMouseClicked

    /**
     * Sets both fields together, so the click handlers can treat a non-empty Fichier as meaning
     * rdr was built from that file. Calling it again replaces rdr, and later clicks read the new
     * file. A file that can't be read throws before either field changes.
     */
    public void setFichier(String Fichier){
        rdr = new Reader_1(Fichier);
        this.Fichier=Fichier;
    }
    /**
     * Takes a raw ArrayList and passes it straight through; each call constructs a new Histogram
     * and keeps no reference to it, so repeated clicks create several.
     */
    public void showh(String title,ArrayList data) {
        new Histogram(title, data);
    }
    
    private void histMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_histMousePressed
        this.hist.setBackground(new Color(120,120,255));
        this.histt.setForeground(new Color(255,255,255));
    }//GEN-LAST:event_histMousePressed

    private void histMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_histMouseReleased
        this.hist.setBackground(new Color(255,255,255));
        this.histt.setForeground(new Color(102,102,255));
    }//GEN-LAST:event_histMouseReleased

    private void scatterMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_scatterMouseClicked
        // Needs no file: every click opens a new 800 by 400 window, centred on screen by the null
        // argument, and DISPOSE_ON_CLOSE releases that window when it is closed.
        ScatterPlot px = new ScatterPlot("Diagramme de dispersion");
        px.setSize(800, 400);
        px.setLocationRelativeTo(null);
        px.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        px.setVisible(true);
    }//GEN-LAST:event_scatterMouseClicked

    private void scatterMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_scatterMousePressed
        this.scatter.setBackground(new Color(120,120,255));
        this.scattert.setForeground(new Color(255,255,255));
    }//GEN-LAST:event_scatterMousePressed

    private void scatterMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_scatterMouseReleased
        this.scatter.setBackground(new Color(255,255,255));
        this.scattert.setForeground(new Color(102,102,255));
    }//GEN-LAST:event_scatterMouseReleased

    /**
     * Selection changes need no handling here, because each tile handler reads the combo's current
     * index at click time.
     */
    private void choserActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_choserActionPerformed
        
    }//GEN-LAST:event_choserActionPerformed

    /**
     * Same guard and mapping as the other data handlers; the column is handed to showAlert.
     */
    private void modMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_modMouseClicked
        if(!"".equals(Fichier)){
            int index= this.choser.getSelectedIndex();
            switch (index) {
                case 0 -> showAlert(this.choser.getSelectedItem().toString(), this.rdr.getT3_resin());
                case 1 -> showAlert(this.choser.getSelectedItem().toString(), this.rdr.getTotal_Serum_thyroxin());
                case 2 -> showAlert(this.choser.getSelectedItem().toString(), this.rdr.getTotal_serum_triiodothyronine());
                default -> {
                }
            }
        }
    }//GEN-LAST:event_modMouseClicked

    /**
     * Computes the three statistics once through MeanMedianeMode and shows them as formatted text
     * in a new modmid window titled with the column label.
     */
    void  showAlert(String title,ArrayList data){
        MeanMedianeMode md = new MeanMedianeMode(data);
        // %.02f rounds to two decimals, so 3.14159 becomes 3.14 and 7 becomes 7.00. String.format
        // uses the default locale, so the separator may be a comma. Each getter must return a
        // floating-point or BigDecimal value, or the call throws IllegalFormatConversionException.
        String moyenne=String.format("%.02f", md.getMoyenne());
        String mode=String.format("%.02f", md.getMode());
        String mediane=String.format("%.02f", md.getMediane());
        modmid m = new modmid(title,moyenne,mode,mediane);
        m.setVisible(true);
    }
    
    private void modMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_modMousePressed
        this.mod.setBackground(new Color(120,120,255));
        this.modt.setForeground(new Color(255,255,255));
    }//GEN-LAST:event_modMousePressed

    private void modMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_modMouseReleased
        this.mod.setBackground(new Color(255,255,255));
        this.modt.setForeground(new Color(102,102,255));
    }//GEN-LAST:event_modMouseReleased


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel box;
    /**
     * Each tile is a panel plus its label (box/boxt, hist/histt, mod/modt, scatter/scattert), and
     * the press and release handlers recolour each pair together.
     */
    private javax.swing.JLabel boxt;
    private javax.swing.JComboBox<String> choser;
    private javax.swing.JPanel hist;
    private javax.swing.JLabel histt;
    private javax.swing.JPanel mod;
    private javax.swing.JLabel modt;
    private javax.swing.JPanel scatter;
    private javax.swing.JLabel scattert;
    // End of variables declaration//GEN-END:variables
}
