/*
 * Keeps one shared instance that GameActivity fills in two steps. First, prepareManager stores the
 * engine, activity, camera, buffer manager and the activity's private preferences. Then
 * loadGameResources loads the images, sounds, music and font from the gfx, sfx and mfx asset
 * folders into public fields that scenes read directly. Each image gets its own atlas, laid out as
 * one row of equal tiles, so single images and sprite sheets go through the same helper. The calls
 * must come in that order, because loading uses the engine and activity.
 */
package com.tordarel.sort.reactiongame.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.tordarel.sort.reactiongame.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds the engine references, the preferences and every loaded resource for the scenes.
 */
public class ResourcesManager {

    /**
     * Centre of the 800 by 480 camera set in GameActivity, so the two must change together.
     */
    public static final float CAMERA_CENTER_X = 400;
    public static final float CAMERA_CENTER_Y = 240;

    /**
     * Built eagerly, so getInstance never returns null, but every field stays null until
     * prepareManager and loadGameResources run.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public Engine engine;
    public GameActivity activity;
    public BoundCamera camera;
    public VertexBufferObjectManager vbom;
    /**
     * Filled by Activity.getPreferences, which names the file after the activity class, so the
     * tests seed the file "GameActivity".
     */
    public SharedPreferences prefs;
    // The total kept by a cloud save; no cloud service is signed in here, so it stays 0.
    public int totalScoreFromCloud = 0;

    public Font font;

    public ITextureRegion game_background_region;
    public ITextureRegion tasma_region;
    public ITextureRegion box_region;
    public ITextureRegion circle_region;
    public ITextureRegion newitem_region;
    public ITextureRegion life_region;
    public ITextureRegion life_empty;
    public ITextureRegion pauseButton_region;
    public ITextureRegion pauseBack_region;
    public ITextureRegion GameOver_region;
    public ITextureRegion resumebutton_region;
    public ITextureRegion restartbutton_region;
    public ITextureRegion backmenubutton_region;
    // Tiles: fruits one per type (0-9), workers 4, points one per combo (1-8).
    public ITiledTextureRegion fruits_region;
    public ITiledTextureRegion worker_region;
    public ITiledTextureRegion points_region;

    public Sound catch1_sound;
    public Sound catch2_sound;
    public Sound catch3_sound;
    public Sound catch4_sound;
    public Sound whoosh_sound;
    public Sound buble_sound;

    public Music menu_music;
    public Music belt_music;

    public static ResourcesManager getInstance() {
        return INSTANCE;
    }

    /**
     * Overwrites the stored references on each call, so a newly created activity replaces the
     * previous one.
     */
    public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
        getInstance().prefs = activity.getPreferences(Context.MODE_PRIVATE);
    }

    public void loadGameResources() throws IOException {
        // The asset base paths are static factory settings, so each is set right before its own
        // group of loads.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // One column makes the whole image a single tile, and a tiled region also serves where a
        // plain ITextureRegion is wanted.
        game_background_region = loadTiled("game_background.png", 1);
        tasma_region = loadTiled("tasma.png", 1);
        box_region = loadTiled("box.png", 1);
        circle_region = loadTiled("circle.png", 1);
        newitem_region = loadTiled("newitem.png", 1);
        life_region = loadTiled("life.png", 1);
        life_empty = loadTiled("life_empty.png", 1);
        pauseButton_region = loadTiled("pause.png", 1);
        pauseBack_region = loadTiled("pause_back.png", 1);
        GameOver_region = loadTiled("gameover.png", 1);
        resumebutton_region = loadTiled("resume.png", 1);
        restartbutton_region = loadTiled("restart.png", 1);
        backmenubutton_region = loadTiled("exit.png", 1);
        fruits_region = loadTiled("fruits.png", 10);
        worker_region = loadTiled("worker.png", 4);
        points_region = loadTiled("points.png", 8);

        SoundFactory.setAssetBasePath("sfx/");
        // These calls use the engine's sound manager, which exists only because GameActivity asks
        // for sound in its engine options.
        catch1_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "catch1.wav");
        catch2_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "catch2.wav");
        catch3_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "catch3.wav");
        catch4_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "catch4.wav");
        whoosh_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "whoosh.wav");
        buble_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "buble.wav");

        MusicFactory.setAssetBasePath("mfx/");
        menu_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "menu.wav");
        belt_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "belt.wav");

        // A 512 by 512 texture for the bold default typeface at size 60; load() must run before
        // any Text draws with it.
        font = FontFactory.create(engine.getFontManager(), engine.getTextureManager(), 512, 512, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 60);
        font.load();
    }

    /**
     * One atlas per image, its tiles side by side in one row.
     */
    private TiledTextureRegion loadTiled(String file, int columns) {
        // Each image must fit in 1024 by 512. Tile width is the image width divided by columns: a
        // 400-pixel-wide image with 4 columns gives 100-pixel tiles, and tile n starts at n times
        // that width.
        BitmapTextureAtlas atlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 512);
        TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity, file, 0, 0, columns, 1);
        // atlas.load() hands the atlas to the texture manager; without it the region has nothing
        // to draw from.
        atlas.load();
        return region;
    }
}
