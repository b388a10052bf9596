/*
 * Shows a pause overlay: a white rectangle fading to half opacity over the whole camera area, plus
 * one container entity holding a backdrop sprite, three buttons and a "PAUSED" label that slide in
 * together. createScene must create the container before the builder methods run, because they
 * attach into it. Each button plays the bubble sound when pressed and acts when released: resume
 * calls back() and restarts the belt music from the start, restart asks SceneManager to reload the
 * game scene, and back-to-menu calls finish().
 */
package com.tordarel.sort.reactiongame.scene;

import android.view.MotionEvent;

import com.tordarel.sort.reactiongame.manager.ResourcesManager;
import com.tordarel.sort.reactiongame.manager.SceneManager;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackOut;

public class PauseScene extends BaseScene {
	private Entity entity;
	@Override
	public void createScene() {
		// Binds each gesture to the touch area that got ACTION_DOWN, so the button's ACTION_UP
		// still reaches it if the finger drifts.
		setTouchAreaBindingOnActionDownEnabled(true);
		entity=new Entity();
		createBackground();
		createButtons();
		createText();
		attachChild(entity);
		// Moves the group from y 500 to 0 over half a second; the back-out ease overshoots
		// slightly before settling.
		entity.registerEntityModifier(new MoveYModifier(0.5f, 500, 0, EaseBackOut.getInstance()));
	}

	@Override
	public void onBackKeyPressed() {

	}

	@Override
	public SceneManager.SceneType getSceneType() {

		return null;
	}

	@Override
	public void disposeScene() {
		
	}

	private void createBackground(){
		// With the scene background off, the rectangle below is the only full-screen fill.
		setBackgroundEnabled(false);
		// Centred on the camera with size 800x480, so it covers the full 800x480 camera area.
		Rectangle rectangle=new Rectangle(ResourcesManager.CAMERA_CENTER_X, ResourcesManager.CAMERA_CENTER_Y, 800, 480, vbom);
		rectangle.setColor(1f, 1f, 1f);
		// The rectangle is attached to the scene, not the container, so it fades in place instead
		// of sliding.
		rectangle.registerEntityModifier(new AlphaModifier(0.5f, 0f, 0.5f));
		attachChild(rectangle);
		
		Sprite sprite=new Sprite(ResourcesManager.CAMERA_CENTER_X, ResourcesManager.CAMERA_CENTER_Y, resourcesManager.pauseBack_region, vbom);
		entity.attachChild(sprite);
		
	}
	private void createText(){
		Text text=new Text(417, 240, resourcesManager.font, "PAUSED", vbom);
		entity.attachChild(text);
	}
	private void createButtons(){
		ButtonSprite resume;
		ButtonSprite  restart;
		ButtonSprite   backToMenu;
		resume=new ButtonSprite(320, 150, resourcesManager.resumebutton_region, vbom){
			 @Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			 {
				 if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
					 back();
					 // Seeks to 0 first so the music plays from the beginning.
					 resourcesManager.belt_music.seekTo(0);
					 resourcesManager.belt_music.play();
				 }
				 else if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){
					 resourcesManager.buble_sound.play();
				 }
				// Calling super keeps ButtonSprite's own pressed-state handling and returns its
				// result.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		restart=new ButtonSprite(420, 150, resourcesManager.restartbutton_region, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
					SceneManager.getInstance().loadGameScene(ResourcesManager.getInstance().engine,-1);
				}
				else if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){
					 resourcesManager.buble_sound.play();
				 }
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
		};
		backToMenu=new ButtonSprite(520, 150, resourcesManager.backmenubutton_region, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
				finish();

			}
			else if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){
				resourcesManager.buble_sound.play();
			}
            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		entity.attachChild(resume);
		entity.attachChild(restart);
		entity.attachChild(backToMenu);
		// Attaching only draws the buttons; registering them as touch areas is what sends touches
		// to onAreaTouched.
		registerTouchArea(resume);
		registerTouchArea(restart);
		registerTouchArea(backToMenu);
	}

}
