/*
 * Clusters a list of Instances records with a randomized k-medoids search, doing all the work
 * inside the constructor. It picks n distinct random records as medoids, makes one Cluster per
 * medoid, and puts every other record into the cluster whose medoid is nearest by calculeDistance,
 * a Manhattan distance over five numeric fields. It then keeps trying to swap one random
 * non-medoid in as the medoid of a random cluster. A swap is kept only when calculeCout, the
 * summed member-to-medoid distance, drops, and the search stops once a round leaves every current
 * medoid among those recorded earlier. Finally it prints each medoid, the cost, an F-measure
 * summed from F_measure(Cluster, int) over the clusters, and the elapsed time.
 */
package dataMining;

import java.util.ArrayList;

import torvimex.Instances;

public class KMedoids {
    /**
     * Working copy of the input; chosen medoids are removed from it, so afterwards it holds only
     * the non-medoids.
     */
    ArrayList<Instances> instances;
    ArrayList<Instances> medoids ;
    /**
     * Medoids recorded at the start of each search round; entries are appended every round and
     * never removed, so it grows across rounds.
     */
    ArrayList<Instances> OldMedoids ;
    /**
     * Every record that is not currently a medoid; the swap loop draws candidates from it and
     * gives them back when a swap is rejected.
     */
    ArrayList<Instances> noMedoids;
    public ArrayList<Cluster> clusters ;
    boolean changed ;
    public double oldCout;
    public double f_mesure ;
    /**
     * Shared counter: calculeCout uses it as its loop index, and the stop test reuses it to count
     * medoids found in OldMedoids.
     */
    int j;
    double nb_class1;
    double nb_class2;
    double nb_class3;
    public long time;
	/**
	 * Size of the whole input, medoids included; it divides the class sizes that weight both
	 * F-measure methods.
	 */
	int taille;
    /**
     * Precondition: inst must hold more records than n, since with exactly n the noMedoids list is
     * empty and the first draw in the swap loop throws. class1 to class3 are the sizes of classes
     * 1 to 3, used as recall denominators.
     */
    public KMedoids(ArrayList<Instances> inst, int n, double class1,double class2 ,double class3 ) {

    	instances=new ArrayList<Instances> ();
    	medoids = new ArrayList<Instances> ();
	    	OldMedoids = new ArrayList<Instances> ();
	    	noMedoids= new ArrayList<Instances> ();
	    	clusters = new ArrayList<Cluster>();
    	changed = true;

    	nb_class1=class1;
        nb_class2=class2;
        nb_class3=class3;
    	f_mesure=0;
		this.taille=inst.size();
		long StartTime = System.currentTimeMillis();
    	for(int i=0 ; i<inst.size();i++) {
			this.instances.add(inst.get(i));
		}
    	for(int i=0;i<n;i++) {
			// Math.random() is below 1, so a lies in 0 to size-1, and removing the chosen record
			// afterwards keeps the n medoids distinct.
			int a = (int)Math.floor(this.instances.size()*Math.random());// random
			this.medoids.add(this.instances.get(a));
			Cluster clst=new Cluster(this.instances.get(a),i+1);
			this.clusters.add(clst);
			this.instances.remove(a);
		}
		//seperer les no medoids de la liste
		for(int i=0 ; i<this.instances.size();i++) {
			this.noMedoids.add(this.instances.get(i));
		}
		// calcule de distance et ajouter no medoids au cluster le plus segnalier
		for(int i=0;i<noMedoids.size();i++) {
			double t,prev;
			prev=calculeDistance(noMedoids.get(i),medoids.get(0));
			int num_k=0;
			for( int j=1;j<medoids.size();j++) {
				t=calculeDistance(noMedoids.get(i),medoids.get(j));
				// Strict comparison, so on a tie the medoid with the lower index keeps the record.
				if(prev>t) {
					num_k=j;
					prev=t;
				}
			}
			clusters.get(num_k).noMedoids.add(noMedoids.get(i));

		}


		// changed starts true, so at least one round always runs.
		while (changed) {

				for(int i=0 ; i<medoids.size();i++) {
					OldMedoids.add(medoids.get(i));
				}

				oldCout = calculeCout();

				int b = (int)Math.floor(noMedoids.size()*Math.random());
				Instances possibleMedoid = noMedoids.get(b);
				// The candidate leaves noMedoids here but stays in its cluster's member list until
				// a swap is accepted.
				noMedoids.remove(b);

				int c = (int)Math.floor(medoids.size()*Math.random());
				// Trial swap: only the Cluster's medoid changes and the medoids list is not
				// touched yet, so calculeCout prices the layout as if the candidate replaced
				// medoid c.
				clusters.get(c).setMedoids(possibleMedoid);
				
				double t=calculeCout();

				System.out.println(oldCout);
				System.out.println(t);
				// Only a strict drop in cost is accepted; an equal cost counts as a rejection.
				if(t < oldCout) {
					Instances in=medoids.get(c);
					noMedoids.add(in);
					medoids.set(c, possibleMedoid);
					for( int n1=0;n1<clusters.size();n1++){
						// Takes the new medoid out of whichever member list holds it, so
						// calculeCout no longer counts it as a member.
						if(clusters.get(n1).noMedoids.contains(possibleMedoid)) {
							clusters.get(n1).noMedoids.remove(possibleMedoid);

							System.out.println(clusters.get(n1).noMedoids.size());
						}						
					}
					
		
					
					// Only the displaced medoid is reassigned, to its nearest medoid; all other
					// members stay where they were.
					double prev=calculeDistance(in,medoids.get(0));
					int num_k=0;
					for( int n1=1;n1<medoids.size();n1++) {
						t=calculeDistance(in,medoids.get(n1));
						if(prev>t) {
							num_k=n1;
							prev=t;
						}
					}
					clusters.get(num_k).noMedoids.add(in);

				}
				else {
					// Rejection restores the cluster's medoid from the medoids list and returns
					// the candidate to noMedoids.
					clusters.get(c).setMedoids(medoids.get(c));
					noMedoids.add(possibleMedoid);
				}

				// The reset is needed because the calculeCout calls above overwrote j.
				j=0;
				for(int i=0 ;i<medoids.size();i++) {
					if(OldMedoids.contains(medoids.get(i))) {
						j++;
					}
					else
						changed = true;
				}
				System.out.println(changed);
				System.out.println(j);

				// After a rejected swap the medoids list is unchanged and was just copied into
				// OldMedoids, so j equals the medoid count and the loop ends. After an accepted
				// swap it continues unless the new medoid had been a medoid in an earlier round.
				if(j == medoids.size()) {
					changed=false;
				}
		}
			
		String text="Le resultat de la clusterisation est : \n";
		for( int i=0;i<clusters.size();i++) {
			text+="les cluster num : "+(i+1)+" le medoid du cluster : "+clusters.get(i).getMedoids().t3r+" "+clusters.get(i).getMedoids().totalronin+" "+clusters.get(i).getMedoids().totalroxin+" "+clusters.get(i).getMedoids().tsh+" "+clusters.get(i).getMedoids().maxtsh+" les nombre de nomedoides dans ce cluster :"+clusters.get(i).noMedoids.size()+"\n";  
		}
		// oldCout is the cost taken at the start of the last round, before its trial swap.
		text+=" le cout total est : "+oldCout+"\n";

		for( int i=0;i<clusters.size();i++) {
			// Clusters are numbered from 1, so cluster i+1 is scored against class i+1.
			this.f_mesure+=this.F_measure(clusters.get(i),i+1);
		}
		text+="la F-mesure est : "+this.f_mesure+"\n";
		long EndTime = System.currentTimeMillis();
		this.time = EndTime - StartTime;
		text += "le temps d'execution est :" + this.time + "ms.";
		System.out.println(text);
    }

