package kw4h;

import com.sun.opengl.util.Animator;

import java.awt.Dimension;

import javax.media.opengl.GLCanvas;
import javax.swing.JFrame;

/**
 * Starts the star map: a window whose canvas the Renderer draws.
 */
public class Starmap {
	/**
	 * Opens the window and starts drawing frame after frame.
	 * 
	 * @param args
	 *            Not used.
	 */
	public static void main(final String[] args) {
		final JFrame frame = new JFrame("Starmap");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		final GLCanvas canvas = new GLCanvas();
		canvas.setPreferredSize(new Dimension(1024, 768));
		frame.add(canvas);
		frame.pack();

		final Renderer renderer = new Renderer(canvas.getWidth(),
				canvas.getHeight());
		canvas.addGLEventListener(renderer);
		canvas.addMouseListener(renderer);
		canvas.addMouseMotionListener(renderer);
		canvas.addMouseWheelListener(renderer);
		canvas.addKeyListener(renderer);

		frame.setVisible(true);
		canvas.requestFocusInWindow();
		new Animator(canvas).start();
	}
}
