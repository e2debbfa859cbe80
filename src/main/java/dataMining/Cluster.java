/*
 * Stores a medoid Instances with its cluster number and a list of non-medoid Instances that starts
 * empty. The getter returns the list object itself, so a caller's additions change this cluster.
 */
package dataMining;

import java.util.ArrayList;

import torvimex.Instances;

public class Cluster {
    
     int  numCluster;
     Instances medoids;
     
     ArrayList<Instances> noMedoids;
     
     
     public Cluster(Instances medoids, int numCluster)
     {   
         this.medoids = medoids;
         this.numCluster = numCluster;
         this.noMedoids = new ArrayList<Instances>();
         
     }
     
     
     
    public Instances getMedoids() {
        return medoids;
    }

    public void setMedoids(Instances medoids) {
        this.medoids = medoids;
    }

    public ArrayList<Instances> getNoMedoids() {
        return noMedoids;
    }

    public void setNoMedoids(ArrayList<Instances> noMedoids) {
        this.noMedoids = noMedoids;
    }
     
}
