/*
 * A pooled ring effect. display shows it at a point and grows it from nothing to full size while
 * fading it out over 0.8 seconds; it then hides the ring and clears inUse so it can be picked
 * again.
 */
package com.tordarel.sort.reactiongame.object;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public class Circle extends Sprite {

    public boolean inUse = false;

    public Circle(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        setVisible(false);
    }

    public void display(float x, float y) {
        inUse = true;
        this.setPosition(x, y);
        this.setVisible(true);
        // Scale and alpha run in parallel for the same 0.8 seconds, and only the scale listener
        // resets state. display clears no earlier modifiers, so inUse is what marks a circle as
        // free.
        registerEntityModifier(new ScaleModifier(0.8f, 0f, 1f, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                setVisible(false);
                inUse = false;
            }
        }));
        registerEntityModifier(new AlphaModifier(0.8f, 1f, 0f));
    }


}
