/*
 * Shows a loading screen with a centered image and a percentage, then switches to the intro
 * screen. The constructor calls Load on the image and audio managers. resize creates the camera,
 * batches, sprite and font, so it has to run before render. Each render draws the frame, polls
 * both managers and recomputes the percentage.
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

public class InitializeScreen implements Screen
{

	private SpriteBatch batch;
	private SpriteBatch batchFront;
	
	private OrthographicCamera camera;
	
	private Sprite sprite;
	private Texture texture;
	
	private BitmapFont fontWhite;
	
	private float screenWidth, screenHeight;
	
	private int progress;
	
	public static boolean IsLoading;
	
	public InitializeScreen()
	{

		IsLoading = true;
		ImageManager.Load();
		AudioManager.getInstance().Load();
		
		IsLoading = false;
	}
	
	@Override
	public void dispose() 
	{
		// This requires resize to have run, because the batches, the texture and the font are
		// created only there.
		batch.dispose();
		batchFront.dispose();
		
		texture.dispose();
		fontWhite.dispose();
	}

	@Override
	public void render(float delta) 
	{
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
        batch.setProjectionMatrix(camera.combined);
        batch.begin();

		sprite.draw(batch);
		
		batch.end();
		
		batchFront.begin();
		Util.DrawShadowText(batchFront, fontWhite, Color.WHITE, Color.WHITE, progress+"%", new Vector2(screenWidth*0.5f-40f, screenHeight*0.4f), 2f);
		batchFront.end();
		
		if(!InitializeScreen.IsLoading)
		{
			// The audio manager is polled only after the object manager's update has returned
			// true, and the intro screen is shown only when both return true.
			if(MysticMayhemGDX.ObjectManager.update())
			{
				if(AudioManager.getInstance().AudioObjectManager.update())
				{
					ScreenManager.getInstance().show(ScreenMap.INTRO);
				}
			}
		}
		
		// The two progress values are averaged and scaled to a whole percent, so 0.5 and 1.0 give
		// 75; the result is drawn on the next render because drawing has already happened.
		progress = Math.round( ((MysticMayhemGDX.ObjectManager.getProgress() + AudioManager.getInstance().AudioObjectManager.getProgress())*0.5f) * 100f );
		
	}

	@Override
	public void resize(int width, int height) 
	{
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		
		// A repeated resize first releases what the previous one created.
		if(batch != null)
		{
			dispose();
		}
		
		// The viewport is one unit wide and its height follows the aspect ratio, so the sprite,
		// 0.2 wide and centered on the origin, spans a fifth of the screen width.
		camera = new OrthographicCamera(1, screenHeight/screenWidth);
		
		batch = new SpriteBatch();
		batchFront = new SpriteBatch();
		
		texture = new Texture("menu/loading.png");
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		sprite = new Sprite(texture);
		sprite.setSize(0.2f, 0.2f * sprite.getHeight() / sprite.getWidth());
        sprite.setOrigin(sprite.getWidth() / 2, sprite.getHeight() / 2);
        sprite.setPosition(-sprite.getWidth() / 2, -sprite.getHeight() / 2);
		
		fontWhite = new BitmapFont(Gdx.files.internal("fonts/press2pstartWhite16.fnt"));	
	}

	@Override
	public void show() 
	{
		
	}

	@Override
	public void hide() 
	{
		
	}

	@Override
	public void pause() 
	{
		
	}

	@Override
	public void resume() 
	{
		
	}

}