    //fonction de calcule de la distance de Manhattan
	public double calculeDistance(Instances inst,Instances medoid) {
		double distance;
		// Example: field differences of 1, 2, 0, 3 and 0.5 give a distance of 6.5.
		distance=Math.abs(inst.maxtsh - medoid.maxtsh) + Math.abs(inst.t3r - medoid.t3r) + Math.abs(inst.totalronin - medoid.totalronin) + Math.abs(inst.totalroxin - medoid.totalroxin) + Math.abs(inst.tsh - medoid.tsh);
		return distance;
	}
	
	/**
	 * Sums each member's distance to its cluster's current medoid, as given by getMedoids; medoids
	 * themselves are not members and add nothing.
	 */
	public double calculeCout() {
		double cout=0;
		Instances med;
		for(int i=0;i<clusters.size();i++) {
			med=clusters.get(i).getMedoids();
			for(j=0;j<clusters.get(i).getNoMedoids().size();j++) {
				cout+=calculeDistance(clusters.get(i).noMedoids.get(j),med);
			}
		}
		return cout;
	}
	
	/**
	 * Needs at least three clusters. For clusters 1 to 3 it counts members whose class is the
	 * cluster number.
	 */
	public double F_measure() {
		int n1=0,n2=0,n3=0;
		double mesure=0.0;
		double r1,p1,f1;
		double r2,p2,f2;
		double r3,p3,f3;
		
		for(int j=0;j<clusters.get(0).noMedoids.size();j++) {
			if(1.0==clusters.get(0).noMedoids.get(j).getClasse()) {
				n1++;
			}
		}
		
		for(int j=0;j<clusters.get(1).noMedoids.size();j++) {
			if(2.0==clusters.get(1).noMedoids.get(j).getClasse()) {
				n2++;
			}
		}
		
		for(int j=0;j<clusters.get(2).noMedoids.size();j++) {
			if(3.0==clusters.get(2).noMedoids.get(j).getClasse()) {
				n3++;
			}
		}
		
	      // Precision adds one to both the hit count and the cluster size, so an empty cluster
	      // gives 1 rather than 0/0. Example: 10 hits among 19 members give 11/20 = 0.55; with
	      // nb_class1 = 20 the recall is 0.5, so f1 = 0.55/1.05 ≈ 0.524.
	      p1=(n1+1.0)/(clusters.get(0).noMedoids.size()+1);
	      r1=n1/nb_class1;
	      p2=(n2+1.0)/(clusters.get(1).noMedoids.size()+1);
	      r2=n2/nb_class2;
	      p3=(n3+1.0)/(clusters.get(2).noMedoids.size()+1);
	      r3=n3/nb_class3;

	      f1=(2*p1*r1)/(p1+r1);
	      f2=(2*p2*r2)/(p2+r2);
	      f3=(2*p3*r3)/(p3+r3);
	      
	      // On a tie between f1 and f2 the else branch is taken. The largest score found is
	      // weighted by (nb_class1 + nb_class2 + nb_class3) / taille.
	      if(f1>f2) {
	    	  if(f1>f3)
	    		  mesure=((nb_class1/taille)*f1)+((nb_class2/taille)*f1)+((nb_class3/taille)*f1);
	    	  else 
	    		  mesure=((nb_class1/taille)*f3)+((nb_class2/taille)*f3)+((nb_class3/taille)*f3);
	      }
	      else {
	    	  if(f2>f3)
	    		  mesure=((nb_class1/taille)*f2)+((nb_class2/taille)*f2)+((nb_class3/taille)*f2);
	    	  else
	    		  mesure=((nb_class1/taille)*f3)+((nb_class2/taille)*f3)+((nb_class3/taille)*f3);
	      }
	    
		return mesure;
	}
	
