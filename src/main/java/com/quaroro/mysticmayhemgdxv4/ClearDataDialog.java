/*
 * Shows a yes/no dialog about deleting saved data on its own stage. When either button is chosen,
 * a second dialog shows the chosen value ("YES" or "NO") with an OK button. show creates the
 * stage, atlas and skin and sends input to the stage; hide disposes the stage and skin.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ClearDataDialog extends ScreenAdapter {

	private Skin skin;
	private TextureAtlas atlas;
	private Stage stage;

	@Override
	public void show() {
		stage = new Stage();
		Gdx.input.setInputProcessor(stage);
		atlas = new TextureAtlas("menu/uiskin.atlas");
		skin = new Skin(Gdx.files.internal("menu/uiskin.json"), atlas);

		new Dialog("Delete Saved Data?", skin) {
			{
				text("Are you sure you want to delete (all data will be lost)?");
				// The second argument is the object that result receives, so the choice arrives as
				// "YES" or "NO".
				button("yes", "YES");
				button("no", "NO");
			}

			@Override
			protected void result(Object object) {
				new Dialog("", ClearDataDialog.this.skin) {
					{
						text(object.toString());
						button("OK");
					}
				}.show(ClearDataDialog.this.stage);
			}
		}.show(stage);
	}

	/**
	 * This is an overload, not Screen's resize(int, int). It needs show to have created the stage
	 * first.
	 */
	public void resize(Viewport viewPort) {
		stage.setViewport(viewPort);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.draw();
	}

	@Override
	public void hide() {
		// Disposing here means each show builds a fresh stage and skin.
		dispose();
	}

	@Override
	public void dispose() {
		stage.dispose();
		skin.dispose();
	}
}
