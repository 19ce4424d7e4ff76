/*
 * Main menu screen: show builds the stage, background, logo and buttons, and render runs each
 * frame to poll controller and keyboard state, advance the tween and draw. A button can be chosen
 * with a click listener, or by moving a checked highlight through currentButtons with Up/Down and
 * confirming with Start. Both paths call the same navigation methods, which hand off to
 * ScreenManager. Keyboard and controller events are only forwarded to InputMapHandler, and
 * handleInput reads its state back each frame. SetController installs the shared InputMultiplexer
 * as the input processor, and show then refills it with the stage and this screen.
 */
package com.quaroro.mysticmayhemgdxv4;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.controllers.PovDirection;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.tweenanimations.SpriteTween;

import java.util.ArrayList;

public class MainMenuScreen implements Screen, PurchaseCallback, InputProcessor, ControllerListener {

	// Main Stage
	Stage stage;
	SpriteBatch spriteBatch, spriteBatch2;
	/**
	 * Index into currentButtons of the highlighted button. It is static, so every instance shares
	 * it, and each show resets it to 0.
	 */
	static int currentSelection = 0;

	// Buttons
	Skin skin;
	TextureAtlas atlas;
	BitmapFont fontWhite;
	BitmapFont fontBlack;
	TextButton mainButton;
	TextButton creditsButton;
	TextButton exitButton;
	TextButton optionsButton;
	Label label;
	private Texture logo;
	private Sprite logoSprite;

	Texture titleScreen;
	Sprite titleScreenSprite;

	/**
	 * Drives the background tween. show creates it and render advances it, so render must not run
	 * before show.
	 */
	TweenManager manager;

	// Buttons
	static ArrayList<TextButton> currentButtons;

	// BuyGame
	private TextButton buyGameButton;

	// Controller
	protected boolean isControllerConnected = false;

	// Multiplexer
	InputMultiplexer inputMultiplexer = new InputMultiplexer();

	// Is disposing
	boolean isDisposing = false;
	
	private MultipleVirtualViewportBuilder multipleVirtualViewportBuilder;
	private OrthographicCameraWithVirtualViewport camera;
	/**
	 * Built by SetupHudCamera. Its virtual width and height size the stage viewport and place
	 * every sprite and button.
	 */
	VirtualViewport virtualViewport;

	public MainMenuScreen() {
		isDisposing = false;
		SetController();
	}

