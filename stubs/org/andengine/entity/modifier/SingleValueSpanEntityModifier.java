// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Moves one value from a start to an end. */
public abstract class SingleValueSpanEntityModifier extends EntityModifier {

    private final float fromValue, toValue;

    protected SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
        super(pDuration, pListener, pEaseFunction);
        fromValue = pFromValue;
        toValue = pToValue;
    }

    protected abstract void onSetValue(Entity entity, float percentage, float value);

    @Override
    protected void onSetValue(Entity entity, float percentage) {
        onSetValue(entity, percentage, fromValue + (toValue - fromValue) * percentage);
    }
}
