/*
 * resume starts a thread that loops while running is set, and pause clears the flag and waits for
 * that thread to end, so a screen's update and present never overlap a pause. The time between
 * loop passes is passed to both calls.
 */
package ca.pelravex.framework.implementation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the game loop on its own thread: each frame updates and presents the current screen, then
 * draws the framebuffer scaled onto the surface.
 */
public class AndroidRenderView extends SurfaceView implements Runnable {
    private final AndroidGame game;
    private final Bitmap frameBuffer;
    private final SurfaceHolder holder;
    private Thread renderThread;
    /**
     * The field is volatile so the loop thread sees the write made by pause.
     */
    private volatile boolean running = false;

    public AndroidRenderView(AndroidGame game, Bitmap frameBuffer) {
        super(game);
        this.game = game;
        this.frameBuffer = frameBuffer;
        this.holder = getHolder();
    }

    public void resume() {
        running = true;
        renderThread = new Thread(this);
        renderThread.start();
    }

    @Override
    public void run() {
        Rect dstRect = new Rect();
        long startTime = System.nanoTime();
        while (running) {
            if (!holder.getSurface().isValid())
                continue;

            // This converts nanoseconds to seconds: 16,000,000 ns gives 0.016.
            float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
            startTime = System.nanoTime();

            game.getCurrentScreen().update(deltaTime);
            game.getCurrentScreen().present(deltaTime);

            Canvas canvas = holder.lockCanvas();
            // The clip bounds cover the whole surface, so the framebuffer is stretched to the
            // surface's size.
            canvas.getClipBounds(dstRect);
            canvas.drawBitmap(frameBuffer, null, dstRect, null);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    public void pause() {
        running = false;
        while (true) {
            try {
                renderThread.join();
                return;
            } catch (InterruptedException e) {
                // try again until the thread has ended
            }
        }
    }
}
