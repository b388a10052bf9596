// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.audio.music;

public class MusicManager {

    private float masterVolume = 1;

    public float getMasterVolume() {
        return masterVolume;
    }

    public void setMasterVolume(float pMasterVolume) {
        // Only stored; AndEngine also updates registered music.
        masterVolume = pMasterVolume;
    }
}
