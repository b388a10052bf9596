/*
 * A pooled score popup whose tile index is the combo value. display resets it, then hops it with a
 * random sideways drift and tilt over 0.6 seconds. At the end it turns fully transparent and
 * clears inUse.
 */
package com.tordarel.sort.reactiongame.object;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.JumpModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public class PointsText extends TiledSprite {

    public boolean inUse = false;
    private Random rand = new Random();

    public PointsText(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    public void display(int combo, float x, float y) {
        inUse = true;
        this.setCurrentTileIndex(combo);
        this.setAlpha(1f);
        this.setPosition(x, y);
        setRotation(0);
        // Clearing handlers and modifiers first lets a text that is still animating be reused
        // without its old moves running alongside the new ones.
        this.clearUpdateHandlers();
        this.clearEntityModifiers();
        this.setScale(1f);
        // The hop ends at y minus 30 with x shifted by -30 to 29, using jump height -60. The tilt,
        // a random -50 to 49 degrees, runs for the same 0.6 seconds.
        registerEntityModifier(new JumpModifier(0.6f, getX(), getX() - 30 + rand.nextInt(60), getY(), getY() - 30, -60, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                setAlpha(0f);
                inUse = false;
            }
        }));
        registerEntityModifier(new RotationByModifier(0.6f, rand.nextInt(100) - 50));
    }

}
