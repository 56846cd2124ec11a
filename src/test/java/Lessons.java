import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.security.Permission;

/**
 * What the tests share: the lessons set up as their main does, their fields, clicks, the console
 * and a trap for System.exit.
 */
public class Lessons {
	static final String[] ALL = { "gui", "gui2", "gui3", "gui5", "gui6", "gui7", "gui8", "gui9" };

	// a new lesson, set up as its main does
	static Applet lesson(String name) throws Exception {
		gui9.isApplication = true;
		Applet a = (Applet) Class.forName(name).getDeclaredConstructor().newInstance();
		a.init();
		a.start();
		return a;
	}

	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static Button bt(Applet a, int i) throws Exception {
		return ((Button[]) field(a, "bt"))[i];
	}

	static String log(Applet a) throws Exception {
		return ((TextArea) field(a, "tt")).getText();
	}

	static Color top(Applet a) throws Exception {
		return ((Panel) field(a, "ppp")).getBackground();
	}

	// a click as AWT hands it on: an action event to the button's own listeners
	static void click(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
	}

	static void enter(TextField tx) {
		tx.dispatchEvent(new ActionEvent(tx, ActionEvent.ACTION_PERFORMED, tx.getText()));
	}

	// System.exit throws instead of ending the tests
	static class ExitTrap extends SecurityManager {
		public void checkPermission(Permission p) {
		}

		public void checkExit(int status) {
			throw new SecurityException("exit " + status);
		}
	}

	static void assertExits(Runnable r) {
		System.setSecurityManager(new ExitTrap());
		try {
			r.run();
			fail("the program did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}

	static ByteArrayOutputStream console;
	static final PrintStream REAL_OUT = System.out;

	static void captureConsole() throws Exception {
		console = new ByteArrayOutputStream();
		System.setOut(new PrintStream(console, true, "UTF-8"));
	}

	// waits up to five seconds for text on the console, then gives the console back
	static String consoleAfter(String text) throws Exception {
		for (int i = 0; i < 50 && !console.toString("UTF-8").contains(text); i++)
			Thread.sleep(100);
		System.setOut(REAL_OUT);
		return console.toString("UTF-8");
	}

	static Component find(Container c, Class<?> cls) {
		for (Component k : c.getComponents()) {
			if (cls.isInstance(k))
				return k;
			Component inner = k instanceof Container ? find((Container) k, cls) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	// the showing frame that holds an applet of that class
	static Frame frameOf(String name) throws Exception {
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && find(f, Class.forName(name)) != null)
				return f;
		return null;
	}
}
