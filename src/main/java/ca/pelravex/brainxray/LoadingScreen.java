/*
 * Loads every image, the tap sound and the scan music into the static Assets fields in a single
 * update call, then hands control to MainMenuScreen. The screen switch is the last step, so by
 * then every field that other screens draw from is filled. If Settings.soundEnabled is already
 * true at load, the looping scan music starts here. present draws nothing.
 */
package ca.pelravex.brainxray;

import ca.pelravex.framework.Game;
import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Screen;

public class LoadingScreen extends Screen {
    public LoadingScreen(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        Graphics g = game.getGraphics();
        // Every pixmap requests ARGB8888: the two .jpg backgrounds and all the .png overlays
        // alike.
        Assets.mainpage = g.newPixmap("mainpage.jpg", Graphics.PixmapFormat.ARGB8888);
        Assets.gamepage= g.newPixmap("gamepage.jpg", Graphics.PixmapFormat.ARGB8888);


        Assets.done= g.newPixmap("done.png", Graphics.PixmapFormat.ARGB8888);
        Assets.redo= g.newPixmap("redo.png", Graphics.PixmapFormat.ARGB8888);
        Assets.scan= g.newPixmap("scan.png", Graphics.PixmapFormat.ARGB8888);
        Assets.wait= g.newPixmap("wait.png", Graphics.PixmapFormat.ARGB8888);

        // File imageN goes into field imageN. Gamepage shows set N for random index N-1, so a
        // mismatch here would pair the wrong pictures.
        Assets.image1= g.newPixmap("image1.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image2= g.newPixmap("image2.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image3= g.newPixmap("image3.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image4= g.newPixmap("image4.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image5 = g.newPixmap("image5.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image6 = g.newPixmap("image6.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image7= g.newPixmap("image7.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image8= g.newPixmap("image8.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image9= g.newPixmap("image9.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image10= g.newPixmap("image10.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image11= g.newPixmap("image11.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image12= g.newPixmap("image12.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image13= g.newPixmap("image13.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image14= g.newPixmap("image14.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image15= g.newPixmap("image15.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image16= g.newPixmap("image16.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image17= g.newPixmap("image17.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image18= g.newPixmap("image18.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image19= g.newPixmap("image19.png", Graphics.PixmapFormat.ARGB8888);
        Assets.image20= g.newPixmap("image20.png", Graphics.PixmapFormat.ARGB8888);


        // Same one-to-one pattern as the image files: dN.png into dN, drawn beside imageN.
        Assets.d1= g.newPixmap("d1.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d2= g.newPixmap("d2.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d3= g.newPixmap("d3.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d4 = g.newPixmap("d4.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d5 = g.newPixmap("d5.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d6 = g.newPixmap("d6.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d7= g.newPixmap("d7.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d8= g.newPixmap("d8.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d9= g.newPixmap("d9.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d10= g.newPixmap("d10.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d11= g.newPixmap("d11.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d12= g.newPixmap("d12.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d13= g.newPixmap("d13.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d14= g.newPixmap("d14.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d15= g.newPixmap("d15.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d16= g.newPixmap("d16.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d17= g.newPixmap("d17.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d18= g.newPixmap("d18.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d19= g.newPixmap("d19.png", Graphics.PixmapFormat.ARGB8888);
        Assets.d20= g.newPixmap("d20.png", Graphics.PixmapFormat.ARGB8888);



        // sN.png into sN, drawn on the right beside imageN and dN.
        Assets.s1= g.newPixmap("s1.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s2= g.newPixmap("s2.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s3= g.newPixmap("s3.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s4 = g.newPixmap("s4.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s5 = g.newPixmap("s5.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s6= g.newPixmap("s6.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s7= g.newPixmap("s7.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s8= g.newPixmap("s8.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s9= g.newPixmap("s9.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s10= g.newPixmap("s10.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s11= g.newPixmap("s11.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s12= g.newPixmap("s12.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s13= g.newPixmap("s13.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s14= g.newPixmap("s14.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s15= g.newPixmap("s15.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s16= g.newPixmap("s16.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s17= g.newPixmap("s17.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s18= g.newPixmap("s18.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s19= g.newPixmap("s19.png", Graphics.PixmapFormat.ARGB8888);
        Assets.s20= g.newPixmap("s20.png", Graphics.PixmapFormat.ARGB8888);

        // These five are shared by every result or scan frame rather than tied to one set.
        Assets.scanline = g.newPixmap("scanline.png", Graphics.PixmapFormat.ARGB8888);
        Assets.skull = g.newPixmap("skull.png", Graphics.PixmapFormat.ARGB8888);
        Assets.words = g.newPixmap("words.png", Graphics.PixmapFormat.ARGB8888);
        Assets.lineleft= g.newPixmap("lineleft.png", Graphics.PixmapFormat.ARGB8888);
        Assets.lineright= g.newPixmap("lineright.png", Graphics.PixmapFormat.ARGB8888);

        // ding is a Sound, played at volume 1f per tap. scansound is Music, which Gamepage
        // controls with play, pause and stop.
        Assets.ding = game.getAudio().newSound("ding.ogg");
        Assets.scansound = game.getAudio().newMusic("scan.ogg");
        // Looping keeps the sound running for however many frames the scan takes, until Gamepage
        // calls stop().
        Assets.scansound.setLooping(true);
        // Half volume, below the 1f used for the ding.
        Assets.scansound.setVolume(0.5f);
        // This reads whatever value Settings holds at load; Gamepage only later forces it on and
        // off around each scan.
        if(Settings.soundEnabled)
            Assets.scansound.play();
        // Comes after every assignment, so MainMenuScreen and Gamepage never see a null asset from
        // this load.
        game.setScreen(new MainMenuScreen(game));

    }

    @Override
    public void present(float deltaTime) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }
}
