/*
 * Holds up to eight fruits of one type. Each new fruit flies into a slot, and once the box is full
 * a worker animation empties it and reports through boxCleared. checkIfcanAdd tests whether a type
 * fits, setVisibleFruits shows the fruits and calls clearBox at eight, and clearBox chains timed
 * moves on the worker and the box. The count, the type and the clearing flag are shared between
 * the adding path and the clearing callbacks.
 */
package com.tordarel.sort.reactiongame.object;

import android.util.Log;

import com.tordarel.sort.reactiongame.manager.ResourcesManager;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public abstract class Box extends Sprite {

    public boolean added = false;

    private TiledSprite worker;
    private float addMove;

    private ArrayList<TiledSprite> fruitsInBox = new ArrayList<>();
    private int fruitType = 0;
    private int howMuchInBox = 0;
    private Random rand = new Random();
    private boolean clearing = false;

    public Box(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        attachFruits();
        setVisible(false);
    }

    /**
     * Each of the two passes lays out rows at y 84 and y 44, with x at 32, 69, 106 and 143, giving
     * sixteen hidden sprites; indices 8 to 15 sit on the same spots as 0 to 7.
     */
    public void attachFruits() {
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 4; j++) {
                TiledSprite fruit = new TiledSprite(32 + j * 37, 84, ResourcesManager.getInstance().fruits_region, ResourcesManager.getInstance().vbom);
                fruit.setScale(0.9f);
                fruit.setVisible(false);
                attachChild(fruit);
                fruitsInBox.add(fruit);
            }

            for (int j = 0; j < 4; j++) {
                TiledSprite fruit = new TiledSprite(32 + j * 37, 44, ResourcesManager.getInstance().fruits_region, ResourcesManager.getInstance().vbom);
                fruit.setScale(0.9f);
                fruit.setVisible(false);
                attachChild(fruit);
                fruitsInBox.add(fruit);
            }
        }
    }

    /**
     * clearBox dereferences worker, so this must run before the box first fills. A box placed
     * above y 400 gets its worker flipped 180 degrees and moved from y -100 to 230.
     */
    public void attachWorker() {
        worker = new TiledSprite(getWidth() / 2 - 5, -100, ResourcesManager.getInstance().worker_region, ResourcesManager.getInstance().vbom);
        worker.setRotation(getRotation());
        if (getY() > 400) {
            worker.setRotation(180);
            worker.setY(worker.getY() + 330);
        }
        attachChild(worker);
    }

    /**
     * Refuses when the box is hidden, full, or holding another type. While a full box waits for
     * clearing, its count stays at eight or more, so it refuses everything.
     */
    public boolean checkIfcanAdd(int fruitType) {
        if (isVisible() && (this.fruitType == fruitType || howMuchInBox == 0) && howMuchInBox < 8)
            return true;
        return false;
    }

    public void setVisibleFruits(int amount, int fruitType, float pX, float pY) {
        // An empty box takes on the type of the first fruits added; a different type on a
        // non-empty box is ignored entirely.
        if (howMuchInBox == 0) {
            Log.e("aa", "bb");
            this.fruitType = fruitType;
        }

        if (fruitType == this.fruitType) {
            howMuchInBox += amount;
            // The count may pass eight, but only eight slots are shown. With 6 in the box and
            // amount 3, the count becomes 9, end is 8, and slots 6 and 7 appear.
            int end = howMuchInBox;
            if (end >= 8) end = 8;

            for (int i = howMuchInBox - amount; i < end; i++) {
                fruitsInBox.get(i).setVisible(true);
                fruitsInBox.get(i).registerEntityModifier(new MoveModifier(0.1f, pX, pY, fruitsInBox.get(i).getX(), fruitsInBox.get(i).getY()));
                fruitsInBox.get(i).setCurrentTileIndex(fruitType);
            }

            // boxCleared runs at once, before the animation plays; the clearing flag keeps later
            // adds from starting a second run.
            if (howMuchInBox >= 8 && !clearing) {
                clearBox();
                boxCleared();
            }
        }
    }

    public void clearBox() {
        clearing = true;
        addMove = 170;
        if (getY() > 400) addMove = -addMove;
        // After 0.35 seconds the worker takes one of four random tiles and moves by addMove over
        // 0.25 seconds. The box then moves by minus addMove and back, 0.25 seconds each way.
        TimerHandler lastFruits = new TimerHandler(0.35f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                worker.setCurrentTileIndex(rand.nextInt(4));
                worker.registerEntityModifier(new MoveYModifier(0.25f, worker.getY(), worker.getY() + addMove, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                        registerEntityModifier(new SequenceEntityModifier(new MoveYModifier(0.25f, getY(), getY() - addMove), new MoveYModifier(0.25f, getY() - addMove, getY(), new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                ResourcesManager.getInstance().whoosh_sound.play();
                                setVisible(true);
                                // The count and the fruits are reset only when the box starts
                                // moving back, so until then checkIfcanAdd keeps refusing.
                                howMuchInBox = 0;
                                for (TiledSprite fruit : fruitsInBox) {
                                    fruit.setVisible(false);
                                }
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                worker.registerEntityModifier(new MoveYModifier(0.25f, worker.getY(), worker.getY() - addMove));
                                clearing = false;
                            }
                        })));
                    }
                }));
            }
        });
        registerUpdateHandler(lastFruits);
    }

    public abstract void boxCleared();

}
