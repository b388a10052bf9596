/*
 * Base for the game's scenes. The constructor copies the engine, activity, buffer manager and
 * camera from the ResourcesManager singleton into protected fields, then calls createScene.
 * Subclasses implement createScene along with disposal, scene type and back-key handling.
 */
package com.tordarel.sort.reactiongame.scene;

import android.app.Activity;
import android.content.Context;

import com.tordarel.sort.reactiongame.manager.ResourcesManager;
import com.tordarel.sort.reactiongame.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

    Context context;

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    protected Engine engine;
    protected Activity activity;
    protected BoundCamera camera;
    protected ResourcesManager resourcesManager;
    protected VertexBufferObjectManager vbom;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public BaseScene() {
        // These fields are filled before createScene runs. But createScene runs inside this
        // constructor, so a subclass's own constructor body and field initializers have not yet
        // run at that point.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        createScene();
    }

    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    public void finish() {
        // Ends the whole process, not just this scene.
        System.exit(0);
    }

    public abstract void createScene();

    public abstract void disposeScene();

    public abstract SceneManager.SceneType getSceneType();

    public abstract void onBackKeyPressed();

}
