/*
 * Runs the level-select map. show() loads a tiled island map, turns a fixed table of tile
 * coordinates into one marker position per level, merges saved results from scores.json with
 * default entries, and builds the HUD stage and its buttons. The first render() after show() calls
 * LoadData(), which picks a marker icon for each level. From then on each frame polls input, eases
 * the map camera toward the selected level, and draws the map, the markers, the info panel and the
 * stage. Keyboard and controller callbacks only feed InputMapHandler; handleInput() reads its
 * states and either moves the selection through MoveStateUp/MoveStateDown or starts a level
 * through GoToStage().
 */
package com.quaroro.mysticmayhemgdxv4;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.controllers.PovDirection;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.quaroro.mysticmayhemgdxv4.animation.Animator;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.LevelScoreData;
import com.quaroro.mysticmayhemgdxv4.models.LevelSelectData;
import com.quaroro.mysticmayhemgdxv4.models.LevelSelectUIData;
import com.quaroro.mysticmayhemgdxv4.models.TextureItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements ControllerListener and InputProcessor itself so pad and key events can be routed into
 * InputMapHandler, and VideoCompleteCallback so the level-1 video can report back through
 * SetVideoResult().
 */
public class LevelSelectScreen implements Screen, VideoCompleteCallback, ControllerListener, InputProcessor
{

	/**
	 * Cleared at the end of show(); render() then calls LoadData() once to build the marker
	 * sprites before anything else is drawn.
	 */
	private boolean hasLoadedTextures;
	private Texture texture;
	private Sprite backLoadScreenSprite;
	private Texture loadingTexture;
	private Texture completeIcon;
	private Texture readyIcon;
	private Texture notReadyIcon;
	private OrthographicCameraWithVirtualViewport camera;
	private OrthographicCamera mapCamera;
	VirtualViewport virtualViewport;
	private Rectangle safeArea;
	InputMultiplexer inputMultiplexer = new InputMultiplexer();
	/**
	 * While true, render() shows the loading backdrop and walking animation instead of the map;
	 * show() sets it and LoadData() clears it.
	 */
	private boolean loading;
	private Sprite loadingScreenSprite;
	private TiledMap map;
	private OrthogonalTiledMapRenderer renderer;
	SpriteBatch spriteBatch;
	private SpriteBatch hudBatch, batch;
	private MultipleVirtualViewportBuilder multipleVirtualViewportBuilder;
	/**
	 * One entry per level, in level order, holding the marker's map pixel position and the
	 * per-direction move values that handleInput() reads; its size fixes the level count.
	 */
	private ArrayList<LevelSelectUIData> mapPosData;
	/**
	 * After show() this always has exactly one entry per mapPosData entry, with index j being
	 * level j + 1, so any highlight in 0..size-1 is a valid index.
	 */
	final ArrayList<LevelSelectData> levelSelectData = new ArrayList<LevelSelectData>();
	/**
	 * True while the camera travels between two levels; handleInput() ignores input and the info
	 * panel stays hidden until UIUpdate() clears the flag after one second.
	 */
	private boolean isChangingLocation;
	protected boolean isConnectedController;
	/**
	 * Seconds since the camera last settled, growing only while no trip runs; the info panel
	 * appears once it reaches 0.2, and a new trip resets it only if it had reached 1.
	 */
	float BoxTimer = 0;
	float scaleBox = 0;
	private float scaleBoxY = 0;
	private float scaleBoxBottom = 0;
	private float scaleBoxBottomY = 0;
	Vector2 startStaticPosition;
	Vector2 endStaticPosition;
	/**
	 * Seconds into the current camera trip; one full second completes a trip.
	 */
	float CurrentTimer = 0;
	float StaticTimer = 0;
	float PreviewTimer = 0;
	private Texture notYetTex;
	private Image goLevelButton;
	private Texture goTex;
	/**
	 * Map pixel position that UIUpdate() centres the map camera on each frame.
	 */
	private Vector2 CurrentPosition;
	private Vector2 startPosition;
	private Vector2 endPosition;
	private Animator anim;
	Vector2 walkAnimationPos = new Vector2(0, 150);
	/**
	 * originalHighlight is the level index the current camera trip starts from and highlight is
	 * the selected level index; both are 0-based, so Settings.Level is highlight + 1.
	 */
	private int originalHighlight;
	int highlight = 0;
	private Image goButton;
	private Texture buttonA, buttonO;
	LevelSelectUIData currentPos;
	private Image menuAButton;
	private TextureRegion skullIconRegion;
	private Texture skullIcon;
	private Texture singlePixelTextureBlack;
	private Sprite levelSelectImgSprite;
	private Texture levelSelectImg;
	private Texture face;
	private Sprite faceSprite;
	private Sprite logoSprite;
	private Texture logo;
	private boolean hasCompletedSomething;
	private ArrayList<Sprite> spriteListCompleted;
	private ArrayList<Sprite> spriteListNotCompleted;
	private ArrayList<Sprite> spriteReadyList;
	boolean hasFound = false;
	final ArrayList<TextureItem> texContent = new ArrayList<TextureItem>();
	final Map<String, Texture> textureRootData = new HashMap<String, Texture>();
	Image arrowButtonLeft,	arrowButtonRight;
	private float elapsed = 0;
	/**
	 * Changed by delta each frame in UIUpdate(); _toggleFont picks whether it shrinks or grows.
	 */
	float scale = 1.5f;
	boolean _toggleFont = false;
	/**
	 * Set once a level has been chosen, so GoToStage() and handleInput() ignore further
	 * selections; resume(), dispose() and the buy-game branch clear it.
	 */
	boolean goingStage = false;
	/**
	 * Lets dispose() run only once per show(); show() clears it again after its own dispose()
	 * call.
	 */
	boolean isDisposed = false;

