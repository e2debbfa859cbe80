package dataMining;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import torvimex.Reader_1;

/**
 * Runs CLARANS on the five attributes from the reader inside the constructor, as K_means does:
 * numlocal local searches, each from k random medoids, that move to a random neighbour (one
 * medoid swapped for one non-medoid) whenever it is cheaper, until maxneighbor neighbours in a row
 * are not. The cheapest medoid set found is left in Clusters, each medoid row as its Centre, with
 * cout, mesure and time (milliseconds).
 */
public class CLARANS {

	public ArrayList<Clusters> Clusters = new ArrayList<Clusters>();
	public double cout = Double.POSITIVE_INFINITY;
	public float mesure;
	public double time;
	List<List<Double>> data;
	Evaluation_Clustering eval = new Evaluation_Clustering();

	public CLARANS(Reader_1 rdr, int k, int numlocal, int maxneighbor) {
		data = K_means.genere_Data(rdr);
		long tempsDebut = System.currentTimeMillis();
		for (int i = 0; i < numlocal; i++) {
			ArrayList<Integer> medoids = new ArrayList<Integer>();
			while (medoids.size() < k) {
				medoids.add(nonMedoid(medoids));
			}
			medoids = rechercheLocale(medoids, maxneighbor);
			double c = calculeCout(medoids);
			if (c < cout) {
				cout = c;
				Clusters = affecter(medoids);
			}
		}
		time = System.currentTimeMillis() - tempsDebut;
		mesure = eval.f_mesure(Clusters, K_means.genere_Data_withclass(rdr));
	}

	/**
	 * One local search from the given medoid row indices: j counts the neighbours tried since the
	 * last move, and a cheaper one is taken at once and sets j back to 1.
	 */
	ArrayList<Integer> rechercheLocale(ArrayList<Integer> medoids, int maxneighbor) {
		double c = calculeCout(medoids);
		int j = 1;
		while (j <= maxneighbor) {
			ArrayList<Integer> voisin = new ArrayList<Integer>(medoids);
			voisin.set((int) (Math.random() * voisin.size()), nonMedoid(medoids));
			double t = calculeCout(voisin);
			if (t < c) {
				medoids = voisin;
				c = t;
				j = 1;
			} else {
				j++;
			}
		}
		return medoids;
	}

	/** A random row index that is not one of the medoids. */
	int nonMedoid(List<Integer> medoids) {
		int r;
		do {
			r = (int) (Math.random() * data.size());
		} while (medoids.contains(r));
		return r;
	}

	/** One cluster per medoid row, with every row in the list of its nearest medoid. */
	ArrayList<Clusters> affecter(List<Integer> medoids) {
		ArrayList<Clusters> clusters = new ArrayList<Clusters>();
		for (int m : medoids) {
			Clusters c = new Clusters();
			c.Centre = (Vector<Double>) data.get(m);
			clusters.add(c);
		}
		K_means.affectation_elemnt(clusters, data);
		return clusters;
	}

	/** The sum of each row's distance to its nearest medoid. */
	double calculeCout(List<Integer> medoids) {
		eval.CalculeCout_E(affecter(medoids), data);
		return eval.Cout_E;
	}

}
