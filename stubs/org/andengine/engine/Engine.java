// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Steps itself on the main Looper about 60 times a second while started: first what
 * runOnUpdateThread queued, then its update handlers, then the scene.
 */
public class Engine implements View.OnTouchListener {

    /**
     * This stub steps on the main Looper every 16 ms (integer 1000 / 60), unlike AndEngine, which
     * runs its updates on its own thread.
     */
    private static final long FRAME_MILLIS = 1000 / 60;

    private final Camera camera;
    private final MusicManager musicManager;
    private final SoundManager soundManager;
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<>();
    private final ArrayList<Runnable> updateThreadRunnables = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Scene scene;
    private long lastTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            float secondsElapsed = (now - lastTick) / 1000f;
            lastTick = now;
            handler.postDelayed(this, FRAME_MILLIS);
            ArrayList<Runnable> runnables = new ArrayList<>(updateThreadRunnables);
            updateThreadRunnables.clear();
            for (Runnable runnable : runnables) {
                runnable.run();
            }
            for (int i = 0; i < updateHandlers.size(); i++) {
                updateHandlers.get(i).onUpdate(secondsElapsed);
            }
            if (scene != null) {
                scene.onUpdate(secondsElapsed);
            }
        }
    };

    public Engine(EngineOptions options) {
        camera = options.getCamera();
        // A disabled manager is null here and its getter returns null, whereas AndEngine's getter
        // throws IllegalStateException.
        musicManager = options.getAudioOptions().needsMusic() ? new MusicManager() : null;
        soundManager = options.getAudioOptions().needsSound() ? new SoundManager() : null;
    }

    public void start() {
        handler.removeCallbacks(tick);
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, FRAME_MILLIS);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    /** Maps view pixels to camera coordinates, y up, and hands the event to the scene. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = camera.getXMin() + event.getX() * camera.getWidth() / view.getWidth();
        float y = camera.getYMin() + camera.getHeight() - event.getY() * camera.getHeight() / view.getHeight();
        if (scene != null) {
            scene.onSceneTouchEvent(new TouchEvent(event.getActionMasked(), x, y));
        }
        return true;
    }

    public void runOnUpdateThread(Runnable runnable) {
        updateThreadRunnables.add(runnable);
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }
}