	Skin skin;
	TextureAtlas atlas;
	BitmapFont fontWhite, fontBlack;
	Stage stage;
	TextButton selectLevelButton; TextButton optionsButton; TextButton backButton; TextButton exitButton;
	Label label;
	private Image mainMenuButton;
	TiledMapTileLayer layer0;
	TweenManager manager;

	/**
	 * Tile size in pixels, read from the map's tilewidth and tileheight properties;
	 * PositionToMap() needs these values, so the map must be loaded first.
	 */
	int tilePixelWidth, tilePixelHeight;

	/**
	 * Picks one 32x32 icon per level, centred on its map location by the -16 offsets. A finished
	 * level gets the complete icon; an unfinished level whose previous level is also unfinished
	 * gets the not-ready icon; every other level gets the ready icon. For example, with levels 1
	 * to 4 done, done, open, open, the icons are complete, complete, ready, not-ready. An
	 * unfinished level 1 is always ready because j - 1 is negative. The lists are recreated on
	 * each call, so a rerun does not stack sprites.
	 */
	public void LoadData()
	{
        spriteListCompleted = new ArrayList<Sprite>();
        spriteListNotCompleted = new ArrayList<Sprite>();
        spriteReadyList = new ArrayList<Sprite>();
        for(int j = 0; j < levelSelectData.size(); j++)
        {
        	if(levelSelectData.get(j).IsCompleted) {
        		Sprite tempComplete = new Sprite(completeIcon);
                tempComplete.setColor(1, 1, 1, 1);
                tempComplete.setSize(32, 32);
                tempComplete.setPosition(levelSelectData.get(j).MapLocation.x - 16,
                		levelSelectData.get(j).MapLocation.y - 16);
                spriteListCompleted.add(tempComplete);
        	}
        	else if(((j - 1) >= 0) && (!levelSelectData.get(j - 1).IsCompleted) &&
        									(!levelSelectData.get(j).IsCompleted))
        		       {
	        		       Sprite tempNotComplete = new Sprite(notReadyIcon);
							tempNotComplete.setColor(1, 1, 1, 1);
							tempNotComplete.setSize(32, 32);
							tempNotComplete.setPosition(levelSelectData.get(j).MapLocation.x - 16,
							levelSelectData.get(j).MapLocation.y - 16);
							spriteListNotCompleted.add(tempNotComplete);
						} 
					else {
							Sprite tempReady = new Sprite(readyIcon);
							tempReady.setColor(1, 1, 1, 1);
							tempReady.setSize(32, 32);
							tempReady.setPosition(levelSelectData.get(j).MapLocation.x - 16,
							levelSelectData.get(j).MapLocation.y - 16);
							spriteReadyList.add(tempReady);
						  }
        }
        // Clearing loading here, inside the render() call that invoked this method, lets the map
        // branch run on that same frame.
        hasLoadedTextures = true;
        loading = false;
	}

	public LevelSelectScreen()
	{
		// Continuous rendering stays on, since the camera move, box growth and loading animation
		// advance with frame time even without input.
		Gdx.graphics.setContinuousRendering(true);
		Gdx.graphics.requestRendering();
		// Installs the shared input multiplexer before show() has filled it; show() later adds the
		// stage and this screen to that same object, so they take effect without another
		// setInputProcessor call.
		SetController();
	}
	
