/*
 * Builds the same window and handler as gui, with two additions: the big top button now has a
 * listener, and the bottom row gains buttons 8 and 9. Pressing the big button only cycles its text
 * colour through yyc and returns before the shared handling, so it never relabels itself. Every
 * other button goes through the same recolour, log and relabel steps as before.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class gui2 extends Applet implements ActionListener
{
	Panel ppp;
	Button bbb;
	TextArea tt;
	TextField tx;
	Button []  bt;
	/**
	 * Holds the colour cycle for the big button; cid is the index of the colour currently shown.
	 */
	Color[] yyc ={Color.red, Color.green, Color.blue, Color.PINK, new Color(0xc6de42), new Color(0xc608c6)};

	public static void main(String[] args) {

		Frame  mywindows = new Frame("Windows 2011");
		gui2 myapp =new gui2();

		myapp.init();  //  for java  application ...
		myapp.start();  

		mywindows.add(myapp,BorderLayout.CENTER);
		mywindows.setSize(580,520);  
		mywindows.setVisible(true);
	}	  

	// overrid 4  java applet framework
	@Override public void init()  {

		ppp=new Panel();

		tx=new TextField("你可以在這打字",38);
		bbb=new Button("  empty 按這裡看看  ");   // long string...

		ppp.add(bbb);
		bbb.addActionListener(this);
		bbb.setSize(168,120);  		// set size not work with the flow layout

		bbb.setFont(new Font("標楷體",Font.BOLD,36)); 
		setLayout(new BorderLayout());
		ppp.setBackground(Color.pink);
		tt=new TextArea("Hahaha\n",5,20,TextArea.SCROLLBARS_BOTH);

		add(ppp,BorderLayout.NORTH);	// upper
		add(tt,BorderLayout.CENTER);	// center panel
		tt.setFont(new Font("Ariel",Font.BOLD|Font.ITALIC,32));

		Panel p1=new Panel();
		Panel p2=new Panel();
		Panel p3=new Panel();
		p3.setLayout(new BorderLayout());
		p3.add(p1,BorderLayout.SOUTH);
		p3.add(p2,BorderLayout.NORTH);
		p2.add(new Button("請在右邊打字: "));
		p2.add(tx);

		p1.setBackground(Color.yellow);
		tx.setFont(new Font("標楷體",Font.BOLD,16)); 
		// put/paint a few button components..
		bt=new Button[98];         // if bt is not static, we need to init the bt array !
		for (int i=1; i<bMsg.length; i++) {
			bt[i]=new Button(bMsg[i]);
			p1.add(bt[i]);
			bt[i].setFont(new Font("細明體",Font.PLAIN,16)); 
			bt[i].addActionListener(this);
		}
		add(p3,BorderLayout.SOUTH);

		bt[3].setForeground(Color.red);

		validate();	// validate the panel
	}

	/**
	 * Ten labels make buttons 1 to 9; buttons 8 and 9 have no branch of their own and only get the
	 * common logging.
	 */
	String []  bMsg={"000","Bt001","btBBB", "哈哈哈會讀輸入", "bt西西", "BT五", "六 六 大順 囉","Bye","八仙過海囉","More Button"};

	int kk=0;
	@Override public void paint(Graphics g) {
		System.out.println(" Paint kk = "+ (kk++));
		validate();
	}	


	@Override public void actionPerformed(ActionEvent e)
	{
		Object       src;

		String s="", cmd;
		src = e.getSource();  
		cmd = e.getActionCommand();
		s ="You press "+ cmd;
		if (src== bt[7]) {
			System.exit(0);
		}

		// the big button only cycles its text colour
		if (src== bbb) {
			// cid starts at -1, so the first press gives 0 (red); the modulo wraps after the last
			// colour, so 5 goes back to 0.
			cid=(cid +1)% yyc.length;
			bbb.setForeground(yyc[cid]);
			// Returning here keeps the label unchanged; without it, setLabel below would replace
			// the label with the "You press" text.
			return;
		}


		if (src== bt[1]) {
			ppp.setBackground(Color.red);
		} 
		if (src==bt[6]) {
			ppp.setBackground(Color.green);
			tt.append("如果 林志玲 來演講, 你會去聽嗎? ");
		}

		bbb.setLabel(s);
		tt.append(s+"\n");

		if (src==bt[3]) {
			tt.append("讀到 "+tx.getText()+"\n");
			ppp.setBackground(Color.gray);
		}

		repaint();
	}

	@Override public void start() {
		System.out.println(" start  kk = "+(kk++));
		super.start();
	}

	@Override public void update(Graphics g) {
		System.out.println(" update ==> kk = "+(kk++));
		super.update(g);
	}
	/**
	 * This field is initialized at construction like the others, so declaring it after the methods
	 * does not change its starting value of -1.
	 */
	int cid=-1;
} // ... end
