/*
 * Drives the pause and game-over overlays by tapping their buttons. Pause must stop the music,
 * belt and clock, and resume must start them again. Restart must build a fresh game of the same
 * mode, and exit must end the process.
 */
package com.tordarel.sort.reactiongame.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tordarel.sort.reactiongame.manager.ResourcesManager;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    /** finish() ends the process: the exit is refused here and seen to be asked. */
    @SuppressWarnings("removal")
    private static void assertExits(Runnable action) {
        SecurityManager securityManager = System.getSecurityManager();
        // checkPermission is left empty so that only checkExit refuses, and the previous manager
        // is put back even when the action fails.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // Reached only if the action returned without asking to exit.
            fail("no exit");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(securityManager);
        }
    }

    @Test
    public void pauseFreezesResumeGoesOnRestartStartsTheSameMode() {
        Player player = new Player(1);
        player.idle(1);
        GameScene game = player.game();
        player.tap(710, 50);
        assertTrue(game.getChildScene() instanceof PauseScene);
        assertFalse(ResourcesManager.getInstance().belt_music.isPlaying());
        float belt = game.belt1.getX();
        player.idle(2);
        assertEquals(belt, game.belt1.getX(), 0);
        // 0.1 + 1 seconds ran before pausing, so the clock shows 19; the two paused seconds do not
        // count.
        assertEquals("19", player.text(1));

        player.tap(320, 150);
        assertNull(game.getChildScene());
        assertTrue(ResourcesManager.getInstance().belt_music.isPlaying());
        player.idle(1);
        // With delta 1, the belt must have moved more than one unit.
        assertNotEquals(belt, game.belt1.getX(), 1);
        assertEquals("18", player.text(1));

        player.tap(710, 50);
        player.idle(0.6);
        assertExits(() -> player.tap(520, 150));
        player.tap(420, 150);
        // The new scene is built on the next engine update, so a short idle is needed before
        // reading it.
        player.idle(0.1);
        assertNotSame(game, player.game());
        // SceneManager clears the replaced GameScene, leaving it with no children.
        assertEquals(0, game.getChildCount());
        assertEquals("20", player.text(1));
    }

    @Test
    public void gameOverRestartsTheSameModeOrExits() {
        Player player = new Player(2);
        player.idle(20);
        GameScene game = player.game();
        assertTrue(game.getChildScene() instanceof GameOverScene);
        assertExits(() -> player.tap(475, 150));
        player.tap(365, 150);
        player.idle(0.1);
        assertNotSame(game, player.game());
        // Two types again, because the restart keeps the growing mode that SceneManager remembers.
        assertEquals(2, player.game().randomized.size());
        assertNull(player.game().getChildScene());
    }
}
