import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;

/**
 * Like PictureCanvas, but when wantResize is set the picture is stretched to the panel size.
 */
class PicturePanel extends Panel
{   String    filename=null;
    String    caption=null;
    Image     image=null;
    boolean   wantResize=false;


    public PicturePanel (String filename, boolean wantResize) { 
       this(filename,"",wantResize);    // The first constructor  calls the 2nd constructor           
    }
    public PicturePanel (String filename) {
       this(filename,"",false);    // The first constructor  calls the 2nd constructor           
    }
    public PicturePanel (String filename, String caption) 
    {
       this(filename,caption,false);    // The first constructor  calls the 2nd constructor           
    }

    public PicturePanel (String filename, String caption, boolean wantResize) 
      //build another constructor
    { super();
      this.wantResize  = wantResize;
      this.filename = filename;
      this.caption  = caption;
      try {
        image= Toolkit.getDefaultToolkit().getImage( getClass().getResource(filename));
      } catch (  Exception ee)
      {
      }
      repaint();
    }

    /**
     * Paints without clearing first, as in PictureCanvas.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void paint (Graphics g) 
    { int x=12,y=12;
      if (image != null)
      { int w=0,h=38;  // default w,h of the image ...

        try {
          w=image.getWidth(this);            // Real w,h of the image
          h=image.getHeight(this);
        } catch (Exception eee)
        {
        }
        // Before the panel is laid out its size is 0x0, so w becomes 0 and the image is drawn at
        // its natural size.
        if (wantResize) {
          try { 
            w=getSize().width;          // use panel w and h instead ..
            h=getSize().height;
          } catch (Exception eee)
          {
          }
        }

        if (w==0)      // no width known: draw at natural size
          g.drawImage(image,  2, 2, this);
        else
          g.drawImage(image,2,2,w,h,this);

        try {
          // The caption is placed from the natural image size even when the picture is stretched.
          x=image.getWidth(this)/4;
          y=image.getHeight(this)-24;
        } catch (Exception eee)
        {
        }
      }
      if (caption != null) {
        g.setFont(new Font("細明體",Font.PLAIN,18));
        g.setColor(Color.red);
        g.drawString(caption, x, y);
      }
    }

}
