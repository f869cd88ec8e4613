/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLEventListener, handed on from JOGL 2.6 by
 * GLCanvas.
 */
package javax.media.opengl;

/**
 * Receives the drawing events of a GLCanvas.
 */
public interface GLEventListener {
	/**
	 * Called once when the GL context is made.
	 * 
	 * @param drawable
	 *            The drawable.
	 */
	void init(GLAutoDrawable drawable);

	/**
	 * Called for each frame.
	 * 
	 * @param drawable
	 *            The drawable.
	 */
	void display(GLAutoDrawable drawable);

	/**
	 * Called when the display mode or device changes; JOGL 2.6 never calls it.
	 * 
	 * @param drawable
	 *            The drawable.
	 * @param modeChanged
	 *            Whether the display mode changed.
	 * @param deviceChanged
	 *            Whether the display device changed.
	 */
	void displayChanged(GLAutoDrawable drawable, boolean modeChanged,
			boolean deviceChanged);

	/**
	 * Called when the drawable is resized.
	 * 
	 * @param drawable
	 *            The drawable.
	 * @param x
	 *            Left of the viewport.
	 * @param y
	 *            Bottom of the viewport.
	 * @param width
	 *            Width of the viewport.
	 * @param height
	 *            Height of the viewport.
	 */
	void reshape(GLAutoDrawable drawable, int x, int y, int width, int height);
}
