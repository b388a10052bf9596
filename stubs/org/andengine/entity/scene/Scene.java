// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * A child scene gets touches first; modal touch keeps them from this scene and modal update stops
 * this scene's own updates while the child updates. Touch areas get a touch in registration order
 * until one returns true.
 */
public class Scene extends Entity {

    private final ArrayList<ITouchArea> touchAreas = new ArrayList<>();
    private Scene childScene, parentScene;
    private boolean childSceneModalUpdate, childSceneModalTouch, touchAreaBindingOnActionDown;
    private ITouchArea boundTouchArea;

    public void registerTouchArea(ITouchArea touchArea) {
        touchAreas.add(touchArea);
    }

    public void clearTouchAreas() {
        touchAreas.clear();
    }

    /** With binding, the area that took an ACTION_DOWN gets the rest of that touch. */
    public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
        touchAreaBindingOnActionDown = enabled;
    }

    /** Drawing only. */
    public void setBackgroundEnabled(boolean enabled) {
    }

    public Scene getChildScene() {
        return childScene;
    }

    /**
     * modalDraw is ignored; AndEngine uses it to skip drawing this scene.
     */
    public void setChildScene(Scene childScene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        childScene.parentScene = this;
        this.childScene = childScene;
        childSceneModalUpdate = modalUpdate;
        childSceneModalTouch = modalTouch;
    }

    /** Removes this scene from its parent scene. */
    public void back() {
        childScene = null;
        if (parentScene != null) {
            parentScene.childScene = null;
            parentScene = null;
        }
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        if (childScene == null || !childSceneModalUpdate) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        if (childScene != null) {
            childScene.onUpdate(pSecondsElapsed);
        }
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        int action = pSceneTouchEvent.getAction();
        if (action != TouchEvent.ACTION_DOWN && boundTouchArea != null) {
            ITouchArea touchArea = boundTouchArea;
            if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
                boundTouchArea = null;
            }
            if (onAreaTouchEvent(pSceneTouchEvent, touchArea)) {
                return true;
            }
        }
        if (childScene != null) {
            if (childScene.onSceneTouchEvent(pSceneTouchEvent)) {
                return true;
            }
            if (childSceneModalTouch) {
                return false;
            }
        }
        for (int i = 0; i < touchAreas.size(); i++) {
            ITouchArea touchArea = touchAreas.get(i);
            if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && onAreaTouchEvent(pSceneTouchEvent, touchArea)) {
                if (touchAreaBindingOnActionDown && action == TouchEvent.ACTION_DOWN) {
                    boundTouchArea = touchArea;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean onAreaTouchEvent(TouchEvent pSceneTouchEvent, ITouchArea touchArea) {
        float[] local = touchArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        return touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
    }
}
