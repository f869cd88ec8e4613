/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLCanvas, handing on to JOGL 2.6's AWT GLCanvas.
 */
package javax.media.opengl;

import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLProfile;

/**
 * An AWT canvas drawn with OpenGL, taking JOGL 1.1 event listeners.
 */
public class GLCanvas extends com.jogamp.opengl.awt.GLCanvas {
	/**
	 * Constructor: a canvas with a GL2 context.
	 */
	public GLCanvas() {
		super(new GLCapabilities(GLProfile.get(GLProfile.GL2)));
	}

	/**
	 * Adds a JOGL 1.1 listener, handing each JOGL 2.6 event on to it.
	 * 
	 * @param listener
	 *            The listener.
	 */
	public void addGLEventListener(final GLEventListener listener) {
		addGLEventListener(new com.jogamp.opengl.GLEventListener() {
			@Override
			public void init(final com.jogamp.opengl.GLAutoDrawable drawable) {
				listener.init(wrap(drawable));
			}

			@Override
			public void display(final com.jogamp.opengl.GLAutoDrawable drawable) {
				listener.display(wrap(drawable));
			}

			@Override
			public void dispose(final com.jogamp.opengl.GLAutoDrawable drawable) {
			}

			@Override
			public void reshape(final com.jogamp.opengl.GLAutoDrawable drawable,
					final int x, final int y, final int width, final int height) {
				listener.reshape(wrap(drawable), x, y, width, height);
			}
		});
	}

	/**
	 * Wraps a JOGL 2.6 drawable so that its getGL gives the JOGL 1.1 GL.
	 * 
	 * @param drawable
	 *            The JOGL 2.6 drawable.
	 * @return The JOGL 1.1 drawable.
	 */
	private static GLAutoDrawable wrap(final com.jogamp.opengl.GLAutoDrawable drawable) {
		return () -> new GL(drawable.getGL().getGL2());
	}
}
