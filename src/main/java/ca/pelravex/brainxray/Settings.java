package ca.pelravex.brainxray;

/**
 * Sound is on when the game starts, so LoadingScreen starts the looping scan sound.
 */
public class Settings {
    /**
     * A static field, so a change holds for the whole process; each new process starts with true.
     */
    public static boolean soundEnabled = true;
}
