/*
 * A fruit sprite that shows the tile of its type and wobbles. It spawns off the left edge,
 * enlarges while touched, and slides back to a stored home point offset by moveSteps. setOnScreen
 * and setTouchPosition set that home, and restorePosition returns to it.
 */
package com.tordarel.sort.reactiongame.object;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Fruit extends TiledSprite {

    private float init_x, init_y;
    public float moveSteps = 0;
    public boolean touched = false;
    public boolean isOnScreen = false;
    private Random rand = new Random();
    private int type;
    private float rotation;

    public Fruit(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, int type) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.type = type;
        init_x = pX;
        init_y = pY;
        setCullingEnabled(true);
        setCurrentTileIndex(type);

        // Every 0.1 seconds the angle is redrawn between rotation - 10 and rotation - 1. rotation
        // is 0 until setOnScreen draws it from -60 to 59.
        registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                setRotation(rotation - 10 + rand.nextInt(10));
            }
        }));
    }

    public void setTouchPosition() {
        init_x = getX();
        init_y = getY();
        setScale(1.3f);
    }

    public void restorePosition() {
        setScale(1f);
        // The target x adds moveSteps and 7, reached in 0.1 seconds; for instance, home x -80 with
        // moveSteps 50 gives -23.
        registerEntityModifier(new MoveModifier(0.1f, getX(), getY(), init_x + moveSteps + 7, init_y));
    }

    public int getType() {
        return type;
    }

    public void setOnScreen(int h) {
        isOnScreen = true;
        // x falls between -100 and -61, and y between h - 13 and h - 3.
        setX(rand.nextInt(40) - 100);
        setY(h - 3 - rand.nextInt(11));
        init_x = getX();
        init_y = getY();
        setScale(1f);
        rotation = rand.nextInt(120) - 60;
    }

    public void removeFromScreen() {
        isOnScreen = false;
        setX(-100);
    }
}
