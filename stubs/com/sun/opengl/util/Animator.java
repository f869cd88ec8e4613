/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.Animator, handing on to JOGL 2.6's Animator.
 */
package com.sun.opengl.util;

import com.jogamp.opengl.GLAutoDrawable;

/**
 * Draws a drawable frame after frame once started.
 */
public class Animator extends com.jogamp.opengl.util.Animator {
	/**
	 * Constructor.
	 * 
	 * @param drawable
	 *            The drawable to draw, such as a GLCanvas.
	 */
	public Animator(final GLAutoDrawable drawable) {
		super(drawable);
	}
}
