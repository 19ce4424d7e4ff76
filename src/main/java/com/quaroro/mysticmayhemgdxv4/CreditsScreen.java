/*
 * Shows a four-page credits screen in libGDX with a faded-in backdrop, page arrows and a back
 * button, driven by touch, keyboard or game controller. show() loads every resource, builds the
 * stage and starts the fade chain, and render() draws the current page under the stage each frame.
 * Keyboard and controller events only record button states through InputMapHandler, which
 * handleInput() polls once per frame to move the selection or run the selected action. The field
 * page is shared by render(), nextPage() and prevPage(), and currentSelection indexes
 * currentButtons in the order previous, next, back.
 */
package com.quaroro.mysticmayhemgdxv4;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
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
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager.Sounds;
import com.quaroro.mysticmayhemgdxv4.tweenanimations.SpriteTween;

import java.util.ArrayList;

public class CreditsScreen implements Screen, InputProcessor, ControllerListener{

	
	
	/**
	 * Created anew by each show(); dispose() nulls it, and show() uses a non-null value as the
	 * sign that an earlier show() must be released first.
	 */
	Stage stage;
	
	TextButton backButton;
	
	Label label;
	
	Skin skin;
	
	BitmapFont fontWhite;
	BitmapFont fontBlack;
	SpriteBatch spriteBatch;
	
	TextureAtlas atlas;
	
	/**
	 * Created with the instance, so SetController() can install it from the constructor before
	 * show() has added the stage and this screen to it.
	 */
	InputMultiplexer inputMultiplexer = new InputMultiplexer();
	private Texture titleScreen;
	private Sprite backgroundSprite;
	
	private Texture creditBackScreen;
	private Sprite creditBackSprite;
	
	/**
	 * Drives both fades; render() advances it by the frame delta, so the tweens only move while
	 * this screen is rendered.
	 */
	private TweenManager manager;
	
	MysticMayhemGDX game;
	
	
	private VirtualViewport virtualViewport;
	private OrthographicCameraWithVirtualViewport hudCamera;
	private MultipleVirtualViewportBuilder multipleVirtualViewportBuilder;
	
	/**
	 * Text rows and most widget positions are measured from this rectangle, so changing its
	 * margins shifts the whole layout.
	 */
	private Rectangle safeArea;
	
	/**
	 * Index into currentButtons: 0 runs prevPage, 1 nextPage, 2 leavePage, matching the order in
	 * which show() fills the list.
	 */
	private int currentSelection;
	private ArrayList<TextButton> currentButtons;
	
	/**
	 * Set only by SetController(); no shown code sets it back to false.
	 */
	private boolean isControllerConnected = false;
	
	private Label labelPage;
	
	public CreditsScreen(){
		SetController();
	}
	
	//Fade in the credits backdrop once the background tween has completed
	protected void tweenComplated(){
		Tween.to(creditBackSprite, 1, 1).target(1).ease(TweenEquations.easeInCubic).start(manager);
	}
	
	/**
	 * Recomputes the virtual viewport from the current window size and centres a new camera on it,
	 * so coordinates run from 0 to the virtual width and height.
	 */
	private void SetupHudCamera(){
		multipleVirtualViewportBuilder = new MultipleVirtualViewportBuilder( 640,480, 1020,720);
		virtualViewport = multipleVirtualViewportBuilder.getVirtualViewport( Gdx.graphics.getWidth() , Gdx.graphics.getHeight() );
		hudCamera = new OrthographicCameraWithVirtualViewport(virtualViewport);
		hudCamera.position.set(virtualViewport.getVirtualWidth()/2,  virtualViewport.getVirtualHeight()/2, 0f);
		hudCamera.update();
		
		// set the hud's safe area: offset by 10% and sized at 90% of the virtual width and height
		safeArea = new Rectangle();
		safeArea.width = virtualViewport.getVirtualWidth() - virtualViewport.getVirtualWidth() * 0.1f;
		safeArea.height = virtualViewport.getVirtualHeight() - virtualViewport.getVirtualHeight() * 0.1f;
		// For a virtual size of 640 by 480 this gives a 576 by 432 area whose corner sits at 64,
		// 48.
		safeArea.x = virtualViewport.getVirtualWidth() * 0.1f;
		safeArea.y = virtualViewport.getVirtualHeight() * 0.1f;
	}
	
	
	/**
	 * Current credits page, from 0 to 3; nextPage() and prevPage() keep it in that range and
	 * render() draws only the block that matches it.
	 */
	int page = 0;
	
