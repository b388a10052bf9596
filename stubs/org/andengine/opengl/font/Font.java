// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.opengl.font;

/** Glyphs are drawn only, so nothing is kept. */
public class Font {

    /** Nothing to upload without GL. */
    public void load() {
    }
}
