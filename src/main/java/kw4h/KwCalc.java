package kw4h;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Distances, view angles and routes on the map.
 */
public class KwCalc {
	/**
	 * The straight distance between two points.
	 * 
	 * @param x1
	 *            X of the first point.
	 * @param y1
	 *            Y of the first point.
	 * @param z1
	 *            Z of the first point.
	 * @param x2
	 *            X of the second point.
	 * @param y2
	 *            Y of the second point.
	 * @param z2
	 *            Z of the second point.
	 * @return The distance.
	 */
	public static double calcDistance(final double x1, final double y1,
			final double z1, final double x2, final double y2, final double z2) {
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1)
				+ (z2 - z1) * (z2 - z1));
	}

	/**
	 * The angle between the camera's line of sight, along -z, and the line
	 * from the camera to a point.
	 * 
	 * @param camX
	 *            X of the camera.
	 * @param camY
	 *            Y of the camera.
	 * @param camZ
	 *            Z of the camera.
	 * @param x
	 *            X of the point.
	 * @param y
	 *            Y of the point.
	 * @param z
	 *            Z of the point.
	 * @return The angle in degrees, 0 to 180.
	 */
	public static double calcViewAngle(final double camX, final double camY,
			final double camZ, final double x, final double y, final double z) {
		return Math.toDegrees(Math.acos((camZ - z)
				/ calcDistance(camX, camY, camZ, x, y, z)));
	}

	/**
	 * The shortest route by number of jumps, found breadth first.
	 * 
	 * @param jumps
	 *            Hashtable from SolarSystem to a Vector of the SolarSystems
	 *            it jumps to.
	 * @param from
	 *            Where the search starts.
	 * @param to
	 *            Where the search ends.
	 * @return The systems of the route from to back to from, both included;
	 *         empty when there is no route.
	 */
	public Vector calcJumps(final Hashtable jumps, final SolarSystem from,
			final SolarSystem to) {
		// Each reached system maps to the system it was reached from.
		final Hashtable previous = new Hashtable();
		final Vector queue = new Vector();
		previous.put(from, from);
		queue.add(from);
		while(!queue.isEmpty() && !previous.containsKey(to)) {
			final SolarSystem sys = (SolarSystem)queue.remove(0);
			final Vector next = (Vector)jumps.get(sys);
			if(next != null) {
				for(final Object n : next) {
					if(!previous.containsKey(n)) {
						previous.put(n, sys);
						queue.add(n);
					}
				}
			}
		}

		final Vector route = new Vector();
		if(previous.containsKey(to)) {
			SolarSystem sys = to;
			route.add(sys);
			while(sys != from) {
				sys = (SolarSystem)previous.get(sys);
				route.add(sys);
			}
		}
		return route;
	}
}
