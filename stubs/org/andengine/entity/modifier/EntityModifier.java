// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Calls onModifierStarted on its first update, then moves its value with the elapsed share of
 * its duration (through the ease function if given); at the end it sets the end value and calls
 * onModifierFinished.
 */
public abstract class EntityModifier implements IEntityModifier {

    private final float duration;
    private final IEntityModifierListener listener;
    private final IEaseFunction easeFunction;
    private float secondsElapsed;
    private boolean started, finished;

    protected EntityModifier(float pDuration, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
        duration = pDuration;
        listener = pListener;
        easeFunction = pEaseFunction;
    }

    /** Called once, before the listener hears of the start. */
    protected void onStarted(Entity entity) {
    }

    protected abstract void onSetValue(Entity entity, float percentage);

    @Override
    public void onUpdate(float pSecondsElapsed, IEntity pItem) {
        if (finished) {
            return;
        }
        if (!started) {
            started = true;
            onStarted((Entity) pItem);
            if (listener != null) {
                listener.onModifierStarted(this, pItem);
            }
        }
        secondsElapsed = Math.min(duration, secondsElapsed + pSecondsElapsed);
        onSetValue((Entity) pItem, easeFunction == null ? secondsElapsed / duration : easeFunction.getPercentage(secondsElapsed, duration));
        if (secondsElapsed >= duration) {
            finished = true;
            if (listener != null) {
                listener.onModifierFinished(this, pItem);
            }
        }
    }

    @Override
    public boolean isFinished() {
        return finished;
    }
}
