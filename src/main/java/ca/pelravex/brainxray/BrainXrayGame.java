package ca.pelravex.brainxray;

import ca.pelravex.framework.Screen;
import ca.pelravex.framework.implementation.AndroidGame;

/**
 * The launcher activity: the game starts on the loading screen.
 */
public class BrainXrayGame extends AndroidGame {
    @Override
    public Screen getStartScreen() {
        // Called once from onCreate, so the loading screen is the first screen current.
        return new LoadingScreen(this);
    }
}
