/*
 * Plays a loaded short sound at the given volume.
 */
package ca.pelravex.framework;

public interface Sound {
    void play(float volume);
}
