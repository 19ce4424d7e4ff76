/*
 * Starts image and audio loading as soon as the screen is constructed, draws a loading image and a
 * percentage, and moves to the main menu once both asset managers finish. All the drawing objects
 * are built in resize, which first disposes the previous set. The null check in render calls
 * SetUI, which is empty, so render relies on resize having run.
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

public class ByPassToMainMenuScreen implements Screen {

	private OrthographicCamera camera;
	private SpriteBatch batch, batchFront;
	private Texture texture;
	private Sprite sprite;
	private float screenWidth, screenHeight;
	private BitmapFont fontWhite;
	private int progress;
	/**
	 * Stays true until the constructor has called both loaders; render only switches screens once
	 * it is false.
	 */
	private boolean IsLoading = true;

	public ByPassToMainMenuScreen() {

		ImageManager.Load();
		AudioManager.getInstance().Load();

		IsLoading = false;
	}

	@Override
	public void show() {
		SetUI();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		if (batch == null || camera == null || sprite == null) {
			SetUI();
		}

		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		sprite.draw(batch);
		batch.end();

		batchFront.begin();
		Util.DrawShadowText(batchFront, fontWhite, Color.WHITE, Color.WHITE, progress + "%", new Vector2(screenWidth * .5f - 40,
			screenHeight * .40f), 2f);
		batchFront.end();

		if (!IsLoading) {
			// Switch to the main menu once both image and audio assets have finished loading
			if (MysticMayhemGDX.ObjectManager.update() && AudioManager.getInstance().AudioObjectManager.update()) {
				ScreenManager.getInstance().show(ScreenMap.MAIN_MENU);
			}
		}

		// Averages the two 0-to-1 progress values, so 1.0 and 0.5 show 75%.
		progress = Math.round(((MysticMayhemGDX.ObjectManager.getProgress() + AudioManager.getInstance().AudioObjectManager
			.getProgress()) * .5f) * 100);
	}

	void SetUI() {
	}

	@Override
	public void resize(int width, int height) {
		// The size comes from Gdx.graphics rather than from the width and height arguments.
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();

		// A repeated resize first releases what the previous one created.
		if (batch != null) {
			dispose();
		}
		// The camera is one unit wide, and its height follows the window's aspect ratio.
		camera = new OrthographicCamera(1, screenHeight / screenWidth);
		batch = new SpriteBatch();
		batchFront = new SpriteBatch();

		texture = new Texture("menu/loading.png");
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		sprite = new Sprite(texture);
		// Scales the sprite to 0.2 units wide, keeping its aspect ratio, and centres it on the
		// origin.
		sprite.setSize(0.2f, 0.2f * sprite.getHeight() / sprite.getWidth());
		sprite.setOrigin(sprite.getWidth() / 2, sprite.getHeight() / 2);
		sprite.setPosition(-sprite.getWidth() / 2, -sprite.getHeight() / 2);

		fontWhite = new BitmapFont(Gdx.files.internal("fonts/press2pstartWhite16.fnt"));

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

	/**
	 * Assumes resize has already created all four objects.
	 */
	@Override
	public void dispose() {
		batch.dispose();
		batchFront.dispose();
		texture.dispose();
		fontWhite.dispose();
	}
}
