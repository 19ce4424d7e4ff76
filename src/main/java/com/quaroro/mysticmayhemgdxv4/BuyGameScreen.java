/*
 * Shows a full-screen purchase prompt with a button that asks to buy the game and a button that
 * returns to the main menu, and also accepts both choices from the keyboard or a controller.
 * resize builds all the drawing state (batch, camera on a virtual viewport, stage, buttons) and
 * registers input, so render relies on resize having run first. Key and controller events go to
 * InputMapHandler, and each frame handleInput reads the mapped Start and A states from it. The
 * purchase answer comes back through setPurchaseResult, which stores it in Settings and moves on
 * to the bypass-to-main-menu screen.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.controllers.PovDirection;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;

public class BuyGameScreen implements Screen, PurchaseCallback, InputProcessor, ControllerListener {

	private Image goButton;
	private Image menuAButton;
	private Rectangle safeArea;
	/**
	 * True while resize rebuilds the screen; handleInput ignores Start and A during that time but
	 * still calls InputMapHandler.Update.
	 */
	private boolean isLoading;
	protected boolean isControllerConnected;

	/**
	 * The stage is added first, so button listeners see touches before this screen's own
	 * InputProcessor methods. It is cleared and refilled on every resize.
	 */
	InputMultiplexer inputMultiplexer = new InputMultiplexer();

	@Override
	public void show() {

	}

	private Texture buttonA;
	private Texture buttonO;

	private Stage stage;
	private Image mainMenuButton;
	private Image buyGameButton;
	private Texture buyGameTex;

	private VirtualViewport virtualViewport;
	private MultipleVirtualViewportBuilder multipleVirtualViewportBuilder;

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		handleInput();

		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		// The background sprite is drawn first so that the stage's buttons appear on top of it.
		sprite.draw(batch);

		batch.end();

		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

		// This sets the input processor to inputMultiplexer before the multiplexer is refilled
		// further down. That works because it is the same object, so the processors added later
		// still take effect.
		SetController();

		isLoading = true;

		// A repeated resize first releases the batch and stage of the previous one.
		if (stage != null) {
			dispose();
		}
		batch = new SpriteBatch();

		// The virtual width and height from this viewport size the camera, the stage viewport, the
		// safe area and the background sprite.
		multipleVirtualViewportBuilder = new MultipleVirtualViewportBuilder(640, 480, 1280, 720);
		virtualViewport = multipleVirtualViewportBuilder.getVirtualViewport(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());

		camera = new OrthographicCameraWithVirtualViewport(virtualViewport);

		// Centres the camera so that virtual (0,0) is the bottom-left corner; for example, a 1280
		// by 720 virtual area centres at (640, 360).
		camera.position.set(virtualViewport.getVirtualWidth() / 2, virtualViewport.getVirtualHeight() / 2, 0);
		camera.update();

		stage = new Stage();
		// The StretchViewport shares the camera and stretches the virtual area over the whole
		// window. Passing false to update keeps the camera position set above.
		stage.setViewport(
				new StretchViewport(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight(), camera));
		stage.getViewport().update(width, height, false);

		// The safe area is inset 20 units, but buttons use only its width and height as fractions.
		// For a 1280 by 720 area it is 1260 by 700, which puts the menu button at (378, 140) and
		// the buy button at (378, 280).
		safeArea = new Rectangle();
		safeArea.width = virtualViewport.getVirtualWidth() - 20;
		safeArea.height = virtualViewport.getVirtualHeight() - 20;
		safeArea.x = 20;
		safeArea.y = 20;

		// The asset manager must already have loaded this texture; get does not load it.
		texture = MysticMayhemGDX.ObjectManager.get("textures/buygame.png", Texture.class);
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		sprite = new Sprite(texture);
		sprite.setSize(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
		sprite.setPosition(0, 0);

		{

			// Clearing first stops repeated resizes from stacking duplicate processors.
			inputMultiplexer.clear();
			inputMultiplexer.addProcessor(stage);
			inputMultiplexer.addProcessor(this);

			mainMenuButton = new Image(MysticMayhemGDX.ObjectManager.get("menu/menuLevelSelect.png", Texture.class));
			mainMenuButton.setWidth(200);
			mainMenuButton.setHeight(100);
			mainMenuButton.setColor(1, 1, 1, 1);
			mainMenuButton.setX(safeArea.getWidth() * 0.30f);
			mainMenuButton.setY(safeArea.getHeight() * 0.20f);
			// The action fires on touchDown. Returning true claims the touch, so this listener
			// also receives the matching touchUp.
			mainMenuButton.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GoToMenu();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				}
			});
			stage.addActor(mainMenuButton);

			buyGameTex = MysticMayhemGDX.ObjectManager.get("menu/buyGameButton.png", Texture.class);
			buyGameButton = new Image(buyGameTex);
			buyGameButton.setWidth(200);
			buyGameButton.setHeight(100);
			buyGameButton.setColor(1, 1, 1, 1);
			buyGameButton.setX(safeArea.getWidth() * 0.30f);
			buyGameButton.setY(safeArea.getHeight() * 0.40f);
			buyGameButton.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					BuyGame();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				}
			});
			stage.addActor(buyGameButton);

			// On Ouya, hint icons are placed beside the buy button (O) and the menu button (A).
			// They have no listeners.
			if (Settings.IsOuya) {

				buttonA = MysticMayhemGDX.ObjectManager.get("buttons/buttonA.png", Texture.class);

				buttonO =
					MysticMayhemGDX.ObjectManager.get("buttons/buttonO.png", Texture.class);

				goButton = new Image(buttonO);
				goButton.setWidth(60);
				goButton.setHeight(60);
				goButton.setColor(1, 1, 1, 1);
				// x is 33% of the safe width plus the icon texture's pixel width, so the icon sits
				// to the right of the buy button.
				goButton.setX((safeArea.getWidth() * .33f) + buttonO.getWidth());
				goButton.setY(safeArea.getHeight() * .43f);

				stage.addActor(goButton);

				menuAButton = new Image(buttonA);
				menuAButton.setPosition(safeArea.getWidth() * .30f, safeArea.height * .23f);

				menuAButton.setWidth(60);
				menuAButton.setHeight(60);
				stage.addActor(menuAButton);

			}
		}

		isLoading = false;
	}

	private OrthographicCamera camera;
	private SpriteBatch batch;
	private Texture texture;
	private Sprite sprite;

	@Override
	public void resume() {
	}

	@Override
	public void hide() {

	}

	/**
	 * Plays the select sound, then hands the switch to ScreenManager.
	 */
	void GoToMenu() {

		AudioManager.getInstance().PlaySound(AudioManager.Sounds.selectitem);
		ScreenManager.getInstance().show(ScreenMap.MAIN_MENU);
	}

	@Override
	public void pause() {
	}

	/**
	 * Requires resize to have run, because batch and stage are only created there.
	 */
	@Override
	public void dispose() {
		batch.dispose();
		// The texture belongs to the shared asset manager, so only the stage goes with the batch.
		stage.dispose();
	}

	/**
	 * Start buys the game and A goes to the menu, but only while the press timer is below the
	 * smash limit. Either action returns early, which skips InputMapHandler.Update for that frame.
	 */
	public void handleInput() {
		if (!isLoading) {
			if (InputMapHandler.GetState(ButtonMap.Start).equals(ButtonState.Pressed)) {
				if (InputMapHandler.TimerKeyPressMapping.get(ButtonMap.Start) < InputMapHandler._buttonSmashTimeLimit) {

					BuyGame();
					return;
				}
			}
			if (InputMapHandler.GetState(ButtonMap.A).equals(ButtonState.Pressed)) {
				if (InputMapHandler.TimerKeyPressMapping.get(ButtonMap.A) < InputMapHandler._buttonSmashTimeLimit) {

					GoToMenu();
					return;
				}
			}
		}

		InputMapHandler.Update();
	}

	/**
	 * Passes this screen as the callback, so the answer arrives later in setPurchaseResult.
	 */
	void BuyGame() {
		AudioManager.getInstance().PlaySound(AudioManager.Sounds.coin);
		MysticMayhemGDX.toggleClass.AskToBuyGame(this);
	}

	@Override
	public void setPurchaseResult(boolean result) {

		// The result is stored whether it is true or false, and the screen always moves to the
		// bypass-to-main-menu screen.
		Settings.BoughtGame = result;
		ScreenManager.getInstance().show(ScreenMap.BYPASSTOMAINMENU);
	}

	@Override
	public boolean keyDown(int keycode) {
		// Key presses go to InputMapHandler using the current controller. Returning true marks the
		// key as handled.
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
		// Touches are left to the stage, which comes first in the multiplexer.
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

	@Override
	public void connected(Controller controller) {
		SetController();
	}

	/**
	 * Takes the first attached controller. If none is attached, MysticMayhemGDX.controller keeps
	 * whatever value it had before. In every case it sets the input processor and initialises
	 * InputMapHandler in menu mode.
	 */
	private void SetController() {
		if (Controllers.getControllers().size == 0) {
			System.out.println("No controllers attached");
		}
		if (Controllers.getControllers().size > 0) {

			MysticMayhemGDX.controller = Controllers.getControllers().first();
			System.out.println("Controller is " + MysticMayhemGDX.controller.getName());

			if (MysticMayhemGDX.controller != null) {
				System.out.println("Added Controller Listener!");
				// The previous screen's listener is removed before this one is added, so only one
				// screen at a time receives controller events through ScreenManager.Listener.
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
	public void disconnected(Controller controller) {
	}

	@Override
	public boolean buttonDown(Controller controller, int buttonCode) {
		// Controller button presses and releases are forwarded to InputMapHandler, which is the
		// same path the keys take.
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
		// Axis and POV events are reported as handled but do nothing; slider and accelerometer
		// events are reported as unhandled.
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
}
