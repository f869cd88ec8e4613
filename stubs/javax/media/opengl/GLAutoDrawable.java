/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLAutoDrawable, handing on to JOGL 2.6: only the
 * member that this project calls.
 */
package javax.media.opengl;

/**
 * A drawable whose GL the listeners draw with.
 */
public interface GLAutoDrawable {
	/**
	 * Gives the GL of the current context.
	 * 
	 * @return The GL to draw with.
	 */
	GL getGL();
}
