/*
 * PictureCanvas and PicturePanel are painted straight into an off-screen white ARGB image, with no
 * window shown. The pixels are then read back: non-white where the picture lies, white past it,
 * and the reach of pure red pixels for the caption.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The picture controls' own rules, painted onto an image; img/gigi.jpg is 100x100.
 */
public class PictureControlsTest {
	/**
	 * getRGB returns ARGB ints, so opaque white and red both carry ff in the alpha byte.
	 */
	static final int WHITE = 0xffffffff, RED = 0xffff0000;

	// paints the control onto a white image, once its picture is loaded
	static BufferedImage paint(Component c, Image picture, int w, int h) throws Exception {
		// Toolkit images load in the background. Waiting on a MediaTracker first keeps drawImage
		// from finding nothing loaded and leaving the pixels white.
		MediaTracker tracker = new MediaTracker(c);
		tracker.addImage(picture, 0);
		tracker.waitForAll();
		BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics g = bi.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, w, h);
		c.paint(g);
		return bi;
	}

	@Test
	public void pictureIsDrawnAndTheRedCaptionSitsAQuarterAcrossAnd24AboveItsBottom() throws Exception {
		PictureCanvas canvas = new PictureCanvas("img/gigi.jpg", "ABC");
		PicturePanel panel = new PicturePanel("img/gigi.jpg", "ABC");
		for (BufferedImage bi : new BufferedImage[] { paint(canvas, canvas.image, 200, 200), paint(panel, panel.image, 200, 200) }) {
			assertNotEquals(WHITE, bi.getRGB(90, 10));
			// The point (150,150) lies past the 100x100 picture, so it keeps the white fill.
			assertEquals(WHITE, bi.getRGB(150, 150));
			// left starts at the far edge and bottom at zero, so the first red pixel moves both.
			int left = 200, bottom = 0;
			for (int x = 0; x < 200; x++)
				for (int y = 0; y < 200; y++)
					if (bi.getRGB(x, y) == RED) {
						left = Math.min(left, x);
						bottom = Math.max(bottom, y);
					}
			// The caption's leftmost red pixel must fall at x 25 to 27 and its lowest at y 73 to
			// 75, a margin of a few pixels for how fonts render.
			assertTrue("caption starts at " + left, left >= 25 && left <= 27);
			assertTrue("caption ends at " + bottom, bottom >= 73 && bottom <= 75);
		}
	}

	@Test
	public void panelStretchesThePictureToItsSize() throws Exception {
		PicturePanel panel = new PicturePanel("img/gigi.jpg", true);
		panel.setSize(300, 200);
		BufferedImage bi = paint(panel, panel.image, 320, 220);
		// The point (290,190) lies inside the 300x200 panel but beyond an unstretched 100x100
		// picture, so it is covered only if the picture is stretched. The point (310,210) lies
		// outside the panel and stays white.
		assertEquals(bi.getRGB(50, 50), bi.getRGB(290, 190));
		assertNotEquals(WHITE, bi.getRGB(290, 190));
		assertEquals(WHITE, bi.getRGB(310, 210));
	}
}
