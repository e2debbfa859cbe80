/*
 * Runs k-means on records read through Reader_1, all from the constructor. genere_Data turns each
 * record into a row of five doubles, and genere_Data_withclass adds the class as a sixth column
 * for evaluation. Randome_centroid seeds k centres from distinct random rows. The constructor then
 * alternates affectation_elemnt, which files each row index under its nearest centre by Euclidean
 * distance, with recomputing each centre as its members' mean, until a pass changes no centre
 * under egal. The result is printed with afficher, and cost and F-measure come from
 * Evaluation_Clustering.
 */
package dataMining;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import torvimex.Reader_1;

public class K_means {
	Reader_1 rdr;
	public ArrayList<Clusters> Clusters = new ArrayList<Clusters>();
	/**
	 * Row indices already used as initial centres, so Randome_centroid never picks the same row
	 * twice.
	 */
	ArrayList<Integer> Tabou=new ArrayList<Integer>();
	public double cout;
	public float mesure;
	public double time;
	
	/**
	 * k must not exceed the number of rows, or Randome_centroid can never find an unused row and
	 * its retry loop never ends.
	 */
	public K_means(Reader_1 rdr,int k) {
		
		Evaluation_Clustering eval=new Evaluation_Clustering();
		System.out.println("determiner le nombre de clusters: \n");
		List<List<Double>> data=genere_Data(rdr);
		List<List<Double>> data_class=genere_Data_withclass(rdr);
		eval.nb_elt(data_class, 2);
		// Timing starts after the matrices are built, so it covers only seeding and the
		// iterations.
		long tempsDebut = System.currentTimeMillis() ;
		Randome_centroid(k,data);	
		
		
		boolean repeter = true;
		
		while(repeter) {
			
			// Must run before the centre update, since it rebuilds every cluster's element list
			// from the current centres.
			affectation_elemnt(Clusters, data);
			repeter=false;
			
			for (int j=0;j<Clusters.size();j++) {
				Vector<Double> centre_nouv= new Vector<Double>();
				Vector<Double> centre_actuel=Clusters.get(j).Centre;
				ArrayList<Integer> listeElements=Clusters.get(j).listeElements;
				for (int r=0;r<centre_actuel.size();r++) {
					double somme=0;
					for (int i=0;i<listeElements.size();i++) {
						int indice=listeElements.get(i);
						
						somme+=data.get(indice).get(r);
					}
					// A cluster with no elements gives 0/0 here, which is NaN.
					double moyenne=somme/listeElements.size();
					
					centre_nouv.add(moyenne);
				}
				
				// Exact comparison: the loop repeats while any centre moves at all and ends only
				// on a pass where every recomputed mean equals the old centre.
				if (egal(centre_actuel,centre_nouv)==false) {
					Clusters.get(j).Centre= centre_nouv;
					repeter=true;
				} 
			}
			
		}
		
		
			
		long tempsfin=System.currentTimeMillis();
		this.time=(tempsfin-tempsDebut);
		System.out.println("********les clusters *******");
		afficher();
		System.out.println("le temps d'execution est : "+this.time+" ms");
		// cout copies eval.Cout_E, read only after CalculeCout_E has run on the final clusters.
		eval.CalculeCout_E(Clusters, data);
		this.mesure=eval.f_mesure(Clusters, data_class);
		this.cout=eval.Cout_E;
		
	
	}


	/** cette fonction retourn "true" si les 2 centres c1 et c2 sont égaux
	 */
	public boolean egal(Vector<Double> c1,Vector<Double> c2) {
		int differents=0;
		// Loops over the size of c1, so c2 must hold at least that many values. Double.equals
		// treats NaN as equal to NaN and 0.0 as different from -0.0.
		for (int i=0;i<c1.size();i++) {
			if (! (c1.get(i).equals(c2.get(i))))
				differents++;
		}
		if (differents==0)
			return true; //les 2 centres sont égaux
		return false;
	}
	
