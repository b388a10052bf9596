// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.engine.options;

public class AudioOptions {

    private boolean needsMusic, needsSound;

    public boolean needsMusic() {
        return needsMusic;
    }

    public AudioOptions setNeedsMusic(boolean needsMusic) {
        this.needsMusic = needsMusic;
        return this;
    }

    public boolean needsSound() {
        return needsSound;
    }

    public AudioOptions setNeedsSound(boolean needsSound) {
        this.needsSound = needsSound;
        return this;
    }
}
