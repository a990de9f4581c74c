package ca.pelravex.framework;

/**
 * Loads short sounds and streamed music from the assets.
 */
public interface Audio {
    Sound newSound(String fileName);

    /**
     * Each call makes its own player, so two calls on one file play independently.
     */
    Music newMusic(String fileName);
}
