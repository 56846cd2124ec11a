/*
 * Builds an applet-style window with a big label button in a pink strip at the top, a large text
 * area in the middle, and at the bottom a prompt, a text field and a yellow row of buttons. main
 * runs the applet lifecycle itself, calling init and start before it places the applet in a frame.
 * Every bottom button is routed to actionPerformed, which recolours the top strip, logs the press
 * into the text area and puts it on the big button. kk counts start, paint and update calls, so
 * their order shows on the console.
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

public class gui extends Applet implements ActionListener
{
	Panel ppp;
	Button bbb;
	TextArea tt;
	TextField tx;
	Button []  bt;

	public static void main(String[] args) {
		Frame  mywindows = new Frame("Windows 2011");
		gui myapp =new gui();

		// init must run before the frame is shown because it creates every component; start only
		// logs here.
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
		bbb=new Button("  empty  ");   // long string...

		ppp.add(bbb);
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
		// Slot 0 is never filled, so buttons 1 to bMsg.length-1 exist, here 1 to 7, and the
		// handler compares event sources against these indexes.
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
	 * Field initializers run when the object is constructed, so bMsg is already set when main
	 * calls init, even though it is declared below init.
	 */
	String []  bMsg={"000","Bt001","btBBB", "哈哈哈會讀輸入", "bt西西", "BT五", "六 六 大順 囉","Bye"};

	int kk=0;
	public void paint(Graphics g) {
		System.out.println(" Paint kk = "+ (kk++));
		validate();
	}	


	public void actionPerformed(ActionEvent e)
	{
		Object       src;

		String s="", cmd;
		src = e.getSource();  
		cmd = e.getActionCommand();
		s ="You press "+ cmd;
		// These are independent ifs, so after a recolouring branch the common logging below still
		// runs; for example, pressing Bt001 turns the strip red, sets the big button's label to
		// "You press Bt001" and appends that line.
		if (src== bt[7]) {
			System.exit(0);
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

		// This comes after the common log, so the text field's contents are appended below the
		// press line.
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
} // ... end
