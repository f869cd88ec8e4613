/*
 * Stand-in for JOGL 1.1's javax.media.opengl.glu.GLU, handing on to JOGL 2.6's GLU.
 */
package javax.media.opengl.glu;

/**
 * The GL utility calls, drawing into the current GL context.
 */
public class GLU extends com.jogamp.opengl.glu.GLU {
}