	/**
	 * Draws in a fixed order: map tiles, then the markers in the map camera's projection, then the
	 * HUD strip and text in the stage camera's virtual units, then the stage buttons on top.
	 * handleInput() and UIUpdate() run first, so drawing uses this frame's camera position.
	 */
	@Override
	public void render(float delta)
	{
		Gdx.gl20.glClearColor(0.39f, 0.402f, 0.91f, 1);
		Gdx.gl20.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// show() leaves hasLoadedTextures false, so the first frame after it builds the marker
		// sprites from the freshly loaded level data.
		if(!hasLoadedTextures)
		{
			LoadData();
		}

		if(!loading)
		{
			handleInput();
			UIUpdate(delta);

			//Draw the map
			mapCamera.update();
			// setView ties the renderer's batch to the map camera, so the markers drawn with that
			// batch below use map pixel coordinates, the same space as MapLocation.
			renderer.setView(mapCamera);
			renderer.render();

			renderer.getBatch().begin();

			// Not-ready markers are drawn first, then completed, then ready, so where icons
			// overlap the later lists end up on top.
			for(int j = 0; j < spriteListNotCompleted.size();j++)
			{
				spriteListNotCompleted.get(j).draw(renderer.getBatch());
			}

			for(int j = 0; j < spriteListCompleted.size(); j++)
			{
				spriteListCompleted.get(j).draw(renderer.getBatch());
			}

			for(int j = 0; j < spriteReadyList.size(); j++)
			{
				spriteReadyList.get(j).draw(renderer.getBatch());
			}

			renderer.getBatch().end();

			// The HUD batch uses the stage camera, whose viewport spans the virtual width and
			// height, so the positions below are in virtual units whatever the window size.
			hudBatch.setProjectionMatrix(stage.getCamera().combined);
			hudBatch.begin();

			// Black strip across the full virtual width behind the info text, 30% of the safe-area
			// height tall; for example, a 432-unit safe height gives a 129.6-unit strip.
			hudBatch.draw(singlePixelTextureBlack,0,0,virtualViewport.getVirtualWidth(),safeArea.height * 0.3f);
			// Level details are skipped during a camera trip and appear 0.2 s after the camera
			// settles on the new level.
			if(BoxTimer >= 0.2f && !isChangingLocation)
			{
				//"LEVEL " label
				Util.DrawShadowText(hudBatch, fontWhite, Color.WHITE, Color.BLACK, "LEVEL ",
						new Vector2(safeArea.width * 0.4f, safeArea.height * 0.26f), 1f);

				//Level number
				Util.DrawShadowText(hudBatch, fontWhite, Color.WHITE, Color.BLACK,
						"   " + levelSelectData.get(highlight).LevelNumber,
						new Vector2(safeArea.width * 0.4f + 40, safeArea.height * 0.26f), 1.5f);

				//{skull} x deaths
				hudBatch.draw(skullIconRegion,
						(safeArea.width * 0.6f), safeArea.getHeight() * 0.245f,
						skullIconRegion.getRegionWidth() * 0.5f, skullIconRegion.getRegionHeight() * 0.5f,
										skullIconRegion.getRegionWidth(), skullIconRegion.getRegionHeight(),
										1.2f, 1.2f, 0);

				Util.DrawShadowText(hudBatch, fontWhite, Color.WHITE, Color.BLACK,
						"X " + levelSelectData.get(highlight).Deaths,
						new Vector2(safeArea.width * 0.65f, safeArea.height * 0.26f), 1f);

				//Rating or N/A
				Util.DrawShadowText(hudBatch, fontWhite, Color.WHITE, Color.BLACK,
						levelSelectData.get(highlight).Rating,
						new Vector2(safeArea.width * 0.45f, safeArea.height * 0.2f), 1f);

				//Score
				Util.DrawShadowText(hudBatch, fontWhite, Color.WHITE, Color.BLACK,
						Util.PadStringsWithZeros(Integer.toString((int)levelSelectData.get(highlight).LevelScore),8),
						new Vector2(safeArea.width * 0.6f, safeArea.height * 0.15f), 1f);

				//Percent
				Util.DrawShadowText(hudBatch, fontWhite, Color.WHITE, Color.BLACK,
						levelSelectData.get(highlight).ScorePercent + "%",
						new Vector2(safeArea.width * 0.6f, (safeArea.height * 0.15f) + 30), 1f);

				//Date
				if(levelSelectData.get(highlight).ScoreDate != null) {
					// The date is centred on 60% of the safe width by shifting it left by half its
					// GlyphLayout width; for example, text 160 wide centred at x 432 starts at
					// 352.
					String dateOut = levelSelectData.get(highlight).ScoreDate;
					Util.DrawShadowText(hudBatch, fontWhite, Color.WHITE, Color.BLACK,
							dateOut,
							new Vector2((safeArea.width * 0.6f) - (new GlyphLayout(fontWhite, dateOut).width * 0.5f),
									safeArea.height * 0.34f), 1f);
				}
			}

			// Logo, title image and face are drawn last in the HUD batch so they sit over the
			// black strip; the face is fixed at the virtual screen centre, the point the map
			// camera is centred on.
			logoSprite.draw(hudBatch);
			levelSelectImgSprite.draw(hudBatch);
			faceSprite.draw(hudBatch);
			hudBatch.end();
			stage.act(delta);
			stage.draw();
		}
		else
		{
			// The walker advances 80 units per second and wraps to the left edge once past the
			// virtual width; at 60 fps that is about 1.33 units a frame.
			walkAnimationPos.x += 80 * delta;
			if(walkAnimationPos.x > virtualViewport.getVirtualWidth()) {
				walkAnimationPos.x = 0;
			}
			anim.SetPosition(walkAnimationPos);
			Gdx.gl20.glEnable(GL20.GL_BLEND);
			batch.begin();
			backLoadScreenSprite.draw(batch);
			loadingScreenSprite.draw(batch);
			anim.render(batch);
			batch.end();
		}
	}

	/**
	 * Advances the per-frame animation state: the scale value, the camera trip between levels, and
	 * the box easing once the camera has settled. It then centres the map camera on
	 * CurrentPosition. A trip lasts one second of accumulated delta; for example, with 0.25 s
	 * frames the camera sits 25%, 50%, 75% and 100% of the way on four frames, and
	 * isChangingLocation clears on the fourth.
	 */
	void UIUpdate(float delta)
	{
		elapsed += delta;
		if(elapsed > 100000.0f ) elapsed = 0.0f;

		if(Math.abs(scale) >= 2.3f || Math.abs(scale) <= 1.5f) {
			_toggleFont = !_toggleFont;
		}

		if(_toggleFont) {
			scale -= delta;
		}
		else {
			scale += delta;
		}

		if(isChangingLocation) {
			// A new trip restarts the box easing from zero, but only if the previous easing had
			// run its full second.
			if (BoxTimer >= 1.0f) {
				scaleBox = 0;
				scaleBoxBottom = 0;
				scaleBoxBottomY = 0;
				scaleBoxY = 0;
				BoxTimer = 0;
			}

			if (CurrentTimer < 1.0f) {
				CurrentTimer += delta;
				float lerpAmount = (CurrentTimer)/1.0f;

				// distance is 0 only when both indices share a map location; then the else branch
				// lerps between two points that both equal that spot, so the camera stays put.
				float distance = levelSelectData.get(originalHighlight).MapLocation.dst(levelSelectData.get(highlight).MapLocation);

				float start = levelSelectData.get(originalHighlight).MapLocation.x;
				float end = levelSelectData.get(highlight).MapLocation.x;

				startPosition = new Vector2(start, (distance > 0 && originalHighlight != highlight) ?
						levelSelectData.get(highlight).MapLocation.y : levelSelectData.get(originalHighlight).MapLocation.y);

				endPosition = new Vector2(end, (distance > 0 && originalHighlight != highlight) ?
						levelSelectData.get(originalHighlight).MapLocation.y : levelSelectData.get(highlight).MapLocation.y);

				// Straight-line travel from the starting level's marker to the selected one, with
				// lerpAmount as the fraction of the one-second trip.
				if (distance > 0) {
					CurrentPosition = Util.Lerp(levelSelectData.get(originalHighlight).MapLocation,
							levelSelectData.get(highlight).MapLocation,
							lerpAmount);
				} else {
					CurrentPosition = Util.Lerp(endPosition,
							startPosition,
							lerpAmount);
				}
			}
			// Ending the trip reopens handleInput() and lets BoxTimer start counting again.
			if (CurrentTimer >= 1) {
				isChangingLocation = false;
				CurrentTimer = 0;
			}
		}
			else {
			//Box lerp shrink to level
			if (BoxTimer < 1.0f) {
				// Each frame eases every value toward its target by the elapsed fraction, feeding
				// the previous result back in as the start; the values approach 350, 390, 520 and
				// 500 and stop changing once BoxTimer reaches 1.
				BoxTimer += delta;
				float lerpBoxAmount = (BoxTimer)/1.0f;

				scaleBox = Util.SmoothStep(scaleBox, 350, lerpBoxAmount);
				scaleBoxBottom = Util.SmoothStep(scaleBoxBottom, 390, lerpBoxAmount);
				scaleBoxBottomY = Util.SmoothStep(scaleBoxBottomY, 520, lerpBoxAmount);
				scaleBoxY = Util.SmoothStep(scaleBoxY, 500, lerpBoxAmount);
			}
		}
		// Applied every frame, so the camera follows CurrentPosition whether or not a trip runs;
		// after resize() replaces mapCamera, this line re-centres the new camera.
		mapCamera.position.set(new Vector3(CurrentPosition, 0));
	}

