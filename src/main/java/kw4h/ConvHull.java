package kw4h;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Calculates the convex hull of a region's solar systems on the map's x and
 * z axes.
 */
public class ConvHull {
	/** Hashtable with all the solarsystems. */
	private final Hashtable systems;

	/**
	 * Constructor.
	 * 
	 * @param systems
	 *            Hashtable from solarSystemID to SolarSystem.
	 */
	public ConvHull(final Hashtable systems) {
		this.systems = systems;
	}

	/**
	 * Calculates the hull of a region with Andrew's monotone chain.
	 * 
	 * @param region
	 *            The region.
	 * @return Vector of ConvexPoint, the corners of the hull in order around
	 *         it, each once.
	 */
	public Vector calculate(final Region region) {
		final Vector points = new Vector();
		final Enumeration systemEnum = systems.elements();
		while(systemEnum.hasMoreElements()) {
			final SolarSystem sys = (SolarSystem)systemEnum.nextElement();
			if(sys.regionID == region.regionID) {
				points.add(new ConvexPoint(sys.x, sys.z));
			}
		}
		final ConvexPoint[] sorted = (ConvexPoint[])points
				.toArray(new ConvexPoint[points.size()]);
		Arrays.sort(sorted, Comparator.comparingDouble((ConvexPoint p) -> p.x)
				.thenComparingDouble(p -> p.z));

		// The lower chain left to right, then the upper chain back; each
		// chain drops corners that do not turn left.
		final ConvexPoint[] hull = new ConvexPoint[2 * sorted.length];
		int k = 0;
		for(int i = 0; i < sorted.length; i++) {
			while(k >= 2 && cross(hull[k - 2], hull[k - 1], sorted[i]) <= 0) {
				k--;
			}
			hull[k++] = sorted[i];
		}
		for(int i = sorted.length - 2, lower = k + 1; i >= 0; i--) {
			while(k >= lower && cross(hull[k - 2], hull[k - 1], sorted[i]) <= 0) {
				k--;
			}
			hull[k++] = sorted[i];
		}

		// The upper chain ends on the first corner again.
		return new Vector(Arrays.asList(hull).subList(0, Math.max(k - 1, 0)));
	}

	/**
	 * The cross product of o to a and o to b: above 0 for a left turn.
	 * 
	 * @param o
	 *            Common start.
	 * @param a
	 *            End of the first line.
	 * @param b
	 *            End of the second line.
	 * @return The cross product.
	 */
	private static double cross(final ConvexPoint o, final ConvexPoint a,
			final ConvexPoint b) {
		return (a.x - o.x) * (b.z - o.z) - (a.z - o.z) * (b.x - o.x);
	}
}
