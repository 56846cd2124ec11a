/*
 * Builds the same window as gui2 and adds console tracing of the lifecycle and a window listener
 * on the frame. The constructor, start, stop and destroy each print a message through the
 * printf-style helpers, so running main shows the constructor message and then the start message;
 * stop and destroy print only if something calls them. The big button cycles its colour and
 * returns early. The bottom buttons recolour the top strip, log the press into the text area and
 * relabel the big button.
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

public class gui3 extends Applet implements ActionListener
{
	Panel ppp;
	Button bbb;
	TextArea tt;
	TextField tx;
	Button []  bt;
	Color[] yyc ={Color.red, Color.green, Color.blue, Color.PINK, new Color(0xc6de42), new Color(0xc608c6)};


	public static void main(String[] args) {
		Frame  mywindows = new Frame("Windows 2011");
		gui3 myapp =new gui3();

		myapp.init();				//  for java  application ...
		myapp.start();  

		mywindows.add(myapp,BorderLayout.CENTER);
		mywindows.setSize(580,520);  
		mywindows.setVisible(true);
		mywindows.addWindowListener(new Bird(mywindows));

	}
	/**
	 * s is a format string for System.out.printf, so a literal % in a message must be written as
	 * %%; println only appends a newline before formatting.
	 */
	void println(String s, Object... args ){  print(s+"\n",args); }
	void print(String s, Object... args ){  System.out.printf(s,args);  }
	void printf(String s, Object... args ){  System.out.printf(s,args);  }

	public gui3() 	{ println(" Now doing ...  gui3 constructor !");
	}

	@Override public void start() { super.start(); println(" Now in start( ) ... ");}
	
	@Override public void init() {
		// overrid 4  java applet framework

		ppp=new Panel();
		tx=new TextField("你可以在這打字",38);
		bbb=new Button(" empty 按這裡看看 ");   // long string...
		ppp.add(bbb);
		ppp.setSize(280,120);  		// set size not work with the flow layout

		bbb.setFont(new Font("標楷體",Font.BOLD,36)); 
		bbb.addActionListener(this);
		this.setLayout(new BorderLayout());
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
		bt=new Button[98];		// not static ...
		for (int i=1; i<bMsg.length; i++) {
			bt[i]=new Button(bMsg[i]);
			p1.add(bt[i]);
			bt[i].setFont(new Font("細明體",Font.PLAIN,16)); 
			bt[i].addActionListener(this);
		}
		add(p3,BorderLayout.SOUTH);
		bt[3].setForeground(Color.red);
		validate();			//validate the panel
	}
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

		// the big button only cycles its text colour
		if (src== bbb) {
			// After six presses cid is 5, and the seventh press wraps it to 0, which is red again.
			cid=(cid +1)% yyc.length;
			bbb.setForeground(yyc[cid]);
			return;
		}

		// Exiting through System.exit does not call stop or destroy, so their messages do not
		// print on this path.
		if (src== bt[7]) { System.exit(0); } 
		if (src== bt[1]) { ppp.setBackground(Color.red); } 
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
	@Override public void update(Graphics g) {
		System.out.println(" update ==> kk = "+(kk++));
		super.update(g);
	}
	@Override public void stop() { super.stop(); println(" STOP ..now in stop( ) ... ");}

	@Override public void destroy() { println(" ! now in destroy( ) ... "); super.destroy(); }
	int cid=-1;
	/**
	 * Returns a value from 0 to 32767, because Math.random is below 1 and 1<<15 is 32768.
	 */
	int rand() { return (int)( (Math.random()) * (1<<15) ); }

} // ... end