	/** cette methode natcher les données dans une matrice 
	 */
	public static List<List<Double>>  genere_Data(Reader_1 rdr) {
		List<List<Double>> data= new ArrayList<List<Double>>(); 
		
		// One row per entry in rdr.clas; each feature list must be at least that long.
		for (int i=0;i<rdr.clas.size();i++) {
			
			Vector<Double> list= new Vector<Double>();
			
			
			list.add((Double) rdr.T3_resin.get(i));
			list.add((Double) rdr.Total_Serum_thyroxin.get(i));
			list.add((Double) rdr.Total_serum_triiodothyronine.get(i));
			list.add((Double) rdr.TSH.get(i));
			list.add((Double) rdr.maxAbsolute.get(i));
			
			data.add(list);
		}
		return data;
		
	}
	public static List<List<Double>>  genere_Data_withclass(Reader_1 rdr) {
		List<List<Double>> data= new ArrayList<List<Double>>(); 
		
		for (int i=0;i<rdr.clas.size();i++) {
			
			Vector<Double> list= new Vector<Double>();
	
			
			list.add((Double) rdr.T3_resin.get(i));
			list.add((Double) rdr.Total_Serum_thyroxin.get(i));
			list.add((Double) rdr.Total_serum_triiodothyronine.get(i));
			list.add((Double) rdr.TSH.get(i));
			list.add((Double) rdr.maxAbsolute.get(i));
			// The class goes last, at index 5, after the same five features as in genere_Data.
			list.add(rdr.clas.get(i));
			data.add(list);
		}
		return data;
		
	}
	/** cette methode choisit aléatoirement K centres distincts parmi les données
	 * @param k ; le numbre de cluster
	 * @param data ; liste contient la matrice des données
	 */
	void Randome_centroid (int k,List<List<Double>>  data) {
		for(int i=0;i<k;i++) {
			Clusters c=new Clusters();
			
			int r;
			do {
				// Math.random() is below 1, so r lies in 0 to data.size()-1.
				r=(int)(0+Math.random()*( data.size()));// random
			} while(Tabou.contains(r));
			// The centre is the data row object itself; later updates replace it with a new vector
			// instead of changing it.
			c.Centre=(Vector<Double>)data.get(r);
			Tabou.add(r);
			Clusters.add(c);
		}
	}
	
	/** affecte chaque élément au cluster dont le centre est le plus proche
	 */
	public static void affectation_elemnt(ArrayList<Clusters> Clusters1,List<List<Double>> data) {
		double val;
		double distance;
		double distance_prec=0.0; //=0 car on a pas encore calculé de distance, on le change par la suite
		Vector<Double> c;
		double a;
		double somme=0;
		int cluster_courant=-1;

		for (int j=0;j<Clusters1.size();j++) {
			// The lists are rebuilt on every call, so an index never stays in a cluster it has
			// left.
			Clusters1.get(j).listeElements = new ArrayList<Integer>();
		}

    for ( int i =0; i<data.size();i++) {
			Vector<Double> list= (Vector<Double>) data.get(i);
			distance_prec=0.0;
			cluster_courant=-1;
		    for (int j=0;j<Clusters1.size();j++) {
		    c=Clusters1.get(j).Centre;
		    somme=0.0;
					for (int r=0;r<c.size();r++) {
			    a= list.get(r)-c.get(r);
			      val= Math.pow(a,2);
			     somme=somme+val;
					}
		    distance=Math.sqrt(somme);
		    // The first cluster seeds the running minimum, so the starting 0.0 is never compared.
		    if(cluster_courant==-1)// premier passage
		    {
		  	  distance_prec=distance;
		  	  cluster_courant=j;
		    }
		    else if (distance_prec >=distance)//comparaison de distance la petite est enregistrer 
		    {
		  	  // Reached when distance_prec >= distance, so a later cluster wins ties: distances
		  	  // 2.0, 1.5, 1.5 put the row in the third cluster.
		  	  distance_prec=distance;
		  	  cluster_courant=j;
		    }
			}
		    Clusters1.get(cluster_courant).listeElements.add(i);
		}
	
	}
	
	/** recalcule le centre de chaque cluster comme la moyenne de ses éléments
	 */
	public void MAJ_centre_cluster(ArrayList<Clusters> Clusters1,List<List<Double>> data) {
		// Same mean update as the constructor's loop, but it gives the caller no sign of whether
		// any centre moved.
		for (int j=0;j<Clusters1.size();j++) {
			Vector<Double> centre_nouv = new Vector<Double>();
			Vector<Double> centre_actuel=Clusters1.get(j).Centre;
			ArrayList<Integer> listeElements=Clusters1.get(j).listeElements;
			for (int r=0;r<centre_actuel.size();r++) {
				double somme=0;
				for (int i=0;i<listeElements.size();i++) {
					int indice=listeElements.get(i);
					somme+=data.get(indice).get(r);
				}
				double moyenne=somme/listeElements.size();
				centre_nouv.add(moyenne);
				}
			if (egal(centre_actuel,centre_nouv)==false) {
				Clusters1.get(j).Centre= centre_nouv;
			} 
		}
		
	}
	
	public void afficher() {
		for (int i=0;i<Clusters.size();i++) {
			int n = i+1;
			// Prints each centre with the row indices of its elements, numbering clusters from 1.
			System.out.println("le centre du cluster "+n+" est : "+Clusters.get(i).Centre+" \n--- les \ufffdlements du cluster sont  "+Clusters.get(i).listeElements);
		}
	}

}
