/*
 * Plays the timed and growing modes through Player and checks how their clock and type count
 * change. The timed clock starts at 20 seconds and gains five seconds for each filled box. Growing
 * mode adds a type every 40 seconds, capped by the stored total score.
 */
package com.tordarel.sort.reactiongame.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tordarel.sort.reactiongame.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModesTest {

    @Test
    public void timedModeCountsDownGainsFiveSecondsABoxAndEndsAtZero() {
        Player player = new Player(1);
        player.idle(3);
        assertEquals("17", player.text(1));
        int seconds = 3;
        int filled = 0;
        while (player.game().getChildScene() == null && seconds < 100) {
            // The first box is filled to 8 to earn time. After that, filling stops at 4 and boxes
            // that are full enough are tapped empty, so no more time is earned and the clock runs
            // out.
            filled += player.play(1, filled == 0 ? 8 : 4, filled > 0);
            seconds++;
            if (player.game().getChildScene() == null) {
                // For example, after 10 seconds with one box filled: 20 - 10 + 5 = 15.
                assertEquals(String.valueOf(20 - seconds + 5 * filled), player.text(1));
            }
        }
        assertTrue(filled > 0);
        assertEquals("0", player.text(1));
        assertTrue(player.game().getChildScene() instanceof GameOverScene);
        // Preferences start empty in each test, so the saved total equals this game's score.
        assertEquals(Integer.parseInt(player.text(0)), ResourcesManager.getInstance().prefs.getInt("total_score", -1));
    }

    @Test
    public void growingModeAddsATypeAndItsBoxEvery40SecondsUpToSix() {
        // A stored total of 12000 is expected to let growing mode reach six types; it is written
        // before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("GameActivity", Context.MODE_PRIVATE).edit().putInt("total_score", 12000).commit();
        Player player = new Player(2);
        player.idle(2);
        assertEquals(2, player.game().randomized.size());
        assertEquals(2, player.visibleBoxes().size());
        player.play(38, 8, false);
        // About 40.6 seconds have passed (0.1 + 2 + 38 + 0.5), just past the first 40-second step.
        player.idle(0.5);
        assertEquals(3, player.game().randomized.size());
        Sprite popup = player.children(Sprite.class).stream().filter(s -> s.getTextureRegion() == ResourcesManager.getInstance().newitem_region).findFirst().get();
        assertEquals(1, popup.getScaleX(), 0);
        player.idle(0.5);
        // The new type's box shows only after its popup, half a second later.
        assertEquals(3, player.visibleBoxes().size());
        player.play(125, 8, false);
        assertNull(player.game().getChildScene());
        assertEquals(6, player.game().randomized.size());
        assertEquals(6, player.visibleBoxes().size());
    }

    @Test
    public void newPlayerStaysAtItsFourUnlockedTypesPast160Seconds() {
        Player player = new Player(2);
        player.play(165, 8, false);
        assertNull(player.game().getChildScene());
        assertEquals(4, player.game().randomized.size());
        assertEquals(4, player.visibleBoxes().size());
    }
}
