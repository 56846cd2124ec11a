/*
 * Shows the same window and click handling as the other demos, with the text field also taking
 * keyboard focus with its caret at the end. init creates tx, bbb and the picture button, then
 * decoratePpp nests them inside ppp, and doSomething runs last to wire and style the field once it
 * sits in its panel. main wraps one instance in a JFrame, calls init and start itself, and marks
 * isApplication only after the frame is shown. actionPerformed dispatches on the source field, and
 * the inner Ghost class handles the picture button.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class gui8 extends MyApplet implements ActionListener {

	static final String MY_WEB = "http://www.course-site.example/~teacher/oop/java/03_sample_JavaPrograms/13_soundwin/" ;

	public static void main(String s[]) {
		JFrame f = new JFrame("Windows 2011");
		f.setDefaultCloseOperation( WindowConstants.EXIT_ON_CLOSE );

		gui8 lgui = new gui8();
		lgui.init();
		lgui.start();
		f.add(lgui, BorderLayout.CENTER);
		f.setSize(888, 528);
		f.setVisible(true);
		// Remains false while init and start run; openWebWindow checks it to pick the shell
		// command or the applet context.
		isApplication = true;
	}

	void println(String s, Object... vals) {
		print(s + "\n", vals);
	}

	void print(String s, Object... vals) {
		System.out.format(s, vals);
	}

	public gui8() {
		println(" Now doing ...  gui8 constructor !");
	}

	/**
	 * Runs at the end of init, after tx is placed in pMsg, so listener, font, caret and focus act
	 * on the shown field.
	 */
	public void doSomething() {
		tx.addActionListener(this);

		tx.setForeground(Color.BLUE);
		tx.setFont(new Font("標楷體", Font.BOLD, 24));
		// Puts the caret after the last character: the default text has 7 characters, so the caret
		// goes to position 7 and new typing appends to it.
		tx.setCaretPosition(tx.getText().length());
		tx.requestFocus();
	}

	@Override
	public void start() {
		super.start();
		println(" Now in start( ) ... ");
	}

	@Override
	public void init() {
		ppp = new Panel();

		tx = new TextField("你可以在這打字", 38);
		bbb = new Button(" empty ");
		bbb.setCursor(new Cursor(Cursor.HAND_CURSOR));

		btGiGi = createButtonWithPicture("img/gigi.jpg", "這是按鈕噢");
		btGiGi.addActionListener(new Ghost());
		JLabel lb = createLabelWithPicture("img/mypic.gif", "猜猜我是誰");
		ppp.setLayout( new BorderLayout());

		ppp.add(lb, BorderLayout.WEST); // Add an image JLabel here

		// Depends on bbb, btGiGi and ppp's BorderLayout, all set above, because it places bbb and
		// the picture button into ppp's CENTER.
		decoratePpp();
		ppp.setSize(new Dimension( 280, 128));
		bbb.setFont(new Font("標楷體", Font.BOLD, 36));
		bbb.addActionListener(this);

		setLayout(new BorderLayout());

		tt = new TextArea("Hahaha\n", 5, 20, TextArea.SCROLLBARS_BOTH);
		add(ppp, BorderLayout.NORTH);
		add(tt, BorderLayout.CENTER);
		tt.setFont(new Font("Ariel", Font.BOLD | Font.ITALIC, 32));

		Panel pToolBar = new Panel(); // Below
		Panel pMsg = new Panel(); // Up
		Panel pSouth = new Panel();
		pSouth.setLayout( new BorderLayout());
		pSouth.add(pToolBar, BorderLayout.SOUTH);
		pSouth.add(pMsg, BorderLayout.NORTH);

		pMsg.add(new Button("請在右邊打字: "));
		pMsg.add(tx);
		pToolBar.setBackground(Color.yellow);
		// The loop fills only indexes 1 to 10, one per bMsg entry after the first; the handler
		// addresses them by index.
		bt = new Button[98];

		for (int i = 1; i < bMsg.length; i++) {
			bt[i] = new Button(bMsg[i]);
			pToolBar.add(bt[i]);
			bt[i].setFont(new Font("細明體", Font.BOLD, 16));
			bt[i].addActionListener(this);
		}
		add(pSouth, BorderLayout.SOUTH);
		bt[3].setForeground(Color.red);

		doSomething();

		validate();
	}

	/**
	 * Sizes the picture button, then stacks empty panels above and below bbb, preferring 38 and 98
	 * pixels, inside a colored panel that fills ppp's center.
	 */
	private void decoratePpp() {
		btGiGi.setMinimumSize(new Dimension(58, 58));
		btGiGi.setPreferredSize(new Dimension(218, 198));
		btGiGi.updateUI();
		btGiGi.setCursor(new Cursor(Cursor.HAND_CURSOR));
		JPanel pb = new JPanel();
		pb.setLayout(new BorderLayout());
		// Set and align the button with picutre.
		pb.add(btGiGi, BorderLayout.WEST);

		Panel empPanel = new Panel( new BorderLayout());
		Panel eAbove = new Panel();
		empPanel.add(eAbove, BorderLayout.NORTH);
		Panel eBelow = new Panel();
		empPanel.add(eBelow, BorderLayout.SOUTH);
		empPanel.add(bbb, BorderLayout.CENTER);
		eBelow.setPreferredSize(new Dimension(200, 98));
		eAbove.setPreferredSize(new Dimension(200, 38));

		pb.add(empPanel, BorderLayout.CENTER);
		pb.setBackground( new Color(198,0, 168) );
		ppp.add(pb, BorderLayout.CENTER);
		ppp.setBackground(Color.pink);
	}
	Button[] bt;
	String[] bMsg = { "000", "Bt001",
			"看另一個範例",
			"哈哈哈會讀書入", "bt西西",
			"BT五",
			"六六大順 囉", "Bye", "張三", "李四", "十全十美", };
	int kk = 0;

	public void paint(Graphics g) {
		System.out.println(" Paint kk = " + (kk++));
		validate();
	}
	Color[] yyc = { Color.red, Color.blue, Color.green, Color.pink };
	int cid = 0;

	int rand() { return (int) (Math.random() * 32768); }

	public void actionPerformed(ActionEvent ev) {
		Object obj = ev.getSource();
		String msg = "You press " + ev.getActionCommand();

		if (obj == bbb) {
			// Over four colors cid runs 1, 2, 3, 0, so bbb turns blue on the first click and red
			// on the fourth; returning early skips the label update.
			cid = (cid + 1) % yyc.length;
			bbb.setForeground(yyc[cid]);
			return;
		}
		if (obj == bt[7]) System.exit(0);

		if (obj == bt[1]) ppp.setBackground(Color.red);

		if (obj == bt[2]) openWebWindow( MY_WEB );

		if (obj == bt[6]) {
			ppp.setBackground(Color.green);
			tt.append("如果 林志玲 來演講, 你會去聽嗎? ");
		}
		// Every other source relabels bbb; Enter in the text field, for example, gives You press
		// followed by the typed text.
		bbb.setLabel(msg);
		tt.append(msg + '\n');
		if (obj == bt[3] || obj == tx) {
			tt.append("讀到 " + tx.getText() + '\n');
			ppp.setBackground(Color.gray);
		};

		repaint();
	}

	public void update(Graphics g) {
		System.out.println(" update ==> kk = " + (kk++));
		super.update(g);
	}

	void openWebWindow(String url) {
		try {
			// From main, a command shell opens the page and a bare start command is the second
			// try; all exceptions are swallowed.
			if (isApplication) {
				try {  // If windows ...
					Runtime.getRuntime().exec("cmd /c \"start " + url + "\" ");
				} catch (Exception ee) {
					Runtime.getRuntime().exec("start " + url);
				}
			} else {
				URL address = new URL(url);
				getAppletContext().showDocument(address, "_blank");
			}
		} catch (Exception e) { ;
		}
	}

	static boolean isApplication = false;
	Panel ppp;
	Button bbb;
	TextArea tt;
	TextField tx;
	JButton btGiGi;

	class Ghost implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			Object obj = e.getSource();
			// Only the picture button plays the sound; exceptions from playFile end here.
			if (obj == btGiGi)
				try {
					System.out.println("Laughing ...");
					playFile("img/laugh.au");
				} catch (Exception ee) {;
				}
		}
	}
}
