/*
 * Game over overlay. A half-transparent white backdrop fades in while a group holding the panel,
 * the score text and two buttons slides in. Restart loads the game scene and the other button
 * exits the app; both play a bubble sound on press and act on release.
 */
package com.tordarel.sort.reactiongame.scene;

import com.tordarel.sort.reactiongame.manager.ResourcesManager;
import com.tordarel.sort.reactiongame.manager.SceneManager;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseBackOut;

public class GameOverScene extends BaseScene {

    private Entity entity;
    private int score;

    /**
     * super() has already run createScene, which built entity, and that value survives because
     * entity has no field initializer. The score text is added here because score was still 0
     * during createScene.
     */
    public GameOverScene(int score) {
        this.score = score;
        createText();
    }

    @Override
    public void createScene() {
        // Later move and up events go to the area that received the down, so a button still sees
        // the release of a press that began on it.
        setTouchAreaBindingOnActionDownEnabled(true);
        entity = new Entity();
        createBackground();
        createButtons();
        attachChild(entity);
        // Slides the group from y 500 to 0 in 0.5 seconds with an overshooting ease. The backdrop
        // sits outside the group and does not move.
        entity.registerEntityModifier(new MoveYModifier(0.5f, 500, 0, EaseBackOut.getInstance()));
    }


    private void createBackground() {
        setBackgroundEnabled(false);

        // Covers 800 by 480 at the camera center and fades from alpha 0 to 0.5 in 0.5 seconds.
        Rectangle rectangle = new Rectangle(ResourcesManager.CAMERA_CENTER_X, ResourcesManager.CAMERA_CENTER_Y, 800, 480, vbom);
        rectangle.setAlpha(0);
        rectangle.setColor(1, 1, 1);
        rectangle.registerEntityModifier(new AlphaModifier(0.5f, 0, 0.5f));
        attachChild(rectangle);

        Sprite sprite = new Sprite(ResourcesManager.CAMERA_CENTER_X, ResourcesManager.CAMERA_CENTER_Y, resourcesManager.GameOver_region, vbom);
        // Stretches the panel to 1.3 times its height from local y 0, so that edge stays in place.
        sprite.setScaleCenterY(0);
        sprite.setScaleY(1.3f);
        entity.attachChild(sprite);
    }


    @Override
    public void disposeScene() {

    }

    private void createText() {
        final Text gameOverText = new Text(415, 280, resourcesManager.font, "Game Over\nScore: " + score, new TextOptions(HorizontalAlign.CENTER), vbom);
        gameOverText.setScale(0.9f);
        entity.attachChild(gameOverText);
    }

    private void createButtons() {
        ButtonSprite restartButton = new ButtonSprite(365, 150, resourcesManager.restartbutton_region, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Restart acts on ACTION_UP. The super call still runs for every action so the
                // button keeps its pressed state current.
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
                    SceneManager.getInstance().loadGameScene(ResourcesManager.getInstance().engine, -1);
                else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    resourcesManager.buble_sound.play();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        ButtonSprite backMenuButton = new ButtonSprite(475, 150, resourcesManager.backmenubutton_region, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // finish ends the process instead of loading another scene.
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
                    finish();
                else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    resourcesManager.buble_sound.play();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        entity.attachChild(restartButton);
        entity.attachChild(backMenuButton);
        registerTouchArea(restartButton);
        registerTouchArea(backMenuButton);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return null;
    }

    @Override
    public void onBackKeyPressed() {

    }

}