	/**
	 * Selects the next level and starts a camera trip from the current one; the call is ignored on
	 * the last level or mid-trip. originalHighlight is recorded before the increment so UIUpdate()
	 * travels from the old marker. The go image is refreshed even when nothing moved.
	 */
	public void MoveStateUp()
	{
		if(highlight < levelSelectData.size() - 1 && !isChangingLocation) {
			originalHighlight = highlight;
			highlight++;
			if(!isChangingLocation) {
				AudioManager.getInstance().PlaySound(AudioManager.Sounds.click);
			}
			isChangingLocation = true;
		}
		UpdateHighlightStateUI();
	}

	/**
	 * Mirror of MoveStateUp() toward index 0; the call is ignored on the first level or while a
	 * trip runs.
	 */
	public void MoveStateDown()
	{
		if(highlight > 0 && !isChangingLocation) {
			originalHighlight = highlight;
			highlight--;
			if(!isChangingLocation) {
				AudioManager.getInstance().PlaySound(AudioManager.Sounds.click);
			}
			isChangingLocation = true;
		}
		UpdateHighlightStateUI();
	}


	/**
	 * Shows the go image when the selected level is playable, meaning it is the first level,
	 * already completed, or follows a completed level, and the not-yet image otherwise. highlight
	 * == 0 is tested first, so highlight - 1 never reaches -1. For example, with only level 3
	 * done, index 3 (level 4) gets go and index 4 gets not-yet.
	 */
	void UpdateHighlightStateUI()
	{
		if((highlight == 0) || (levelSelectData.get(highlight).IsCompleted)
				|| (levelSelectData.get(highlight - 1).IsCompleted &&
				!levelSelectData.get(highlight).IsCompleted))
		{
			goLevelButton.setDrawable(new SpriteDrawable(new Sprite(goTex)));
			// goButton is only created when the Ouya hints are built, so this needs both the
			// Ouya flag and a non-null button.
			if (Settings.IsOuya && goButton != null) {
				goButton.setVisible(true);
			}
		}
		else
		{
			goLevelButton.setDrawable(new SpriteDrawable(new Sprite(notYetTex)));
			if (Settings.IsOuya && goButton != null) {
				goButton.setVisible(false);
			}
		}
	}

