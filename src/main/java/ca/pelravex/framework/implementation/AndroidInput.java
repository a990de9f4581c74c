/*
 * Listeners on the UI thread append events to two lists, and the render thread's get calls copy
 * and empty them. Every access to the lists holds this object's lock. Touch positions are scaled
 * here from view pixels to framebuffer pixels, so screens test hits in framebuffer terms.
 */
package ca.pelravex.framework.implementation;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ca.pelravex.framework.Input;

/**
 * Collects the view's touches, scaled to the framebuffer, and its keys on the UI thread, and hands
 * them to the render thread.
 */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
    private final int frameBufferWidth;
    private final int frameBufferHeight;
    private final List<TouchEvent> touchEvents = new ArrayList<>();
    private final List<KeyEvent> keyEvents = new ArrayList<>();

    public AndroidInput(View view, int frameBufferWidth, int frameBufferHeight) {
        this.frameBufferWidth = frameBufferWidth;
        this.frameBufferHeight = frameBufferHeight;
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        // The view must have focus to receive key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TouchEvent touchEvent = new TouchEvent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchEvent.type = TouchEvent.TOUCH_DOWN;
                break;
            case MotionEvent.ACTION_UP:
                touchEvent.type = TouchEvent.TOUCH_UP;
                break;
            case MotionEvent.ACTION_MOVE:
                touchEvent.type = TouchEvent.TOUCH_DRAGGED;
                break;
            default:
                // Other actions, such as cancel or a second pointer, are not queued and are left
                // to the view.
                return false;
        }
        // For example, a 1600-wide view touched at x 1599 gives 1599 * 800 / 1600 = 799.5, which
        // truncates to 799.
        touchEvent.x = (int) (event.getX() * frameBufferWidth / view.getWidth());
        touchEvent.y = (int) (event.getY() * frameBufferHeight / view.getHeight());
        synchronized (this) {
            touchEvents.add(touchEvent);
        }
        // Returning true claims the touch, so the view goes on sending this gesture's moves and
        // its up.
        return true;
    }

    @Override
    public boolean onKey(View view, int keyCode, android.view.KeyEvent event) {
        if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
            return false;
        KeyEvent keyEvent = new KeyEvent();
        keyEvent.keyCode = keyCode;
        keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN
                ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
        synchronized (this) {
            keyEvents.add(keyEvent);
        }
        // Returning false leaves the key unhandled, so the system still acts on it, as it does for
        // the back key.
        return false;
    }

    @Override
    public synchronized List<TouchEvent> getTouchEvents() {
        // A copy is returned so the caller can read it outside the lock while new events arrive.
        List<TouchEvent> events = new ArrayList<>(touchEvents);
        touchEvents.clear();
        return events;
    }

    @Override
    public synchronized List<KeyEvent> getKeyEvents() {
        List<KeyEvent> events = new ArrayList<>(keyEvents);
        keyEvents.clear();
        return events;
    }
}
