/*
 * Runs one round of a sorting game in which fruits ride a belt to the right at moveSpeed and the
 * player drags fruits of one type into a box. The constructor picks the mode and builds the belt,
 * boxes, pooled fruits, point texts and circles, and timers then reveal boxes and raise the speed
 * or the number of types. Fruit touches set the shared firstTouched and counter, and box touches
 * set compliant. The scene-level ACTION_UP then removes and scores the dragged fruits, or puts
 * them back. A radar entity moving with the belt places fruits in batches of three, and gameOver
 * saves totalScore and shows the game-over scene.
 */
package com.tordarel.sort.reactiongame.scene;

import android.util.Log;

import com.tordarel.sort.reactiongame.manager.ResourcesManager;
import com.tordarel.sort.reactiongame.manager.SceneManager;
import com.tordarel.sort.reactiongame.object.Box;
import com.tordarel.sort.reactiongame.object.Circle;
import com.tordarel.sort.reactiongame.object.Fruit;
import com.tordarel.sort.reactiongame.object.PointsText;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class GameScene extends BaseScene
{
	/**
	 * Fruit types already drawn by createInitialFruits, so that each type gets only one pool.
	 */
	ArrayList<Integer> randomized = new ArrayList<Integer>();
	/**
	 * Number of fruits picked up in the current gesture, capped at 8 by the fruit touch handler
	 * and reset on the scene's ACTION_UP.
	 */
	int counter = 0;
	/**
	 * Type of the fruit that started the current gesture, or -1 when no gesture is active; only
	 * fruits of this type can join the gesture.
	 */
	private int firstTouched = -1;
	private int score = 0;
	/**
	 * Pixels added to x on each update by the fruits, circles, belts and radar, so all of them
	 * move together.
	 */
	private float moveSpeed = 1.4f;
	/**
	 * Set by a box from its checkIfcanAdd result; on release it decides whether the held fruits
	 * are removed and scored or put back.
	 */
	private boolean compliant = false;
	private boolean outsideOfBox = false;
	/**
	 * Lifetime score; it sets unlockedFruits and is written to preferences in gameOver.
	 */
	private int totalScore = 0;
	private int unlockedFruits = 4;
	private int gameMode = 0;//0 - standard, 1 - na czas
	/**
	 * Seconds left in mode 1; each cleared box adds 5.
	 */
	private int time = 20;
	/**
	 * Number of fruit types in play, which is also the number of boxes revealed.
	 */
	int howManyFruits;
	private Text scoreText;
	private Random rand;
	ArrayList<Fruit> fruitsArray;
	ArrayList<Fruit> lastFruitsArray;
	private ArrayList<Box> boxArray;
	private ArrayList<Sprite> lifesArray;
	private ArrayList<PointsText> pointsTextArrayList;
	private ArrayList<Circle> circlesArrayList;
	private int scoreSteps;
	private Sprite text;
	/**
	 * Catch sounds: one of them is played on each pickup, and a different one is chosen on every
	 * release.
	 */
	private Sound[] soundArray;
	private int currentSound;
	private Sound sound;
	private Text timeText;
	Sprite belt1;
	Sprite belt2;
	private int updateCount;


	/**
	 * Mode 0 is standard. Mode 1 counts down from 20 seconds and ends at zero. Mode 2 starts with
	 * 2 fruit types and adds one every 40 seconds, up to 6 and no more than are unlocked.
	 */
	public GameScene( int selected)
	{
		
		// Turns on AndEngine touch-area binding, so a pointer's later events keep going to the
		// area it went down on.
		setTouchAreaBindingOnActionDownEnabled(true);

		Log.e("aaa", "mode " + selected);
		if(selected == 0)
			howManyFruits = 4;
		else if(selected == 1)
		{
			howManyFruits = 4;

			gameMode = 1;
			registerUpdateHandler(new TimerHandler(1f, true, new ITimerCallback()
			{
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					time--;
					updateTimeText();
					if (time <= 0)
						gameOver();

				}


			}));
		}
		else if(selected == 2)
		{
			howManyFruits = 2;
			// Mode 2 order matters: the count goes up first, then a box is revealed, then 20
			// fruits of a new type are pooled, then the banner pops.
			registerUpdateHandler(new TimerHandler(40f, true, new ITimerCallback()
			{
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					// Capped at 6 because only 6 boxes exist, and addVisibleBox loops until it
					// finds one that is not yet added; and at unlockedFruits, because
					// createInitialFruits loops until it draws an unlocked type not yet in play.
					if (howManyFruits < 6 && howManyFruits < unlockedFruits) {
						howManyFruits++;

						addVisibleBox();
						createInitialFruits();
						createNewItemText(1);
					}
				}


			}));
		}

		// rand must exist before the sound pick and createInitialFruits below use it.
		rand = new Random();
		fruitsArray = new ArrayList<Fruit>();

		boxArray = new ArrayList<Box>();
		lifesArray = new ArrayList<Sprite>();
		pointsTextArrayList = new ArrayList<PointsText>();
		circlesArrayList = new ArrayList<Circle>();

		// Takes the larger of the stored score and the cloud score.
		totalScore = resourcesManager.prefs.getInt("total_score", 0);
		if(resourcesManager.totalScoreFromCloud > totalScore)
			totalScore = resourcesManager.totalScoreFromCloud;
		// For example, 12345 gives 12.
		scoreSteps = totalScore /1000;
		soundArray = new Sound[] { resourcesManager.catch1_sound, resourcesManager.catch2_sound, resourcesManager.catch3_sound, resourcesManager.catch4_sound};
		currentSound = rand.nextInt(soundArray.length);
		sound = soundArray[currentSound];

		Log.e("Total score", totalScore +"");
		// The comparisons are strict, so 12000 unlocks 6 types while exactly 10000 unlocks 5.
		if(totalScore > 90000)
			unlockedFruits = 10;
		else if(totalScore > 55000)
			unlockedFruits = 9;
		else if(totalScore > 35000)
			unlockedFruits = 8;
		else if(totalScore > 18000)
			unlockedFruits = 7;
		else if(totalScore > 10000)
			unlockedFruits = 6;
		else if(totalScore > 3000)
			unlockedFruits = 5;
		else unlockedFruits = 4;

		setCullingEnabled(true);
		// Children draw in the order they are attached, so everything created after the belt and
		// background draws on top of them.
		createBelt();

		createBackground();

		createBox();
		createCircles();
		// One call per type, and each call pools 20 fruits.
		for (int j = 0; j < howManyFruits; j++)
		{
			createInitialFruits();
		}
		// The radar picks from fruitsArray, which must already be filled because Random.nextInt(0)
		// throws.
		createRadar();
		createPointNumbers();
		createScoreText();
		if(gameMode == 1)
			createTimeText();
		createLifes();
		createPauseButton();
		// The banner must be created here before any createNewItemText(1) call, which only
		// animates the existing sprite.
		createNewItemText(0);

		// One one-shot timer per type; each fires after (nextInt(5)+1)*0.1, that is 0.1 to 0.5 s,
		// and reveals one random box.
		for(int j =0; j<howManyFruits; j++)
		{
			registerUpdateHandler(new TimerHandler((rand.nextInt(5)+ 1) * 0.1f, new ITimerCallback()
			{
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					addVisibleBox();

				}
			}));
		}
		// Selected mode 2 leaves gameMode at 0, so it also speeds up. In mode 0, a minute of play
		// gives 1.4 + 6*0.045 = 1.67.
		if(gameMode == 0 || gameMode == 1)
		{
			registerUpdateHandler(new TimerHandler(10f, true, new ITimerCallback()
			{
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					if(gameMode == 0)
						moveSpeed += 0.045f;
					else moveSpeed += 0.035f;
				}
			}));
		}
		// Restarts the belt music from the start.
		resourcesManager.belt_music.seekTo(0);
		resourcesManager.belt_music.play();
	}

	/**
	 * Type 0 creates the hidden banner at scale 0. Any other type grows it from 0 to 1 over 0.3 s
	 * and hides it again one second later.
	 */
	private void createNewItemText(int type)
	{
		if(type == 0)
		{
			text = new Sprite(ResourcesManager.CAMERA_CENTER_X, ResourcesManager.CAMERA_CENTER_Y, resourcesManager.newitem_region, vbom);
			text.setScale(0);
			attachChild(text);
		}
		else
		{
			text.registerEntityModifier(new ScaleModifier(0.3f, 0, 1, new IEntityModifier.IEntityModifierListener()
			{
				@Override
				public void onModifierStarted(
						IModifier<IEntity> pModifier, IEntity pItem)
				{
				}

				@Override
				public void onModifierFinished(
						IModifier<IEntity> pModifier, IEntity pItem)
				{
					registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback()
					{
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							text.setScale(0);
						}
					}));

				}
			}));

		}
	}
	private void createScoreText()
	{
		// The Text holds at most 10 characters, which bounds the score that can be shown.
		scoreText = new Text(710, 420, resourcesManager.font, "0", 10, vbom);
		scoreText.setScale(0.7f);
		attachChild(scoreText);
	}

	private void createTimeText()
	{
		timeText = new Text(710, 380, resourcesManager.font, "00000000", 10, vbom);
		timeText.setText(time + "");
		timeText.setScale(0.4f);
		attachChild(timeText);

	}

	private void updateTimeText()
	{
		timeText.setText(time + "");
	}



	private void updateScoreText()
	{
		scoreText.setText(score + "");
		// Pulses the label from 0.7 to 0.9 and back, over 0.6 s in total.
		scoreText.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 0.7f, 0.9f),
				new ScaleModifier(0.3f, 0.9f, 0.7f)));
	}

	private void createInitialFruits()
	{ // tworzymy obiekty typu, ktory jeszcze nie byl wylosowany
		// Retries random types in [0, unlockedFruits) until it gets one that is not in randomized.
		boolean can = false;
		int r = 0;
		while(!can)
		{
			r = rand.nextInt(unlockedFruits);
			can = true;
			for (Integer integer : randomized)
			{
				if(r == integer)
					can = false;
			}
		}
		Log.e("aaa", r+"");
		randomized.add(r);


		for (int i = 0; i < 20; i++)
		{
			createFruit(r);
		}
	}

	private void createLifes()
	{
		// Icons are placed from right to left at x = 775, 743, 711, 679 and 647.
		for (int i = 0; i < 5; i++)
		{
			Sprite lifeIcon = new Sprite(775 - i*32, 460, resourcesManager.life_region, vbom);
			attachChild(lifeIcon);
			lifesArray.add(lifeIcon);
		}


	}

	private void decreaseLife()
	{
		// Removes the leftmost remaining icon, shrinking it over 0.5 s, and does nothing when no
		// lives are left.
		if(lifesArray.size() > 0)
		{
			lifesArray.get(lifesArray.size() -1).registerEntityModifier(new ScaleModifier(0.5f, 1f, 0, new IEntityModifier.IEntityModifierListener()
			{
				boolean lastlife = false;
				@Override
				public void onModifierStarted(
						IModifier<IEntity> pModifier, IEntity pItem)
				{
					// The modifier starts on a later engine update, after the removal below, so a
					// size of 0 here means this icon was the last life.
					if(lifesArray.size() == 0)
					{
						Log.e("aa", "ll");
						lastlife = true;
					}

				}

				@Override
				public void onModifierFinished(
						IModifier<IEntity> pModifier, IEntity pItem)
				{
					if(lastlife)
						gameOver();

				}
			}));
			lifesArray.remove(lifesArray.size() -1);
			// Puts an empty icon at the x of the icon just removed; for example, 4 left means the
			// icon at 647 went.
			if(lifesArray.size() == 4)
				attachChild(new Sprite(647,460, resourcesManager.life_empty, vbom));
			if(lifesArray.size() == 3)
				attachChild(new Sprite(679, 460, resourcesManager.life_empty, vbom));
			if(lifesArray.size() == 2)
				attachChild(new Sprite(711, 460, resourcesManager.life_empty, vbom));
			if(lifesArray.size() == 1)
				attachChild(new Sprite(743,460, resourcesManager.life_empty, vbom));
			if(lifesArray.size() == 0)
				attachChild(new Sprite(775,460, resourcesManager.life_empty, vbom));
		}
	}

	private void gameOver()
	{
		resourcesManager.belt_music.pause();
		Log.e("aa", "score1  "+ score);
		// commit writes the lifetime score before the game-over scene appears.
		resourcesManager.prefs.edit().putInt("total_score", totalScore).commit();
		// Per AndEngine, a modal child still lets this scene draw but stops its updates and
		// touches.
		setChildScene(new GameOverScene(score), false, true, true);
	}

	private void createPauseButton()
	{
		ButtonSprite pauseButton = new ButtonSprite(710, 50, resourcesManager.pauseButton_region, vbom)
		{
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				// Pauses on release and plays the bubble sound on press.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					resourcesManager.belt_music.pause();

					setChildScene(new PauseScene(), false, true, true);
				}
				else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					resourcesManager.buble_sound.play();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(pauseButton);
		registerTouchArea(pauseButton);
	}

	private void randomizeSound()
	{
		// Draws again until the index differs, which works because there are four sounds.
		int rand2 = currentSound;
		while(rand2 == currentSound)
		{
			rand2 = rand.nextInt(soundArray.length);
		}
		currentSound = rand2;
		sound = soundArray[currentSound];
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent)
	{ // zdarzenie dotyku ekranu
		// On release, held fruits of the gesture type are removed if a box accepted them and put
		// back otherwise.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		{ // zdarzenie wycisniecia jesli oderwalismy palec
			randomizeSound();
			boolean updateScore = false;
			for (Fruit item : fruitsArray)
			{ // petla czekajaca na wszystkie wloczone obiekty
				if(item.touched)// sprawdzamy czy bylo wczesniej dotkniete
				{
					item.touched = false;// resetujemy flage dotykania
					if(item.getType() == firstTouched)
					{
						if(compliant)
						{
							item.removeFromScreen();
							updateScore = true;
						}
						else item.restorePosition();
					}

				}

			}

			if (updateScore)
			{
				// Points grow with the square of the count. For example, 3 fruits of type 2 give 9
				// + 9 = 18, and the cap of 8 with type 9 gives 144.
				int points = counter * counter + counter*(firstTouched + 1);
				score += points;
				totalScore += points;
				updateScoreText();
			}
			firstTouched = -1;
			counter = 0;

		}
		else
		{ // jesli dotykamy ekranu

			// This is cleared before super sends the event to touch areas, so it ends true only if
			// a box under the finger sets it during this event. On release, the check above reads
			// the value left by the last move.
			compliant = false;

			for (Fruit item : fruitsArray)
			{// petla chodzaca dla kazdego ze wskazywanych obiektów
				if(item.touched)
				{
					if (firstTouched == -1)
						firstTouched = item.getType(); 
					if (item.getType() == firstTouched)
						item.setPosition(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());// ustawiamy nowa pozycje dla obiektow

				}



			}

		}
		return super.onSceneTouchEvent(pSceneTouchEvent);


	}

	/**
	 * The back key does nothing during play.
	 */
	public void onBackKeyPressed()
	{

	}



	public SceneManager.SceneType getSceneType()
	{ // zwrocenie obecnenje sceny
		return SceneManager.SceneType.SCENE_GAME;
	}

	public void disposeScene()
	{
	}

	/**
	 * Empty because the constructor builds the whole scene.
	 */
	public void createScene()
	{
	}

	private void createBackground()
	{
		attachChild(new Sprite(ResourcesManager.CAMERA_CENTER_X, ResourcesManager.CAMERA_CENTER_Y, resourcesManager.game_background_region, vbom));
	}

	public void createFruit(int type)
	{

		// Pooled fruits wait at x = -100 until addFruitOnScreen places them.
		Fruit fruit = new Fruit(-100, 0, resourcesManager.fruits_region, vbom, type)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				if(isOnScreen)
				{
					// Fruits held in the current gesture stay under the finger, and all other
					// visible fruits ride the belt.
					if (touched && getType() == firstTouched)
					{ // jesli jest dotkniety
					}

					// jesli nic nie jest wlaczone
					else setX(getX()+moveSpeed);
					moveSteps += moveSpeed;
				}
				// Once a fruit passes x = 800 plus half its width, it costs a life and goes back
				// to the pool. Parked fruits at -100 never reach this.
				if(getX() > getWidth()/2 + 800)
				{
					decreaseLife();
					removeFromScreen();
				}
				super.onManagedUpdate(pSecondsElapsed);
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{ // zdarzenie dotyku obiektu

				// && binds tighter than ||, so a fruit joins when no gesture is active, or when it
				// is of the gesture type and not already held.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{ // jesli odjelismy palec
					touched = false;
					setScale(1);
				}
				else if (firstTouched < 0 || getType() == firstTouched && !touched)
				{ // jesli wlaczylimy wczesniej, inny przedmiot nie jest dotkniety
					touched = true; // flaga dotknietego obiektu
					setTouchPosition(); // ustawienie pozycji dotknietego obiektu
					moveSteps = 0;
					counter++;
					sound.play();
					// With the cap at 8, displayPointText receives an index from 0 to 7.
					if(counter > 8)
						counter = 8;
					displayPointText(counter -1, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
					displayCircle(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());


				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(fruit);

		registerTouchArea(fruit);
		fruitsArray.add(fruit);
	}

	private void createPointNumbers()
	{
		// Fixed pool of 10; displayPointText and displayCircle take the first free item and show
		// nothing when all are in use.
		for (int i = 0; i < 10; i++)
		{
			PointsText s = new PointsText(-100, 0, resourcesManager.points_region, vbom);
			attachChild(s);
			pointsTextArrayList.add(s);
		}
	}

	private void createCircles()
	{
		for (int i = 0; i < 10; i++)
		{
			Circle s = new Circle(-100, 0, resourcesManager.circle_region, vbom)
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed)
				{
					// Circles drift with the belt while shown.
					setX(getX() + moveSpeed);
					super.onManagedUpdate(pSecondsElapsed);
				}
			};
			attachChild(s);
			circlesArrayList.add(s);
		}
	}

	private void displayPointText(int number, float x, float y)
	{
		for (int i = 0; i< pointsTextArrayList.size(); i++)
		{
			if(!pointsTextArrayList.get(i).inUse)
			{
				pointsTextArrayList.get(i).display(number, x, y);
				break;
			}
		}
	}


	private void displayCircle(float x, float y)
	{
		for (int i = 0; i< circlesArrayList.size(); i++)
		{
			if(!circlesArrayList.get(i).inUse)
			{
				circlesArrayList.get(i).display(x, y);
				break;
			}
		}
	}



	private void createBox()
	{
		Random rand = new Random();
		for (int i = 0; i < 6; i++)
		{
			// x is 120, 320 or 520 for i % 3. Boxes 0 to 2 sit along the top edge and boxes 3 to 5
			// along the bottom.
			Box box = new Box(120 + i % 3 * 200, 0, resourcesManager.box_region, vbom)
			{
				int lastCounter =0;
				int type = 0;
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					compliant = checkIfcanAdd(firstTouched);

					// Pressing a box clears it.
					if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
						clearBox();
					}
					if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
					{
						// The scene handler has already reset counter and firstTouched when the
						// release reaches the box, so the values saved from the previous event
						// carry the real drag size and type.
						if(lastCounter>0)
							setVisibleFruits(lastCounter, type, pTouchAreaLocalX, pTouchAreaLocalY);
						lastCounter=0;
					}

					if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_OUTSIDE || pSceneTouchEvent.getAction() == TouchEvent.ACTION_CANCEL)
					{
						compliant = false;
					}

					lastCounter = counter;
					type = firstTouched;
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
				@Override					
				public void boxCleared()
				{
					// In mode 1, clearing a box adds 5 seconds.
					if(gameMode == 1)
					{
						time += 5;
					}
				}
			};
			if(i > 2)
				box.setY(box.getHeight() / 2 + 3);
			else
				box.setY(480 - box.getHeight() / 2);
			// Tilt of -3 to 2 degrees.
			box.setRotation(rand.nextInt(6) - 3);
			box.attachWorker();
			attachChild(box);
			registerTouchArea(box);
			boxArray.add(box);

		}
	}

	private void addVisibleBox()
	{
		// Keeps drawing random boxes until it finds one not yet added, marks it, and clears it.
		boolean can = false;
		while(!can)
		{
			int i = rand.nextInt(boxArray.size());
			if(!boxArray.get(i).added)
			{
				boxArray.get(i).added = true;
				boxArray.get(i).clearBox();
				can = true;
			}
		}

	}

	private void createBelt()
	{
		// The two belt copies leapfrog: once one passes x = 1205, it jumps to 808 px (128*6+40)
		// behind the other.
		belt1 = new Sprite(ResourcesManager.CAMERA_CENTER_X, ResourcesManager.CAMERA_CENTER_Y, resourcesManager.tasma_region, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				if(getX() > 1205)
				{
					setX(belt2.getX() - 128*6 - 40);
				}
				setX(getX() + moveSpeed);
			}
		};
		// Starts 808 px left of belt1, so the two copies form one continuous strip.
		belt2 = new Sprite(belt1.getX() - 128*6 - 40, ResourcesManager.CAMERA_CENTER_Y, resourcesManager.tasma_region, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				if(getX() > 1205)
				{
					setX(belt1.getX() - 128*6 - 40);
				}
				setX(getX() + moveSpeed);
			}
		};
		attachChild(belt1);
		attachChild(belt2);

	}

	private void addFruitOnScreen(int type)
	{
		// Places a random pooled fruit that is not on screen, passing the given value to
		// setOnScreen.
		boolean can = false;
		while(!can)
		{
			int i = rand.nextInt(fruitsArray.size());
			if(!fruitsArray.get(i).isOnScreen )
			{

				can = true;

				fruitsArray.get(i).setOnScreen(type);

			}
		}

	}

	public void createRadar()
	{
		// An invisible marker that moves at belt speed. Each time its x passes a new multiple of
		// 800/6 (0, 133.3, 266.7 and so on), it places three fruits. Past 800 it returns to 0, so
		// the first batch comes on the very first frame.
		Entity e = new Entity(0, 0)
		{
			float max = 6f;
			int added = -1;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				setX(getX()+moveSpeed);
				for (int i = 0; i < max; i++)
				{
					if(getX() > i*800/max)
						if(added < i)
						{
							addFruitOnScreen(175);
							addFruitOnScreen(250);
							addFruitOnScreen(325);
							added++;
						}
					if(getX() > 800)
					{
						setX(0);
						added = -1;
					}
				}
			}
		};

		attachChild(e);
	}
	public void clearScene()
	{
		// Runs on the update thread, so the children are not changed while the engine is updating
		// them.
		engine.runOnUpdateThread(new Runnable()
		{

			@Override
			public void run()
			{
				cleanEntities();
				clearTouchAreas();
				clearUpdateHandlers();
				System.gc();
			}
		});
	}

	public void cleanEntities()
	{
		// od konca, bo detachSelf usuwa dziecko z listy i przesuwa indeksy
		for (int i = getChildCount() - 1; i >= 0; i--)
		{
			IEntity entity = getChildByIndex(i);
			// Stops modifiers and handlers before detaching, and disposes only entities not
			// already disposed.
			entity.clearEntityModifiers();
			entity.clearUpdateHandlers();
			entity.detachSelf();
			if (!entity.isDisposed())
			{
				entity.dispose();

			}
		}
	}




}
