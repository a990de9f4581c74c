/*
 * Draws the main page image every frame and waits for a lifted finger anywhere on it. The first
 * such touch makes a new Gamepage the current screen and plays the ding.
 */
package ca.pelravex.brainxray;

import ca.pelravex.framework.Game;
import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Input.TouchEvent;
import ca.pelravex.framework.Screen;

import java.util.List;

/**
 * The main page: a tap anywhere on it opens the game page.
 */
public class MainMenuScreen extends Screen {
    public MainMenuScreen(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Key events are fetched only to empty their queue, so they don't pile up while this page
        // is shown.
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for(int i=0;i<len;i++) {
            TouchEvent event = touchEvents.get(i);
            if(event.type == TouchEvent.TOUCH_UP) {
                game.setScreen(new Gamepage(game));
                Assets.ding.play(1f);
                // Returning here drops the rest of this batch of touches, so a second lifted
                // finger can't build another Gamepage.
                return;
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.mainpage, 0, 0);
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
