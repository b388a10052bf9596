// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its parts in turn; each part calls its own listener. */
public class SequenceEntityModifier implements IEntityModifier {

    private final IEntityModifier[] entityModifiers;
    private int current;

    public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
        entityModifiers = pEntityModifiers;
    }

    @Override
    public void onUpdate(float pSecondsElapsed, IEntity pItem) {
        if (!isFinished()) {
            // Leftover time is dropped; AndEngine passes it on.
            entityModifiers[current].onUpdate(pSecondsElapsed, pItem);
            if (entityModifiers[current].isFinished()) {
                current++;
            }
        }
    }

    @Override
    public boolean isFinished() {
        return current == entityModifiers.length;
    }
}
