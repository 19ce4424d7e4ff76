/*
 * Shows a centred loading image and a percentage while image and audio assets load, then switches
 * to the game screen. SetUI builds the camera, batches, sprite and font once and calls the
 * ImageManager and AudioManager loaders. isSetUI guards it, so show, resize, resume and render can
 * all call it. Each render polls both asset managers and, once both report done, flags
 * ScreenManager to refresh and shows GAME.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.datamanagers.ImageManager;

public class ByPassToGameScreen implements Screen {

	private OrthographicCamera camera;
	private SpriteBatch batch, batchFront;
	private Texture texture;
	private Sprite sprite;
	private float screenWidth, screenHeight;
	private BitmapFont fontWhite;
	private int progress;
	private boolean IsLoading;
	boolean isSetUI = false;
	boolean isDisposed = false;

	public ByPassToGameScreen() {

		isSetUI = false;
	}

	@Override
	public void show() {
		SetUI();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Because SetUI does nothing once isSetUI is true, this only helps before the first setup.
		if (batch == null || camera == null || sprite == null || batchFront == null || fontWhite == null) {
			SetUI();
		}

		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		sprite.draw(batch);
		batch.end();

		batchFront.begin();
		// batchFront keeps its default projection, so the text is placed in window pixels: 40
		// pixels left of centre, at 40% of the height.
		Util.DrawShadowText(batchFront, fontWhite, Color.WHITE, Color.WHITE, progress + "%", new Vector2(screenWidth * .5f - 40,
			screenHeight * .40f), 2f);
		batchFront.end();

		if (!IsLoading) {
			// Switch to the game once both image and audio assets have finished loading
			if (MysticMayhemGDX.ObjectManager.update() && AudioManager.AudioObjectManager.update()) {
				ScreenManager.getInstance().IsRefresh = true;
				ScreenManager.getInstance().show(ScreenMap.GAME);
			}
		}

		// Averages the two managers' progress, each from 0 to 1; for example, 0.8 and 0.4 give
		// 60%. It is computed after drawing, so the text on screen shows the previous frame's
		// value.
		progress = Math.round(((MysticMayhemGDX.ObjectManager.getProgress() + AudioManager.AudioObjectManager
			.getProgress()) * .5f) * 100);

	}

	void SetUI() {
		if (!isSetUI) {
			screenWidth = Gdx.graphics.getWidth();
			screenHeight = Gdx.graphics.getHeight();

			System.out.println("setUI()");
			// The camera is 1 unit wide and scaled to the window's aspect ratio; a 1280 by 720
			// window gives a height of 0.5625.
			camera = new OrthographicCamera(1, screenHeight / screenWidth);
			batch = new SpriteBatch();
			batchFront = new SpriteBatch();

			texture = new Texture("menu/loading.png");
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			sprite = new Sprite(texture);
			// The sprite is a fifth of the view width, with its height set to keep the image's
			// aspect ratio, and it is centred on the origin.
			sprite.setSize(0.2f, 0.2f * sprite.getHeight() / sprite.getWidth());
			sprite.setOrigin(sprite.getWidth() / 2, sprite.getHeight() / 2);
			sprite.setPosition(-sprite.getWidth() / 2, -sprite.getHeight() / 2);

			fontWhite = new BitmapFont(Gdx.files.internal("fonts/press2pstartWhite16.fnt"));

			IsLoading = true;

			ImageManager.Load();
			AudioManager.getInstance().Load();

			IsLoading = false;

			isSetUI = true;
		}
	}

	@Override
	public void resize(int width, int height) {
		SetUI();
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		SetUI();
	}

	@Override
	public void dispose() {
		// The flag makes a second dispose call do nothing.
		if (!isDisposed) {
			batch.dispose();
			batchFront.dispose();
			texture.dispose();
			fontWhite.dispose();

			isDisposed = true;
		}

	}

}
