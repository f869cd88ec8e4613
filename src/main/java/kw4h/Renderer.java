package kw4h;

import com.sun.opengl.util.GLUT;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.glu.GLU;
import javax.swing.JOptionPane;

/**
 * Drawing renderer class.
 */
public class Renderer implements GLEventListener, MouseListener,
		MouseMotionListener, KeyListener, MouseWheelListener {
	
	/** Constant rendering range of systems regardless of the zoom. */
	private static final double SYSRANGE = 200;
	
	/** Constant rendering range of regions regardless of the zoom. */
	private static final double REGIONRANGE = 450;

	/** DB Reader. */
	private DBReader dbReader;

	/** Hashtable with all the solarsystems. */
	private Hashtable gSystems = new Hashtable();

	/** Hashtable with all system jumps. */
	private Hashtable gJumps = new Hashtable();

	/** Hashtable with all the regions. */
	private Hashtable gRegions = new Hashtable();

	/** Hashtable with the convex hull per region. */
	private Hashtable convexSystems = new Hashtable();

	/** Creating JOGL's GLUs. */
	private GLU glu;

	/** Creating GLUT for drawing text. */
	private GLUT glut;

	/** Should travel lines be drawn? */
	private boolean showTravel = false;

	/** Vector with all jumps destined for showing in orange. */
	private Vector travelJumps = new Vector();

	/** Name of the system the user searched for. */
	private String searchedSystem = null;

	/** Heightscale from z. */
	private double heightScale = 1;

	/** Is flatmap requested. */
	private boolean drawFlat = false;

	/** Is tactical requested. */
	private boolean tactical = false;

	/** Is drawing of system names requested. */
	private boolean drawSystemNames = false;

	/** Used as flag to see if the window was created. */
	private boolean isReady = false;

	/** Should outlines be drawn. */
	private boolean drawOutlines = false;

	/** Offset of window, used for moving from 2d-space to 3d-space. */
	private double offsetX;

	/** Offset of window, used for moving from 2d-space to 3d-space. */
	private double offsetZ;

	long lastFrameTime;

	/** Keeps track of mousemoves/clicks and used for moving camera. */
	private int mStartX, mStartY, mMoveX, mMoveY, mMoveZ;

	/** Keeping track of the amount of mousebuttons pressed. */
	private int btnsPressed = 0;

	/** Translation over xas. */
	private double outx;

	/** Translation over yas. */
	private double outy;

	/** Translation over zas. */
	private double outz;

	/**
	 * Constructor.
	 * 
	 * @param width
	 *            The width of the screen.
	 * @param height
	 *            The height of the screen.
	 */
	public Renderer(int width, int height) {
		// Width and height serve as aspect ratio and as the extents of the 2D overlay.
		this.offsetX = width;
		this.offsetZ = height;

		glu = new GLU();
		glut = new GLUT();
	}

	@Override
	public void init(final GLAutoDrawable gld) {
	}

	@Override
	public void display(final GLAutoDrawable gld) {
		// Initialisation waits for the first display call, when a GL context exists; isReady is
		// set at its end, so the block below runs on that same frame.
		if(!isReady) {
			// Call GL
			doInit(gld.getGL());
		}

		if(isReady) {
			// Call GL
			final GL gl = gld.getGL();
			// Clear screen to start anew.
			gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);

			// Set up the view (moving etc).
			setupView(gl);

			// Switch to modelview so we can do our model transforms.
			gl.glMatrixMode(GL.GL_MODELVIEW);
			gl.glLoadIdentity();

			// Set the height scale according to wether the user wants a
			// flatmap.
			setHeightScale();
			
			// ---- Begin drawing ----
			drawSystemJumps(gl);
			// Drawn after the jumps with depth testing off, so points always show over lines; the
			// 2D overlay comes last so it lies on top.
			drawSolarSystems(gl);
			drawRegions(gl);
			draw2d(gl);

			gl.glFlush();
		}
	}

	@Override
	public void displayChanged(final GLAutoDrawable gld,
			final boolean modeChanged, final boolean deviceChanged) {
	}

	@Override
	public void reshape(final GLAutoDrawable gld, final int x, final int y,
			final int width, final int height) {
		final GL gl = gld.getGL();

		gl.glMatrixMode(GL.GL_PROJECTION);
		gl.glLoadIdentity();
		// The camera translation is applied to the projection matrix; the modelview is reset to
		// identity every frame.
		glu.gluPerspective(60.0d, (double)width / height, 5.0d, 800000.0d);
		gl.glTranslated(outx, outy, outz);

		gl.glViewport(0, 0, width, height);

		// Kept for setupView and the 2D overlay, which read the size from these fields.
		offsetX = width;
		offsetZ = height;
	}

	/**
	 * Initialize the renderer.
	 * 
	 * @param gl
	 *            GL object.
	 */
	private void doInit(final GL gl) {
		// All initialisation needed.
		dbReader = new DBReader();
		this.gSystems = dbReader.getSolarSystems();
		this.gJumps = dbReader.getSystemJumps(gSystems);
		this.gRegions = dbReader.getRegions();

		// Create the convex hull calculator.
		final ConvHull hullCalc = new ConvHull(this.gSystems);
		
		// Calculate the hulls.
		Region r;
		final Enumeration regionEnum = gRegions.elements();
		while(regionEnum.hasMoreElements()) {
			r = (Region)regionEnum.nextElement();
			// Stores a shallow copy, so later changes to the vector returned by calculate do not
			// reach the stored hull.
			convexSystems.put(r, hullCalc.calculate(r).clone());
		}

		// Initialise variables.
		mStartX = -1;
		mStartY = -1;
		// A non-zero move forces setupView to build the projection and viewport on the first drawn
		// frame, replacing the perspective set below.
		mMoveX = 1;
		mMoveY = 0;
		mMoveZ = 0;
		outx = 1;
		outy = 0;
		outz = -500;

		gl.glClearColor(0f, 0f, 0f, 0f);
		gl.glClearDepth(1d);
		gl.glEnable(GL.GL_LINE_SMOOTH);
		gl.glEnable(GL.GL_BLEND);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glShadeModel(GL.GL_SMOOTH);
		gl.glHint(GL.GL_LINE_SMOOTH_HINT, GL.GL_NICEST);
		gl.glEnable(GL.GL_DEPTH_TEST);

		glu.gluPerspective(60.0d, offsetX / offsetZ, 1.0d, 500.0d);

		isReady = true;
	}

	/**
	 * Sets up the viewport. Moves the view when the user wants so.
	 * 
	 * @param gl
	 *            GL object.
	 */
	private void setupView(final GL gl) {
		// Adjust the view when movement is detected.
		if(mMoveX != 0 || mMoveY != 0 || mMoveZ != 0) {
			// The projection is rebuilt only on frames with pending movement; on other frames the
			// matrix left by the previous frame is reused, which is why draw2d must restore it.
			gl.glMatrixMode(GL.GL_PROJECTION);
			gl.glLoadIdentity();

			glu.gluPerspective(60.0d, offsetX / offsetZ, 5.0d, 800000.0d);
			gl.glViewport(0, 0, (int)offsetX, (int)offsetZ);

			// Calculate some acceleration.
			double accel = outz / 825;

			// If acceleration is higher than zero, we will lose control so stop
			// that from happening.
			if(accel >= -0.2) {
				accel = -0.2;
			}

			// First of all we want to move, not rotate. Just move the view to
			// the left or right etc.
			outx += (mMoveX * -accel);
			outy += (mMoveY * accel);
			outz += (mMoveZ * -accel);

			// outz never goes above 0, so zooming in cannot pass through the map's plane.
			if(outz > 0) {
				outz = 0;
			}

			// Deltas are consumed once, so each mouse event moves the view a single time.
			mMoveX = 0;
			mMoveY = 0;
			mMoveZ = 0;

			gl.glTranslated(outx, outy, outz);
		}
	}

	/**
	 * Drawing of 2d.
	 * 
	 * @param gl
	 *            GL object.
	 */
	private void draw2d(final GL gl) {
		// Temporary save the current matrices.
		gl.glMatrixMode(GL.GL_PROJECTION);
		// The projection is saved and restored because setupView does not rebuild it on still
		// frames.
		gl.glPushMatrix();
		gl.glLoadIdentity();

		// Top and bottom are swapped so y grows downward, matching AWT pixel coordinates.
		gl.glOrtho(0f, offsetX, offsetZ, 0f, -1, 1);
		gl.glMatrixMode(GL.GL_MODELVIEW);

		drawJumpsMenu(gl);
		drawShorts(gl);
		drawCopyright(gl);

		// Restore the previous matrices.
		gl.glMatrixMode(GL.GL_PROJECTION);
		gl.glPopMatrix();
		gl.glMatrixMode(GL.GL_MODELVIEW);
	}

	/**
	 * Draw the jump menu from to.
	 * 
	 * @param gl
	 *            GL object.
	 */
	private void drawJumpsMenu(final GL gl) {
		// Check if we are having any jumps to display.
		if(travelJumps.size() > 0) {
			// Draw borders of menubox.
			gl.glColor3f(0.9f, 0.9f, 0.9f);
			gl.glPointSize(1f);
			gl.glBegin(GL.GL_LINES);
			gl.glVertex2f(10f, 10f);
			gl.glVertex2f(130f, 10f);
			gl.glVertex2f(10f, 10f);
			// Left border spans all rows at 16 pixels each; three jumps end it at y 58.
			gl.glVertex2f(10f, travelJumps.size() * 16 + 10);
			gl.glEnd();

			// Draw jumps and their system security.
			int row = 1;
			final Iterator jumpIter = travelJumps.iterator();
			SolarSystem sys;
			while(jumpIter.hasNext()) {
				sys = (SolarSystem)jumpIter.next();

				double security = sys.security;
				if(security < 0) {
					security = 0;
				}
				// Security is clamped to 0 first, so there is no minus sign and String.valueOf
				// gives at least three characters; 0.45 shows as "0.4".
				final String sec = String.valueOf(security).substring(0, 3);
				gl.glRasterPos2d(15, ((16 * row) + 10));
				glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10, sys.name);

				gl.glRasterPos2d(100, ((16 * row) + 10));
				glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10, "("
						+ sec + ")");

				row++;
			}
		}
	}

	/**
	 * Draws the shortcuts on the right of the screen.
	 * 
	 * @param gl
	 *            GL object.
	 */
	private void drawShorts(final GL gl) {
		// Draws the shortcuts on the right to inform the user about
		// the shortcuts.
		int i = 1;

		gl.glColor3f(0.9f, 0.9f, 0.9f);
		gl.glBegin(GL.GL_LINES);
		gl.glVertex2f((float)offsetX - 10, 10f);
		gl.glVertex2f((float)offsetX - 170, 10f);
		gl.glEnd();

		gl.glRasterPos2d(offsetX - 170,
				((16 * i) + 10));
		glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10, "(f) Flatten map: "
				+ String.valueOf(drawFlat));
		i++;
		gl.glRasterPos2d(offsetX - 170,
				((16 * i) + 10));
		glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10, "(o) Draw outlines: "
				+ String.valueOf(drawOutlines));
		i++;
		gl.glRasterPos2d(offsetX - 170,
				((16 * i) + 10));
		glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10,
				"(s) Solarsystem names: " + String.valueOf(drawSystemNames));
		i++;
		gl.glRasterPos2d(offsetX - 170,
				((16 * i) + 10));
		glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10, "(t) Tactical view: "
				+ String.valueOf(tactical));
		// Advanced twice to leave a blank row between toggles and actions.
		i++;
		i++;
		gl.glRasterPos2d(offsetX - 170,
				((16 * i) + 10));
		glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10, "(r) Plan route");
		i++;
		gl.glRasterPos2d(offsetX - 170,
				((16 * i) + 10));
		glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10,
				"(v) Find solarsystem");
		i++;
		gl.glRasterPos2d(offsetX - 170,
				((16 * i) + 10));
		glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10, "(esc) Reset");
		i++;

		gl.glBegin(GL.GL_LINES);
		gl.glVertex2f((float)offsetX - 10, 10f);
		// With i at 8 the right border ends at y 138, just under the last row.
		gl.glVertex2f((float)offsetX - 10, ((16 * i) + 10));
		gl.glEnd();
	}

	/**
	 * Draw's the copyright informaton.
	 * 
	 * @param gl
	 *            GL object.
	 */
	private void drawCopyright(final GL gl) {
		gl.glColor4f(1f, 1f, 1f, 0.2f);
		gl.glRasterPos2d(offsetX - 70, offsetZ - 5);
		glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10, "©2007 Starmap");
	}

	/**
	 * Draws a line from startX to startZ to endX endY endZ in color G B.
	 * 
	 * @param gl
	 *            GL object.
	 * @param startX
	 *            Start x coorinate.
	 * @param startY
	 *            Start y coorinate.
	 * @param startZ
	 *            Start z coorinate.
	 * @param endX
	 *            End x coorinate.
	 * @param endY
	 *            End y coorinate.
	 * @param endZ
	 *            End z coorinate.
	 * @param R
	 *            R coorinate of color.
	 * @param G
	 *            G coorinate of color.
	 * @param B
	 *            B coorinate of color.
	 */
	private void drawLine(final GL gl, final double startX,
			final double startY, final double startZ, final double endX,
			final double endY, final double endZ, final float R, final float G,
			final float B) {
		gl.glColor3f(R, G, B);
		gl.glBegin(GL.GL_LINES);
		// Map y becomes the GL z axis, scaled by heightScale, and map z becomes the GL y axis; all
		// 3D drawing here uses this mapping.
		gl.glVertex3d(startX, startZ, startY * heightScale);
		gl.glVertex3d(endX, endZ, endY * heightScale);
		gl.glEnd();
	}

	/**
	 * Draw's all the solar systems.
	 * 
	 * @param gl
	 *            GL object.
	 */
	private void drawSolarSystems(final GL gl) {
		SolarSystem sys;

		gl.glDisable(GL.GL_DEPTH_TEST);
		
		Enumeration systemEnum = gSystems.elements();
		Vector jumps;
		while(systemEnum.hasMoreElements()) {
			sys = (SolarSystem)systemEnum.nextElement();

			// equalsIgnoreCase returns false for a null search, so no axes are drawn when nothing
			// was searched.
			if(sys.name.equalsIgnoreCase(searchedSystem)) {
				drawFoundSystem(gl, sys);
			}

			// Check if we need to be drawn in tactical color.
			if(tactical) {
				jumps = (Vector)gJumps.get(sys);

				// A system with no entry in gJumps keeps the colour and point size left by the
				// previous system.
				if(jumps != null) {
					// More than three jumps marks a system as orange and 4 pixels wide.
					if(jumps.size() > 3) {
						gl.glPointSize(4f);
						gl.glColor3f(1f, 0.5f, 0f);
					} else {
						gl.glColor3f(0.4f, 0.4f, 0.6f);
						gl.glPointSize(2f);
					}
				}

				gl.glBegin(GL.GL_POINTS);
			} else {
				gl.glColor3f(0.4f, 0.4f, 0.6f);
				gl.glPointSize(2f);
				gl.glBegin(GL.GL_POINTS);
			}
			gl.glVertex3d(sys.x, sys.z, sys.y * heightScale);
			gl.glEnd();

			// Are we drawing system names.
			if(drawSystemNames) {
				// Positions are negated on x and z to compare them against the translation, which
				// moves the world opposite to the camera; only systems within SYSRANGE get names.
				if(KwCalc.calcDistance(-sys.x, -sys.z, sys.y
						* heightScale, outx, outy, -outz) < SYSRANGE) {
					
					gl.glColor3f(0.5f, 0.5f, 0.5f);
					
					// We don't want to be attached to our point, so move
					// the events of alignment to the right for a tiny bit.
					gl.glRasterPos3d(sys.x + 0.25, sys.z, sys.y
										* heightScale);
					
					glut.glutBitmapString(GLUT.BITMAP_HELVETICA_10,
							sys.name.toLowerCase());
				}
			}
		}

		gl.glEnable(GL.GL_DEPTH_TEST);
	}

	/**
	 * Draws all the systemJumps we have read on init().
	 * 
	 * @param gl
	 *            GL object.
	 */
	private void drawSystemJumps(final GL gl) {
		SolarSystem from, to;
		Vector toSystems;
		Iterator toIter;
		float r, g, b;

		final Enumeration fromEnum = gJumps.keys();
		while(fromEnum.hasMoreElements()) {
			from = (SolarSystem)fromEnum.nextElement();

			toSystems = (Vector)gJumps.get(from);
			toIter = toSystems.iterator();

			while(toIter.hasNext()) {
				to = (SolarSystem)toIter.next();

				// Draw a line between from and to.
				// First check if we have to draw this line in another
				// color.
				if(from.regionID != to.regionID) {
					r = 0.5f;
					g = 0f;
					b = 0.5f;
				} else {
					if(from.constellationID != to.constellationID) {
						r = 0.5f;
						g = 0f;
						b = 0f;
					} else {
						// We have to draw the lines in a normal blue color.
						r = 0f;
						g = 0f;
						b = 0.5f;
					}
				}
				if(showTravel) {
					// Show travel was true.
					if(travelJumps.contains(from)
							&& travelJumps.contains(to)) {
						// Paint orange.
						r = 1f;
						g = 0.5f;
						b = 0f;
					}
				}
				// Draw the actual line.
				drawLine(gl, from.x, from.y, from.z, to.x, to.y, to.z, r, g,
						b);
			}
		}
	}

	/**
	 * Draws the axes for a specific system to indicate the player where we
	 * are.
	 * 
	 * @param gl
	 *            GL object.
	 * @param sys
	 *            Solarsystem where axis are drawn.
	 */
	private void drawFoundSystem(final GL gl, final SolarSystem sys) {
		final float r = 1f, g = 0.5f, b = 0f;

		// Two lines 200000 units long cross at the system, one along map x and one along map z.
		drawLine(gl, sys.x - 100000, sys.y, sys.z, sys.x + 100000,
				sys.y, sys.z, r, g, b);
		drawLine(gl, sys.x, sys.y, sys.z - 100000, sys.x, sys.y, sys.z
				+ 100000, r, g, b);
	}

	/**
	 * Draws all the regions on the map.
	 * 
	 * @param gl
	 *            GL object.
	 */
	private void drawRegions(final GL gl) {
		Region curRegion;
		double angle;

		Enumeration regionEnum = gRegions.elements();
		while(regionEnum.hasMoreElements()) {
			curRegion = (Region)regionEnum.nextElement();

			if(curRegion == null) {
				continue;
			}

			// Drawing text only works if we DONT have depth enabled :-)
			if(drawOutlines) {
				// Only draw regions whose center lies within range and
				// roughly in front of the camera.
				if(KwCalc.calcDistance(-curRegion.x, -curRegion.z,
						curRegion.y * heightScale, outx, outy, -outz) < REGIONRANGE) {
					angle = KwCalc.calcViewAngle(outx, outy, -outz,
							-curRegion.x, -curRegion.z, curRegion.y);
					if(angle < 25 && angle > -25) {
						drawConvex(gl, curRegion);
						gl.glDisable(GL.GL_DEPTH_TEST);
						gl.glColor3f(0.5f, 0.5f, 0.5f);
						gl.glRasterPos3d(curRegion.x, curRegion.z, curRegion.y*heightScale);
						glut.glutBitmapString(GLUT.BITMAP_HELVETICA_12,
								curRegion.name);
						gl.glEnable(GL.GL_DEPTH_TEST);
					}
				}
			} else {
				// Depth testing is turned off so labels are not hidden behind lines and points.
				gl.glDisable(GL.GL_DEPTH_TEST);
				gl.glColor3f(0.5f, 0.5f, 0.5f);
				gl.glRasterPos3d(curRegion.x, curRegion.z, curRegion.y*heightScale);
				glut.glutBitmapString(GLUT.BITMAP_HELVETICA_12, curRegion.name);
				gl.glEnable(GL.GL_DEPTH_TEST);
			}
		}
	}

	/**
	 * Sets the heightscale accoarding to the drawflat boolean.
	 */
	private void setHeightScale() {
		// Are we going to move
		if(drawFlat && heightScale > 0) {
			// Animated at 0.01 per frame, so a full flatten or restore takes 100 frames; the value
			// stays within 0 to 1.
			heightScale -= 0.01;
			if(heightScale < 0) {
				heightScale = 0;
			}
		} else if(!drawFlat && heightScale < 1) {
			heightScale += 0.01;
			if(heightScale > 1) {
				heightScale = 1;
			}
		}
	}

	/**
	 * Get the path we should travel from source to destination and draw it in
	 * orange.
	 */
	private void getTravelPath(final String start, final String end) {
		SolarSystem sysStart = null;
		SolarSystem sysEnd = null;
		
		SolarSystem current;
		final Enumeration systemEnum = gSystems.elements();
		while(systemEnum.hasMoreElements()) {
			current = (SolarSystem)systemEnum.nextElement();
			if(current.name.equalsIgnoreCase(start)) {
				sysStart = current;
			}
			else if(current.name.equalsIgnoreCase(end)) {
				sysEnd = current;
			}
		}

		// If either name is unknown, the previous path and showTravel stay as they were.
		if(sysStart != null && sysEnd != null) {
			// Create the calculator.
			final KwCalc calc = new KwCalc();
			
			travelJumps = calc.calcJumps(gJumps, sysStart, sysEnd);
			showTravel = true;
		}
	}

	/**
	 * Draws regional convex hull's from the regions.
	 * 
	 * @param gl
	 *            GL object.
	 * @param curRegion
	 *            Reference to the region we want to draw its convex from.
	 */
	private void drawConvex(final GL gl, final Region curRegion) {
		// Get the asociated hull from our region.
		final Vector regHull = (Vector)convexSystems.get(curRegion);

		ConvexPoint previous = null;
		ConvexPoint p;
		
		final Enumeration pointEnum = regHull.elements();
		while(pointEnum.hasMoreElements()) {
			p = (ConvexPoint)pointEnum.nextElement();
			// The first pass takes two points to form the first edge, so the hull must hold at
			// least two points.
			if(previous == null) {
				// Only parsing elements 2 - x because we do connect between
				// (0 - p)
				// to close the polygon later.
				previous = p;
				p = (ConvexPoint)pointEnum.nextElement();
			}

			drawLine(gl, previous.x, curRegion.minZ, previous.z, p.x,
					curRegion.minZ, p.z, curRegion.color[0],
					curRegion.color[1], curRegion.color[2]);

			drawLine(gl, previous.x, curRegion.maxZ, previous.z, p.x,
					curRegion.maxZ, p.z, curRegion.color[0],
					curRegion.color[1], curRegion.color[2]);

			// Quads are drawn only when fully unflattened, because their vertices do not apply
			// heightScale and would not match the scaled lines.
			if(heightScale == 1) {
				gl.glColor4f(curRegion.color[0], curRegion.color[1],
						curRegion.color[2], 0.2f);

				gl.glBegin(GL.GL_QUADS);
				gl.glVertex3d(previous.x, previous.z, curRegion.minZ);
				gl.glVertex3d(p.x, p.z, curRegion.minZ);
				gl.glVertex3d(p.x, p.z, curRegion.maxZ);
				gl.glVertex3d(previous.x, previous.z, curRegion.maxZ);
				gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
				gl.glEnd();
			}

			previous = p;
		}

		// Close our convex hull.
		p = (ConvexPoint)regHull.firstElement();
		final ConvexPoint p2 = (ConvexPoint)regHull.lastElement();

		/**
		 * We want to draw our hull with minimal z distance so we dont get
		 * random overlapping of systems, and in addition we only want to
		 * draw corner sideways.
		 */
		drawLine(gl, p2.x, curRegion.minZ - 0.01f, p2.z, p.x,
				curRegion.minZ, p.z - 0.01f, curRegion.color[0],
				curRegion.color[1], curRegion.color[2]);

		drawLine(gl, p2.x, curRegion.maxZ - 0.01f, p2.z, p.x,
				curRegion.maxZ, p.z - 0.01f, curRegion.color[0],
				curRegion.color[1], curRegion.color[2]);

		if(heightScale == 1) {
			gl.glColor4f(curRegion.color[0], curRegion.color[1],
					curRegion.color[2], 0.2f);

			gl.glBegin(GL.GL_QUADS);
			gl.glVertex3d(p2.x, p2.z, curRegion.minZ);
			gl.glVertex3d(p.x, p.z, curRegion.minZ);
			gl.glVertex3d(p.x, p.z, curRegion.maxZ);
			gl.glVertex3d(p2.x, p2.z, curRegion.maxZ);
			gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
			gl.glEnd();
		}
	}

	@Override
	public void mouseClicked(final MouseEvent event) {
	}

	@Override
	public void mouseEntered(final MouseEvent event) {
	}

	@Override
	public void mouseExited(final MouseEvent event) {
	}

	@Override
	public void mousePressed(final MouseEvent event) {
		btnsPressed++;
		
		// The start point is kept when already set, so a second left or right press does not
		// restart a pan.
		if(event.getButton() == MouseEvent.BUTTON1 || 
				(event.getButton() == MouseEvent.BUTTON3 && btnsPressed == 1)) {
			if(mStartX == -1 && mStartY == -1) {
				mStartX = event.getX();
				mStartY = event.getY();
			}
		} else {
			// A second button moves the start point, switching the drag to zoom from here.
			if(btnsPressed >= 2) {
				mStartX = event.getX();
				mStartY = event.getY();
			}
		}
	}

	@Override
	public void mouseReleased(final MouseEvent event) {
		// Reset move buttons.
		this.mStartX = -1;
		this.mStartY = -1;
		
		btnsPressed--;
	}

	@Override
	public void mouseDragged(final MouseEvent event) {
		// We are panning or zooming
		if(mStartX != -1 && mStartY != -1 && btnsPressed == 1) {
			final int newx = event.getX();
			final int newy = event.getY();

			// Panning.
			mMoveX = newx - mStartX;
			mMoveY = newy - mStartY;

			mStartX = newx;
			mStartY = newy;
		} else if(mStartX != -1 && mStartY != -1 && btnsPressed >= 2) {
			final int newx = event.getX();
			final int newy = event.getY();

			// Zooming.
			mMoveZ = newy - mStartY;

			mStartX = newx;
			mStartY = newy;
		}
	}

	@Override
	public void mouseMoved(final MouseEvent event) {
		// A move with no button reported clears the count, so drags cannot stay in zoom mode.
		if(event.getButton() == MouseEvent.NOBUTTON) {
			btnsPressed = 0;
		}
	}

	@Override
	public void keyPressed(final KeyEvent event) {
		// Check for function keys.
		switch(event.getKeyCode()) {
			case KeyEvent.VK_ESCAPE:
				// Reset all settings.
				showTravel = false;
				drawFlat = false;
				tactical = false;
				drawSystemNames = false;
				travelJumps.clear();
				searchedSystem = null;
				break;

			case KeyEvent.VK_F:
				// Flatten the map.
				drawFlat = !drawFlat;
				break;

			case KeyEvent.VK_O:
				// Draw outlines.
				drawOutlines = !drawOutlines;
				break;

			case KeyEvent.VK_R:
				//If we already are drawing some travel, stop it.
				if(travelJumps.size() > 0) {
					//Clear it out.
					travelJumps.clear();
					break;
				} else {
					final String start = (String)JOptionPane.showInputDialog(null, 
							"From what solar system do you want to depart?", "Startpoint",
							JOptionPane.QUESTION_MESSAGE,
							null, null, null);

					final String destination = (String)JOptionPane.showInputDialog(null, 
							"To what solar system do you want to travel?", "Destination",
							JOptionPane.QUESTION_MESSAGE,
							null, null, null);

					// A cancelled dialog returns null, and then no path is computed.
					if(start != null && destination != null) {
						getTravelPath(destination, start);
					}
				}

				break;

			case KeyEvent.VK_S:
				// Draw system names.
				drawSystemNames = !drawSystemNames;
				break;

			case KeyEvent.VK_T:
				// Change from tactical to normal;
				tactical = !tactical;
				break;

			case KeyEvent.VK_V:
				// Search the specified system
				if(searchedSystem == null) {
					// A cancelled dialog leaves searchedSystem null, so the next press asks again.
					searchedSystem = (String)JOptionPane.showInputDialog(null,
							 "What solar system do you want to find?", "Solarsystem",
							 JOptionPane.QUESTION_MESSAGE,
							 null, null, null);
				} else {
					// Remove the axes from the found system.
					searchedSystem = null;
				}
				break;
		}
	}

	@Override
	public void keyReleased(final KeyEvent event) {
	}

	@Override
	public void keyTyped(final KeyEvent event) {
	}

	@Override
	public void mouseWheelMoved(final MouseWheelEvent event) {
		// One notch toward the user gives -30; at outz -500 that moves outz by about -18, away
		// from the map.
		mMoveZ = event.getWheelRotation() * -30;
	}
}
