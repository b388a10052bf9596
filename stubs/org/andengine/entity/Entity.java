// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

/**
 * Position is the centre, in the parent's local space, whose origin is the parent's bottom-left
 * corner. Visibility changes no update and no touch.
 */
public class Entity implements IEntity, ITouchArea {

    private final ArrayList<Entity> children = new ArrayList<>();
    private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<>();
    private final ArrayList<IEntityModifier> entityModifiers = new ArrayList<>();
    private Entity parent;
    private float x, y, width, height, rotation, scale = 1;
    private boolean visible = true, disposed;

    public Entity() {
        this(0, 0);
    }

    public Entity(float x, float y) {
        this(x, y, 0, 0);
    }

    protected Entity(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /** Drawing only. */
    public void setAlpha(float alpha) {
    }

    /**
     * Only the single scale set by setScale is kept and returned, since setScaleY changes nothing
     * here; AndEngine keeps separate X and Y scales.
     */
    public float getScaleX() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /** Drawing only; touches ignore the scale. */
    public void setScaleY(float scaleY) {
    }

    /** Drawing only. */
    public void setScaleCenterY(float scaleCenterY) {
    }

    /** Drawing only. */
    public void setColor(float red, float green, float blue) {
    }

    /** Drawing only. */
    public void setCullingEnabled(boolean cullingEnabled) {
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void attachChild(IEntity child) {
        Entity entity = (Entity) child;
        if (entity.parent != null) {
            throw new IllegalStateException("The entity already has a parent");
        }
        entity.parent = this;
        children.add(entity);
    }

    @Override
    public boolean detachSelf() {
        if (parent == null) {
            return false;
        }
        parent.children.remove(this);
        parent = null;
        return true;
    }

    public int getChildCount() {
        return children.size();
    }

    public IEntity getChildByIndex(int index) {
        return children.get(index);
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    @Override
    public void clearUpdateHandlers() {
        updateHandlers.clear();
    }

    public void registerEntityModifier(IEntityModifier entityModifier) {
        entityModifiers.add(entityModifier);
    }

    @Override
    public void clearEntityModifiers() {
        entityModifiers.clear();
    }

    public void onUpdate(float pSecondsElapsed) {
        onManagedUpdate(pSecondsElapsed);
    }

    /** Lists are walked by index, so items added meanwhile still run and removals are safe. */
    protected void onManagedUpdate(float pSecondsElapsed) {
        for (int i = 0; i < updateHandlers.size(); i++) {
            updateHandlers.get(i).onUpdate(pSecondsElapsed);
        }
        for (int i = 0; i < entityModifiers.size(); i++) {
            entityModifiers.get(i).onUpdate(pSecondsElapsed, this);
        }
        entityModifiers.removeIf(IEntityModifier::isFinished);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).onUpdate(pSecondsElapsed);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        if (disposed) {
            throw new IllegalStateException("The entity is already disposed");
        }
        disposed = true;
    }

    /**
     * Only the positions of this entity and its parents are taken off here, leaving out rotation
     * and scale; AndEngine's scene-to-local transformation applies them too, so a rotated or
     * scaled entity maps touches differently there.
     */
    @Override
    public float[] convertSceneCoordinatesToLocalCoordinates(float sceneX, float sceneY) {
        float[] local = parent == null ? new float[] { sceneX, sceneY } : parent.convertSceneCoordinatesToLocalCoordinates(sceneX, sceneY);
        local[0] -= x - width / 2;
        local[1] -= y - height / 2;
        return local;
    }

    @Override
    public boolean contains(float sceneX, float sceneY) {
        float[] local = convertSceneCoordinatesToLocalCoordinates(sceneX, sceneY);
        return local[0] >= 0 && local[0] <= width && local[1] >= 0 && local[1] <= height;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
