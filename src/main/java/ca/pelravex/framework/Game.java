package ca.pelravex.framework;

/**
 * What a screen sees of the running game: its input, graphics and audio, and the current screen.
 */
public interface Game {
    Input getInput();

    Graphics getGraphics();

    Audio getAudio();

    /**
     * Pauses and disposes the current screen, then resumes the given one, runs its update(0) and
     * makes it current.
     */
    void setScreen(Screen screen);

    /**
     * The render loop reads this every frame, so a screen set during update is the one presented.
     */
    Screen getCurrentScreen();
}
