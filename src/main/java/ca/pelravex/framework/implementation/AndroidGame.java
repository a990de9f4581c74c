/*
 * Builds the game's parts when the activity is created. One 800x480 framebuffer is shared by the
 * graphics, which draw into it, and the render view, which shows it. Audio, input scaled to that
 * size and the start screen are built too. Activity pause and resume are passed on to the render
 * loop and to the current screen, and setScreen swaps the screen that the loop calls each frame.
 */
package ca.pelravex.framework.implementation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import ca.pelravex.framework.Audio;
import ca.pelravex.framework.Game;
import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Input;
import ca.pelravex.framework.Screen;

/**
 * The activity that runs a game: full screen, an 800x480 framebuffer that the render view scales
 * onto the display, and the screen that getStartScreen gives.
 */
public abstract class AndroidGame extends Activity implements Game {
    static final int FRAME_BUFFER_WIDTH = 800;
    static final int FRAME_BUFFER_HEIGHT = 480;

    AndroidRenderView renderView;
    Graphics graphics;
    Audio audio;
    Input input;
    Screen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // RGB_565 keeps two bytes a pixel and no alpha.
        Bitmap frameBuffer = Bitmap.createBitmap(FRAME_BUFFER_WIDTH, FRAME_BUFFER_HEIGHT,
                Bitmap.Config.RGB_565);
        renderView = new AndroidRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        audio = new AndroidAudio(this);
        input = new AndroidInput(renderView, FRAME_BUFFER_WIDTH, FRAME_BUFFER_HEIGHT);
        // The start screen is made last because its constructor gets this game and may reach for
        // graphics, audio or input.
        screen = getStartScreen();
        setContentView(renderView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen resumes before the render thread starts, so the first frame runs on a resumed
        // screen.
        screen.resume();
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The render thread is stopped and joined first, so no frame runs on the screen while it
        // pauses or is disposed.
        renderView.pause();
        screen.pause();
        if (isFinishing())
            screen.dispose();
    }

    public abstract Screen getStartScreen();

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public void setScreen(Screen screen) {
        // When a screen's update calls this, the loop's present in that same frame already goes to
        // the new screen, because the loop looks up getCurrentScreen again.
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        screen.update(0);
        this.screen = screen;
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }
}
