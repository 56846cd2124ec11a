import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Listens to a window: closing it ends the program.
 */
public class Bird extends WindowAdapter {
	Frame frame;

	public Bird(Frame frame) {
		this.frame = frame;
	}

	public void windowClosing(WindowEvent e) {
		frame.dispose();
		System.exit(0);
	}
}
