package ca.pelravex.framework;

public interface Music {
    /**
     * Does nothing while playing; after stop it prepares the music again.
     */
    void play();

    /**
     * Does nothing when not playing; unlike stop, it keeps the music prepared.
     */
    void pause();

    void stop();

    void setLooping(boolean looping);

    void setVolume(float volume);
}
