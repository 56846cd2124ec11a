/*
 * Shows an image loaded from a classpath resource with a red caption drawn over it. The
 * constructor starts the load and asks for a repaint. paint draws the image at (2,2) and places
 * the caption from the image's size. update calls paint directly, so the background is not cleared
 * first.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

class PictureCanvas extends Canvas implements ImageObserver
{   String    filename=null;
    String    caption=null;
    Image     image=null;


    public PictureCanvas (String filename)  {
       this(filename,"");    // The first constructor  calls the 2nd constructor
    }

    public PictureCanvas (String filename, String caption) //build constructor
    { super();
      this.filename = filename;
      this.caption  = caption;
      try {
        image= Toolkit.getDefaultToolkit().getImage( getClass().getResource(filename));
      } catch (  Exception ee)
      {
      }
      repaint();
    }

    public void update(Graphics g) {
        paint(g);
    }

    public void paint (Graphics g) {
      int x=12,y=12;
      if (image != null)  {
        g.drawImage(image,  2, 2, this);
        try {
          // The caption goes a quarter of the way across and 24 pixels above the image's bottom
          // edge; for example, a 200x100 image gives (50,76). While the size is still unknown,
          // getWidth and getHeight return -1, which gives (0,-25).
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
