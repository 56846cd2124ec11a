import java.awt.Frame;
import java.awt.GridLayout;

/**
 * The picture controls side by side: a PictureCanvas, and a PicturePanel that stretches its
 * picture to its size. Closing the window ends the program.
 */
public class PictureExample {
	public static void main(String[] args) {
		Frame f = new Frame("PictureCanvas and PicturePanel");
		f.setLayout(new GridLayout(1, 2));
		f.add(new PictureCanvas("img/gigi.jpg", "PictureCanvas"));
		f.add(new PicturePanel("img/gigi.jpg", "PicturePanel", true));
		f.addWindowListener(new Bird(f));
		f.setSize(480, 240);
		f.setVisible(true);
	}
}