	@Override
	public void render(float delta) 
	{
		// Clears to opaque black, which shows through while both sprites still have zero alpha.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		/* Update all tweens */
		manager.update(delta);
		// Polled after the tweens advance and before drawing, so a page change made this frame is
		// drawn in the same frame.
		handleInput();
		
		// Uses the stage camera's projection, so the sprites and text below share the stage's
		// virtual units.
		spriteBatch.setProjectionMatrix(stage.getCamera().combined);
		spriteBatch.begin();
		
		backgroundSprite.draw(spriteBatch);
		creditBackSprite.draw(spriteBatch);
		
		// Each page lays its rows 30 units apart, measured down from the safe area's height:
		// headings start 70 units right of the safe area's left edge and entries 100. On page 0
		// the first heading sits 55 units below the top, so the last entry lands 300 units below
		// it.
		if(page == 0){
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.CYAN, "Created, Programmed, And Designed", new Vector2(safeArea.x + 20 , safeArea.getHeight() - 55), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Jordan Vale", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 80), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.CYAN, "Music", new Vector2(safeArea.x + 20 , safeArea.getHeight() - 120), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.YELLOW, "Menu Page ", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 150), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"Ascending\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 180), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Eric Skiff (glitchnyc.com/music)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 210), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.YELLOW, "Level Select Page", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 240), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"Cupids Revenge\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 270), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Kevin MacLeod (incompetech.com)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 300), 1f);
		}
		
		if(page == 1){
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.YELLOW, "Level Music ", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 50), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"Aggregator 1\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 80), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Valeriy Trofimov (pocketband.net/person/valtrof)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 110), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"We're the Resistors\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 140), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Eric Skiff (glitchnyc.com/music)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 170), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"Come and Find Me - B mix\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 200), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Eric Skiff (glitchnyc.com/music)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 230), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"City of Iron\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 260), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Ozzed (ozzed.net)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 290), 1f);
		}
		
		
		if(page == 2){
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.YELLOW, "Level Music (Continued)", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 50), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"Final Breath\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 80), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Ozzed (ozzed.net)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 110), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"Human Factory Reset\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 140), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Ozzed (ozzed.net)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 170), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"The Day Time Ran Away\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 200), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Ozzed (ozzed.net)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 230), 1f);
			
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.YELLOW, "Level Complete Page ", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 260), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"Fast Track\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 290), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "www.pacdv.com/sounds/", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 320), 1f);
		}
		
		if(page == 3){
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.YELLOW, "Intro ", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 50), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"Home Base Groove\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 80), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Kevin MacLeod (incompetech.com)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 110), 1f);
			
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.YELLOW, "Ending ", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 140), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.CYAN, Color.BLACK, "\"Alchemists Tower\"", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 170), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Kevin MacLeod (incompetech.com)", new Vector2(safeArea.x + 100 , safeArea.getHeight() - 200), 1f);
			
			Util.DrawShadowText(spriteBatch, fontWhite, Color.LIGHT_GRAY, Color.BLACK, "WEB: pixelforge.example", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 230), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.LIGHT_GRAY, Color.BLACK, "FACEBOOK: social.example/pixelforge", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 260), 1f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.LIGHT_GRAY, Color.BLACK, "TWITTER: @pixelforge", new Vector2(safeArea.x + 70 , safeArea.getHeight() - 290), 1f);
		}
		
		spriteBatch.end();
		
		// The stage is drawn after the batch ends, so the buttons and labels appear on top of the
		// credit text.
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Rebuilds the virtual viewport and safe area for the new window size before the stage
		// viewport is updated to match it.
		SetupHudCamera();
		stage.getViewport().update(width, height, false);
	}

	@Override
	public void show() {
		// Runs before the stage is built, because the stage viewport and every sprite size read
		// virtualViewport and hudCamera.
		SetupHudCamera();
		// A repeated show first releases what the previous show created.
		if(stage != null){
			dispose();
		}
		spriteBatch = new SpriteBatch();
		currentSelection = 0;
		
		skin = new Skin();
		atlas = new TextureAtlas(Gdx.files.internal("menu/buttonBlue.atlas"));
		skin.addRegions(atlas);
		
		fontWhite = new BitmapFont(Gdx.files.internal("fonts/press2pstartWhite16.fnt"));
		fontBlack = new BitmapFont(Gdx.files.internal("fonts/press2pstartBlack16.fnt"));
		
		
		stage = new Stage();
		// Stretches the virtual area across the window, so the fixed offsets used in render() keep
		// their proportions at any resolution.
		stage.setViewport(new StretchViewport( virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight(), hudCamera));
		
		// Cleared first so a repeated show() does not stack the stage and this screen into the
		// multiplexer twice.
		inputMultiplexer.clear();
		inputMultiplexer.addProcessor(stage);
		inputMultiplexer.addProcessor(this);
		
		titleScreen = new Texture(Gdx.files.internal("menu/mm_titlescreen_back.png"));
        titleScreen.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        backgroundSprite = new Sprite(titleScreen);
        // Both sprites start fully transparent; the tweens started below raise them to full
        // opacity.
        backgroundSprite.setColor(1, 1, 1, 0);
        backgroundSprite.setSize(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
        backgroundSprite.setPosition(0,0);
        
        creditBackScreen = new Texture(Gdx.files.internal("menu/creditsBack.png"));
        creditBackScreen.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        creditBackSprite = new Sprite(creditBackScreen);
        creditBackSprite.setColor(1, 1, 1, 0);
        creditBackSprite.setSize(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
        creditBackSprite.setPosition(0,0);
        
        manager = new TweenManager();
        
        TweenCallback callback = new TweenCallback()
        {
            @Override
            public void onEvent(int type, BaseTween<?> source)
            {
                tweenComplated();
            }
        };
        
        /* Register SpriteTween as the accessor for sprites. */
        Tween.registerAccessor(Sprite.class, new SpriteTween());
        
        // Fade in the background; the alpha target is a float.
        Tween.to(backgroundSprite,  1, 2).target(1).ease(TweenEquations.easeInBounce).setCallback(callback).setCallbackTriggers(TweenCallback.COMPLETE).start(manager);
		
		
		 // The SetController() call at the end of show() replaces this with the multiplexer, so
		 // the stage does not stay the only input processor.
		 Gdx.input.setInputProcessor(stage);
		 
		 TextButtonStyle style = new TextButtonStyle();
		 style.up = skin.getDrawable("buttonBlue");
		 style.down = skin.getDrawable("buttonBlueHit");
		 style.checked = skin.getDrawable("buttonBlueHit");
		 style.font = fontBlack;
		 
				
		 backButton = new TextButton("BACK", style);
		 
		 backButton.setWidth(100f);
		 backButton.setHeight(50f);
		 // Places the button twice its width in from the right edge and 100 units up; for a 640
		 // wide area that is x 440, y 100.
		 backButton.setX(virtualViewport.getVirtualWidth() - backButton.getWidth()*2);
		 backButton.setY(backButton.getHeight() + 50);
		 
		 stage.addActor(backButton);
		 
		 backButton.addListener(new InputListener()
		 {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				
				// Returning true from touchDown makes this button handle the press itself.
				leavePage();
				
				return true;
			}
			 
		 });
		 
		 LabelStyle labelStyle = new LabelStyle(fontWhite,Color.WHITE);
		 label = new Label("CREDITS",labelStyle);
		 label.setX(20);
		 label.setY(safeArea.getHeight() - 40);
		 
		 
		 label.setWidth(safeArea.getWidth());
		 label.setAlignment(Align.center);

		stage.addActor(label);
		 
		labelPage = new Label("Page 1 OF 4",labelStyle);
		 // With a 576-wide safe area this puts the page label at x 148, and y is a fifth of the
		 // safe area's height.
		 labelPage.setX(safeArea.getWidth() * 0.5f - 140);
		 labelPage.setY(safeArea.getHeight() * 0.2f);
		 
		 
		 labelPage.setWidth(200);

		 stage.addActor(labelPage);
		 
		 TextButton previousButton = new TextButton("<", style);
		 
		  previousButton.setWidth(50f);
		  previousButton.setHeight(50f);
		  // With a 576-wide safe area the centre is 288, so the previous button sits at x 63 and
		  // the next button at 363, both at y 100.
		  previousButton.setX(safeArea.getWidth() * 0.5f - previousButton.getWidth() * 0.5f - 200);
		  previousButton.setY(previousButton.getHeight() + 50);
		 
		  previousButton.addListener(new InputListener()
		  {
		
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				prevPage();
				
				return true;
			}
			 
		  });
		 
		  stage.addActor(previousButton);
		  
		  
		  TextButton nextButton = new TextButton(">", style);
			 
			  nextButton.setWidth(50f);
			  nextButton.setHeight(50f);
			  nextButton.setX(safeArea.getWidth() * 0.5f - nextButton.getWidth() * 0.5f + 100);
			  nextButton.setY(nextButton.getHeight() + 50);
			 
			  nextButton.addListener(new InputListener()
			  {
			
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					
					nextPage();
					
					return true;
				}
				 
			  });
			 
			  stage.addActor(nextButton);
			  
			  // List order fixes what each currentSelection value means in handleInput() and which
			  // button setHighlightButton() checks.
			  currentButtons = new ArrayList<TextButton>();
			  currentButtons.add(previousButton);
			  currentButtons.add(nextButton);
			  currentButtons.add(backButton);
			  
			  
			  SetController();
			  // On a tablet with no controller no button is highlighted at start; in every other
			  // case the first button is checked and a click sound plays.
			  if(isControllerConnected || (!Settings.IsTablet)){
				  setHighlightButton(0);
			  }
	}
	
	/**
	 * Checks the button at loc and unchecks every other one, which shows the selection through the
	 * style's checked drawable, then plays a click; when loc is past the last index every button
	 * ends up unchecked.
	 */
	void setHighlightButton(int loc){
		 if(currentButtons.size() > 0 && currentButtons.size() + 1 > loc){
			  for(int i=0; i<currentButtons.size(); i++){
				  
				  if(loc == i){
					  currentButtons.get(i).setChecked(true);
				  }
				  else{
					  currentButtons.get(i).setChecked(false);
				  }
			  }
			  AudioManager.getInstance().PlaySound(Sounds.click);
		  }
		 
	}
	
	void nextPage(){
		  // Pages stop at 3, so pressing next on the last page does nothing and plays no sound.
		  if(page < 3){
			  page++;
			  AudioManager.getInstance().PlaySound(Sounds.click);
			  // The label is one-based: when page becomes 2 it reads "Page 3 OF 4".
			  labelPage.setText("Page " + (page + 1) + " OF 4");
		  }
	}
	
	void prevPage(){
		  if(page > 0){
			  page--;
			  AudioManager.getInstance().PlaySound(Sounds.click);
			  labelPage.setText("Page " + (page + 1) + " OF 4");
		  }
	}
	
	void leavePage(){
		AudioManager.getInstance().PlaySound(Sounds.coin);
		// Switches to the main menu through the screen manager; the click on the back button and
		// the controller A button both end up here.
		ScreenManager.getInstance().show(ScreenMap.MAIN_MENU);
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
		// Releases everything show() created, and nulls stage and spriteBatch so that a later
		// show() sees the screen as released.
		stage.dispose();
		stage = null;
		spriteBatch.dispose();
		spriteBatch = null;
		titleScreen.dispose();
		creditBackScreen.dispose();
		atlas.dispose();
		skin.dispose();
		fontWhite.dispose();
		fontBlack.dispose();
	}
	
	public void handleInput(){
		
		
		
		// Updates the arrow states from the current controller before the checks below read them.
		InputMapHandler.CheckInputArrows(MysticMayhemGDX.controller,  null);
		
		// Only the first matching branch runs, so in one frame Start takes priority over Right,
		// Left and A.
		if(InputMapHandler.GetState(ButtonMap.Start).equals(ButtonState.Pressed)){
			switch(currentSelection){
			
			case 0:
				 prevPage();
			break;
			
			case 1:
				  nextPage();
			break;
			
			case 2:
				  leavePage();
			break;
			
			}
		}
		else if(InputMapHandler.GetState(ButtonMap.Right).equals(ButtonState.Pressed)){
			currentSelection++;
			// Wraps forward with the three buttons: from 2, the selection goes to (2 + 1) % 3 = 0.
			currentSelection %= currentButtons.size();
			if(!Settings.IsTablet)
				setHighlightButton(currentSelection);
		}
		else if(InputMapHandler.GetState(ButtonMap.Left).equals(ButtonState.Pressed)){
			currentSelection--;
			// Wraps backward: from 0 the value becomes -1 and is replaced by (3 - 1) % 3 = 2, the
			// back button.
			currentSelection = currentSelection >= 0 ? currentSelection : (currentButtons.size() - 1) % currentButtons.size();
			if(!Settings.IsTablet)
				setHighlightButton(currentSelection);
		}
		else if(InputMapHandler.GetState(ButtonMap.A).equals(ButtonState.Pressed)){
			leavePage();
		}
		
		// Called after every state read in this method, so the states checked above are the ones
		// set since the last frame.
		InputMapHandler.Update();
		
	}

	@Override
	public boolean keyDown(int keycode) {
		
		// Stage processors come first in the multiplexer, so this receives only keys the stage did
		// not handle; returning true ends the chain.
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
	
	/**
	 * Called from the constructor, from show() and on each controller connection; it takes the
	 * first connected controller, swaps the screen manager's controller listener for this screen,
	 * and resets the menu input mapping.
	 */
	private void SetController(){
		if (Controllers.getControllers().size == 0) {
			System.out.println("No controllers attached");
		}
		
		if (Controllers.getControllers().size > 0) {
			MysticMayhemGDX.controller = Controllers.getControllers().first();
			System.out.println("Controller is " + MysticMayhemGDX.controller.getName());
			
			if (MysticMayhemGDX.controller != null) {
				System.out.println("Added Controller Listener!");
				
				// The previous listener is removed before this one is added, so only one screen at
				// a time receives controller events through the screen manager.
				Controllers.removeListener(ScreenManager.getInstance().Listener);
				ScreenManager.getInstance().Listener = this;
				Controllers.addListener(this);
				isControllerConnected = true;
			}
		}
		
		// Installs the multiplexer even when no controller is attached, so keyboard and touch
		// still reach the stage and keyDown().
		Gdx.input.setInputProcessor(inputMultiplexer);
		
	
		
		InputMapHandler.IsMenu = true;
		// Initialises the mapping with the stored controller, which remains whatever value it
		// already held when no controller is attached.
		InputMapHandler.Initialize(MysticMayhemGDX.controller);
		
	}

	@Override
	public void connected(Controller controller) {
		// Re-running SetController() picks up the newly attached controller and makes this screen
		// its listener.
		SetController();
		
	}

	@Override
	public void disconnected(Controller controller) {
		// No action on disconnection
		
	}

	@Override
	public boolean buttonDown(Controller controller, int buttonCode) {
		
		// Records the controller button press; handleInput() acts on it during the next rendered
		// frame.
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
		// Returns true and does nothing, so axis and hat movement is consumed without moving the
		// selection.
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
