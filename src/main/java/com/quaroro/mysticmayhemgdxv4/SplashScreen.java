package com.quaroro.mysticmayhemgdxv4;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.quaroro.mysticmayhemgdxv4.tweenanimations.SpriteTween;

/**
 * Shown once everything is loaded: the title logo fades in and out, about 1.5 s, then the main
 * menu opens. A tap skips it. It uses only the preloaded logo, so it disposes only its batch.
 */
public class SplashScreen implements Screen {

	SpriteBatch batch;
	Sprite logoSprite;
	TweenManager manager;

	@Override
	public void show() {
		batch = new SpriteBatch();
		logoSprite = new Sprite(MysticMayhemGDX.ObjectManager.get("menu/title_logo.png", Texture.class));
		// Starts fully transparent; the tween below fades it in and back out.
		logoSprite.setColor(1, 1, 1, 0);

		manager = new TweenManager();

		TweenCallback callback = new TweenCallback() {

			@Override
			public void onEvent(int type, BaseTween<?> source) {
				showMainMenu();
			}

		};

		Tween.registerAccessor(Sprite.class, new SpriteTween());
		// Half a second in, half a second held, half a second out; COMPLETE fires after the way
		// back.
		Tween.to(logoSprite, 1, 0.5f).target(1).ease(TweenEquations.easeInCubic).repeatYoyo(1, 0.5f).setCallback(callback).setCallbackTriggers(TweenCallback.COMPLETE).start(manager);
	}

	private void showMainMenu() {
		ScreenManager.getInstance().show(ScreenMap.MAIN_MENU);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		if (Gdx.input.justTouched()) {
			showMainMenu();
			return;
		}

		manager.update(delta);

		batch.begin();
		logoSprite.draw(batch);
		batch.end();
	}

	@Override
	public void resize(int width, int height) {
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
		// Half the screen each way, centred, as the main menu sizes the logo.
		logoSprite.setSize(width * 0.5f, height * 0.5f);
		logoSprite.setPosition(width * 0.25f, height * 0.25f);
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		batch.dispose();
	}
}
