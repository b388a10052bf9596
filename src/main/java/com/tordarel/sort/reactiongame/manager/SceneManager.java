package com.tordarel.sort.reactiongame.manager;

import com.tordarel.sort.reactiongame.scene.BaseScene;
import com.tordarel.sort.reactiongame.scene.GameScene;
import com.tordarel.sort.reactiongame.scene.MainMenuScene;
import com.tordarel.sort.reactiongame.scene.MainMenuScene1;
import com.tordarel.sort.reactiongame.scene.MainMenuScene2;

import org.andengine.engine.Engine;

/**
 * Knows the current scene and replaces it with a game scene.
 */
public class SceneManager {

    private static final SceneManager INSTANCE = new SceneManager();

    /**
     * Null until createMenuScene runs.
     */
    private BaseScene currentScene;
    /**
     * Starts at 0, so a restart (-1) before any mode is chosen gives the standard game.
     */
    private int lastMode = 0;

    public enum SceneType {
        SCENE_MENU,
        SCENE_GAME
    }

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }

    /**
     * The menu scene of a mode loads the game scene of that mode.
     */
    public BaseScene createMenuScene(int mode) {
        if (mode == 1)
            currentScene = new MainMenuScene1();
        else if (mode == 2)
            currentScene = new MainMenuScene2();
        else
            currentScene = new MainMenuScene();
        return currentScene;
    }

    /**
     * Mode -1 restarts the last mode. The game scene is made on the next engine update, since a
     * menu scene calls this from its own constructor, before it is the current scene.
     */
    public void loadGameScene(final Engine engine, int mode) {
        // Negative modes keep the last mode, which is how restart repeats it.
        if (mode >= 0)
            lastMode = mode;
        engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                BaseScene oldScene = currentScene;
                // lastMode is read when this runs, not when queued, so two calls before one update
                // both start the later mode.
                currentScene = new GameScene(lastMode);
                engine.setScene(currentScene);
                // The old scene is disposed only after the engine holds the new one.
                oldScene.disposeScene();
                if (oldScene instanceof GameScene)
                    ((GameScene) oldScene).clearScene();
            }
        });
    }
}
