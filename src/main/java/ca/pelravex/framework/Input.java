package ca.pelravex.framework;

import java.util.List;

/**
 * Touch and key events; each get call returns the events that came since the last one.
 */
public interface Input {
    class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        /**
         * Screens act on TOUCH_UP, so a tap counts only once the finger lifts.
         */
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;

        /**
         * One of the TOUCH_ constants above; KeyEvent keeps its own KEY_ constants in the same
         * way.
         */
        public int type;
        /**
         * In framebuffer coordinates.
         */
        public int x, y;
    }

    class KeyEvent {
        public static final int KEY_DOWN = 0;
        public static final int KEY_UP = 1;

        public int type;
        public int keyCode;
    }

    List<TouchEvent> getTouchEvents();

    List<KeyEvent> getKeyEvents();
}
