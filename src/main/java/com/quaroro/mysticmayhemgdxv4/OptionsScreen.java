/*
 * Runs the options menu, where the player steps music and FX volume in tenths, deletes the saved
 * scores file, and returns to the main menu after the volumes are written to a local settings
 * file. show builds every actor, font, texture and tween, and lays them out from the safe area
 * that SetupHudCamera derives from the virtual viewport. render then polls handleInput, advances
 * the stage and tweens, and draws two fading backdrops beneath the stage. Touches go straight to
 * the button listeners. Keys and controller buttons are fed through keyDown, buttonDown and their
 * release counterparts into InputMapHandler, which handleInput reads each frame to move
 * currentSelection through currentButtons.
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
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.SettingsValues;
import com.quaroro.mysticmayhemgdxv4.tweenanimations.SpriteTween;

import java.util.ArrayList;

/**
 * Acts as screen, input processor and controller listener at once, so the same instance gets frame
 * callbacks and raw key and pad events.
 */
public class OptionsScreen implements Screen,InputProcessor,ControllerListener{
    
    MysticMayhemGDX game;
    Stage stage;
    SpriteBatch spriteBatch;
    SpriteBatch spriteBatch2;
    /**
     * Set only by SetController when a controller is attached; show then pre-highlights the first
     * button so a pad user starts with a visible selection.
     */
    protected boolean isControllerConnected=false;
    /*Button Skins*/
    
    Skin skin;
    /**
     * Holds the button atlas first and the uiskin atlas once show finishes; both come from
     * ObjectManager.
     */
    TextureAtlas atlas;
    
    /*Button Fonts*/
    
    BitmapFont fontWhite;
    BitmapFont fontBlack;
    
    
    Texture titleScreen;
    
    
    /**
     * Advanced in render by the frame delta, so tween durations are in seconds.
     */
    TweenManager manager;
    
    Label label;
    TextButton backButton;
	/**
	 * Cleared in show before the stage and this screen are added, with the stage first so its
	 * actors see input before the key handlers here.
	 */
	InputMultiplexer inputMultiplexer = new InputMultiplexer();
	Sprite backgroundSprite;
	
	private Texture optionsBack;
	private Sprite optionBackSprite;
	Label musicLabel;
	Label soundLabel;
	
	TextButton musicVolumeDownButton;
	TextButton musicVolumeUpButton;
	
	private TextButton fxVolumeDownButton;
	private TextButton fxVolumeUpButton;
	private Label musicDataLabel;
	private Label soundDataLabel;
	private VirtualViewport virtualViewport;
	private MultipleVirtualViewportBuilder multipleVirtualViewportBuilder;
	private OrthographicCameraWithVirtualViewport hudCamera;
	private Rectangle safeArea;
	/**
	 * Index into currentButtons: 0 music down, 1 music up, 2 FX down, 3 FX up, 4 clear data, 5
	 * back; handleInput treats any value outside 0 to 4 as back.
	 */
	int currentSelection=0;
	private ArrayList<TextButton> currentButtons;
	TextButton clearDataButton;
	private Dialog clearDataDialog;
	
	
	public OptionsScreen()
	{
		// Claims the controller listener and input processor as soon as the screen exists; show
		// repeats this on each visit.
		SetController();
			
	}
	
	@Override
	public void render(float delta) {
		

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Input is read before the stage acts, so a selection change or volume step shows up in
		// this frame.
		handleInput();
		
		stage.act(delta);
		// Both backdrop fades and their completion callback run from this update.
		manager.update(delta);
		
		
		// Drawing with the stage camera puts the backdrops in the same virtual coordinates as the
		// actors.
		spriteBatch2.setProjectionMatrix(stage.getCamera().combined);
		spriteBatch2.begin();
		
		backgroundSprite.draw(spriteBatch2);
		optionBackSprite.draw(spriteBatch2);
		spriteBatch2.end();
	
	    // The stage draws last, keeping buttons and labels above both backdrops.
	    stage.draw();
		
	}
	 
	
    
   
 
	@Override
	public void resize(int width, int height) {
		SetupHudCamera();
		// Actors placed in show keep their positions because layout is not redone here; false
		// stops the viewport from recentring the camera.
		stage.getViewport().update(width, height,false);
		
		
	}

