// Stand-in for an applet host (the JDK's appletviewer is gone): AppletHost <class> [width height]
// creates the applet, calls init and start and shows it in a window. Iconifying the window calls
// stop, restoring calls start, closing calls stop and destroy and ends. showDocument prints the
// address and target instead of opening a browser.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

@SuppressWarnings("removal")
public class AppletHost implements AppletStub, AppletContext {
	Applet applet;
	URL base;

	public static void main(String[] args) throws Exception {
		final AppletHost host = new AppletHost();
		Class<?> c = Class.forName(args[0]);
		host.applet = (Applet) c.getDeclaredConstructor().newInstance();
		// code base: the folder that the class was loaded from
		host.base = new URL(c.getResource(c.getSimpleName() + ".class"), ".");
		host.applet.setStub(host);

		Frame f = new Frame(args[0]);
		f.add(host.applet);
		f.setSize(args.length > 2 ? Integer.parseInt(args[1]) : 580, args.length > 2 ? Integer.parseInt(args[2]) : 520);
		f.addWindowListener(new WindowAdapter() {
			public void windowIconified(WindowEvent e) { host.applet.stop(); }
			public void windowDeiconified(WindowEvent e) { host.applet.start(); }
			public void windowClosing(WindowEvent e) {
				host.applet.stop();
				host.applet.destroy();
				System.exit(0);
			}
		});
		host.applet.init();
		host.applet.start();
		f.setVisible(true);
	}

	// the stub
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return base; }
	public URL getCodeBase() { return base; }
	public String getParameter(String name) { return null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	// the context
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singleton(applet)); }
	public void showDocument(URL url) { showDocument(url, "_self"); }
	public void showDocument(URL url, String target) { System.out.println("showDocument " + url + " " + target); }
	public void showStatus(String status) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
