// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.util.modifier;

public interface IModifier<T> {

    boolean isFinished();
}
