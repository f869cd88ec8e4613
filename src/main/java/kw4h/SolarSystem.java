package kw4h;

/**
 * A solar system of the map.
 */
public class SolarSystem {
	/** Name of the system. */
	public String name;

	/** X coordinate in map units. */
	public double x;

	/** Y coordinate (height) in map units. */
	public double y;

	/** Z coordinate in map units. */
	public double z;

	/** Security status. */
	public double security;

	/** Region the system lies in. */
	public int regionID;

	/** Constellation the system lies in. */
	public int constellationID;
}
