import java.applet.Applet;
import java.awt.Image;
import java.awt.Toolkit;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * The applet that gui5 to gui9 extend: pictures and sounds come from the class path, so they are
 * found the same way in an application and in an applet.
 */
public class MyApplet extends Applet {

	// a label with the picture and the text on its right
	public JLabel createLabelWithPicture(String file, String text) {
		return new JLabel(text, new ImageIcon(newImageBoth(file)), JLabel.LEFT);
	}

	public JButton createButtonWithPicture(String file, String text) {
		return new JButton(text, new ImageIcon(newImageBoth(file)));
	}

	// the picture resource file, loaded as PictureCanvas loads it
	public Image newImageBoth(String file) {
		return Toolkit.getDefaultToolkit().getImage(getClass().getResource(file));
	}

	// plays the sound resource file; without a sound device this throws
	public void playFile(String file) throws Exception {
		AudioInputStream in = AudioSystem.getAudioInputStream(getClass().getResource(file));
		Clip clip = AudioSystem.getClip();
		clip.open(in);
		clip.start();
	}
}