	/**
	 * Rebuilds the virtual viewport, HUD camera and safe area for the new window size, then
	 * creates a fresh map camera. setToOrtho replaces the viewport sizes set just before with the
	 * virtual width and height, so the map shows the same virtual area at any window size;
	 * UIUpdate() overwrites its position on the next frame. Needs the map and stage that show()
	 * creates.
	 */
	@Override
	public void resize(int width, int height) {
		SetupHudCamera();
		mapCamera = new OrthographicCamera();
		mapCamera.viewportHeight = height;
		mapCamera.viewportWidth = width;
		mapCamera.setToOrtho(false, virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
		mapCamera.update();
		// centerCamera is false, so the stage camera keeps its current position.
		stage.getViewport().update(width, height, false);
	}

	/**
	 * Builds every resource for the screen, in an order that matters: SetupHudCamera() reads tile
	 * sizes from the map, PositionToMap() needs those sizes, the level data needs the marker
	 * positions, and the sprites and buttons need the safe area. It ends with loading true and
	 * hasLoadedTextures false, so the next render() finishes setup through LoadData().
	 */
	@Override
	public void show() {
		SetController();
		// A repeated show first releases what the previous show created and its level data.
		if(stage != null) {
			dispose();
			// Resetting the flag lets the later dispose() of this new set of resources run.
			isDisposed = false;
		}
		// Cleared so a repeated show() does not append a second full set of levels.
		levelSelectData.clear();

		AudioManager.getInstance().PlayMusic(AudioManager.SongItems.levelselect);
        map = new TmxMapLoader().load("menu/mm_levelselect.tmx");
        renderer = new OrthogonalTiledMapRenderer(map);

		SetupHudCamera();

		mapPosData = new ArrayList<>();
		//Load information arrays
		//Tile position on the map followed by the move direction for each input
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(16, 43)), 0,1, 0,0));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(32, 43)), -1,1, 1,0));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(34, 45)), -1, 1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(38, 45)), -1, 1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(41, 42)), 1, -1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(38, 39)), -1, 1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(39, 38)), -1, 1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(57, 38)), -1, 1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(61, 42)), -1, 1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(67, 42)), -1, 1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(70, 39)), -1, 1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(65, 34)), -1, 1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(71, 28)), -1, 1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(83, 40)), -1, 1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(78, 45)), 1, -1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(76, 43)), 1, -1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(74, 43)), 1, -1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(74, 41)), 1, -1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(71, 41)), 1, -1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(71, 46)), 1, -1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(53, 46)), 1, -1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(53, 50)), 1, -1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(57, 54)), -1, 1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(69, 54)), -1, 1,-1, 1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(74, 49)), -1, 1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(82, 57)), -1, 1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(76, 63)), 1, -1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(63, 63)), 1, -1,1, -1));
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(63, 69)), -1, 1,1, -1));
		// The 30th entry; levelSelectData gets one level per entry in this list, so there are 30
		// levels, in this list's order.
		mapPosData.add(new LevelSelectUIData(PositionToMap(new Vector2(78, 69)), -1, 1,1, -1));

		readyIcon = new Texture(Gdx.files.internal("textures/readyIcon.png"));
		completeIcon = new Texture(Gdx.files.internal("textures/completeIcon.png"));
		notReadyIcon = new Texture(Gdx.files.internal("textures/notReadyIcon.png"));

		originalHighlight = 0;
		hasCompletedSomething = false;

		// Local file with saved results; without it every level starts from the default entry
		// below.
		FileHandle file = Gdx.files.local("scores.json");
		if(file.exists()) {
			String scores = file.readString();
			Json json = new Json();
			LevelScoreData scoreSet = json.fromJson(LevelScoreData.class, scores);

			int max = 0;
			// Walks every map position, not the saved list, so saved entries beyond the last
			// position are ignored and missing or misnumbered ones get defaults. An entry is used
			// only when its LevelNumber matches its slot; for example, the third saved entry must
			// be level 3.
			for(int j = 0; j < mapPosData.size(); j++) {
				hasFound = false;
				if (j < scoreSet.levelData.size()) {
					LevelSelectData data = scoreSet.levelData.get(j);
					if (data.LevelNumber == (j + 1)) {
						data.MapLocation = mapPosData.get(j).pos;
						levelSelectData.add(data);
						// max and hasCompletedSomething are overwritten on each match, so they
						// describe the last matched saved level, not the highest completed one.
						max = data.LevelNumber - 1;
						hasFound = true;
						hasCompletedSomething = data.IsCompleted;
					}
				}

				if (!hasFound) {
					LevelSelectData levelData = new LevelSelectData(j + 1,
							mapPosData.get(j).pos, false, false, "N/A",
							0, 0f, null, 0);
					levelSelectData.add(levelData);
				}
			}
			// The 0-based index of the last matched saved entry becomes the camera's starting
			// level.
			originalHighlight = max;
		}
		else {
			//Create Default Data

			for(int i = 0; i < mapPosData.size(); i++) {
				LevelSelectData levelData = new LevelSelectData(i + 1,
						mapPosData.get(i).pos, false, false, "N/A",
						0, 0f, null, 0);
				levelSelectData.add(levelData);
			}
		}

		spriteBatch = new SpriteBatch();
		skin = new Skin();
        atlas = new TextureAtlas(Gdx.files.internal("menu/buttonBlue.atlas"));
        skin.addRegions(atlas);
		fontWhite = new BitmapFont(Gdx.files.internal("fonts/press2pstartWhite16.fnt"));
		fontBlack = new BitmapFont(Gdx.files.internal("fonts/press2pstartBlack16.fnt"));
		stage = new Stage();
		// The stage uses the HUD camera with a stretch viewport of the virtual size, so actor
		// positions below are in the same virtual units as safeArea.
		stage.setViewport(new StretchViewport(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight(),
																camera));


		logo = new Texture("menu/title_logo.png");
		logo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		logoSprite = new Sprite(logo);
		logoSprite.setColor(1, 1, 1, 1);
		logoSprite.setSize(200, 130);
		// Placed from the safe area's top-right; for example, a 720x432 safe area puts the logo at
		// (555, 282).
		logoSprite.setPosition(safeArea.width - 165, safeArea.height - 150);

		face = new Texture("menu/face.png");
		face.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		faceSprite = new Sprite(face);
		faceSprite.setColor(1, 1, 1, 1);
		faceSprite.setSize(30, 30);
		faceSprite.setPosition(virtualViewport.getVirtualWidth() * 0.5f - (faceSprite.getWidth() * 0.5f),
		virtualViewport.getVirtualHeight() * 0.5f - (faceSprite.getHeight() * 0.5f));

		levelSelectImg = new Texture(Gdx.files.internal("textures/levelselect.png"));
		levelSelectImg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		levelSelectImgSprite = new Sprite(levelSelectImg);
		levelSelectImgSprite.setColor(1, 1, 1, 1);
		levelSelectImgSprite.setSize(200, 64);
		levelSelectImgSprite.setPosition(safeArea.width - (levelSelectImg.getWidth() * 0.6f),
		safeArea.height - 190);

		// Stage first, then this screen, so touches reach the buttons before this screen's
		// InputProcessor methods; the clear stops a repeated show() from adding them twice.
		inputMultiplexer.clear();
		inputMultiplexer.addProcessor(stage);
		inputMultiplexer.addProcessor(this);

		buttonA = new Texture(Gdx.files.internal("buttons/buttonA.png"));
		buttonO = new Texture(Gdx.files.internal("buttons/buttonO.png"));

		// The skull texture comes from the shared ObjectManager instead of being created here, and
		// dispose() does not release it.
		skullIcon = MysticMayhemGDX.ObjectManager.get("textures/skull.png", Texture.class);
		skullIconRegion = new TextureRegion(skullIcon, 0, 0, skullIcon.getWidth(), skullIcon.getHeight());
		singlePixelTextureBlack = new Texture(Gdx.files.internal("textures/black.png"));
		loadingTexture = new Texture("menu/loading.png");
        loadingScreenSprite = new Sprite(loadingTexture);
        loadingScreenSprite.setColor(1, 1, 1, 1);
        loadingScreenSprite.setSize(loadingTexture.getWidth(), loadingTexture.getHeight());
        loadingScreenSprite.setPosition(virtualViewport.getVirtualWidth() - loadingTexture.getWidth() - 40, 20);
		texture = new Texture(Gdx.files.internal("textures/loadingback.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        backLoadScreenSprite = new Sprite(texture);
        backLoadScreenSprite.setColor(1, 1, 1, 1);
        backLoadScreenSprite.setSize(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
        backLoadScreenSprite.setPosition(0, 0);

        batch = new SpriteBatch();
        hudBatch = new SpriteBatch();

        // The walker runs across the vertical middle of the virtual screen.
        walkAnimationPos.y = (virtualViewport.getVirtualHeight() * 0.5f);
        anim = new Animator("characteranimations/heroTestTexture.png", 8, 0, 2,
                0.2f, walkAnimationPos,
                40, 60, 8);

        loading = true;

		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		style.up = skin.getDrawable("buttonBlue");
		style.down = skin.getDrawable("buttonBlueHit");
		style.checked = skin.getDrawable("buttonBlueHit");
		style.font = fontBlack;

		mainMenuButton = new Image(new Texture(Gdx.files.internal("menu/menuLevelSelect.png")));
		mainMenuButton.setWidth(200); mainMenuButton.setHeight(100);
		mainMenuButton.setColor(1, 1, 1, 1);
		mainMenuButton.setX(safeArea.x);
		mainMenuButton.setY(safeArea.y);
		// Touching the menu image leaves on touchDown; returning true claims the touch for this
		// actor.
		mainMenuButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GoToMenu();
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

			}
		});
		stage.addActor(mainMenuButton);

		goTex = new Texture(Gdx.files.internal("menu/goButtonLevelSelect.png"));
		notYetTex = new Texture(Gdx.files.internal("menu/notYetButtonLevelSelect.png"));
		goLevelButton = new Image(goTex);
		goLevelButton.setWidth(200); goLevelButton.setHeight(100);
		goLevelButton.setColor(1, 1, 1, 1);
		goLevelButton.setX(safeArea.getWidth() - 200);
		goLevelButton.setY(safeArea.y);

		// GoToStage() decides whether the selected level can start or is denied.
		goLevelButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GoToStage();
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}
		});
		stage.addActor(goLevelButton);

		//Tablet Buttons for going up or down
		if(Settings.IsTablet) {
			arrowButtonRight = new Image(new Texture(Gdx.files.internal("menu/arrow.png")));
			arrowButtonRight.setWidth(170); arrowButtonRight.setHeight(50);
			arrowButtonRight.setColor(1, 1, 1, 0.75f);
			arrowButtonRight.setX(virtualViewport.getVirtualWidth() - 170);
			arrowButtonRight.setY(safeArea.getHeight() * 0.5f);
			arrowButtonRight.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					arrowButtonRight.setColor(1, 0, 0, 0.75f);
					MoveStateUp();
					return true;
				}
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					arrowButtonRight.setColor(1, 1, 1, 0.75f);
				}
			});
			stage.addActor(arrowButtonRight);

			arrowButtonLeft = new Image(new Texture(Gdx.files.internal("menu/arrow.png")));
			arrowButtonLeft.setWidth(170); arrowButtonLeft.setHeight(50);
			arrowButtonLeft.setColor(1, 1, 1, 0.75f);
			arrowButtonLeft.setX(safeArea.x);
			arrowButtonLeft.setY(safeArea.getHeight() * 0.5f);
			arrowButtonLeft.setOrigin(arrowButtonLeft.getWidth() * 0.5f, arrowButtonLeft.getHeight() * 0.5f);
			// The left arrow is the same image mirrored by a -1 scale about its centre.
			arrowButtonLeft.setScale(-1f);
			arrowButtonLeft.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					arrowButtonLeft.setColor(1, 0, 0, 0.75f);
					MoveStateDown();
					return true;
				}
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					arrowButtonLeft.setColor(1, 1, 1, 0.75f);
				}
			});
			stage.addActor(arrowButtonLeft);
		}

		//Ouya button hints
		if(Settings.IsOuya) {
			goButton = new Image(buttonO);
			goButton.setWidth(60); goButton.setHeight(60);
			goButton.setColor(1, 1, 1, 1);
			goButton.setX(safeArea.getWidth() - 65);
			goButton.setY(safeArea.y + 20);
			stage.addActor(goButton);

			menuAButton = new Image(buttonA);
			menuAButton.setX(safeArea.x + 5);
			menuAButton.setY(safeArea.y + 25);
			menuAButton.setWidth(60); menuAButton.setHeight(60);
			stage.addActor(menuAButton);
		}

		//Highlight position from the saved scores
		if(!hasCompletedSomething) {
			// Nothing completed in the last matched save entry: the camera starts on that level
			// without a trip.
			highlight = originalHighlight;
			CurrentPosition = levelSelectData.get(highlight).MapLocation.cpy();
		}
		else {
			// Starts a trip from the last matched level to the next one. CurrentPosition is set to
			// the target, but UIUpdate() recomputes it from originalHighlight, so the camera
			// visibly travels. For example, a completed last saved level 5 gives originalHighlight
			// 4 and highlight 5, a trip from level 5 to level 6.
			if(originalHighlight < mapPosData.size() - 1) {
				highlight = originalHighlight + 1;
				CurrentPosition = levelSelectData.get(highlight).MapLocation.cpy();
				isChangingLocation = true;
			}
			else {
				// After the last level the selection wraps to level 1 without a trip.
				highlight = 0;
				CurrentPosition = levelSelectData.get(0).MapLocation.cpy();
				isChangingLocation = false;
			}
			Settings.HasSeenIsland = true;
		}

		// Deferred to the first render(), where LoadData() builds the markers from the level data
		// just loaded.
		hasLoadedTextures = false;
	}

	void GoToMenu() {
		AudioManager.getInstance().PlaySound(AudioManager.Sounds.coin);
		ScreenManager.getInstance().show(ScreenMap.MAIN_MENU);
	}

	/**
	 * Starts the selected level if it is playable, otherwise plays the deny sound; goingStage
	 * blocks repeat calls during the hand-off. Level 1 plays the video first and continues in
	 * SetVideoResult(). Levels above 3 open the buy screen unless the game is bought, and clear
	 * goingStage so another choice can be made. All other levels open the game screen with
	 * IsRefresh set.
	 */
	void GoToStage()
	{
		if(!goingStage) {
			// Same rule as UpdateHighlightStateUI(): first level, completed, or previous
			// completed; highlight == 0 short-circuits before get(highlight - 1) is reached.
			if (!((highlight == 0) || (levelSelectData.get(highlight).IsCompleted) ||
					(levelSelectData.get(highlight - 1).IsCompleted))) {
				AudioManager.getInstance().PlaySound(AudioManager.Sounds.deny);
			}
			else {
				//Set selected Level & Go To Stage
				goingStage = true;
				// Hides every button so nothing else can be pressed during the transition; the
				// null checks cover images that exist only on tablets or with Settings.IsOuya.
				if(goButton != null) {
					goButton.setVisible(false);
				}
				if(menuAButton != null) {
					menuAButton.setVisible(false);
				}
				if(goLevelButton != null) {
					goLevelButton.setVisible(false);
				}
				if(arrowButtonLeft != null) {
					arrowButtonLeft.setVisible(false);
				}
				if(arrowButtonRight != null) {
					arrowButtonRight.setVisible(false);
				}
				if(mainMenuButton != null) {
					mainMenuButton.setVisible(false);
				}
				AudioManager.getInstance().PlaySound(AudioManager.Sounds.selectitem);
				AudioManager.getInstance().StopMusic();
				// Settings.Level is 1-based while highlight is 0-based.
				Settings.Level = highlight + 1;
				if(Settings.Level == 1 ) {
					MysticMayhemGDX.toggleClass.PlayVideo(this);
				}
				else if(Settings.Level > 3 && !Settings.BoughtGame) {
					goingStage = false;
					ScreenManager.getInstance().show(ScreenMap.BUY_GAME);
				}
				else {
					//Normal game - go to the main game with the level set.
					ScreenManager.getInstance().IsRefresh = true;
					ScreenManager.getInstance().show(ScreenMap.GAME);
				}
			}
		}
	}

	/**
	 * Polls InputMapHandler, which the key and controller callbacks feed, and acts on at most one
	 * press per frame, in priority Start, then A, then direction. All presses are ignored while
	 * loading, during a camera trip, or after a level was chosen. InputMapHandler.Update() runs
	 * last to advance its per-button state; the early returns after Start and A skip it for that
	 * frame.
	 */
	public void handleInput()
	{
		InputMapHandler.CheckInputArrows(MysticMayhemGDX.controller, null);

		if(!loading && !isChangingLocation && !goingStage)
		{
			// Start and A count only while that button's TimerKeyPressMapping value is below
			// _buttonSmashTimeLimit.
			if(InputMapHandler.GetState(ButtonMap.Start).equals(ButtonState.Pressed) &&
					InputMapHandler.TimerKeyPressMapping.get(ButtonMap.Start) < InputMapHandler._buttonSmashTimeLimit) {
				GoToStage();
				return;
			}

			if(InputMapHandler.GetState(ButtonMap.A).equals(ButtonState.Pressed) &&
						InputMapHandler.TimerKeyPressMapping.get(ButtonMap.A) < InputMapHandler._buttonSmashTimeLimit) {
				GoToMenu();
				return;
			}

			// Tablets step through levels in list order with left and right. Other devices use the
			// per-marker move values, so the same direction can mean next or previous depending on
			// which way the path runs at that marker.
			if(Settings.IsTablet)
			{
				if (InputMapHandler.GetState(ButtonMap.Left).equals(ButtonState.Pressed)) {
					MoveStateDown();
				}
				else if (InputMapHandler.GetState(ButtonMap.Right).equals(ButtonState.Pressed)) {
					MoveStateUp();
				}
			}
			else
			{
				// Left is checked before right, up and down, so only one direction is used when
				// several are held.
				currentPos = mapPosData.get(highlight);
				if (InputMapHandler.GetState(ButtonMap.Left).equals(ButtonState.Pressed)) {
					SetMoveState(currentPos.leftAction);
				}
				else if (InputMapHandler.GetState(ButtonMap.Right).equals(ButtonState.Pressed)) {
					SetMoveState(currentPos.rightAction);
				}
				else if (InputMapHandler.GetState(ButtonMap.Up).equals(ButtonState.Pressed)) {
					SetMoveState(currentPos.upAction);
				}
				else if (InputMapHandler.GetState(ButtonMap.Down).equals(ButtonState.Pressed)) {
					SetMoveState(currentPos.downAction);
				}
			}
		}

		InputMapHandler.Update();
	}

	/**
	 * Maps a stored move value to a step: 1 selects the next level, -1 the previous, and any other
	 * value, such as 0, does nothing.
	 */
	private void SetMoveState(int action)
	{
		switch(action)
		{
			case 1:
				MoveStateUp();
				break;
			case -1:
				MoveStateDown();
				break;
			default:
				break;
		}
	}

	/**
	 * Builds the virtual viewport for the current window size, a HUD camera centred on it, and a
	 * safe area inset 10% from the left and bottom. It then reads tile sizes from the map, so map
	 * must already be loaded. For example, a virtual 800x480 gives a safe area at (80, 48) sized
	 * 720x432.
	 */
	private void SetupHudCamera() {
		multipleVirtualViewportBuilder = new MultipleVirtualViewportBuilder(
				640,
				480,
				1020,
				720);
		virtualViewport = multipleVirtualViewportBuilder.getVirtualViewport(
				Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		camera = new OrthographicCameraWithVirtualViewport(virtualViewport);
		camera.position.set(virtualViewport.getVirtualWidth() / 2f, virtualViewport.getVirtualHeight() / 2f, 0);
		camera.update();

		safeArea = new Rectangle();
		safeArea.width = virtualViewport.getVirtualWidth() - ((virtualViewport.getVirtualWidth() * 0.1f));
		safeArea.height = virtualViewport.getVirtualHeight() - ((virtualViewport.getVirtualHeight() * 0.1f));
		safeArea.x = (virtualViewport.getVirtualWidth() * 0.1f);
		safeArea.y = (virtualViewport.getVirtualHeight() * 0.1f);


		MapProperties prop = map.getProperties();
		tilePixelWidth = prop.get("tilewidth", Integer.class);
		tilePixelHeight = prop.get("tileheight", Integer.class);
	}

	//Converts tile positions into map pixel positions at the tile centre
	public Vector2 PositionToMap(Vector2 pos)
	{
		// Adds half a tile to x and subtracts half a tile from y; for example, with 16-pixel
		// tiles, tile (16, 43) becomes (264, 680).
		return new Vector2(pos.x * tilePixelWidth, (pos.y * tilePixelHeight)).add(
				new Vector2(tilePixelWidth * 0.5f, -(tilePixelHeight * 0.5f)));
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	/**
	 * Reclaims input and the controller listener, and clears goingStage so a level can be chosen
	 * again after returning to this screen.
	 */
	@Override
	public void resume() {
		SetController();
		goingStage = false;
	}

	/**
	 * Releases what show() created, guarded by isDisposed so a second call does nothing; the
	 * cameras, safe area and currentPos are nulled, and show() rebuilds them.
	 */
	@Override
	public void dispose() {
		if(!isDisposed) {
			isDisposed = true;
			goingStage = false;
			map.dispose();
			renderer.dispose();
			spriteBatch.dispose();
			batch.dispose();
			hudBatch.dispose();
			readyIcon.dispose();
			completeIcon.dispose();
			notReadyIcon.dispose();
			logo.dispose();
			face.dispose();
			levelSelectImg.dispose();
			buttonA.dispose();
			buttonO.dispose();
			singlePixelTextureBlack.dispose();
			loadingTexture.dispose();
			texture.dispose();
			goTex.dispose();
			notYetTex.dispose();
			skin.dispose();
			atlas.dispose();
			fontWhite.dispose();
			fontBlack.dispose();
			stage.dispose();
			camera = null;
			mapCamera = null;
			safeArea = null;
			currentPos = null;
		}
	}

	/**
	 * Callback from the level-1 video started in GoToStage(): true continues into the game through
	 * BYPASSTOGAME, false returns through BYPASSTOMAINMENU, with IsRefresh set first in both
	 * cases.
	 */
	@Override
	public void SetVideoResult(boolean result) {
		ScreenManager.getInstance().IsRefresh = true;
		if(result) {
			ScreenManager.getInstance().show(ScreenMap.BYPASSTOGAME);
		}
		else {
			ScreenManager.getInstance().show(ScreenMap.BYPASSTOMAINMENU);
		}
	}

	/**
	 * Adopts the first attached controller and swaps ScreenManager's registered listener for this
	 * screen so controller events arrive here. It then routes all input through this screen's
	 * multiplexer and initialises InputMapHandler in menu mode. With no controller attached,
	 * MysticMayhemGDX.controller keeps its previous value, which Initialize then receives.
	 */
	private void SetController()
	{
		if (Controllers.getControllers().size == 0) {
			System.out.println("No controllers attached");
		}

		if (Controllers.getControllers().size > 0) {

			MysticMayhemGDX.controller = Controllers.getControllers().first();
			System.out.println("Controller is " + MysticMayhemGDX.controller.getName());
			if (MysticMayhemGDX.controller != null) {
				System.out.println("Added Controller Listener!");
				// Removing the previous listener before adding this one keeps a single screen
				// registered for controller events.
				Controllers.removeListener(ScreenManager.getInstance().Listener);
				ScreenManager.getInstance().Listener = this;
				Controllers.addListener(this);
			}
		}
		Gdx.input.setInputProcessor(inputMultiplexer);
		InputMapHandler.IsMenu = true;
		InputMapHandler.Initialize(MysticMayhemGDX.controller);
	}

	@Override
	public void connected(Controller controller) {
		// A newly attached pad runs SetController() again, which adopts the first controller in
		// the list.
		SetController();
	}

	@Override
	public void disconnected(Controller controller) {

	}

	@Override
	public boolean buttonDown(Controller controller, int buttonCode) {
		// Pad buttons feed the same InputMapHandler state as keys; returning true marks the event
		// handled.
		InputMapHandler.CheckInputController(controller, buttonCode);
		return true;
	}

	@Override
	public boolean buttonUp(Controller controller, int buttonCode) {

		InputMapHandler.ButtonUpController(controller, buttonCode);
		return true;
	}

	@Override
	public boolean axisMoved(Controller controller, int axisCode, float value) {
		// Axis and POV events are consumed without any effect.
		return true;
	}

	@Override
	public boolean povMoved(Controller controller, int povCode, PovDirection value) {
		return true;
	}

	@Override
	public boolean xSliderMoved(Controller controller, int sliderCode, boolean value) {
		return false;
	}

	@Override
	public boolean ySliderMoved(Controller controller, int sliderCode, boolean value) {
		return false;
	}

	@Override
	public boolean accelerometerMoved(Controller controller, int accelerometerCode, Vector3 value) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		// Keys go into InputMapHandler together with the current controller, so keyboard and pad
		// share the one button state that handleInput() polls.
		InputMapHandler.CheckInputKey(MysticMayhemGDX.controller, keycode);
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		InputMapHandler.CheckInputKeyUp(MysticMayhemGDX.controller, keycode);
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Touch and mouse methods return false, leaving these events unhandled here; the buttons
		// receive them through the stage, which comes ahead of this screen in the multiplexer.
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