	@Override
	public void show() {
		// Runs again on each visit so this screen regains the controller listener and the input
		// processor that another screen may have taken.
		SetController();
		// A repeated visit first releases what the previous show created.
		if(stage != null) dispose();
		spriteBatch = new SpriteBatch();
	    spriteBatch2 = new SpriteBatch();
	    skin = new Skin();
	    // The atlas belongs to ObjectManager, so the skin only borrows its regions.
	    atlas = MysticMayhemGDX.ObjectManager.get("menu/buttonBlue.atlas",TextureAtlas.class);
	    skin.addRegions(atlas);
	    fontWhite = new BitmapFont(Gdx.files.internal("fonts/press2pstartWhite16.fnt"));
	    fontBlack = new BitmapFont(Gdx.files.internal("fonts/press2pstartBlack16.fnt"));
	    
		// Must come before the stage and all layout, which read virtualViewport, hudCamera and
		// safeArea.
		SetupHudCamera();
		stage = new Stage();
		// The stretch viewport maps the fixed virtual size onto any window, so every position
		// below is in virtual units.
		stage.setViewport(new StretchViewport(virtualViewport.getVirtualWidth(),virtualViewport.getVirtualHeight(),hudCamera));
	
		optionsBack = new Texture(Gdx.files.internal("menu/optionsBack.png"));
	   
	   titleScreen = new Texture(Gdx.files.internal("menu/mm_titlescreen_back.png"));
	   
	   
	    titleScreen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	   
	    backgroundSprite = new Sprite(titleScreen);
	    // Alpha 0 hides the background until its tween raises it.
	    backgroundSprite.setColor(1,1,1,0);
        backgroundSprite.setSize(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
        backgroundSprite.setPosition(0, 0);
      
      	/*Tween Mananger*/
	    manager = new TweenManager();
	    
	    
	    
	    // Chains the two fades: when the background tween completes, tweenComplated starts the
	    // options backdrop fade.
	    TweenCallback callback = new TweenCallback(){
		   
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				tweenComplated();
				
			}
	    	   
	   }; 
	   
	   /*Setup Tween Animation*/
	    Tween.registerAccessor(Sprite.class,new SpriteTween());
	    // Runs toward target 1 over 2 seconds with a bounce ease; the accessor must be registered
	    // first for a Sprite to be tweened.
	    Tween.to(backgroundSprite, 1,2).target(1).ease(TweenEquations.easeInBounce).setCallback(callback).setCallbackTriggers(TweenCallback.COMPLETE).start(manager);
		// Clearing first stops a repeated show from adding the stage and this screen twice.
		inputMultiplexer.clear();
		inputMultiplexer.addProcessor(stage);
		inputMultiplexer.addProcessor(this);
	 
		
		/*Create Labels*/
		LabelStyle labelStyle = new LabelStyle(fontWhite, Color.WHITE); 
		
		// Volume is shown as whole tenths by truncation, so 0.5 reads 5.
		musicDataLabel = new Label(Integer.toString((int)(AudioManager.MusicVolume*10)), labelStyle);
		// Rows sit at 2.8 and 2.2 quarters of the safe height; with a safe height of 540 the music
		// row is at 378 and the FX row at 297.
		musicDataLabel.setY((safeArea.getHeight()/4)*2.8f);
		musicDataLabel.setWidth(300);
		musicDataLabel.setX((safeArea.getWidth()/4)+150);	
		musicDataLabel.setAlignment(Align.left);	
		
		stage.addActor(musicDataLabel);
		
		soundDataLabel = new Label(Integer.toString((int)(AudioManager.SoundVolume*10)), labelStyle);
		soundDataLabel.setY((safeArea.getHeight()/4)*2.2f);
		soundDataLabel.setWidth(300);
		soundDataLabel.setX((safeArea.getWidth()/4)+150);
		soundDataLabel.setAlignment(Align.left);	
		
		stage.addActor(soundDataLabel);
		
		/*Create Buttons*/
		TextButtonStyle style = new TextButtonStyle();
        style.up = skin.getDrawable("buttonBlue");
        style.down = skin.getDrawable("buttonBlueHit");
        style.checked = skin.getDrawable("buttonBlueHit");
        style.font = fontBlack;
        
        /*Music Volume Up*/
        musicVolumeUpButton = new TextButton(">", style);
        musicVolumeUpButton.setWidth(50);
        musicVolumeUpButton.setHeight(50);
        // Down buttons are centred on half the safe width and up buttons sit 100 units to their
        // right; with a safe width of 720 they land at 335 and 435.
        musicVolumeUpButton.setX((safeArea.getWidth()/2)-(musicVolumeUpButton.getWidth()/2)+100);
        // Subtracting half the button height centres the button on the row line.
        musicVolumeUpButton.setY(((safeArea.getHeight()/4)*2.8f)-(musicVolumeUpButton.getHeight()/2));
		// touchDown must return true, or the stage would not deliver the matching touchUp that
		// applies the step.
		musicVolumeUpButton.addListener(new InputListener() 
        {
    
        	@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        	{
            	return true;
			}

        	@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{
				SetMusicVolumeUp();
			}
        });
		
        stage.addActor(musicVolumeUpButton);
        
        /*Music Volume Down*/
        musicVolumeDownButton = new TextButton("<", style);
        musicVolumeDownButton.setWidth(50);
        musicVolumeDownButton.setHeight(50);
        musicVolumeDownButton.setX((safeArea.getWidth()/2)-(musicVolumeDownButton.getWidth()/2));
        musicVolumeDownButton.setY(((safeArea.getHeight()/4)*2.8f)-(musicVolumeDownButton.getHeight()/2));
		musicVolumeDownButton.addListener(new InputListener() 
        {
    
        	@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        	{
            	return true;
			}

        	@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{
				SetMusicVolumeDown();
			}
        });
		
        stage.addActor(musicVolumeDownButton);
        
        /*FX Volume Down*/
        fxVolumeDownButton = new TextButton("<", style);
        fxVolumeDownButton.setWidth(50);
        fxVolumeDownButton.setHeight(50);
        fxVolumeDownButton.setX((safeArea.getWidth()/2)-(fxVolumeDownButton.getWidth()/2));
        fxVolumeDownButton.setY(((safeArea.getHeight()/4)*2.2f)-(fxVolumeDownButton.getHeight()/2));
        fxVolumeDownButton.addListener(new InputListener() 
        {
    
        	@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        	{
            	return true;
			}

        	@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{
				SetFXVolumeDown();
			}
         });
 
        stage.addActor(fxVolumeDownButton);
        
               /*FX Volume Up*/
        fxVolumeUpButton = new TextButton(">", style);
        fxVolumeUpButton.setWidth(50);
        fxVolumeUpButton.setHeight(50);
        fxVolumeUpButton.setX((safeArea.getWidth()/2)-(fxVolumeUpButton.getWidth()/2)+100);
        fxVolumeUpButton.setY(((safeArea.getHeight()/4)*2.2f)-(fxVolumeUpButton.getHeight()/2));
        fxVolumeUpButton.addListener(new InputListener() 
        {
    
        	@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        	{
            	return true;
			}

        	@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{
				SetFXVolumeUp();
			}
         });
 
        stage.addActor(fxVolumeUpButton);
        

        /*Clear Data*/
        clearDataButton = new TextButton("Clear Data", style);
        clearDataButton.setWidth(250);
        clearDataButton.setHeight(50);
        // Placed half its own width, 125 units, from the left edge.
        clearDataButton.setX(clearDataButton.getWidth()/2);
        clearDataButton.setY(((safeArea.getHeight()/4)*1.8f)-(clearDataButton.getHeight()/2));
      
       
        // From here on the skin field holds the uiskin skin, which showDialog and dispose use; the
        // button style above already holds its drawables.
        atlas = MysticMayhemGDX.ObjectManager.get("menu/uiskin.atlas",TextureAtlas.class);
  	    // The shared atlas is added as regions only, so disposing the skin leaves it to the manager.
  	    skin = new Skin();
  	    skin.addRegions(atlas);
  	    skin.load(Gdx.files.internal("menu/uiskin.json"));

        // The dialog opens on touchDown, so it appears on press rather than on release.
        clearDataButton.addListener(new InputListener() 
        {
    
        	@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        	{
        		showDialog();
            	return true;
			}

        	@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{
			
			}
         });
 
        stage.addActor(clearDataButton);
		
		/*Title Label */
        label = new Label("OPTIONS", labelStyle);
		label.setX(safeArea.getWidth()/4);
		label.setY(safeArea.getHeight() -70);
		label.setWidth(300);
		label.setAlignment(Align.center);		
		stage.addActor(label);
		
		this.musicLabel = new Label("MUSIC VOLUME", labelStyle);
		musicLabel.setY((safeArea.getHeight()/4)*2.8f);
		musicLabel.setWidth(300);
		musicLabel.setX((safeArea.getWidth()/4)-150);
		musicLabel.setAlignment(Align.left);		
		stage.addActor(musicLabel);
		
		this.soundLabel = new Label("FX VOLUME", labelStyle);
		soundLabel.setX((safeArea.getWidth()/4)-150);
		soundLabel.setY((safeArea.getHeight()/4)*2.2f);
		soundLabel.setWidth(300);
		soundLabel.setAlignment(Align.left);		
		stage.addActor(soundLabel);
		
		backButton = new TextButton("BACK", style);
		backButton.setWidth(100);
		backButton.setHeight(50);
		// Placed two button widths in from the safe width, at 520 for a safe width of 720.
		backButton.setX(safeArea.getWidth()-(backButton.getWidth()*2));
		backButton.setY(50);
		
		stage.addActor(backButton);
		backButton.addListener(new InputListener() 
        {
    
        	@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        	{
				return true;
			}

        	@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{
				
				ShowMenuScreen();
			}
        });
		
		 /*Setup Options Background Sprite*/
	   optionBackSprite = new Sprite(optionsBack);
	   optionBackSprite.setColor(1,1,1,0);
       optionBackSprite.setSize(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
       optionBackSprite.setPosition(0, 0);
    
       // List order fixes the indices that currentSelection, the Start switch and the navigation
       // tables use.
       currentButtons =  new ArrayList<TextButton>();
       
       currentButtons.add(musicVolumeDownButton);
       currentButtons.add(musicVolumeUpButton);
       currentButtons.add(fxVolumeDownButton);
       currentButtons.add(fxVolumeUpButton);
       currentButtons.add(clearDataButton);
       currentButtons.add(backButton);
       
       if(isControllerConnected)
       {
    	   // Pre-selects music down for pad users; setHighlightButton also plays the click sound.
    	   setHighlightButton(0);
       }
	}
	

	   /**
	    * Called by the background tween's COMPLETE callback; starts the one-second backdrop fade
	    * on the same manager.
	    */
	   protected void tweenComplated() {
			Gdx.app.log(Settings.LOG, "Tween Complete");
			
			//Fade in the options background
			Tween.to(optionBackSprite, 1,1f).target(1).ease(TweenEquations.easeInCubic).start(manager);
			

		}
		
		/**
		 * Builds the virtual viewport for the current window size, a camera centred on it, and a
		 * safe area inset by 10 percent; for a virtual size of 800 by 600 the safe area is 720 by
		 * 540 at 80, 60. Layout in show reads only its width and height.
		 */
		private void SetupHudCamera() {
			
			
			multipleVirtualViewportBuilder = new MultipleVirtualViewportBuilder(640,480,1020,720);
			virtualViewport = multipleVirtualViewportBuilder.getVirtualViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			hudCamera = new OrthographicCameraWithVirtualViewport(virtualViewport);
			hudCamera.position.set(virtualViewport.getVirtualWidth() / 2, virtualViewport.getVirtualHeight() / 2, 0);
			hudCamera.update();
			
			safeArea = new Rectangle();
	    	
	    	safeArea.width = virtualViewport.getVirtualWidth()-(virtualViewport.getVirtualWidth()*0.1f);
	    	safeArea.height = virtualViewport.getVirtualHeight()-(virtualViewport.getVirtualHeight()*0.1f);
	    	safeArea.x = virtualViewport.getVirtualWidth()*0.1f;
	    	safeArea.y = virtualViewport.getVirtualHeight()*0.1f;
			
		}
		
		/**
		 * Checks the button at loc and unchecks all the others, so the checked drawable marks the
		 * selection; a click plays whenever the bounds test passes.
		 */
		private void setHighlightButton(int loc) 
		{
		    if(currentButtons.size() > 0 && currentButtons.size() + 1 > loc)
		    {
		    	for (int i=0; i< currentButtons.size(); i++)
		        {
		            if(loc==i)
		            {

		                currentButtons.get(i).setChecked(true);
		            }
		            else
		            {
		                currentButtons.get(i).setChecked(false);
		            }
		        }
		        AudioManager.getInstance().PlaySound(AudioManager.Sounds.click);
		    }

		}
		
	    /**
	     * Lowers music by 0.1 only if the result stays at or above 0, then has AudioManager apply
	     * it; the label refreshes either way.
	     */
	    private void SetMusicVolumeDown() 
		{
		
			if(AudioManager.MusicVolume - 0.1f >= 0.0f && AudioManager.MusicVolume - 0.1f <=1.0f){
				AudioManager.MusicVolume= AudioManager.MusicVolume - 0.1f;
				AudioManager.getInstance().UpdateMusicVolume();
			}
			this.musicDataLabel.setText(Integer.toString((int)(AudioManager.MusicVolume*10)));
		}
		
		/**
		 * Raises music by 0.1 and has AudioManager apply it; the label always refreshes from the
		 * stored value.
		 */
		private void SetMusicVolumeUp() 
		{		
			// Raising needs the current value below 0.95, so the 0.1 steps stop at 1.0 even when
			// float drift leaves them just above 0.9.
			if(AudioManager.MusicVolume + 0.1f > 0.0f && AudioManager.MusicVolume <0.95f){
				AudioManager.MusicVolume=AudioManager.MusicVolume + 0.1f;
				AudioManager.getInstance().UpdateMusicVolume();
			}
			this.musicDataLabel.setText(Integer.toString((int)(AudioManager.MusicVolume*10)));
		}
		
		/**
		 * The strict test refuses the step from 0.1, since the result would be 0, so this step
		 * never brings FX to 0; a change plays the shoot sound.
		 */
		private void SetFXVolumeDown() 
		{
		
			if(AudioManager.SoundVolume - 0.1f > 0.0f && AudioManager.SoundVolume - 0.1f <=1.0f){
				AudioManager.SoundVolume= AudioManager.SoundVolume - 0.1f;
				AudioManager.getInstance().PlaySound(AudioManager.Sounds.shoot);
			}
			this.soundDataLabel.setText(Integer.toString((int)(AudioManager.SoundVolume*10)));
		}
		
		/**
		 * Uses the same 0.95 ceiling as music; a change plays the shoot sound instead of updating
		 * the music.
		 */
		private void SetFXVolumeUp() 
		{		
			if(AudioManager.SoundVolume + 0.1f > 0.0f && AudioManager.SoundVolume <0.95f){
				AudioManager.SoundVolume=AudioManager.SoundVolume + 0.1f;
				AudioManager.getInstance().PlaySound(AudioManager.Sounds.shoot);
			}
			this.soundDataLabel.setText(Integer.toString((int)(AudioManager.SoundVolume*10)));
		}
		
		/**
		 * Copies the volumes into Settings, saves them as JSON, plays the chosen sound and
		 * switches to the main menu; it is the only place this screen saves the volumes.
		 */
		private void ShowMenuScreen() 
		{
			Settings.SoundVolume=AudioManager.SoundVolume;
			Settings.MusicVolume=AudioManager.MusicVolume;
			
			FileHandle file =   Gdx.files.local("mm_settings.json");
			SettingsValues settingsValues = new SettingsValues(Settings.SoundVolume,Settings.MusicVolume);
			Json json = new Json();
	        String settings = json.toJson(settingsValues);
			// false overwrites the file instead of appending to it.
			file.writeString(settings, false);
			
			AudioManager.getInstance().PlaySound(AudioManager.Sounds.chosen);
			ScreenManager.getInstance().show(ScreenMap.MAIN_MENU);
		}
		
		public void showDialog()
		{
			// Uses the uiskin skin that replaced the field in show; each call builds and adds a
			// new dialog.
			clearDataDialog =new Dialog("Delete Saved Data?", this.skin) {
				
				{    
				
					
					text("Are you sure you want to delete (all data will be lost)?");
					// The second argument is the object passed to result, here YES or NO.
					button("yes", "YES");
					button("no", "NO");
				}

		        @Override
		        protected void result (Object object) 
		        {
	        
		        	// Lowercasing lets the YES object pass the yes test; NO and any other object
		        	// leave the data alone.
		        	String item =object.toString().toLowerCase();
		        	
		        	if(item.equals("yes"))
		        	{
		        		FileHandle scoresFile = Gdx.files.local("scores.json");
		        		
		        		// delete returns false when the file is missing as well as when deletion
		        		// fails, so with no saved scores the error dialog appears.
		        		if(scoresFile.delete())
		        		{
		        			Dialog resultDialog =new Dialog("", OptionsScreen.this.skin) {
								
								{    
								
									
									text("File Successfully Deleted");
									button("OK");
								}
		        			};
		        			resultDialog.show(OptionsScreen.this.stage);
		        		}
		        		else
		        		{
		        			Dialog resultDialog =new Dialog("Error", OptionsScreen.this.skin) {
								
								{    
								
									
									text("Unable to delete file.");
									button("OK");
								}
		        			};
		        			
		        			resultDialog.show(OptionsScreen.this.stage);
		        		}
		 
		        		
		        	}
		        	
		        	
		        }
			};
			
			// Takes 45 percent of the virtual width, centred horizontally, with its bottom at 45
			// percent of the height; for a width of 800 it is 360 wide at x 220.
			clearDataDialog.setWidth(virtualViewport.getVirtualWidth()*0.45f);
			clearDataDialog.setPosition((virtualViewport.getVirtualWidth()*0.5f)-(clearDataDialog.getWidth()*0.5f), (virtualViewport.getVirtualHeight()*0.45f));
			
			// Added directly rather than through show, so it appears at once at the position set
			// above.
			stage.addActor(clearDataDialog);
			
		}
		
	/**
	 * Nothing is released here; resources stay until the next show or dispose frees them.
	 */
	@Override
	public void hide() {
		
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	/**
	 * Frees what show created; the atlases are left alone because ObjectManager holds them, and
	 * show calls this before rebuilding.
	 */
	@Override
	public void dispose() {
		fontWhite.dispose();
		fontBlack.dispose();
		skin.dispose();
		
		spriteBatch.dispose();
		spriteBatch2.dispose();
		stage.dispose();
		optionsBack.dispose();
		titleScreen.dispose();
	}
	
/**
 * Acts on at most one mapped button per frame: Start activates the selected entry, Left or Right
 * swap within a volume pair, Down and Up move between rows with wraparound, and A leaves the
 * screen.
 */
public void handleInput() 
{
    // Refreshes direction state from the controller before the reads below.
    InputMapHandler.CheckInputArrows(MysticMayhemGDX.controller, null);
    
    // Start acts only while its recorded press timer is below _buttonSmashTimeLimit.
    if(InputMapHandler.GetState(ButtonMap.Start).equals(ButtonState.Pressed) && InputMapHandler._buttonSmashTimeLimit
    		> InputMapHandler.TimerKeyPressMapping.get(ButtonMap.Start))
    {
	    // Index 5, and any index outside 0 to 4, falls to the back action.
	    switch(currentSelection) 
	     {
		    case 0:
		    	SetMusicVolumeDown();
		    break;
		      
		    case 1:
		    	SetMusicVolumeUp();
		    break;
		      
		    case 2:
		    	SetFXVolumeDown();
		    break;
		      
		    case 3:
		    	SetFXVolumeUp();   
		    break;
		      
		    case 4:
		    	showDialog();  
		    break;
		      
		default:
			ShowMenuScreen();        
		}
	}
	else if(InputMapHandler.GetState(ButtonMap.Left).equals(ButtonState.Pressed) || InputMapHandler.GetState(ButtonMap.Right).equals(ButtonState.Pressed))
	  {
			// Toggles 0 with 1 and 2 with 3; clear data and back have no horizontal partner and
			// stay where they are.
			if(currentSelection == 1)
			{
				currentSelection = 0;
			}
			else if(currentSelection == 0)
			{
				currentSelection = 1;
			}
			else if(currentSelection == 3)
			{
				currentSelection = 2;
			}
			else if(currentSelection == 2)
			{
				currentSelection = 3;
			}
			
		    // On tablets no button is checked and no click plays.
		    if(Settings.IsTablet==false)
			{
			    setHighlightButton(currentSelection);
			}
	  }	
	  else if(InputMapHandler.GetState(ButtonMap.Down).equals(ButtonState.Pressed))
	{
		// SetPositionUp moves one row down the screen; 5 becomes 6, and modulo 6 wraps it to 0.
		SetPositionUp();
		currentSelection= currentSelection % currentButtons.size();
		if(Settings.IsTablet==false)
		{
		    setHighlightButton(currentSelection);
		}
	}
	else if(InputMapHandler.GetState(ButtonMap.Up).equals(ButtonState.Pressed))
	{
		SetPositionDown();
		// SetPositionDown turns 0 into -1, and a negative index wraps to 5, the back button.
		currentSelection= currentSelection >= 0 ? currentSelection : (currentButtons.size()-1) % currentButtons.size();
		
		if(Settings.IsTablet==false)
		{
		    setHighlightButton(currentSelection);
		}
	   
	}		
	else if(InputMapHandler.GetState(ButtonMap.A).equals(ButtonState.Pressed))
	{
		// A behaves like the back button, saving the volumes and leaving.
		ShowMenuScreen();
	}
   
	
	// Called once per frame, after every state read above.
	InputMapHandler.Update();

}


/**
 * Takes the first attached controller, if any, and makes this screen the only controller listener
 * that ScreenManager tracks. It then installs the multiplexer as input processor and initialises
 * InputMapHandler in menu mode.
 */
private void SetController() {
	
	if (Controllers.getControllers().size ==0) {
		System.out.println("No controllers attached");
	
	} 
	
	if (Controllers.getControllers().size >0) {
		
		MysticMayhemGDX.controller= Controllers.getControllers().first();
		System.out.println("Controller is " + MysticMayhemGDX.controller.getName());
		
		if(MysticMayhemGDX.controller != null)
		{
			System.out.println("Added Controller Listener!");
			// Removing the listener ScreenManager tracks stops the screen that registered it from
			// also getting pad events.
			Controllers.removeListener(ScreenManager.getInstance().Listener);
			ScreenManager.getInstance().Listener = this;
			Controllers.addListener(this);
			isControllerConnected = true;
		}
	}
	 
	// Runs whether or not a controller exists, so keyboard and touch always reach this screen.
	Gdx.input.setInputProcessor(inputMultiplexer); 
	
	InputMapHandler.IsMenu = true;
	InputMapHandler.Initialize(MysticMayhemGDX.controller);
	
	
}


/**
 * Moves to the entry below: both music buttons go to their FX partner, both FX buttons go to clear
 * data, and the rest advance by one; handleInput wraps the result.
 */
private void SetPositionUp() 
{
	switch(currentSelection) 
	{
		case 0:
			currentSelection=2;
		break;
	      
		case 1:
			currentSelection=3;
		break;
	      
		case 2	:
			currentSelection=4;
		break;
		
		case 3	:
			currentSelection=4;
		break;
	      
		default:
			currentSelection+=1;
		}	
}

/**
 * Moves to the entry above: FX buttons go to their music partner, clear data goes to FX up, and
 * the rest drop by one; handleInput wraps -1.
 */
private void SetPositionDown() 
		{
			switch(currentSelection) 
			{
				case 2:
					currentSelection=0;
				break;
			      
				case 3:
					currentSelection=1;
				break;
			      
				case 4:
					currentSelection=3;
				break;
			      
			default:
				currentSelection-=1;
			}	
		}

	@Override
	public void connected(Controller controller) {
		// A newly attached pad triggers the same takeover that show performs.
		SetController();
		
	}

	@Override
	public void disconnected(Controller controller) {
		
	}

	@Override
	public boolean buttonDown(Controller controller, int buttonCode) {
		// Presses are recorded in InputMapHandler and acted on by the next handleInput.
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
		
		// Returning true consumes axis and hat events without acting on them.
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

		// Keys feed the same InputMapHandler as controller buttons, so keyboard and pad drive one
		// selection path.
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

	/**
	 * Touches return false, leaving them to the stage's button listeners.
	 */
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
