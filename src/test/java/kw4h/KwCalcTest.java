package kw4h;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * Routes, ranges and region hulls, on the sample map where a map is needed.
 */
public class KwCalcTest {
	/** The sample's systems, as Renderer.doInit reads them. */
	private final Hashtable systems = new DBReader().getSolarSystems();

	/**
	 * Finds a sample system by name.
	 * 
	 * @param name
	 *            Its name.
	 * @return The system.
	 */
	private SolarSystem find(final String name) {
		for(final Object sys : systems.values()) {
			if(((SolarSystem)sys).name.equals(name)) {
				return (SolarSystem)sys;
			}
		}
		return null;
	}

	/**
	 * Renderer asks for the route from the destination to the departure and
	 * lists it departure first; the route through Morrow Deep is one jump
	 * shorter than the one through Corvane Expanse.
	 */
	@Test
	public void shortestRouteListsDepartureFirst() {
		final Hashtable jumps = new DBReader().getSystemJumps(systems);
		final Vector route = new KwCalc().calcJumps(jumps, find("Pell"),
				find("Brisk"));
		final StringBuilder names = new StringBuilder();
		for(final Object sys : route) {
			names.append(((SolarSystem)sys).name).append(' ');
		}
		assertEquals("Brisk Avel Dovet Marrow Oriel Quarry Pell ",
				names.toString());
	}

	/**
	 * Systems without a way between them give an empty route.
	 */
	@Test
	public void noRouteIsEmpty() {
		assertEquals(0, new KwCalc().calcJumps(new Hashtable(), find("Pell"),
				find("Brisk")).size());
	}

	/**
	 * The hull of Morrow Deep goes around its outer systems in order and
	 * leaves Oriel, inside it, out.
	 */
	@Test
	public void hullGoesAroundOuterSystems() {
		final Region region = new Region();
		region.regionID = 10000003;
		final StringBuilder corners = new StringBuilder();
		for(final Object p : new ConvHull(systems).calculate(region)) {
			corners.append(((ConvexPoint)p).x).append(',')
					.append(((ConvexPoint)p).z).append(' ');
		}
		assertEquals("10.0,-90.0 40.0,-160.0 70.0,-200.0 110.0,-170.0 "
				+ "120.0,-100.0 ", corners.toString());
	}

	/**
	 * The view angle is 0 straight ahead along -z and grows off that line;
	 * the distance is the straight one.
	 */
	@Test
	public void viewAngleAndDistance() {
		assertEquals(0, KwCalc.calcViewAngle(5, 5, 500, 5, 5, 0), 1e-9);
		assertEquals(45, KwCalc.calcViewAngle(0, 0, 500, 500, 0, 0), 1e-9);
		assertEquals(180, KwCalc.calcViewAngle(0, 0, 500, 0, 0, 600), 1e-9);
		assertEquals(5, KwCalc.calcDistance(1, 2, 3, 4, 6, 3), 1e-9);
	}
}
