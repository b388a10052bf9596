// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

public class BitmapTextureAtlas {

    /**
     * Width and height are ignored here; AndEngine sizes the texture from them.
     */
    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
    }

    /** Nothing to upload without GL. */
    public void load() {
    }
}
