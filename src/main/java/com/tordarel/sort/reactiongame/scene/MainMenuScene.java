/*
 * Menu scene that asks SceneManager to load the game with mode 0. It sets music to half volume and
 * sounds to full volume, or both to zero when sound is off, then restarts the menu music.
 */
package com.tordarel.sort.reactiongame.scene;

import com.tordarel.sort.reactiongame.manager.SceneManager;

public class MainMenuScene extends BaseScene
{
	
	

	public void createScene()
	{
		SceneManager.getInstance().loadGameScene(engine, 0);
		setTouchAreaBindingOnActionDownEnabled(true);
		// sound_enabled counts as on when it has never been saved.
		if(resourcesManager.prefs.getBoolean("sound_enabled", true))
		{
			resourcesManager.engine.getMusicManager().setMasterVolume(0.5f);
			resourcesManager.engine.getSoundManager().setMasterVolume(1);
		}
		else
		{
			resourcesManager.engine.getMusicManager().setMasterVolume(0);
			resourcesManager.engine.getSoundManager().setMasterVolume(0);
		}
		resourcesManager.menu_music.seekTo(0);
		resourcesManager.menu_music.play();
		
	}
	
	@Override
	public void onBackKeyPressed()
	{
		
		
	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene()
	{
	}

	

	

}
