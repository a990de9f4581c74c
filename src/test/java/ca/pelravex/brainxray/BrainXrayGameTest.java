/*
 * Drives the real activity through Robolectric. Each test sends taps as MotionEvents to the render
 * view and steps frames by calling update and present itself. It reads the outcome back from
 * shadow objects: the framebuffer's record of draws, the sound pool's list of plays and the scan
 * MediaPlayer's state.
 */
package ca.pelravex.brainxray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Input.TouchEvent;
import ca.pelravex.framework.Pixmap;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmap;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the game as its launcher does; frames are stepped on the current screen, since the host's
 * surface gives the render thread nothing to draw on.
 */
@RunWith(RobolectricTestRunner.class)
public class BrainXrayGameTest {
    /**
     * The setting is read once when the class loads, so a test that changes this static can't leak
     * the change into the next test.
     */
    private static final boolean SOUND_ENABLED_AT_START = Settings.soundEnabled;

    private ActivityController<BrainXrayGame> controller;
    private BrainXrayGame game;
    private View renderView;

    @Before
    public void start() throws Exception {
        // Every media source reports a 1000 ms duration and no preparation delay, so the shadow
        // MediaPlayer lets prepare and start succeed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Settings.soundEnabled = SOUND_ENABLED_AT_START;
        controller = Robolectric.buildActivity(BrainXrayGame.class).setup();
        game = controller.get();
        // The render view that AndroidGame set as content is the content view's first child, and
        // touches are sent to it.
        renderView = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        // One frame moves the game off the start screen; the first test expects the menu and every
        // Assets field to be set after it.
        frame();
        // Names every loaded image, so the framebuffer's record of draws tells them apart.
        for (Field field : Assets.class.getFields()) {
            if (field.get(null) instanceof Pixmap)
                shadow(bitmap((Pixmap) field.get(null))).setDescription(field.getName());
        }
    }

    @Test
    public void firstFrameLoadsEveryAssetAndShowsTheMenuWithTheScanSound() throws Exception {
        for (Field field : Assets.class.getFields())
            assertNotNull(field.getName(), field.get(null));
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
        assertTrue(scanSound().isPlaying());
        assertEquals("mainpage", drawn());
    }

    @Test
    public void tapOnTheMenuOpensTheGamePageWithADing() {
        tap(400, 200);
        frame();
        assertTrue(game.getCurrentScreen() instanceof Gamepage);
        assertEquals(1, dings());
        assertEquals("gamepage\nwords at (154,62)\nscan at (315,356)", drawn());
    }

    @Test
    public void scanSweepsTheLineThenShowsTheResultAndStopsTheSound() {
        Gamepage page = openGamepage();
        tap(305, 370);
        frame();
        // A tap at x 305 lands left of the scan button, so the page stays 0.
        assertEquals(0, page.page);

        tap(400, 370);
        // A lone update takes the tap without a present, so the state just after the scan starts
        // can be checked.
        game.getCurrentScreen().update(0);
        assertEquals("gamepage\nwait at (315,356)", drawn());
        assertEquals(-45, page.x);
        int frames = 1;
        while (page.page == 1 && frames < 100) {
            frame();
            frames++;
        }
        // The count starts at 1 for the update above, so 61 frames pass before the page leaves 1.
        // The next test's 62 frames are its tap frame plus those 61.
        assertEquals(62, frames);
        assertEquals(-60, page.x);
        assertFalse(scanSound().isPlaying());
    }

    @Test
    public void resultPageDrawsThePickedSetAndRedoScansAgain() {
        Gamepage page = openGamepage();
        tap(400, 370);
        for (int i = 0; i < 62; i++)
            frame();
        assertEquals(2, page.page);
        // Fixing randomnumber at 13 makes the result draw the images whose names end in 14.
        page.randomnumber = 13;
        assertEquals("gamepage\nskull at (169,0)\nlineleft at (70,160)\nlineright at (558,160)\n"
                + "redo at (315,356)\nimage14 at (275,43)\nd14 at (40,82)\ns14 at (688,82)", drawn());

        tap(400, 370);
        frame();
        assertEquals(0, page.page);
        ShadowMediaPlayer scanSound = Shadow.extract(scanSound());
        // From here, any MediaPlayer call made in a state that doesn't allow it fails the test, so
        // the scan sound must be prepared again after its stop before it can start.
        scanSound.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        tap(400, 370);
        frame();
        assertTrue(scanSound().isPlaying());
    }

    @Test
    public void backButtonReturnsToTheMenu() {
        openGamepage();
        tap(40, 370);
        frame();
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
    }

