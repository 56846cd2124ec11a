/*
 * Builds a window that runs either inside an applet host or, through main, inside a JFrame. main
 * sets isApplication before init, so fetchImage and openWebWindow take the application path. init
 * loads the images first, then builds three areas: a north panel with a hover label, a picture
 * button and a color-cycling button; a center text area that works as a log; and a south area with
 * a text field and a toolbar made from bMsg. One actionPerformed handles bbb, the toolbar and the
 * text field by checking the event source. Ghost handles the picture button and Amigo the label
 * hover, while paint and update share the counter kk.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class gui9 extends MyApplet implements ActionListener{
    final static String MY_WEB = "http://www.course.example/~instructor/oop/java/03_sample_JavaPrograms/13_soundwin/";

    Panel ppp;
    Button bbb;
    TextArea tt;
    TextField tx;
    JButton btGiGi;
    /**
     * Only main sets this to true, and it must do so before init, because fetchImage reads it
     * there.
     */
    static boolean isApplication = false;

    public static void main(String args[]){
        isApplication = true;
        JFrame jf = new JFrame("Windows 2011");
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        gui9 lgui = new gui9();
        lgui.init();
        lgui.start();
        jf.add(lgui, BorderLayout.CENTER);
        jf.setSize(999, 520);
        jf.setVisible(true);
    }
	/**
	 * s is passed to printf as a format string, so a '%' inside it is read as a conversion.
	 */
	void println(String s, Object ... xx){
		print(s+"\n", xx);
	}
	void print(String s, Object ... xx){
		System.out.printf(s, xx);
	}

    public gui9(){
        println(" Now doing ...  gui9 constructor !");
    }

    public void doSomething(){
        // Registering this listener means pressing Enter in tx calls actionPerformed with tx as
        // the source.
        tx.addActionListener(this);
        tx.setForeground(Color.blue);
        tx.setFont(new Font("標楷體", Font.BOLD, 24));
        tx.setCaretPosition(tx.getText().length());
        tx.requestFocus();
    }
    public void start(){
        super.start();
        println(" Now in start( ) ... ");
    }
    public void init() {
        // This must run first, because it creates jiangIcon, which the label below uses.
        fetchImage();
        ppp = new Panel();
        tx = new TextField("你可以在這打字", 38);
        bbb = new Button(" empty ");

        bbb.setCursor(new Cursor(Cursor.HAND_CURSOR));
       	btGiGi = createButtonWithPicture("img/gigi.jpg"
            ,"這是按鈕喔");
        btGiGi.addActionListener(new Ghost());
      	labJiang = new JLabel(jiangIcon);
        labJiang.setText("猜猜我是誰");
        labJiang.addMouseListener(new Amigo());
        ppp.setLayout(new BorderLayout());
        ppp.add(labJiang, BorderLayout.WEST);
        // This needs btGiGi and bbb already built and ppp already set to BorderLayout, since it
        // adds its panel to ppp's CENTER.
        decoratePpp();

        ppp.setSize(new Dimension(280, 128));
        bbb.setFont(new Font("標楷體", Font.BOLD, 36));

        bbb.addActionListener( this );

        this.setLayout(new BorderLayout());
        tt = new TextArea("Hahaha\n", 5, 20, TextArea.SCROLLBARS_BOTH);
        this.add( ppp, BorderLayout.NORTH );
        this.add(tt, BorderLayout.CENTER);
        tt.setFont(new Font("Ariel", Font.BOLD | Font.ITALIC, 32));

        Panel pToolBar = new Panel();
        Panel pMsg = new Panel();
        Panel pSouth = new Panel();
        pSouth.setLayout(new BorderLayout());
        pSouth.add(pToolBar, BorderLayout.SOUTH);
        pSouth.add(pMsg, BorderLayout.NORTH);
        pMsg.add(new Button("請在右邊打字: "));
        pMsg.add(tx);

        pToolBar.setBackground( Color.yellow );
        tx.setFont(new Font("標楷體", Font.BOLD, 16));

        // The loop fills only indices 1 to bMsg.length-1, which is 1 to 10, so each button index
        // matches its bMsg index and bt[0] stays null.
        bt = new Button[98];
        for(int i=1; i<bMsg.length; i++){
            bt[i] = new Button(bMsg[i]);
            pToolBar.add( bt[i] );
            bt[i].setFont(new Font("細明體", Font.BOLD, 16));
            bt[i].addActionListener(this);
        }

        add(pSouth, BorderLayout.SOUTH);
        // Index 3 exists because bMsg holds 11 entries.
        bt[3].setForeground(Color.red);

        doSomething();
        validate();
    }
    private void decoratePpp(){
        btGiGi.setMinimumSize(new Dimension(58, 58));
        btGiGi.setPreferredSize(new Dimension(218, 198));
        btGiGi.updateUI();
        btGiGi.setCursor(new Cursor(Cursor.HAND_CURSOR));
        JPanel pb = new JPanel();
        pb.setLayout(new BorderLayout());
        pb.add(btGiGi, BorderLayout.WEST);
        Panel empPanel = new Panel(new BorderLayout());
        Panel eAbove = new Panel();
        empPanel.add(eAbove, BorderLayout.NORTH );
        Panel eBelow = new Panel();
        empPanel.add(eBelow, BorderLayout.SOUTH );
        empPanel.add(bbb, BorderLayout.CENTER );

        eBelow.setPreferredSize(new Dimension(200, 98));
        eAbove.setPreferredSize(new Dimension(200, 38));

        pb.add(empPanel, BorderLayout.CENTER);
        pb.setBackground(new Color(198, 0, 168));
        ppp.add(pb, BorderLayout.CENTER);
        ppp.setBackground(Color.pink);
    }
    /**
     * Entry 0 is never turned into a button; it keeps the labels aligned with bt indices, so bt[7]
     * is "Bye".
     */
    String bMsg[] = {"000",
        "Bt001", "看另一個範例", "哈哈哈會讀書入", "bt西西",
        "BT五", "六六大順 囉", "Bye",
        "張三", "李四", "十全十美" };
    int kk = 0;
    /**
     * Because super.paint is not called, this draws nothing itself; it only logs kk, returns focus
     * to tx and revalidates.
     */
    public void paint(Graphics g){
       System.out.println(" Paint kk = "+(kk++));
       tx.requestFocus();
       validate();
    }
   Button[] bt;
   Color[] yyc = { Color.red, Color.blue, Color.green, Color.pink };
   int cid = 0;
   Image jiangImage;
   Image jiangImage2;
   ImageIcon jiangIcon;
   JLabel labJiang;
   final static String JH_PIC = "img/mypic.gif";
   final static String JH_PIC2 = "img/mypic2.gif";

   /**
    * The result falls in 0 to 32767, since Math.random is below 1.0.
    */
   int rand(){
      return (int)(32768.0*Math.random());
   }

    public void actionPerformed(ActionEvent e){
        Object obj = e.getSource();
        String msg = "You press " + e.getActionCommand();

        if( obj == bbb ){
           // cid starts at 0, so clicks give blue, green, pink, then red and wrap around. The
           // early return stops bbb from relabeling itself or writing to the log.
           cid = (cid+1) % (yyc.length);
           bbb.setForeground( yyc[cid] );
           this.repaint();
           return;
        }

        // bt[7] ends the program before any other check runs.
        if(obj == bt[7]) System.exit(0);
        if(obj == bt[1]) ppp.setBackground(Color.red);
        if(obj == bt[2]){
            openWebWindow(MY_WEB);
        }
        if(obj == bt[6]) {
            ppp.setBackground(Color.green);
            tt.append("如果 林志玲 來演講, 你會去聽嗎? ");
        }

        // Every toolbar button and Enter in tx reach this line. For tx, the action command is the
        // typed text.
        bbb.setLabel( msg );
        tt.append(msg + "\n" );
        // Enter in tx and bt[3] both echo the field's text and turn ppp gray.
        if(obj == bt[3] || obj == tx){
            tt.append("讀到 "+ tx.getText()+"\n");
            ppp.setBackground(Color.gray);
        }
        this.repaint();
    }
    public void update(Graphics g){
        // This shares kk with paint, so the counter increases on both the update call and the
        // paint call.
        System.out.println(" update ==> kk = "+(kk++));
        super.update(g);
    }
    // Opens the address through the shell when run as an application, through the applet context otherwise.
    void openWebWindow(final String address){
        try{
            // An application asks the shell to open the address, trying the cmd form first and a
            // bare start if exec throws. The outer catch discards every failure, including a
            // malformed URL in the applet branch.
            if(isApplication){
                try{
                    Runtime.getRuntime().exec("cmd /c \"start "+address+"\" ");
                }catch(Exception e2){
                    Runtime.getRuntime().exec("start "+address);
                }
            }else{
                URL url = new URL(address);
                getAppletContext().showDocument(url, "_blank");
            }
        }catch(Exception e){}
    }
    class Ghost implements ActionListener{
        public void actionPerformed(ActionEvent e){
            // Only btGiGi triggers the sound, and any exception from playFile is ignored. A
            // repaint happens on every event.
            if(e.getSource() == btGiGi){
                try{
                  System.out.println("Laughing ...");
                  playFile ("img/laugh.au");
                }catch(Exception e2){}
            }
            repaint();
        }
    }
    class Amigo extends MouseAdapter{
        public void mouseEntered(MouseEvent e){
            // Hovering swaps the shared icon's image to jiangImage2 and changes the label text;
            // updateUI refreshes the label.
            if(e.getSource() == labJiang){
                jiangIcon.setImage(jiangImage2);
                labJiang.setText("江蕙啦");
                labJiang.updateUI();
            }
            repaint();
        }
        public void mouseExited(MouseEvent e){
            // Leaving the label restores jiangImage on the same icon object.
            if(e.getSource() == labJiang){
                jiangIcon.setImage(jiangImage);
                labJiang.setText("我是誰");
                labJiang.updateUI();
            }
            repaint();
            validate();
        }
    }
    void fetchImage(){
        try{
            // The applet branch builds the image URL from the code base, while jiangImage2 always
            // comes from newImageBoth. Any exception is discarded, which leaves the remaining
            // images unassigned.
            if(isApplication){
                jiangImage = newImageBoth(JH_PIC);
            }else{
                jiangImage = getImage(new URL(getCodeBase()+JH_PIC));
            }
            jiangImage2 = newImageBoth(JH_PIC2);
        }catch(Exception e){}
        jiangIcon = new ImageIcon(jiangImage);
        labJiang = new JLabel(jiangIcon);
        labJiang.setVerticalTextPosition(JLabel.CENTER);
        labJiang.setHorizontalTextPosition(JLabel.RIGHT);
    }
}
