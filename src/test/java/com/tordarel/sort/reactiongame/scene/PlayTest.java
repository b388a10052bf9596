/*
 * Plays the standard and timed modes by dragging and tapping through Player. Sweeping fruits into
 * a fitting box scores, while a box holding another type refuses them. The eighth fruit clears a
 * box after an animation, lives run out when nothing is sorted, and tapping a box only empties it.
 */
package com.tordarel.sort.reactiongame.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.tordarel.sort.reactiongame.manager.ResourcesManager;
import com.tordarel.sort.reactiongame.object.Box;
import com.tordarel.sort.reactiongame.object.Fruit;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /** Two fruits of each of two types on the belt. */
    private static List<Fruit> twoPairs(Player player) {
        // Up to 20 looks, half a second apart, so about 10 seconds of belt before giving up.
        for (int tries = 0; tries < 20; tries++, player.idle(0.5)) {
            List<Fruit> pairs = new ArrayList<>();
            for (Fruit fruit : player.belt()) {
                List<Fruit> same = new ArrayList<>(player.belt());
                same.removeIf(other -> other.getType() != fruit.getType());
                // A type with at least two fruits is taken if nothing is taken yet or if it
                // differs from the first type. The result is two fruits of type A followed by two
                // of type B.
                if (same.size() > 1 && (pairs.isEmpty() || pairs.get(0).getType() != fruit.getType())) {
                    pairs.addAll(same.subList(0, 2));
                }
                if (pairs.size() == 4) {
                    return pairs;
                }
            }
        }
        throw new AssertionError("no two pairs on the belt");
    }

    @Test
    public void sweptFruitsGoIntoAFittingBoxOnly() {
        Player player = new Player(0);
        player.idle(2);
        List<Fruit> fruits = twoPairs(player);
        int type = fruits.get(0).getType();
        Box box = player.boxFor(type);
        player.drag(box.getX(), box.getY(), fruits.get(0), fruits.get(1));
        // For example, type 2 scores 4 + 2 * 3 = 10 for the two fruits.
        String score = String.valueOf(4 + 2 * (type + 1));
        assertEquals(score, player.text(0));
        assertFalse(fruits.get(0).isOnScreen || fruits.get(1).isOnScreen);
        assertEquals(2, Player.held(box));

        // The box already holds the first type, so fruits of the second type are refused and stay
        // on screen within the belt's height band.
        player.drag(box.getX(), box.getY(), fruits.get(2), fruits.get(3));
        player.idle(0.2);
        assertEquals(score, player.text(0));
        assertEquals(2, Player.held(box));
        for (Fruit fruit : fruits.subList(2, 4)) {
            assertTrue(fruit.isOnScreen && fruit.getY() > 150 && fruit.getY() < 330);
        }
    }

    @Test
    public void eighthFruitClearsTheBoxAndItTakesFruitsAgain() {
        Player player = new Player(0);
        Box box = null;
        // Fills boxes to at most 7 for up to 30 seconds, until one box shows exactly 7.
        for (int s = 0; s < 30 && box == null; s++) {
            player.play(1, 7, false);
            box = player.visibleBoxes().stream().filter(b -> Player.held(b) == 7).findFirst().orElse(null);
        }
        // The first slot's tile index is the type the box holds.
        int type = ((TiledSprite) box.getChildByIndex(0)).getCurrentTileIndex();
        List<Fruit> fruits = player.belt();
        for (int tries = 0; tries < 20 && fruits.stream().noneMatch(f -> f.getType() == type); tries++) {
            player.idle(0.5);
            fruits = player.belt();
        }
        float y = box.getY();
        player.drag(box.getX(), y, fruits.stream().filter(f -> f.getType() == type).findFirst().get());
        assertEquals(8, Player.held(box));
        assertFalse(box.checkIfcanAdd(type));
        player.idle(0.7);
        // By 0.7 seconds the full box has moved away from its place; by 1.5 seconds it is back,
        // empty and accepting again.
        assertNotEquals(y, box.getY(), 1);
        player.idle(0.8);
        assertEquals(0, Player.held(box));
        assertEquals(y, box.getY(), 0.01);
        assertTrue(box.checkIfcanAdd(type));
    }

    @Test
    public void lastLifeEndsTheGameAndSavesTheTotal() {
        Player player = new Player(0);
        ResourcesManager resources = ResourcesManager.getInstance();
        int lost = 0;
        // Nothing is sorted, so lives are lost; the count is checked every half second for at most
        // 30 seconds.
        for (int s = 0; s < 60 && player.game().getChildScene() == null; s++) {
            player.idle(0.5);
            int empty = 0;
            for (Sprite sprite : player.children(Sprite.class)) {
                empty += sprite.getTextureRegion() == resources.life_empty ? 1 : 0;
            }
            // Empty life icons never decrease, and the game-over overlay appears only once all 5
            // are empty.
            assertTrue(empty >= lost && (empty == 5 || player.game().getChildScene() == null));
            lost = empty;
        }
        assertEquals(5, lost);
        assertTrue(player.game().getChildScene() instanceof GameOverScene);
        assertTrue(resources.prefs.contains("total_score"));
    }

    @Test
    public void tappingABoxEmptiesItWithoutClearing() {
        Player player = new Player(1);
        player.idle(2);
        player.play(1, 1, false);
        Box box = player.visibleBoxes().stream().filter(b -> Player.held(b) == 1).findFirst().get();
        player.tap(box.getX(), box.getY());
        player.idle(1.2);
        assertEquals(0, Player.held(box));
        // About 4.3 seconds have passed (0.1 + 2 + 1 + 1.2), so 16 shows; emptying a box by tap
        // adds no time.
        assertEquals("16", player.text(1));
    }
}
