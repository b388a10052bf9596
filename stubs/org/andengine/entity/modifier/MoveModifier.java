// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveModifier extends EntityModifier {

    private final float fromX, fromY, toX, toY;

    public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY) {
        this(pDuration, pFromX, pFromY, pToX, pToY, null);
    }

    public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY, IEntityModifierListener pListener) {
        super(pDuration, pListener, null);
        fromX = pFromX;
        fromY = pFromY;
        toX = pToX;
        toY = pToY;
    }

    @Override
    protected void onSetValue(Entity entity, float percentage) {
        entity.setPosition(fromX + (toX - fromX) * percentage, fromY + (toY - fromY) * percentage);
    }
}