	/**
	 * Picks a virtual resolution from the builder's two size bounds (640x480 and 1020x720) for the
	 * current window size. It then centers the camera on that resolution, so virtual (0,0) is the
	 * bottom-left corner.
	 */
	private void SetupHudCamera() {
		// GAME CAMERA
		multipleVirtualViewportBuilder = new MultipleVirtualViewportBuilder(640, 480, 1020, 720);
		virtualViewport = multipleVirtualViewportBuilder.getVirtualViewport(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		camera = new OrthographicCameraWithVirtualViewport(virtualViewport);
		camera.position.set(virtualViewport.getVirtualWidth() / 2, virtualViewport.getVirtualHeight() / 2, 0f);
		camera.update();
	}

	@Override
	public void resize(int width, int height) {
		// The virtual viewport is rebuilt for the new window size before the stage viewport is
		// updated.
		SetupHudCamera();
		stage.getViewport().update(width, height, false);
	}

	/**
	 * Stops the menu music and opens the level selection screen.
	 */
	@SuppressWarnings("deprecation")
	protected void showGameScreen() {
		AudioManager.getInstance().StopMusic();
		ScreenManager.getInstance().show(ScreenMap.SELECT);
	}

	/**
	 * Resumes through GAME. It clears PauseScreen so the main button reads START on the next show,
	 * and sets Settings.ResumeGame. ScreenManager reuses a cached GAME instance if one exists.
	 */
	@SuppressWarnings("deprecation")
	protected void goBackToGameScreen() {
		AudioManager.getInstance().StopMusic();
		ScreenManager.getInstance().PauseScreen = false;
		Settings.ResumeGame = true;
		ScreenManager.getInstance().show(ScreenMap.GAME);
	}

	protected void showOptionsScreen() {
		ScreenManager.getInstance().show(ScreenMap.OPTIONS);
	}

	protected void showCreditsScreen() {
		ScreenManager.getInstance().show(ScreenMap.CREDITS);
	}

	/**
	 * Set checked button as highlighted
	 * 
	 * @param loc
	 *            - Location
	 */
	private static void setHighlightButton(int loc) {
		// Checks only the button at loc, which swaps in the buttonBlueHit drawable, unchecks the
		// rest and plays the click sound. With an empty list nothing happens. For example, loc 2
		// with five buttons checks the third button.
		if (currentButtons.size() > 0 && currentButtons.size() + 1 > loc) {
			for (int i = 0; i < currentButtons.size(); i++) {
				if (loc == i) {
					currentButtons.get(i).setChecked(true);
				} else {
					currentButtons.get(i).setChecked(false);
				}
			}
			AudioManager.getInstance().PlaySound(AudioManager.Sounds.click);
		}
	}

	@Override
	public void render(float delta) {

		// Clear
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Update input for controllers
		handleInput();

		// Update tweens
		manager.update(delta);

		// Update the stage
		stage.act(delta);

		// RENDER SPRITES AND PICTURES AND LOGOS
		spriteBatch2.setProjectionMatrix(stage.getCamera().combined);
		spriteBatch2.begin();

		titleScreenSprite.draw(spriteBatch2);

		logoSprite.draw(spriteBatch2);

		spriteBatch2.end();

		// Remove buy game if game is bought
		if (Settings.BoughtGame && buyGameButton != null && buyGameButton.isVisible()) {
			buyGameButton.setVisible(false);
			buyGameButton.setDisabled(true);
		}
		
		stage.draw();

	}

	@Override
	public void show() {

		// Start controllers
		SetController();

		// A repeated show first releases what the previous show created.
		if (stage != null) {
			dispose();
		}

		// Check if we have bought game
		MysticMayhemGDX.toggleClass.HasBoughtGame();

		// Music
		AudioManager.getInstance().PlayMusic(AudioManager.SongItems.menu);

		// Setup the HUD camera
		SetupHudCamera();
		currentSelection = 0;

		// Set the stage
		stage = new Stage();
		// The stage works in virtual units, stretched to fill the window through the HUD camera.
		stage.setViewport(new StretchViewport(virtualViewport.getVirtualWidth(),virtualViewport.getVirtualHeight(), camera));
		
		// Input listener
		inputMultiplexer.clear();
		inputMultiplexer.addProcessor(stage);
		inputMultiplexer.addProcessor(this);

		spriteBatch = new SpriteBatch();
		spriteBatch2 = new SpriteBatch();
		skin = new Skin();
		atlas = new TextureAtlas(Gdx.files.internal("menu/buttonBlue.atlas"));
		skin.addRegions(atlas);

		// Fonts
		fontWhite = MysticMayhemGDX.ObjectManager.get("fonts/press2pstartWhite16.fnt", BitmapFont.class);
		fontBlack = MysticMayhemGDX.ObjectManager.get("fonts/press2pstartBlack16.fnt", BitmapFont.class);

		// Main logo
		logo = MysticMayhemGDX.ObjectManager.get("menu/title_logo.png", Texture.class);
		logo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		logoSprite = new Sprite(logo);
		logoSprite.setColor(1, 1, 1, 1);
		logoSprite.setSize(virtualViewport.getVirtualWidth() * 0.5f, virtualViewport.getVirtualHeight() * 0.5f);
		// The logo is half the virtual size and centered horizontally. Its bottom sits at half the
		// virtual height minus 0.3 of the texture's pixel height, e.g. 300 - 0.3*400 = 180 for a
		// 600-unit height and a 400-pixel texture.
		logoSprite.setPosition(virtualViewport.getVirtualWidth() * 0.5f - (logoSprite.getWidth() * 0.5f), virtualViewport.getVirtualHeight() * 0.5f - (logo.getHeight() * 0.3f));

		// Title Screen Background
		titleScreen = new Texture(Gdx.files.internal("menu/mm_titlescreen_back.png"));
		titleScreen.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		titleScreenSprite = new Sprite(titleScreen);
		// Alpha starts at 0 and the tween below animates this sprite from there.
		titleScreenSprite.setColor(1, 1, 1, 0);
		titleScreenSprite.setSize(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
		titleScreenSprite.setPosition(0, 0);

		// Fade in title
		manager = new TweenManager();
		Tween.registerAccessor(Sprite.class, new SpriteTween());
		// Tweens the background through SpriteTween type 1 toward 1 over one second with
		// easeInBounce. It then yoyos 100 more times with a one-second pause between repeats,
		// reversing direction on each one.
		Tween.to(titleScreenSprite, 1, 1f).target(1).ease(TweenEquations.easeInBounce).repeatYoyo(100, 1).start(manager);

		// Set text button style
		TextButtonStyle style = new TextButtonStyle();
		style.up = skin.getDrawable("buttonBlue");
		style.down = skin.getDrawable("buttonBlueHit");
		// The checked drawable matches the pressed look, which is how setHighlightButton shows the
		// keyboard selection.
		style.checked = skin.getDrawable("buttonBlueHit");
		style.font = fontBlack;

		// pressMainButton checks the same PauseScreen flag to choose between resuming GAME and
		// opening SELECT, so the label and the action agree.
		if (ScreenManager.getInstance().PauseScreen) {
			mainButton = new TextButton("RESUME", style);
		} else {
			mainButton = new TextButton("START", style);
		}

		// handleInput matches this name to run the same action as the click listener, so the
		// strings must stay in step.
		mainButton.setName("game");
		mainButton.setWidth(240);
		mainButton.setHeight(50f);

		mainButton.scaleBy(1.5f);

		mainButton.setX(virtualViewport.getVirtualWidth() / 2 - mainButton.getWidth() / 2);
		// Each button's y is a multiple of its own height: main 50*3.4 = 170, buy game 25*4.7 =
		// 117.5, options 92.5, credits 67.5, exit 42.5. The buttons therefore stack top to bottom
		// in the same order as currentButtons.
		mainButton.setY(mainButton.getHeight() * 3.4f);
		mainButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				pressMainButton();
			}
		});
		stage.addActor(mainButton);

