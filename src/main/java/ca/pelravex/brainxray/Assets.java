/*
 * Static slots shared by every screen for the loaded images, the tap sound and the looping scan
 * music. LoadingScreen assigns them all in one update before switching to MainMenuScreen, and
 * Gamepage reads them while drawing. Each field stays null until that load has run, so no screen
 * may draw from here before it.
 */
package ca.pelravex.brainxray;

import ca.pelravex.framework.Music;
import ca.pelravex.framework.Pixmap;
import ca.pelravex.framework.Sound;

public class Assets {
    /**
     * d1 to d20, image1 to image20 and s1 to s20 form three parallel sets of twenty, and Gamepage
     * draws imageN, dN and sN together when its random index is N-1.
     */
    public static Pixmap d1;
    public static Pixmap d10;
    public static Pixmap d11;
    public static Pixmap d12;
    public static Pixmap d13;
    public static Pixmap d14;
    public static Pixmap d15;
    public static Pixmap d16;
    public static Pixmap d17;
    public static Pixmap d18;
    public static Pixmap d19;
    public static Pixmap d2;
    public static Pixmap d20;
    public static Pixmap d3;
    public static Pixmap d4;
    public static Pixmap d5;
    public static Pixmap d6;
    public static Pixmap d7;
    public static Pixmap d8;
    public static Pixmap d9;
    /**
     * Played at full volume on each accepted tap in Gamepage.
     */
    public static Sound ding;
    /**
     * done, redo, scan and wait are all drawn at 315,356 in Gamepage, inside its main tap area,
     * with one shown per state.
     */
    public static Pixmap done;
    public static Pixmap gamepage;
    public static Pixmap image1;
    public static Pixmap image10;
    public static Pixmap image11;
    public static Pixmap image12;
    public static Pixmap image13;
    public static Pixmap image14;
    public static Pixmap image15;
    public static Pixmap image16;
    public static Pixmap image17;
    public static Pixmap image18;
    public static Pixmap image19;
    public static Pixmap image2;
    public static Pixmap image20;
    public static Pixmap image3;
    public static Pixmap image4;
    public static Pixmap image5;
    public static Pixmap image6;
    public static Pixmap image7;
    public static Pixmap image8;
    public static Pixmap image9;
    public static Pixmap lineleft;
    public static Pixmap lineright;
    public static Pixmap mainpage;
    public static Pixmap redo;
    public static Pixmap s1;
    public static Pixmap s10;
    public static Pixmap s11;
    public static Pixmap s12;
    public static Pixmap s13;
    public static Pixmap s14;
    public static Pixmap s15;
    public static Pixmap s16;
    public static Pixmap s17;
    public static Pixmap s18;
    public static Pixmap s19;
    public static Pixmap s2;
    public static Pixmap s20;
    public static Pixmap s3;
    public static Pixmap s4;
    public static Pixmap s5;
    public static Pixmap s6;
    public static Pixmap s7;
    public static Pixmap s8;
    public static Pixmap s9;
    public static Pixmap scan;
    /**
     * Drawn each scan frame at Gamepage's moving x, with y fixed at 0.
     */
    public static Pixmap scanline;
    /**
     * Set by LoadingScreen to loop at half volume, then played during a scan and stopped when the
     * scan ends.
     */
    public static Music scansound;
    public static Pixmap skull;
    public static Pixmap wait;
    public static Pixmap words;
}
