/*
 * Each lesson named in ALL is driven through the Lessons helpers. Every test builds a fresh applet
 * with lesson, which calls init and then start as an application would. It then reads private
 * fields by name, fires action or mouse events straight at components, and checks button labels,
 * the text log in tt and the background of ppp. Tests that loop over ALL rely on every lesson
 * having the same field names, and some skip the lessons before gui5 by comparing strings.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

/**
 * What each lesson does, through its own init and listeners as its main joins them.
 */
public class LessonsTest extends Lessons {

	@Test
	public void mainOpensTheWindowAndLogsTheLifeCycle() throws Exception {
		for (String name : ALL) {
			captureConsole();
			// The empty array is cast to Object so that invoke passes it as the one argument of
			// main instead of spreading it as the argument list.
			Class.forName(name).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
			String out = consoleAfter("start");
			Frame f = frameOf(name);
			assertNotNull(name, f);
			assertEquals("Windows 2011", f.getTitle());
			// Either a constructor line or a start line with kk = 0 is accepted, so lessons that
			// log their start differently all pass.
			assertTrue(name + out, out.contains(name + " constructor") || out.contains("start  kk = 0"));
			assertTrue(name + out, out.contains("start"));
			// dispose closes the window without firing windowClosing, so no System.exit runs
			// between lessons.
			f.dispose();
		}
	}

	@Test
	public void gui9WritesInTheFontsOfGui8() throws Exception {
		Applet a8 = lesson("gui8"), a9 = lesson("gui9");
		for (String name : new String[] { "bbb", "tt" })
			assertEquals(name, ((Component) field(a8, name)).getFont(), ((Component) field(a9, name)).getFont());
		// bt[1] stands for the buttons, since both lessons are compared at the same index.
		assertEquals(bt(a8, 1).getFont(), bt(a9, 1).getFont());
	}

	@Test
	public void barButtonWritesYouPress() throws Exception {
		for (String name : ALL) {
			Applet a = lesson(name);
			// bt[4] relabels bbb and appends the same text plus a newline to tt, and endsWith lets
			// earlier log lines stand.
			click(bt(a, 4));
			assertEquals(name, "You press bt西西", ((Button) field(a, "bbb")).getLabel());
			assertTrue(name, log(a).endsWith("You press bt西西\n"));
		}
	}

	@Test
	public void bt001TurnsTheTopRed() throws Exception {
		for (String name : ALL) {
			Applet a = lesson(name);
			click(bt(a, 1));
			assertEquals(name, Color.red, top(a));
		}
	}

	@Test
	public void sixSixTurnsTheTopGreenAndAsks() throws Exception {
		for (String name : ALL) {
			Applet a = lesson(name);
			click(bt(a, 6));
			assertEquals(name, Color.green, top(a));
			// The label is read after the click, so the expected line follows whatever text bt[6]
			// carries.
			assertTrue(name, log(a).endsWith("如果 林志玲 來演講, 你會去聽嗎? You press " + bt(a, 6).getLabel() + "\n"));
		}
	}

	@Test
	public void readButtonAndEnterReadTheField() throws Exception {
		for (String name : ALL) {
			Applet a = lesson(name);
			TextField tx = (TextField) field(a, "tx");
			tx.setText("abc");
			click(bt(a, 3));
			assertTrue(name, log(a).endsWith("You press " + bt(a, 3).getLabel() + "\n讀到 abc\n"));
			assertEquals(name, Color.gray, top(a));
			// String order puts "gui", "gui2" and "gui3" before "gui5", so those lessons stop
			// after the button check.
			if (name.compareTo("gui5") < 0)
				continue;
			// gui5 to gui9: Enter in the field does the same
			a = lesson(name);
			tx = (TextField) field(a, "tx");
			tx.setText("xyz");
			enter(tx);
			// enter uses the field text as the action command, so the log shows "You press xyz"
			// where a button shows its label.
			assertTrue(name, log(a).endsWith("You press xyz\n讀到 xyz\n"));
			assertEquals(name, Color.gray, top(a));
		}
	}

