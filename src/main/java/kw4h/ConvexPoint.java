package kw4h;

/**
 * A corner of a region's convex hull on the map's x and z axes.
 */
public class ConvexPoint {
	/** X coordinate in map units. */
	public double x;

	/** Z coordinate in map units. */
	public double z;

	/**
	 * Constructor.
	 * 
	 * @param x
	 *            X coordinate.
	 * @param z
	 *            Z coordinate.
	 */
	public ConvexPoint(final double x, final double z) {
		this.x = x;
		this.z = z;
	}
}
