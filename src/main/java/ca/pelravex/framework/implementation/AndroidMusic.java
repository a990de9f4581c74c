/*
 * Wraps one MediaPlayer that is prepared in the constructor. The prepared flag records whether the
 * player must be prepared again: stop clears it, and play prepares the player before starting when
 * it is clear.
 */
package ca.pelravex.framework.implementation;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import ca.pelravex.framework.Music;

/**
 * A MediaPlayer on an asset; after stop, play prepares it again.
 */
public class AndroidMusic implements Music {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared = false;

    AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                descriptor.getLength());
        // The descriptor can be closed as soon as setDataSource returns, so it is closed before
        // prepare.
        descriptor.close();
        mediaPlayer.prepare();
        prepared = true;
    }

    @Override
    public synchronized void play() {
        // Calling play while the music is playing does nothing, so a looping sound isn't
        // restarted.
        if (mediaPlayer.isPlaying())
            return;
        try {
            if (!prepared) {
                mediaPlayer.prepare();
                prepared = true;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't prepare music", e);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    public synchronized void stop() {
        mediaPlayer.stop();
        // A stopped MediaPlayer must be prepared before start, which play does when this flag is
        // false.
        prepared = false;
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }
}
