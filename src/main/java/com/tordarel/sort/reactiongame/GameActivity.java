/*
 * Configures an 800 by 480 landscape engine with music and sound, loads every asset through
 * ResourcesManager before any scene is built, then asks SceneManager for the first scene and
 * routes the back key to whichever scene is current.
 */
package com.tordarel.sort.reactiongame;

import android.view.KeyEvent;

import com.tordarel.sort.reactiongame.manager.ResourcesManager;
import com.tordarel.sort.reactiongame.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Starts the game in the mode of the Intent extra "mode": 0 standard (the default), 1 timed,
 * 2 growing.
 */
public class GameActivity extends SimpleBaseGameActivity {

    private BoundCamera camera;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Camera space runs 0 to 800 by 0 to 480, the size that ResourcesManager's centre
        // constants 400 and 240 assume.
        camera = new BoundCamera(0, 0, 800, 480);
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(800, 480), camera);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        return engineOptions;
    }

    @Override
    protected void onCreateResources() throws IOException {
        // Must come before loadGameResources, which reads the engine and activity stored here.
        ResourcesManager.prepareManager(mEngine, this, camera, mEngine.getVertexBufferObjectManager());
        ResourcesManager.getInstance().loadGameResources();
    }

    @Override
    protected Scene onCreateScene() {
        return SceneManager.getInstance().createMenuScene(getIntent().getIntExtra("mode", 0));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            // Consuming the key keeps the activity from finishing, so the current scene alone
            // decides what back does.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
