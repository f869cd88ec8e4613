/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GL, handing on to JOGL 2.6's GL2: only the
 * constants and methods that this project calls.
 */
package javax.media.opengl;

import com.jogamp.opengl.GL2;

/**
 * The OpenGL calls of JOGL 1.1, each handed on to a JOGL 2.6 GL2.
 */
public class GL {
	/** GL_COLOR_BUFFER_BIT. */
	public static final int GL_COLOR_BUFFER_BIT = GL2.GL_COLOR_BUFFER_BIT;

	/** GL_DEPTH_BUFFER_BIT. */
	public static final int GL_DEPTH_BUFFER_BIT = GL2.GL_DEPTH_BUFFER_BIT;

	/** GL_MODELVIEW. */
	public static final int GL_MODELVIEW = GL2.GL_MODELVIEW;

	/** GL_PROJECTION. */
	public static final int GL_PROJECTION = GL2.GL_PROJECTION;

	/** GL_LINE_SMOOTH. */
	public static final int GL_LINE_SMOOTH = GL2.GL_LINE_SMOOTH;

	/** GL_BLEND. */
	public static final int GL_BLEND = GL2.GL_BLEND;

	/** GL_SMOOTH. */
	public static final int GL_SMOOTH = GL2.GL_SMOOTH;

	/** GL_LINE_SMOOTH_HINT. */
	public static final int GL_LINE_SMOOTH_HINT = GL2.GL_LINE_SMOOTH_HINT;

	/** GL_NICEST. */
	public static final int GL_NICEST = GL2.GL_NICEST;

	/** GL_DEPTH_TEST. */
	public static final int GL_DEPTH_TEST = GL2.GL_DEPTH_TEST;

	/** GL_LINES. */
	public static final int GL_LINES = GL2.GL_LINES;

	/** GL_POINTS. */
	public static final int GL_POINTS = GL2.GL_POINTS;

	/** GL_QUADS. */
	public static final int GL_QUADS = GL2.GL_QUADS;

	/** GL_SRC_ALPHA. */
	public static final int GL_SRC_ALPHA = GL2.GL_SRC_ALPHA;

	/** GL_ONE_MINUS_SRC_ALPHA. */
	public static final int GL_ONE_MINUS_SRC_ALPHA = GL2.GL_ONE_MINUS_SRC_ALPHA;

	/** The JOGL 2.6 GL that each call is handed on to. */
	private final GL2 gl;

	/**
	 * Constructor.
	 * 
	 * @param gl
	 *            The JOGL 2.6 GL to hand the calls on to.
	 */
	public GL(final GL2 gl) {
		this.gl = gl;
	}

	/** Hands on glClear. */
	public void glClear(final int mask) {
		gl.glClear(mask);
	}

	/** Hands on glMatrixMode. */
	public void glMatrixMode(final int mode) {
		gl.glMatrixMode(mode);
	}

	/** Hands on glLoadIdentity. */
	public void glLoadIdentity() {
		gl.glLoadIdentity();
	}

	/** Hands on glFlush. */
	public void glFlush() {
		gl.glFlush();
	}

	/** Hands on glTranslated. */
	public void glTranslated(final double x, final double y, final double z) {
		gl.glTranslated(x, y, z);
	}

	/** Hands on glViewport. */
	public void glViewport(final int x, final int y, final int width, final int height) {
		gl.glViewport(x, y, width, height);
	}

	/** Hands on glClearColor. */
	public void glClearColor(final float red, final float green, final float blue, final float alpha) {
		gl.glClearColor(red, green, blue, alpha);
	}

	/** Hands on glClearDepth. */
	public void glClearDepth(final double depth) {
		gl.glClearDepth(depth);
	}

	/** Hands on glEnable. */
	public void glEnable(final int cap) {
		gl.glEnable(cap);
	}

	/** Hands on glDisable. */
	public void glDisable(final int cap) {
		gl.glDisable(cap);
	}

	/** Hands on glBlendFunc. */
	public void glBlendFunc(final int sfactor, final int dfactor) {
		gl.glBlendFunc(sfactor, dfactor);
	}

	/** Hands on glShadeModel. */
	public void glShadeModel(final int mode) {
		gl.glShadeModel(mode);
	}

	/** Hands on glHint. */
	public void glHint(final int target, final int mode) {
		gl.glHint(target, mode);
	}

	/** Hands on glPushMatrix. */
	public void glPushMatrix() {
		gl.glPushMatrix();
	}

	/** Hands on glPopMatrix. */
	public void glPopMatrix() {
		gl.glPopMatrix();
	}

	/** Hands on glOrtho. */
	public void glOrtho(final double left, final double right, final double bottom, final double top, final double near, final double far) {
		gl.glOrtho(left, right, bottom, top, near, far);
	}

	/** Hands on glColor3f. */
	public void glColor3f(final float red, final float green, final float blue) {
		gl.glColor3f(red, green, blue);
	}

	/** Hands on glColor4f. */
	public void glColor4f(final float red, final float green, final float blue, final float alpha) {
		gl.glColor4f(red, green, blue, alpha);
	}

	/** Hands on glPointSize. */
	public void glPointSize(final float size) {
		gl.glPointSize(size);
	}

	/** Hands on glBegin. */
	public void glBegin(final int mode) {
		gl.glBegin(mode);
	}

	/** Hands on glEnd. */
	public void glEnd() {
		gl.glEnd();
	}

	/** Hands on glVertex2f. */
	public void glVertex2f(final float x, final float y) {
		gl.glVertex2f(x, y);
	}

	/** Hands on glVertex3d. */
	public void glVertex3d(final double x, final double y, final double z) {
		gl.glVertex3d(x, y, z);
	}

	/** Hands on glRasterPos2d. */
	public void glRasterPos2d(final double x, final double y) {
		gl.glRasterPos2d(x, y);
	}

	/** Hands on glRasterPos3d. */
	public void glRasterPos3d(final double x, final double y, final double z) {
		gl.glRasterPos3d(x, y, z);
	}
}