	/**
	 * Counts members of class i, the cluster's number from 1. Any i other than 1, 2 or 3 takes the
	 * last branch.
	 */
	public double F_measure(Cluster cluster , int i) {
		int n1=0;
		double mesure=0.0;
		double r1,p1,f1;
		double taille_classe;
		
		// Only a member whose class exactly equals i counts as a hit.
		for(int j=0;j<cluster.noMedoids.size();j++) {
			if(i==cluster.noMedoids.get(j).getClasse()) {
				n1++;
			}
		}
		
		// Example for i = 2: 24 of 30 members in class 2 with nb_class2 = 40 give p1 = 25/31 ≈
		// 0.806 and r1 = 0.6, so f1 ≈ 0.688, and with taille = 150 the result is 0.688 × 40/150 ≈
		// 0.183.
		if(i==1) {
			p1=(n1+1.0)/(cluster.noMedoids.size()+1);
			r1=n1/nb_class1;
			taille_classe=nb_class1;
		}
		else {
			if(i==2) {
				p1=(n1+1.0)/(cluster.noMedoids.size()+1);
				r1=n1/nb_class2;
				taille_classe=nb_class2;
			} else {
				if(i==3){
					p1=(n1+1.0)/(cluster.noMedoids.size()+1);
					r1=n1/nb_class3;
					taille_classe=nb_class3;
				}else {
					p1=(n1+1.0)/(cluster.noMedoids.size()+1);
					r1=n1/71;
					taille_classe=71;
			}
			
			}
		}
		

	    
	      // When n1 is 0, r1 is 0 and p1 is positive, so f1 is 0 rather than 0/0.
	      f1=(2*p1*r1)/(p1+r1);
	      // Weights the score by taille_classe relative to the whole input size.
	      mesure=(taille_classe/taille)*f1;
		return mesure;
	}


	
}
