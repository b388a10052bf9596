// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSprite extends Sprite {

    private int currentTileIndex;

    public TiledSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public int getCurrentTileIndex() {
        return currentTileIndex;
    }

    public void setCurrentTileIndex(int pCurrentTileIndex) {
        if (pCurrentTileIndex < 0 || pCurrentTileIndex >= ((ITiledTextureRegion) getTextureRegion()).getTileCount()) {
            throw new IndexOutOfBoundsException("No tile " + pCurrentTileIndex);
        }
        currentTileIndex = pCurrentTileIndex;
    }
}
