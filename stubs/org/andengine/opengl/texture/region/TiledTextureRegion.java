// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion {

    private final float tileWidth, tileHeight;
    private final int tileCount;

    /**
     * Holds only sizes and a count, with no texture behind them.
     */
    public TiledTextureRegion(float tileWidth, float tileHeight, int tileCount) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.tileCount = tileCount;
    }

    @Override
    public float getWidth() {
        return tileWidth;
    }

    @Override
    public float getHeight() {
        return tileHeight;
    }

    @Override
    public int getTileCount() {
        return tileCount;
    }
}