    @Test
    public void pauseAndResumeGoOnWithTheSameScreen() {
        Gamepage page = openGamepage();
        tap(400, 370);
        frame();
        // This runs onPause and onResume, which stop and restart the render thread and pause and
        // resume the current screen without replacing it.
        controller.pause().resume();
        assertSame(page, game.getCurrentScreen());
        frame();
        assertEquals(-30, page.x);
    }

    @Test
    public void scanButtonTakesOnlyLiftedFingersInsideItsEdges() {
        Gamepage page = openGamepage();
        // Each point is one pixel past an edge: the button takes x from 311 to 488 and y from 347
        // to 404.
        int[][] outside = {{310, 370}, {489, 370}, {400, 346}, {400, 405}};
        int[][] inside = {{311, 370}, {488, 370}, {400, 347}, {400, 404}};
        for (int[] point : outside) {
            tap(point[0], point[1]);
            game.getCurrentScreen().update(0);
            assertEquals(point[0] + "," + point[1], 0, page.page);
        }
        for (int[] point : inside) {
            // The page is reset each time because the previous inside tap moved it to 1.
            page.page = 0;
            tap(point[0], point[1]);
            game.getCurrentScreen().update(0);
            assertEquals(point[0] + "," + point[1], 1, page.page);
        }
        page.page = 0;
        // A finger that is put down but not lifted doesn't start the scan.
        touch(MotionEvent.ACTION_DOWN, 400, 370);
        game.getCurrentScreen().update(0);
        assertEquals(0, page.page);
    }

    @Test
    public void touchesAreTypedAndScaledToTheFramebuffer() {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, 400, 240);
        touch(MotionEvent.ACTION_UP, 799, 479);
        List<TouchEvent> events = game.getInput().getTouchEvents();
        assertEquals(3, events.size());
        // Each row is type, x, y, with types 0 down, 2 dragged and 1 up; the corners come back
        // unchanged after the view scaling.
        int[][] expected = {{0, 0, 0}, {2, 400, 240}, {1, 799, 479}};
        for (int i = 0; i < 3; i++) {
            TouchEvent event = events.get(i);
            assertEquals(expected[i][0], event.type);
            assertEquals(expected[i][1], event.x);
            assertEquals(expected[i][2], event.y);
        }
        // The first call emptied the queue.
        assertTrue(game.getInput().getTouchEvents().isEmpty());
    }

    @Test
    public void missingImageFailsNamingTheFile() {
        try {
            game.getGraphics().newPixmap("missing.png", Graphics.PixmapFormat.ARGB8888);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("missing.png"));
        }
    }

    private Gamepage openGamepage() {
        tap(400, 200);
        frame();
        return (Gamepage) game.getCurrentScreen();
    }

    private void frame() {
        // 0.016 seconds is about one frame at 60 frames a second.
        game.getCurrentScreen().update(0.016f);
        game.getCurrentScreen().present(0.016f);
    }

    private void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Touches the render view where the framebuffer's x, y lies.
     */
    private void touch(int action, int x, int y) {
        // Adding half a pixel puts the touch mid-pixel, so AndroidInput's scale-and-truncate gives
        // x back. For a 1600-wide view, x 799 becomes 1599 and maps back to 799.5, which truncates
        // to 799.
        float viewX = (x + 0.5f) * renderView.getWidth() / 800;
        float viewY = (y + 0.5f) * renderView.getHeight() / 480;
        long now = SystemClock.uptimeMillis();
        renderView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, viewX, viewY, 0));
    }

    /**
     * What the current screen's present draws, one image a line.
     */
    private String drawn() {
        Bitmap frameBuffer = ReflectionHelpers.getField(renderView, "frameBuffer");
        // Clearing the record first leaves only the draws of this one present call.
        shadow(frameBuffer).setDescription("");
        game.getCurrentScreen().present(0);
        return shadow(frameBuffer).getDescription();
    }

    private int dings() {
        Object soundPool = ReflectionHelpers.getField(Assets.ding, "soundPool");
        // The shadow SoundPool lists each play call, so the list's size counts dings.
        List<?> played = ReflectionHelpers.getField(Shadow.extract(soundPool), "playedSounds");
        return played.size();
    }

    private MediaPlayer scanSound() {
        // The AndroidMusic behind Assets.scansound keeps its player in this field.
        return ReflectionHelpers.getField(Assets.scansound, "mediaPlayer");
    }

    private static Bitmap bitmap(Pixmap pixmap) {
        return ReflectionHelpers.getField(pixmap, "bitmap");
    }

    private static ShadowBitmap shadow(Bitmap bitmap) {
        return Shadow.extract(bitmap);
    }
}
