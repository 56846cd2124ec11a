import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.swing.JButton;

import org.junit.Test;

/**
 * What the lessons do with a host these machines lack, run through the stand-ins of stubs/.
 */
public class StandInsTest extends Lessons {
	static final String[] WEB = { "gui6", "gui7", "gui8", "gui9" };

	static void setApplication(String name, boolean application) throws Exception {
		// isApplication is static, so the value set here outlasts the test that sets it.
		Class.forName(name).getDeclaredField("isApplication").setBoolean(null, application);
	}

	// the lesson started by the stand-in applet host, as an applet
	static Applet hosted(String name) throws Exception {
		// Only the WEB lessons are switched to applet mode, and the others are hosted as they are.
		if (Arrays.asList(WEB).contains(name))
			setApplication(name, false);
		AppletHost.main(new String[] { name });
		// AppletHost.main keeps the applet only in a local variable, so it is found again inside
		// the showing frame.
		return (Applet) find(frameOf(name), Class.forName(name));
	}

	@Test
	public void pictureButtonLaughsThroughTheSoundDevice() throws Exception {
		for (String name : WEB) {
			Applet a = lesson(name);
			captureConsole();
			((JButton) field(a, "btGiGi")).doClick();
			String out = consoleAfter("frames");
			assertTrue(name + out, out.contains("Laughing ...\nStand-in sound device plays PCM_SIGNED 8000.0 Hz, 16 bit, mono"));
			// 4000 frames at 8000 Hz, 16-bit mono is half a second of sound.
			assertTrue(name + out, out.contains(", 4000 frames"));
		}
	}

	@Test
	public void pageButtonAsApplicationAsksTheShell() throws Exception {
		Path log = Paths.get(System.getenv("CMD_LOG"));
		for (String name : WEB) {
			Files.deleteIfExists(log);
			Applet a = lesson(name);
			setApplication(name, true);
			click(bt(a, 2));
			// The test waits up to five seconds for the log file to appear, then 200 ms more so
			// the writer can finish, and expects exactly MY_WEB and a newline.
			for (int i = 0; i < 50 && !Files.exists(log); i++)
				Thread.sleep(100);
			Thread.sleep(200);
			assertEquals(name, field(a, "MY_WEB") + "\n", Files.readString(log));
		}
	}

	@Test
	public void pageButtonAsAppletAsksTheAppletContext() throws Exception {
		for (String name : WEB) {
			Applet a = hosted(name);
			captureConsole();
			click(bt(a, 2));
			String out = consoleAfter("showDocument");
			// AppletHost prints the address and the target instead of opening a page, so "_blank"
			// must reach it unchanged.
			assertTrue(name + out, out.contains("showDocument " + field(a, "MY_WEB") + " _blank\n"));
			frameOf(name).dispose();
		}
	}

	@Test
	public void gui9AsAppletTakesItsPictureFromTheCodeBase() throws Exception {
		gui9 a = (gui9) hosted("gui9");
		// Under AppletHost the code base is the folder that holds gui9.class, and the picture must
		// still load there at width 120.
		assertEquals(120, a.labJiang.getIcon().getIconWidth());
		frameOf("gui9").dispose();
	}

	@Test
	public void hostCallsStopAndDestroy() throws Exception {
		for (String name : new String[] { "gui3", "gui5" }) {
			hosted(name);
			Frame f = frameOf(name);
			captureConsole();
			f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_ICONIFIED));
			f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_DEICONIFIED));
			assertExits(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
			String out = consoleAfter("destroy");
			// (?s) lets .* run across newlines. The output must begin with the stop line from
			// iconifying, followed by the start line from restoring.
			assertTrue(name + out, out.matches("(?s) STOP \\.\\.now in stop\\( \\) \\.\\.\\. \n Now in start\\( \\) \\.\\.\\. .*"));
			assertTrue(name + out, out.contains(" STOP ..now in stop( ) ... \n ! now in destroy( ) ... \n"));
			f.dispose();
		}
	}
}
