package kw4h;

/**
 * A region of the map.
 */
public class Region {
	/** Region id, shared by the systems of this region. */
	public int regionID;

	/** Name of the region. */
	public String name;

	/** X coordinate of the centre in map units. */
	public double x;

	/** Y coordinate (height) of the centre in map units. */
	public double y;

	/** Z coordinate of the centre in map units. */
	public double z;

	/** Lowest height of the region in map units. */
	public double minZ;

	/** Highest height of the region in map units. */
	public double maxZ;

	/** Colour of the outline, red, green and blue. */
	public float[] color;
}
