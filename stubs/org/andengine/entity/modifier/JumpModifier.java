// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** A straight move plus an arc that reaches the jump height halfway. */
public class JumpModifier extends MoveModifier {

    private final float jumpHeight;

    public JumpModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, float pJumpHeight, IEntityModifierListener pListener) {
        super(pDuration, pFromX, pFromY, pToX, pToY, pListener);
        jumpHeight = pJumpHeight;
    }

    @Override
    protected void onSetValue(Entity entity, float percentage) {
        super.onSetValue(entity, percentage);
        entity.setY(entity.getY() + 4 * jumpHeight * percentage * (1 - percentage));
    }
}
