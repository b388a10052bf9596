// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.audio.music;

/** Keeps whether it plays; nothing is heard, so nothing moves the position from where it was sought. */
public class Music {

    private boolean playing;

    Music() {
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    /**
     * No-op; AndEngine's moves playback.
     */
    public void seekTo(int pMilliseconds) {
    }
}
