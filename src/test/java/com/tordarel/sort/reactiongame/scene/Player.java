package com.tordarel.sort.reactiongame.scene;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tordarel.sort.reactiongame.GameActivity;
import com.tordarel.sort.reactiongame.object.Box;
import com.tordarel.sort.reactiongame.object.Fruit;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;

/** Starts GameActivity and plays through its view, as a player does. */
class Player {

    final GameActivity activity;
    private final View view;

    Player(int mode) {
        // setup() takes the activity through create, start and resume, so the engine is running.
        activity = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("mode", mode)).setup().get();
        // The content view's first child is the view that receives the engine's touches.
        view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A short idle lets the engine run its first updates before a test looks at the scene.
        idle(0.1);
    }

    GameScene game() {
        return (GameScene) activity.getEngine().getScene();
    }

    void idle(double seconds) {
        // Advancing the main Looper clock runs the engine ticks posted on it, so game time passes
        // only here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Maps camera units (800 by 480, y up) to view pixels, y down; e.g. y 50 on a
        // 480-pixel-high view is pixel 430.
        MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800, (480 - y) * view.getHeight() / 480, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Presses the first fruit, sweeps over the others and releases at (x, y). */
    void drag(float x, float y, Fruit... fruits) {
        // Presses on the first fruit; each move then passes over one fruit before heading to the
        // target.
        touch(MotionEvent.ACTION_DOWN, fruits[0].getX(), fruits[0].getY());
        for (Fruit fruit : fruits) {
            touch(MotionEvent.ACTION_MOVE, fruit.getX(), fruit.getY());
        }
        touch(MotionEvent.ACTION_MOVE, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    List<Fruit> belt() {
        List<Fruit> fruits = new ArrayList<>();
        for (Fruit fruit : game().fruitsArray) {
            // Fruits within 20 units of either edge are left out as entering or leaving.
            if (fruit.isOnScreen && fruit.getX() > 20 && fruit.getX() < 780) {
                fruits.add(fruit);
            }
        }
        return fruits;
    }

    <T> List<T> children(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < game().getChildCount(); i++) {
            if (type.isInstance(game().getChildByIndex(i))) {
                found.add(type.cast(game().getChildByIndex(i)));
            }
        }
        return found;
    }

    List<Box> visibleBoxes() {
        List<Box> boxes = children(Box.class);
        boxes.removeIf(box -> !box.isVisible());
        return boxes;
    }

    /** The score text, then the time text in timed mode. */
    String text(int index) {
        // Texts are indexed in the scene's child order.
        return children(Text.class).get(index).getText().toString();
    }

    /** How many fruits the box shows. */
    static int held(Box box) {
        int held = 0;
        // A box's first 8 children are its fruit slots; the visible ones count as held.
        for (int i = 0; i < 8; i++) {
            held += ((TiledSprite) box.getChildByIndex(i)).isVisible() ? 1 : 0;
        }
        return held;
    }

    /** The box that holds this type, else an empty one that takes it. */
    Box boxFor(int type) {
        Box empty = null;
        for (Box box : visibleBoxes()) {
            // Slot 0's tile shows the type of a box that holds fruits.
            if (held(box) > 0 && ((TiledSprite) box.getChildByIndex(0)).getCurrentTileIndex() == type) {
                return box;
            }
            if (empty == null && held(box) == 0 && box.checkIfcanAdd(type)) {
                empty = box;
            }
        }
        return empty;
    }

    /**
     * Each second puts every fruit on the belt into the box of its type while that box shows
     * fewer than fill fruits; with tap, a box that shows fill fruits is tapped empty instead.
     * Returns how many boxes it filled to 8.
     */
    int play(int seconds, int fill, boolean tap) {
        int filled = 0;
        for (int s = 0; s < seconds && game().getChildScene() == null; s++) {
            for (Box box : visibleBoxes()) {
                // Only boxes at or above fill that are not yet full get tapped.
                if (tap && held(box) >= fill && held(box) < 8) {
                    tap(box.getX(), box.getY());
                }
            }
            for (Fruit fruit : belt()) {
                Box box = boxFor(fruit.getType());
                // held is read again for each fruit, since each drag adds one.
                if (box != null && held(box) < fill && box.checkIfcanAdd(fruit.getType())) {
                    // Counts a box as filled when this drag gives it its eighth fruit.
                    filled += held(box) == 7 ? 1 : 0;
                    drag(box.getX(), box.getY(), fruit);
                }
            }
            idle(1);
        }
        return filled;
    }
}
