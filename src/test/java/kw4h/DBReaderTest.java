package kw4h;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * Reads the sample map of db/starmap.sql, loaded into the database of
 * starmap.properties.
 */
public class DBReaderTest {
	/** The reader, as Renderer.doInit makes it. */
	private final DBReader reader = new DBReader();

	/**
	 * Systems come with their fields, coordinates in map units.
	 */
	@Test
	public void readsSolarSystems() {
		final Hashtable systems = reader.getSolarSystems();
		assertEquals(18, systems.size());
		final SolarSystem avel = (SolarSystem)systems.get(30000001);
		assertEquals("Avel", avel.name);
		assertEquals(-190, avel.x, 1e-9);
		assertEquals(10, avel.y, 1e-9);
		assertEquals(90, avel.z, 1e-9);
		assertEquals(0.9, avel.security, 1e-9);
		assertEquals(10000001, avel.regionID);
		assertEquals(20000001, avel.constellationID);
	}

	/**
	 * Each system maps to the systems it jumps to.
	 */
	@Test
	public void readsSystemJumps() {
		final Hashtable systems = reader.getSolarSystems();
		final Vector jumps = (Vector)reader.getSystemJumps(systems).get(
				systems.get(30000003));
		assertEquals(5, jumps.size());
		assertEquals(true, jumps.contains(systems.get(30000007)));
	}

	/**
	 * Regions come with their centre and height extent in map units.
	 */
	@Test
	public void readsRegions() {
		final Region region = (Region)reader.getRegions().get(10000003);
		assertEquals("Morrow Deep", region.name);
		assertEquals(68, region.x, 1e-9);
		assertEquals(0, region.y, 1e-9);
		assertEquals(-138, region.z, 1e-9);
		assertEquals(-20, region.minZ, 1e-9);
		assertEquals(18, region.maxZ, 1e-9);
	}
}
