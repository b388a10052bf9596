/*
 * Starts each mode through Player and checks the opening state, the sound settings read from
 * preferences and the handling of the back key.
 */
package com.tordarel.sort.reactiongame.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.tordarel.sort.reactiongame.manager.ResourcesManager;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void eachModeStartsItsGameWithSound() {
        // Standard and timed modes start with four boxes and types, growing mode with two.
        int[] boxes = { 4, 4, 2 };
        for (int mode = 0; mode < 3; mode++) {
            Player player = new Player(mode);
            player.idle(2);
            assertEquals(boxes[mode], player.visibleBoxes().size());
            assertEquals(boxes[mode], player.game().randomized.size());
            assertTrue(ResourcesManager.getInstance().belt_music.isPlaying());
            // While sound is enabled, music plays at half master volume and effects at full.
            assertEquals(0.5f, player.activity.getEngine().getMusicManager().getMasterVolume(), 0);
            assertEquals(1f, player.activity.getEngine().getSoundManager().getMasterVolume(), 0);
            // Timed mode adds a clock text to the score text.
            assertEquals(mode == 1 ? 2 : 1, player.children(Text.class).size());
        }
    }

    @Test
    public void soundSettingOffMutesMusicAndEffects() {
        // Written before the activity starts, into the same file that GameActivity's
        // getPreferences reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("GameActivity", Context.MODE_PRIVATE).edit().putBoolean("sound_enabled", false).commit();
        Player player = new Player(0);
        assertEquals(0f, player.activity.getEngine().getMusicManager().getMasterVolume(), 0);
        assertEquals(0f, player.activity.getEngine().getSoundManager().getMasterVolume(), 0);
    }

    @Test
    public void backKeyGoesToTheSceneAndKeepsTheGame() {
        Player player = new Player(0);
        GameScene game = player.game();
        player.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        player.idle(1);
        // The back key went to the current scene, so the activity keeps running with the same
        // game.
        assertFalse(player.activity.isFinishing());
        assertSame(game, player.game());
    }
}
