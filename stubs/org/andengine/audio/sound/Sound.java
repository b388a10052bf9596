// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.audio.sound;

public class Sound {

    Sound() {
    }

    /** Nothing is played here. */
    public void play() {
    }
}