		LabelStyle labelStyle = new Label.LabelStyle(fontWhite, Color.WHITE);
		label = new Label("© 2014 Emberline Games", labelStyle);
		// x is the virtual width minus twice the preferred width, while the label width is set to
		// the full virtual width with centered text.
		label.setX(virtualViewport.getVirtualWidth() - (label.getPrefWidth() * 2.0f));
		label.setY(20.0f);
		label.setWidth(virtualViewport.getVirtualWidth());
		label.setAlignment(Align.center);
		stage.addActor(label);

		// When the game is already bought, buyGameButton is not created and may stay null, which
		// the check in render allows.
		if (!Settings.BoughtGame) {

			// Buy game
			buyGameButton = new TextButton("BUY GAME", style);
			buyGameButton.setName("buygame");
			buyGameButton.setWidth(200);
			buyGameButton.setHeight(25f);
			buyGameButton.setX(virtualViewport.getVirtualWidth() / 2 - buyGameButton.getWidth() / 2);
			buyGameButton.setY(buyGameButton.getHeight() * 4.7f);
			buyGameButton.setColor(0.3f, 0.5f, 0.9f, 1f);
			buyGameButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					showBuyGameScreen();
				}
			});
			stage.addActor(buyGameButton);

		}

		// Options button
		optionsButton = new TextButton("OPTIONS", style);
		optionsButton.setName("options");
		optionsButton.setWidth(200);
		optionsButton.setHeight(25f);
		optionsButton.setX(virtualViewport.getVirtualWidth() / 2 - optionsButton.getWidth() / 2);
		optionsButton.setY(optionsButton.getHeight() * 3.7f);
		optionsButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showOptionsScreen();
			}
		});
		stage.addActor(optionsButton);

		// Credits button
		creditsButton = new TextButton("CREDITS", style);
		creditsButton.setName("credits");
		creditsButton.setWidth(200);
		creditsButton.setHeight(25f);
		creditsButton.setX(virtualViewport.getVirtualWidth() / 2 - creditsButton.getWidth() / 2);
		creditsButton.setY(creditsButton.getHeight() * 2.7f);
		creditsButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showCreditsScreen();
			}
		});
		stage.addActor(creditsButton);

		// Exit button
		exitButton = new TextButton("EXIT", style);
		exitButton.setName("exit");
		exitButton.setWidth(200);
		exitButton.setHeight(25f);
		exitButton.setX(virtualViewport.getVirtualWidth() / 2 - exitButton.getWidth() / 2);
		exitButton.setY(exitButton.getHeight() * 1.7f);
		exitButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.app.exit();
			}
		});
		stage.addActor(exitButton);

		// List order is the Up/Down navigation order and mirrors the vertical layout. The buy
		// button is listed only when it was created, so the indices of later buttons shift by one.
		currentButtons = new ArrayList<TextButton>();
		currentButtons.add(mainButton);
		if (!Settings.BoughtGame) {
			currentButtons.add(buyGameButton);
		}
		currentButtons.add(optionsButton);
		currentButtons.add(creditsButton);
		currentButtons.add(exitButton);

		// Highlight the first button when a controller is connected or not on a tablet
		if (isControllerConnected || !Settings.IsTablet) {
			setHighlightButton(0);
		}
	}

	/**
	 * Takes the first attached controller as the shared controller. It makes this screen the
	 * ControllerListener tracked by ScreenManager, removing the previous one, and installs the
	 * multiplexer. InputMapHandler is then reset in menu mode with that controller, which may be
	 * null.
	 */
	private void SetController() {
		// Check for attached controllers
		if (Controllers.getControllers().size == 0) {
			System.out.println("No controllers attached");
		}

		if (Controllers.getControllers().size > 0) {
			MysticMayhemGDX.controller = Controllers.getControllers().first();
			System.out.println("Controller is " + MysticMayhemGDX.controller.getName());
			if (MysticMayhemGDX.controller != null) {
				System.out.println("Added Controller Listener!");
				Controllers.removeListener(ScreenManager.getInstance().Listener);
				ScreenManager.getInstance().Listener = this;
				Controllers.addListener(this);
				isControllerConnected = true;
			}
		}

		// This also runs from the constructor, while the multiplexer is still empty; show fills
		// it.
		Gdx.input.setInputProcessor(inputMultiplexer);

		InputMapHandler.IsMenu = true;
		InputMapHandler.Initialize(MysticMayhemGDX.controller);
	}

	/**
	 * Shared by the click listener and the Start path in handleInput.
	 */
	void pressMainButton() {
		if (ScreenManager.getInstance().PauseScreen) {
			// Go back
			goBackToGameScreen();
		} else {
			// Go game screen
			showGameScreen();
		}
	}

	private void showBuyGameScreen() {
		// This screen is passed as the PurchaseCallback, so the result arrives in
		// setPurchaseResult.
		MysticMayhemGDX.toggleClass.AskToBuyGame(this);
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		// Reinstalls the input processor and the controller listener when the app resumes.
		SetController();
	}

	@Override
	public void dispose() {
		// Releases only objects that show created. Each one must be non-null, so dispose needs
		// show to have run first.
		if (!isDisposing) {
			spriteBatch.dispose();
			spriteBatch2.dispose();
			skin.dispose();
			atlas.dispose();
			stage.dispose();
			titleScreen.dispose();
		}
	}

	public void handleInput() {

		// Get correct axis pad value
		InputMapHandler.CheckInputArrows(MysticMayhemGDX.controller, null);

		// Start button
		if (InputMapHandler.GetState(ButtonMap.Start).equals(ButtonState.Pressed) && InputMapHandler.TimerKeyPressMapping.get(ButtonMap.Start) < InputMapHandler._buttonSmashTimeLimit) {

			if (currentButtons != null && currentButtons.size() > currentSelection) {
				String buttonName = currentButtons.get(currentSelection).getName();
				if (buttonName.equals("game")) {
					pressMainButton();
				} else if (buttonName.equals("buygame")) {
					showBuyGameScreen();
				} else if (buttonName.equals("options")) {
					showOptionsScreen();
				} else if (buttonName.equals("credits")) {
					showCreditsScreen();
				} else if (buttonName.equals("exit")) {
					Gdx.app.exit();
				}
			}

		}
		// Down
		else if (InputMapHandler.GetState(ButtonMap.Down).equals(ButtonState.Pressed)) {
			// Wraps past the last button: with five buttons, 4 becomes 5 % 5 = 0.
			currentSelection++;
			currentSelection %= currentButtons.size();
			setHighlightButton(currentSelection);
		}
		// Up
		else if (InputMapHandler.GetState(ButtonMap.Up).equals(ButtonState.Pressed)) {
			// Wraps below the first button: from 0 it becomes -1, which is replaced by (5 - 1) % 5
			// = 4 with five buttons.
			currentSelection--;
			currentSelection = (currentSelection >= 0) ? currentSelection : (currentButtons.size() - 1) % currentButtons.size();
			setHighlightButton(currentSelection);
		}

		// Check if release button is timed out
		InputMapHandler.Update();
	}

	@Override
	public void setPurchaseResult(boolean result) {
		// Only records the result; render hides the buy button on a later frame once this is true.
		Settings.BoughtGame = result;
	}

	@Override
	public void connected(Controller controller) {
		// A newly connected controller becomes the active one through SetController.
		SetController();
	}

	@Override
	public void disconnected(Controller controller) {

	}

	@Override
	public boolean buttonDown(Controller controller, int buttonCode) {
		// Controller buttons are only fed into InputMapHandler, and handleInput acts on them on
		// the next frame. Returning true marks the event as handled.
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
		// Axis motion is not forwarded from here; handleInput polls the arrows through
		// CheckInputArrows instead.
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
		// Keys reach this method only if the stage did not handle them. InputMapHandler maps them
		// like controller buttons.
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
