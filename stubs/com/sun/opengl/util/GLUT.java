/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.GLUT, handing on to JOGL 2.6's GLUT.
 */
package com.sun.opengl.util;

/**
 * The GLUT calls and bitmap fonts, drawing into the current GL context.
 */
public class GLUT extends com.jogamp.opengl.util.gl2.GLUT {
}
