package kw4h;

import java.awt.Color;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Reads the solar systems, their jumps and the regions from the database
 * named in starmap.properties.
 */
public class DBReader {
	/** Metres in one map unit. */
	private static final double SCALE = 1e15;

	/** Database settings: url, user and password. */
	private final Properties settings = new Properties();

	/**
	 * Reads one row of a query.
	 */
	private interface RowReader {
		/**
		 * Reads the current row.
		 * 
		 * @param rs
		 *            The result, standing on the row.
		 * @throws SQLException
		 *             When a column cannot be read.
		 */
		void read(ResultSet rs) throws SQLException;
	}

	/**
	 * Constructor, reading starmap.properties from the working directory.
	 */
	public DBReader() {
		try(FileInputStream in = new FileInputStream("starmap.properties")) {
			settings.load(in);
		} catch(IOException e) {
			System.err.println("Cannot read starmap.properties: " + e);
		}
	}

	/**
	 * Runs a query and hands each row to the reader. A failure is reported
	 * on standard error and empties the table the reader fills.
	 * 
	 * @param sql
	 *            The query.
	 * @param table
	 *            The table the reader fills.
	 * @param reader
	 *            Reads each row.
	 */
	private void query(final String sql, final Hashtable table,
			final RowReader reader) {
		try(Connection con = DriverManager.getConnection(
				settings.getProperty("url"), settings.getProperty("user"),
				settings.getProperty("password"));
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(sql)) {
			while(rs.next()) {
				reader.read(rs);
			}
		} catch(SQLException e) {
			System.err.println("Query failed: " + sql + ": " + e.getMessage());
			table.clear();
		}
	}

	/**
	 * Reads all solar systems.
	 * 
	 * @return Hashtable from solarSystemID to SolarSystem.
	 */
	public Hashtable getSolarSystems() {
		final Hashtable systems = new Hashtable();
		query("SELECT solarSystemID, solarSystemName, regionID, constellationID,"
				+ " x, y, z, security FROM mapSolarSystems", systems, rs -> {
			final SolarSystem sys = new SolarSystem();
			sys.name = rs.getString(2);
			sys.regionID = rs.getInt(3);
			sys.constellationID = rs.getInt(4);
			sys.x = rs.getDouble(5) / SCALE;
			sys.y = rs.getDouble(6) / SCALE;
			sys.z = rs.getDouble(7) / SCALE;
			sys.security = rs.getDouble(8);
			systems.put(rs.getInt(1), sys);
		});
		return systems;
	}

	/**
	 * Reads all jumps between the given systems.
	 * 
	 * @param systems
	 *            Hashtable from solarSystemID to SolarSystem.
	 * @return Hashtable from each SolarSystem with jumps to a Vector of the
	 *         SolarSystems it jumps to.
	 */
	public Hashtable getSystemJumps(final Hashtable systems) {
		final Hashtable jumps = new Hashtable();
		query("SELECT fromSolarSystemID, toSolarSystemID FROM mapSolarSystemJumps",
				jumps, rs -> {
			final SolarSystem from = (SolarSystem)systems.get(rs.getInt(1));
			final SolarSystem to = (SolarSystem)systems.get(rs.getInt(2));
			if(from != null && to != null) {
				if(!jumps.containsKey(from)) {
					jumps.put(from, new Vector());
				}
				((Vector)jumps.get(from)).add(to);
			}
		});
		return jumps;
	}

	/**
	 * Reads all regions.
	 * 
	 * @return Hashtable from regionID to Region.
	 */
	public Hashtable getRegions() {
		final Hashtable regions = new Hashtable();
		query("SELECT regionID, regionName, x, y, z, yMin, yMax FROM mapRegions",
				regions, rs -> {
			final Region region = new Region();
			region.regionID = rs.getInt(1);
			region.name = rs.getString(2);
			region.x = rs.getDouble(3) / SCALE;
			region.y = rs.getDouble(4) / SCALE;
			region.z = rs.getDouble(5) / SCALE;
			region.minZ = rs.getDouble(6) / SCALE;
			region.maxZ = rs.getDouble(7) / SCALE;
			// Hues a golden ratio apart keep neighbouring ids apart in colour.
			region.color = Color.getHSBColor(
					(float)(region.regionID * 0.618034 % 1), 0.6f, 1f)
					.getRGBColorComponents(null);
			regions.put(region.regionID, region);
		});
		return regions;
	}
}
