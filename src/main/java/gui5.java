/*
 * Builds the same window, now hosted in a Swing JFrame and with a picture label at the left of the
 * top strip. main sets isApplication, constructs the applet, runs init and start, and only then
 * adds it to the frame, which ends the program when closed. Pressing Enter in the text field fires
 * actionPerformed just like a button. The handler uses an else-if chain, so at most one of exit,
 * red or green is chosen before the shared logging. kk numbers the init, start, paint and update
 * calls in the console output.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * createLabelWithPicture is not defined in this class, so it comes from MyApplet.
 */
public class gui5 extends MyApplet implements ActionListener
{
	Panel ppp;
	Button bbb;
	TextArea tt;
	TextField tx;
	Button []  bt;
	/**
	 * This field is static so that main can set it before any instance exists; it stays false
	 * unless main runs.
	 */
	static boolean isApplication=false;

	public static void main(String[] args) {
		isApplication = true;		
		JFrame  mywindows = new JFrame("Windows 2011");
		// Closing the frame exits the process, so the stop and destroy messages below are not
		// printed on that path.
		mywindows.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		gui5 myapp =new gui5();

		myapp.init();				//  for java  application ...
		myapp.start();  

		mywindows.add(myapp,BorderLayout.CENTER);
		mywindows.setSize(688,520);
		mywindows.setVisible(true);
	}
	void println(String s, Object... args ){  print(s+"\n",args); }
	void print(String s, Object... args ){  System.out.printf(s,args);  }
	void printf(String s, Object... args ){  System.out.printf(s,args);  }

	public gui5() 	{ println(" Now doing ...  gui5 constructor !");
	}

	@Override public void start() { 
		super.start();
		println(" Now in start( ) ... kk = "+(kk++)); 
	}

	@Override public void init() {
		System.out.println(" Init ... kk = "+(kk++));
		// overrid 4  java applet framework

		ppp=new Panel();
		tx=new TextField("你可以在這打字",38);
		// With this listener, Enter in the field sends an ActionEvent whose source is tx, which
		// the handler treats like button 3.
		tx.addActionListener(this);
		tx.setForeground(Color.BLUE);
		tx.setFont(new Font("標楷體",Font.BOLD,24)); 
		// put lable pic to  the ppp ...
		JLabel ggg =  createLabelWithPicture("img/mypic.gif","猜猜我是誰");

		ppp.setLayout(new BorderLayout());
		// ppp switches to BorderLayout so the picture sits at the left and the button panel fills
		// the rest.
		ppp.add(ggg,BorderLayout.WEST);
		
		bbb=new Button(" empty 按這裡看看 ");   // long string...
		// The wrapper panel keeps Panel's default FlowLayout, so bbb keeps its preferred size
		// instead of being stretched across the CENTER area.
		Panel pp= new Panel();
		pp.add(bbb);
		ppp.add(pp,BorderLayout.CENTER);

		bbb.setFont(new Font("標楷體",Font.BOLD,36)); 
		bbb.addActionListener(this);

		setLayout(new BorderLayout()); //  set the applet container ...

		ppp.setBackground(Color.pink);
		tt=new TextArea("Hahaha\n",5,20,TextArea.SCROLLBARS_BOTH);
		add(ppp,BorderLayout.NORTH);	// upper
		add(tt,BorderLayout.CENTER);	// center panel

		tt.setFont(new Font("Ariel",Font.PLAIN,32));

		Panel p1=new Panel();
		Panel p2=new Panel();
		Panel p3=new Panel();
		p3.setLayout(new BorderLayout());
		p3.add(p1,BorderLayout.SOUTH);
		p3.add(p2,BorderLayout.NORTH);
		p2.add(new Button("請在右邊打字: "));
		p2.add(tx);

		p1.setBackground(Color.yellow);
		// put/paint a few button components..
		bt=new Button[98];		// not static ...
		for (int i=1; i<bMsg.length; i++) {
			bt[i]=new Button(bMsg[i]);
			p1.add(bt[i]);
			bt[i].setFont(new Font("細明體",Font.BOLD,16)); 
			bt[i].addActionListener(this);
		}
		add(p3,BorderLayout.SOUTH);
		bt[3].setForeground(Color.red);
		validate();			//validate the panel
	}
	/**
	 * Eleven labels give buttons 1 to 10; buttons 2, 4, 5, 8, 9 and 10 only get the common
	 * logging.
	 */
	String []  bMsg={"000","Bt001","btBBB", "哈哈哈會讀書入", "bt西西", "BT五", "六 六 大順 囉","Bye","張三","李四","十全十美"};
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

		// the big button only cycles its text colour
		if (src== bbb) {
			cid=(cid +1)% yyc.length;
			bbb.setForeground(yyc[cid]);
			return;
		}

		// The chain makes these branches exclusive, but none of them returns, so every press that
		// does not exit still reaches the logging below.
		if (src== bt[7]) { System.exit(0); }else
		if (src== bt[1]) { ppp.setBackground(Color.red); }else 
		if (src==bt[6]) {
			ppp.setBackground(Color.green);
			tt.append("如果 林志玲 來演講, 你會去聽嗎? ");
		}

		bbb.setLabel(s);
		tt.append(s+"\n");

		// Enter in the text field reads it like button 3
		if (src==bt[3] || src==tx) {
			// A TextField's action command is its text, so pressing Enter with abc typed appends
			// "You press abc", then the read-back line containing abc, and turns the strip gray.
			tt.append("讀到 "+tx.getText()+"\n");
			ppp.setBackground(Color.gray);
		}

		repaint();
	}
	@Override public void update(Graphics g) {
		System.out.println(" update ==> kk = "+(kk++));
		super.update(g);
	}
	@Override public void stop() { 
		super.stop(); 
		println(" STOP ..now in stop( ) ... "); 
	}
	@Override public void destroy() { println(" ! now in destroy( ) ... "); super.destroy(); }
	/**
	 * This is declared after the handler that uses it, but it is initialized with the object
	 * before any event can arrive.
	 */
	Color[] yyc={Color.red,Color.green,Color.blue,Color.PINK,new Color(0xc6de42),new Color(0xc608c6)}; 
	int cid=-1;
	int rand() { return (int)( (Math.random()) * (1<<15) ); }
} // ... end
