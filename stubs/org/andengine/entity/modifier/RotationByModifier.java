// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Adds its angle to the rotation that the entity has when it starts. */
public class RotationByModifier extends SingleValueSpanEntityModifier {

    private float startRotation;

    public RotationByModifier(float pDuration, float pRotation) {
        super(pDuration, 0, pRotation, null, null);
    }

    @Override
    protected void onStarted(Entity entity) {
        startRotation = entity.getRotation();
    }

    @Override
    protected void onSetValue(Entity entity, float percentage, float value) {
        // This overwrites rotation set meanwhile; AndEngine adds each step's change instead.
        entity.setRotation(startRotation + value);
    }
}
