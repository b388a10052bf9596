// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity;

public interface IEntity {

    void clearEntityModifiers();

    void clearUpdateHandlers();

    boolean detachSelf();

    boolean isDisposed();

    void dispose();
}