	@Test
	public void bigButtonCyclesItsColourAndLogsNothing() throws Exception {
		for (String name : ALL) {
			if (name.equals("gui"))
				continue;
			Applet a = lesson(name);
			Button bbb = (Button) field(a, "bbb");
			String label = bbb.getLabel(), before = log(a);
			Color[] yyc = (Color[]) field(a, "yyc");
			click(bbb);
			Color first = bbb.getForeground();
			// For a yyc of n colours, clicks 2 to n must each differ from the first, and click n+1
			// must match it again. With 4 colours, click 5 gives the colour of click 1. Only
			// inequality with the first colour is checked.
			for (int i = 1; i < yyc.length; i++) {
				click(bbb);
				assertNotEquals(name, first, bbb.getForeground());
			}
			click(bbb);
			assertEquals(name, first, bbb.getForeground());
			assertEquals(name, label, bbb.getLabel());
			// Cycling colours must leave both the label and the log as they were before the first
			// click.
			assertEquals(name, before, log(a));
		}
	}

	@Test
	public void byeEndsTheProgram() throws Exception {
		for (String name : ALL) {
			Button bye = bt(lesson(name), 7);
			// bye is effectively final so the lambda can use it. ExitTrap turns System.exit(0)
			// into a SecurityException with the message "exit 0".
			assertExits(() -> click(bye));
		}
	}

	@Test
	public void closingGui3EndsItThroughBird() throws Exception {
		gui3.main(new String[0]);
		Frame f = frameOf("gui3");
		// The event is dispatched on this thread, so Bird.windowClosing disposes the frame before
		// its exit is trapped, and the frame is no longer displayable afterwards.
		assertExits(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
		assertTrue(!f.isDisplayable());
	}

	@Test
	public void pictureLabelAndPictureButtonShowTheirPictures() throws Exception {
		for (String name : ALL) {
			if (name.compareTo("gui5") < 0)
				continue;
			Applet a = lesson(name);
			Panel ppp = (Panel) field(a, "ppp");
			// The label is taken from the WEST slot of the BorderLayout of ppp, not from a field.
			JLabel lb = (JLabel) ((BorderLayout) ppp.getLayout()).getLayoutComponent(BorderLayout.WEST);
			assertEquals(name, "猜猜我是誰", lb.getText());
			assertEquals(name, 120, lb.getIcon().getIconWidth());
			if (name.equals("gui5"))
				continue;
			JButton btGiGi = (JButton) field(a, "btGiGi");
			assertEquals(name, 100, btGiGi.getIcon().getIconWidth());
		}
	}

	@Test
	public void gui9SwapsItsPictureOnHover() throws Exception {
		gui9 a = (gui9) lesson("gui9");
		JLabel lb = a.labJiang;
		// Dispatching MOUSE_ENTERED reaches the label's mouse listeners at once. assertSame then
		// checks that the icon wraps the very jiangImage2 object.
		lb.dispatchEvent(new MouseEvent(lb, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
		assertEquals("江蕙啦", lb.getText());
		assertSame(a.jiangImage2, ((ImageIcon) lb.getIcon()).getImage());
		assertEquals(120, lb.getIcon().getIconWidth());
		lb.dispatchEvent(new MouseEvent(lb, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
		assertEquals("我是誰", lb.getText());
		assertSame(a.jiangImage, ((ImageIcon) lb.getIcon()).getImage());
		// The two images must differ, or the assertSame checks above would pass trivially.
		assertNotEquals(a.jiangImage, a.jiangImage2);
	}

	@Test
	public void caretStandsAfterTheText() throws Exception {
		for (String name : new String[] { "gui8", "gui9" }) {
			TextField tx = (TextField) field(lesson(name), "tx");
			// The caret position must equal the text length, which puts it after the last
			// character.
			assertEquals(name, tx.getText().length(), tx.getCaretPosition());
		}
	}
}
