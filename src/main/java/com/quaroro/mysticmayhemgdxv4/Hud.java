/*
 * Draws the in-game heads-up display and the end-of-level results screen, and writes the level
 * result to a local scores file. GameScreen supplies all live state: Render reads the player's
 * deaths, health, score, key and compass flags, the boss and the mission data each frame, and
 * hands off to ShowKeyFinder and DisplayMission. ShowEnd is driven by repeated per-frame calls. It
 * adds elapsed time to counter and moves through a chain of flags (ScoreAdded, then DeathRemoved,
 * then bonusAdded, then _isSaving), so the totals count up over several frames before the result
 * is written once. All layout is placed relative to safeArea, which the constructor computes once
 * from the virtual viewport.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Json;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.datamanagers.InstanceGroupManager;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.LevelScoreData;
import com.quaroro.mysticmayhemgdxv4.models.LevelSelectData;
import com.quaroro.mysticmayhemgdxv4.models.MissionData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Hud 
{   
	final TextureRegion _heartRegion = new TextureRegion();
	final TextureRegion _skullIconRegion = new TextureRegion();
	final TextureRegion _keyIconRegion =  new TextureRegion();
	
	final TextureRegion _compassFrontRegion =  new TextureRegion();
	
		
	/**
	 * Region that every HUD element is placed against. Width and height are 90% of the virtual
	 * size, and x and y are 10% of those reduced values. For example, an 800x480 viewport gives
	 * 720x432 at (72, 43.2).
	 */
	final Rectangle safeArea = new Rectangle();	
	/**
	 * Scratch vectors reused by ShowKeyFinder each frame. ItemLocation is overwritten by sub(), so
	 * it is set again before every use.
	 */
	final Vector3 ItemLocation = new Vector3();
	final Vector3 ItemDirection = new Vector3();
	
	/**
	 * Reusable positions for text and the ring effect. They are updated with set(), so the frame
	 * loop does not allocate new vectors for them.
	 */
	final Vector2 ringPosition = new Vector2();
	final Vector2 deathCountLoc = new Vector2();
	final Vector2 fpsLoc = new Vector2();
	final Vector2 scoreLoc = new Vector2();
	final Vector2 warningLoc = new Vector2();
	private GameScreen screen;	
	/**
	 * Message that Render centres near y=300 whenever it is non-empty. Render calls length() on
	 * it, so it must stay non-null; the constructor starts it as an empty string.
	 */
	public String WarningOutput;
		
	private Skin skin;	
	private TextureAtlas atlas;
	private BitmapFont fontWhite;
	private BitmapFont fontBlack;	
	
	
	
	
	final Texture _heart;
	final Texture _keyIcon;
	final Texture _skullIcon;	
	final Texture _oButton;	
	final Texture _pixel;	
	final Texture _pixelGrey;
	
	
	final Texture _ring; 
	final Texture _compassBack;
	final Texture _compassFront;
	final Texture _hero;
	
	private TextureRegion _compassBackRegion;
	
	/**
	 * Angle in radians from the player toward the current compass target. ShowKeyFinder recomputes
	 * it and converts it to degrees for drawing.
	 */
	float KeyAngle;
	
	
	/**
	 * Guards the one-time rank and grade calculation in ShowEnd.
	 */
	private boolean _displayValueSet;
	
	/**
	 * Animated values shown on the results screen. They start at zero and are stepped each frame
	 * toward the player's real deaths, score and health bonus.
	 */
	private int _displayDeathCount;
	private int _displayLevelScore;
	private int _displayBonusCount;
	private Color _displayColor;
	private String _gradeValue;
	
	/**
	 * Seconds accumulated across ShowEnd calls. Its thresholds of 0.1, 0.5, 4, 4.5, 5, 5.5 and 6
	 * schedule each part of the results screen.
	 */
	private float counter;
	private float _rotate;
	private float fadeCounter;	
	private float mFadeDelay;
	private float BoxTimer;
	private float lerpBoxAmount;
	private float scaleBox;
	
	/**
	 * Rating percentage. It is stored as a whole number by Math.round, even though the field is a
	 * float.
	 */
	private float _rank;
	
	/**
	 * Stage flags for the results tally: score count-up, then deaths, then bonus. None of them is
	 * reset in this class, so the tally runs once per Hud instance.
	 */
	private boolean DeathRemoved;
	private boolean ScoreAdded;
	private boolean bonusAdded;
	
	/**
	 * Ensures the results music starts only once.
	 */
	private boolean _isPlayingSound;
	
	
    
    //single pixel textures
    private Texture singlePixelTextureBlack;
    private Texture singlePixelTextureWhite;
    private Texture singlePixelTextureRed;

    private Texture quickTip1;
    private Texture quickTip2;
	
    /**
     * Ensures the receive sound plays, and the compass is granted, only once per Hud.
     */
    private boolean isPlayingRecieveSound;
	
	
	
	/**
	 * Computes safeArea and fetches every font and texture from MysticMayhemGDX.ObjectManager by
	 * path. Those assets must therefore already be available there before a Hud is built.
	 */
	public Hud(GameScreen screen)
	{
		this.screen = screen;
		
		safeArea.width = screen.virtualViewport.getVirtualWidth()-screen.virtualViewport.getVirtualWidth()*0.1f;
		safeArea.height = screen.virtualViewport.getVirtualHeight()- screen.virtualViewport.getVirtualHeight()*0.1f;
		safeArea.x = safeArea.width *0.1f;
		safeArea.y = safeArea.height *0.1f;		
		
		WarningOutput = "";
		
		skin = new Skin();	
		atlas =  MysticMayhemGDX.ObjectManager.get("menu/buttonBlue.atlas",TextureAtlas.class);
		skin.addRegions(atlas);				
		fontWhite = MysticMayhemGDX.ObjectManager.get("fonts/press2pstartWhite16.fnt",BitmapFont.class);	
		fontBlack = MysticMayhemGDX.ObjectManager.get("fonts/press2pstartBlack16.fnt",BitmapFont.class);	
		
		
		
		
		_heart = MysticMayhemGDX.ObjectManager.get("textures/heart.png",Texture.class);
		// Each icon is wrapped in a region covering its whole texture. This is because the draw
		// overload used later, which takes origin, scale and rotation as its last arguments, takes
		// a TextureRegion.
		_heartRegion.setRegion(new TextureRegion(_heart, 0, 0, _heart.getWidth(), _heart.getHeight()));
		
		_keyIcon =  MysticMayhemGDX.ObjectManager.get("textures/keyIcon.png",Texture.class);
		_keyIconRegion.setRegion(new TextureRegion(_keyIcon, 0, 0, _keyIcon.getWidth(), _keyIcon.getHeight()));
		
		_skullIcon = MysticMayhemGDX.ObjectManager.get("textures/skull.png",Texture.class);
		_skullIconRegion.setRegion(new TextureRegion(_skullIcon, 0, 0, _skullIcon.getWidth(), _skullIcon.getHeight()));
		
		_oButton  = MysticMayhemGDX.ObjectManager.get("buttons/buttonO.png",Texture.class);
		_pixel = MysticMayhemGDX.ObjectManager.get("screendata/black.png",Texture.class);
		_pixelGrey = MysticMayhemGDX.ObjectManager.get("textures/grey.png",Texture.class);		
		 
		_ring  = MysticMayhemGDX.ObjectManager.get("textures/ring.png",Texture.class);
				
		_compassBack =  MysticMayhemGDX.ObjectManager.get("textures/keyfinderback.png",Texture.class);
		_compassFront = MysticMayhemGDX.ObjectManager.get("textures/compasstop.png",Texture.class);
		
		_hero = MysticMayhemGDX.ObjectManager.get("menu/heroMain.png", Texture.class);
		
		_compassFrontRegion.setRegion(new TextureRegion(_compassFront, 0, 0, _compassFront.getWidth(), _compassFront.getHeight()));
		_compassBackRegion = new TextureRegion(_compassBack, 0, 0, _compassBack.getWidth(), _compassBack.getHeight());
		
		singlePixelTextureBlack = MysticMayhemGDX.ObjectManager.get("textures/black.png", Texture.class);
		singlePixelTextureWhite = MysticMayhemGDX.ObjectManager.get("screendata/white.png", Texture.class);
		singlePixelTextureRed = MysticMayhemGDX.ObjectManager.get("screendata/red.png", Texture.class);
		
		
		quickTip1 = MysticMayhemGDX.ObjectManager.get("textures/quickTip1.png", Texture.class);
		quickTip2 = MysticMayhemGDX.ObjectManager.get("textures/quickTip2.png", Texture.class);
		
		
	}
	
	/**
	 * Draws one frame of the HUD with the given batch. Later draws cover earlier ones, so the
	 * mission box, drawn last, sits above everything else.
	 */
	public void Render(SpriteBatch spriteBatch)
	{			
		// The skull is drawn at scale 2 about its centre; the death count text sits just below and
		// to the right of it.
		spriteBatch.draw(_skullIconRegion,safeArea.x + 20, (safeArea.getHeight()-40), _skullIconRegion.getRegionWidth()*0.5f,_skullIconRegion.getRegionHeight()*.5f,_skullIconRegion.getRegionWidth(),_skullIconRegion.getRegionHeight(),2.0f,2.0f,0.0f);	
		deathCountLoc.set(safeArea.x+35,safeArea.getHeight()-55);
		Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, screen.player.DeathCount + "", deathCountLoc, 1.0f);
		
		// Debug-only readout of input state and player physics state, stacked in 20-pixel steps.
		if(Settings.IsDebug)
		{	
			if(screen.player.IsWonkyCollide)
			{
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "WTF",new Vector2(safeArea.x+20,100), 1.0f);
			}	
			
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "IsMenu: " + InputMapHandler.IsMenu,new Vector2(safeArea.x+65,safeArea.getHeight()-75), 1.0f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "JumpState: " + InputMapHandler.GetState(ButtonMap.Jump),new Vector2(safeArea.x+65,safeArea.getHeight()-95), 1.0f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "TJ: " + InputMapHandler.TimerKeyPressMapping.get(ButtonMap.Jump),new Vector2(safeArea.x+65,safeArea.getHeight()-115), 1.0f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "AniState:" + screen.player.CurrentState,new Vector2(safeArea.x+65,safeArea.getHeight()-135), 1.0f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "IsOnMoveY:" + screen.player.IsOnMoveY ,new Vector2(safeArea.x+65,safeArea.getHeight()-155), 1.0f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "OverlapX:" + InstanceGroupManager.overlap_x,new Vector2(safeArea.x+65,safeArea.getHeight()-175), 1.0f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "OverlapY:" + InstanceGroupManager.overlap_y,new Vector2(safeArea.x+65,safeArea.getHeight()-195), 1.0f);	
			
			if(screen.IsRise)
			{
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "IsRise",new Vector2(safeArea.x+20,100), 1.0f);
			}		
			
			
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, screen.anyKeyPressed?"ANY":"",new Vector2(safeArea.getWidth()*0.5f,safeArea.getHeight()*0.4f), 1.0f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, screen.shootPressed?"shoot":"",new Vector2(safeArea.getWidth()*0.5f,safeArea.getHeight()*0.3f), 1.0f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, screen.jumpPressed?"jump":"",new Vector2(safeArea.getWidth()*0.5f,safeArea.getHeight()*0.2f), 1.0f);
		
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Hero Acc ("+screen.player.Acceleration.x+","+screen.player.Acceleration.y+")",new Vector2(safeArea.x+20,120), 1.0f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Hero Vel ("+screen.player.Velocity.x+","+screen.player.Velocity.y+")",new Vector2(safeArea.x+20,140), 1.0f);
		
			if(screen.player.IsJumping)
			{
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "IsJumping",new Vector2(safeArea.x+20,160), 1.0f);
			}
			
			if(screen.player.canJump)
			{
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Can Jump",new Vector2(safeArea.x+20,180), 1.0f);
			}
			
			if(screen.player.IsOnLadder)
			{
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "OnLadder",new Vector2(safeArea.x+20,200), 1.0f);
				
			}
			
			if(screen.player.IsCollidingLadder)
			{
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "OnCollidingLadder",new Vector2(safeArea.x+20,220), 1.0f);
				
			}		
		
		
			if(screen.player.IsCollidingX)
			{
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "IsCollidingX",new Vector2(safeArea.x+20,240), 1.0f);
			}
			
			if(screen.player.IsCollidingY)
			{
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "IsCollidingY",new Vector2(safeArea.x+20,260), 1.0f);
			}						
			
			if(screen.player.IsResurrect)
			{
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "IsResurrect: "+ Float.toString(screen.player.ressurectTimer),new Vector2(safeArea.x+20,300), 1.0f);
			}	
			
		}
		
		// One heart is drawn per full 10 health, 20 pixels apart. For example, Health 35 gives
		// floor(3.5) = 3 hearts at x offsets 70, 90 and 110 from safeArea.x.
		for(int i=0;i<Math.floor(screen.player.Health/10.0f);i++)
		{
				spriteBatch.draw(_heartRegion,(safeArea.x+(i*20))+70,safeArea.getHeight()-40,_heartRegion.getRegionWidth()*0.5f,_heartRegion.getRegionHeight()*.5f,_heartRegion.getRegionWidth(),_heartRegion.getRegionHeight(),3.0f,3.0f,0.0f);			
		}			
		
		if(screen.player.foundKey)
		{
			spriteBatch.draw(_keyIconRegion,safeArea.getWidth() *0.6f, safeArea.getHeight()-65, _keyIconRegion.getRegionWidth()*0.5f,_keyIconRegion.getRegionHeight()*.5f,_keyIconRegion.getRegionWidth(),_keyIconRegion.getRegionHeight(),2.5f,2.5f,0.0f);	
		}		
		
		if(Settings.ShowFPS)
		{
			fpsLoc.set(10,20);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "FPS: " + Gdx.graphics.getFramesPerSecond(), fpsLoc, 1.0f);
		}		
		
		if(WarningOutput.length() > 0)
		{
			// Centres the warning by subtracting half its measured width from half the safeArea
			// width. For example, a 200-pixel message on a 720-wide area starts at x=260.
			warningLoc.set(safeArea.width*0.5f - new GlyphLayout(fontBlack, WarningOutput).width * 0.5f ,300);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, WarningOutput, warningLoc, 1.0f);
		}
		
		scoreLoc.set(safeArea.x + 152,safeArea.getHeight()-55);		
		
		
		Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, Util.PadStringsWithZeros(screen.player.Score+ "",6), scoreLoc, 1.0f);		
		
		//Show boss health
		if(screen.boss != null)
		{
			// Boss bar: a black background half the safeArea width, overlaid by a red fill scaled
			// by Health/100. With a 720-wide area and Health 50, the fill is 0.5*(360-4) = 178
			// pixels.
			spriteBatch.draw(singlePixelTextureBlack, (safeArea.width * 0.25f) ,safeArea.height*0.15f,safeArea.width*0.5f,25);
			spriteBatch.draw(singlePixelTextureRed, (safeArea.width * 0.25f) ,safeArea.height*0.15f,(screen.boss.Health*0.01f)*((safeArea.width*0.5f)-4),22);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "BOSS", new Vector2(safeArea.width*0.18f,safeArea.height*0.19f), 1.0f);
		}	
		
		// DisplayMission sets gotCompass once the mission text reaches position 8. The key finder
		// is drawn every frame while the flag is true.
		if(screen.player.gotCompass)
		{
			ShowKeyFinder(spriteBatch);
		}
		
		if(screen.isShowMission)
		{
			// The mission box is drawn only while at least four lines remain from DisplayPosition;
			// otherwise nothing is shown.
			if(screen.MissionDataItems.DisplayPosition + 4  <= screen.MissionDataItems.DisplayText.length) 
			{
				DisplayMission(screen.MissionDataItems,spriteBatch);
			}	
		}		
	}
	
	void ShowKeyFinder(SpriteBatch spriteBatch)
	{
		// Level 30 gets no compass.
		if(Settings.Level != 30)
		{				 
			// The needle points to the key until the key is found, then to the door.
			if (!screen.player.foundKey)
			{
				ItemLocation.set(screen.KeyLocation);
			}	
			else
			{
				ItemLocation.set(screen.DoorLocation);
			}		         

			// sub() changes ItemLocation in place, which is why it is set again from KeyLocation
			// or DoorLocation above on every call. nor() then reduces the difference to a unit
			// direction.
			ItemDirection.set(ItemLocation.sub(screen.player.Position.cpy()).nor());

			// atan2 returns radians measured from +x. For example, a target straight above gives
			// pi/2, which is drawn as a 90-degree needle rotation.
			KeyAngle  =(float) Math.atan2(ItemDirection.y, ItemDirection.x);	
			// The back and the needle share the same position and half scale; only the front
			// region is rotated.
			spriteBatch.draw(_compassBackRegion,safeArea.getWidth()*0.5f - _compassBackRegion.getRegionWidth()*0.5f, (safeArea.getHeight()-130), _compassBackRegion.getRegionWidth()*0.5f,_compassBackRegion.getRegionHeight()*.5f,_compassBackRegion.getRegionWidth(),_compassBackRegion.getRegionHeight(),0.5f,0.5f,0.0f);			
			spriteBatch.draw(_compassFrontRegion,safeArea.getWidth()*0.5f  - _compassFrontRegion.getRegionWidth()*0.5f, (safeArea.getHeight()-130), _compassFrontRegion.getRegionWidth()*0.5f,_compassFrontRegion.getRegionHeight()*.5f,_compassFrontRegion.getRegionWidth(),_compassFrontRegion.getRegionHeight(),0.5f,0.5f, (float) Math.toDegrees(KeyAngle));										
		}	
	}	
	
	
	/**
	 * Draws a bordered box with up to four lines of mission text starting at DisplayPosition. At
	 * position 8 or later it also shows the compass being received.
	 */
	public void DisplayMission(MissionData missionData,SpriteBatch hudBatch)
	{
		// The white rectangle is drawn first and is slightly larger than the black one drawn over
		// it, which leaves a white frame around the text area.
		hudBatch.draw(singlePixelTextureWhite,(safeArea.getWidth() * 0.15f)-5, (safeArea.getHeight() * 0.65f)- 15, (safeArea.getWidth() * 0.75f)+25, (safeArea.getHeight() * 0.27f)+30);
		hudBatch.draw(singlePixelTextureBlack,safeArea.getWidth() * 0.15f, (safeArea.getHeight() * 0.65f)- 10, (safeArea.getWidth() * 0.75f)+15, (safeArea.getHeight() * 0.27f)+10);
		// Row slot counter. Rows step down 32 pixels from 90% of the height, and a blank or
		// missing line still uses up its slot.
		int viewLoc = 0;
		for (int i=missionData.DisplayPosition; i<missionData.DisplayPosition+4; i++) 
		{
			// This bounds check lets a call near the end of DisplayText draw fewer than four
			// lines.
			if (i < missionData.DisplayText.length)
			{
				if (!missionData.DisplayText[i].isEmpty())
				{
					Util.DrawShadowText(hudBatch, fontWhite, Color.WHITE, Color.BLACK, missionData.DisplayText[i], new Vector2((safeArea.getWidth() * 0.16f)+6, (safeArea.getHeight() * 0.9f) - (viewLoc * 32)),1.0f);	
				}	
			}
			viewLoc++;
		}	
		
		// From mission position 8 on, the player is held in the receive animation state on every
		// frame while the compass is shown.
		if(missionData.DisplayPosition >= 8)
		{			
			screen.player.CurrentState = AniState.recieve;
			
			// The sound and the compass grant happen only on the first such frame.
			if(!isPlayingRecieveSound)
			{
				isPlayingRecieveSound = true;
				AudioManager.getInstance().PlaySound(AudioManager.Sounds.recieve);
				screen.player.gotCompass = true;
			}	
			screen.camera.project(screen.player.Position.cpy());
			
			
			hudBatch.draw(_compassBackRegion,0.5f*safeArea.getWidth(), (safeArea.getHeight() * 0.5f) - 0.1f, _compassBackRegion.getRegionWidth()*0.5f,_compassBackRegion.getRegionHeight()*.5f,_compassBackRegion.getRegionWidth(),_compassBackRegion.getRegionHeight(),0.3f,0.3f,0.0f);			
			hudBatch.draw(_compassFrontRegion,0.5f*safeArea.getWidth(), (safeArea.getHeight() * 0.5f) - 0.1f, _compassFrontRegion.getRegionWidth()*0.5f,_compassFrontRegion.getRegionHeight()*.5f,_compassFrontRegion.getRegionWidth(),_compassFrontRegion.getRegionHeight(),0.3f,0.3f,0.0f);										
		}	
		
		// When called from Render this condition always holds, because Render requires
		// DisplayPosition+4 <= length.
		if(missionData.DisplayPosition < missionData.DisplayText.length) 
		{
			Util.DrawShadowText(hudBatch, fontWhite, Color.RED, Color.BLACK, (Settings.IsTablet?"Tap Screen":"Press Any Button")+" to Continue ",new Vector2(safeArea.getWidth()*0.3f, safeArea.getHeight()*0.16f), 1.0f);		
		}	
	}	
	
	
	
	/**
	 * Draws a continue prompt. On Ouya, the spaces after "Press" leave a gap in the line, and the
	 * O button texture is drawn near the same row at half the safeArea width.
	 */
	public void ShowPressContinue(float delta,SpriteBatch hudBatch)
	{
		Util.DrawShadowText(hudBatch, fontWhite, Color.WHITE, Color.BLACK, (Settings.IsTablet?"Tap Screen":"Press    ")+" to Continue ",new Vector2(safeArea.getWidth()*0.38f, safeArea.getHeight()*0.23f), 1.0f);	
		if(Settings.IsOuya)
		{
			//draw Ouya Button
			hudBatch.draw(_oButton,0.5f*safeArea.getWidth(), 0.2f*safeArea.getHeight(),40,40);
		}	
	}	
	
	
	/**
	 * Meant to be called once per frame with the frame time. Each call advances the timeline and
	 * the tally by one step, so the count-up speed depends on frame rate; the score, for example,
	 * rises 100 points per frame.
	 */
	public void ShowEnd(float delta,SpriteBatch spriteBatch)
	{
		counter+=delta;		
		
		// Steps fadeCounter up by 0.01 whenever mFadeDelay runs out, until fadeCounter passes 0.5.
		if(fadeCounter <= 0.5f)
		{
			mFadeDelay-=delta;
			if(mFadeDelay <=0)
			{
				mFadeDelay = 0.0015f;
				fadeCounter+=0.01f;
				if(fadeCounter > 1)
				{
					fadeCounter = 0.0f;
				}
			}
		}		 		
		
		spriteBatch.setColor(1, 1, 1, 1);	
		// A black backdrop is drawn at full opacity before the faded elements.
		spriteBatch.draw(_pixel,10, 105, safeArea.getWidth()-40,safeArea.getHeight()-200);		
		
		if(counter > .1f && !_isPlayingSound)
		{
			_isPlayingSound = true;
			AudioManager.getInstance().PlayMusic(AudioManager.SongItems.fasttrack);						
		}		
		
		// From half a second in, the box grows and the rings spin; scaleBox enlarges both panels
		// drawn below.
		if(counter>=.5f)
		{			
			if(BoxTimer < 1.0f)
			{
				BoxTimer+=delta;
				// lerpBoxAmount rises from 0 to 1 over one second of accumulated delta and also
				// serves as the alpha for the box and the hero. It is passed to Util.Lerp along
				// with scaleBox and the target 270.
				lerpBoxAmount = (BoxTimer/1.0f);
				scaleBox = Util.Lerp(scaleBox,270,lerpBoxAmount);
			}
			
			else
			{
				lerpBoxAmount = 1;
			}
		
			spriteBatch.setColor(1,1,1,lerpBoxAmount);	
		
			ringPosition.set(safeArea.getWidth() * 0.6f, safeArea.getHeight() * 0.5f);
			Vector2 imageOrigin = new Vector2(_ring.getWidth() * 0.5f, _ring.getHeight() * 0.5f);	
			
			// The rings are capped at half opacity.
			spriteBatch.setColor(1,1,1,(lerpBoxAmount<.5f?lerpBoxAmount:0.5f));
		
			// Eight copies of the ring share one centre and turn together. Each copy has a larger
			// scale and its own angle offset from _rotate.
			spriteBatch.draw(_ring, ringPosition.x, ringPosition.y, imageOrigin.x, imageOrigin.y, _ring.getWidth(),_ring.getHeight(), 1f, 1f, _rotate+10,0,0,_ring.getWidth(),_ring.getHeight(),false,false);		
			spriteBatch.draw(_ring, ringPosition.x, ringPosition.y, imageOrigin.x, imageOrigin.y, _ring.getWidth(),_ring.getHeight(), 1.5f, 1.5f, _rotate+20,0,0,_ring.getWidth(),_ring.getHeight(),false,false);		
			spriteBatch.draw(_ring, ringPosition.x, ringPosition.y, imageOrigin.x, imageOrigin.y, _ring.getWidth(),_ring.getHeight(), 2f, 2f, _rotate,0,0,_ring.getWidth(),_ring.getHeight(),false,false);
			spriteBatch.draw(_ring, ringPosition.x, ringPosition.y, imageOrigin.x, imageOrigin.y, _ring.getWidth(),_ring.getHeight(), 2.5f, 2.5f, _rotate-10,0,0,_ring.getWidth(),_ring.getHeight(),false,false);
			spriteBatch.draw(_ring, ringPosition.x, ringPosition.y, imageOrigin.x, imageOrigin.y, _ring.getWidth(),_ring.getHeight(), 3f, 3f, _rotate-20,0,0,_ring.getWidth(),_ring.getHeight(),false,false);		
			spriteBatch.draw(_ring, ringPosition.x, ringPosition.y, imageOrigin.x, imageOrigin.y, _ring.getWidth(),_ring.getHeight(), 3.5f, 3.5f, _rotate-40,0,0,_ring.getWidth(),_ring.getHeight(),false,false);
			spriteBatch.draw(_ring, ringPosition.x, ringPosition.y, imageOrigin.x, imageOrigin.y, _ring.getWidth(),_ring.getHeight(), 4f, 4f, _rotate-60,0,0,_ring.getWidth(),_ring.getHeight(),false,false);		
			spriteBatch.draw(_ring, ringPosition.x, ringPosition.y, imageOrigin.x, imageOrigin.y, _ring.getWidth(),_ring.getHeight(), 4.5f, 4.5f, _rotate-80,0,0,_ring.getWidth(),_ring.getHeight(),false,false);			
		
			// _rotate advances 2 degrees per second of delta and wraps at 360.
			_rotate+=2*delta;
			_rotate%=360;		
	
			spriteBatch.draw(_pixelGrey,(safeArea.getWidth()*0.5f)-245, (safeArea.getHeight()*0.2f)-10,220+scaleBox,120+scaleBox,0,0,_pixel.getWidth(),_pixel.getHeight(),false,false);
			spriteBatch.draw(_pixel,(safeArea.getWidth()*0.5f)-240, (safeArea.getHeight()*0.2f)-2,210+scaleBox,109+scaleBox,0,0,_pixel.getWidth(),_pixel.getHeight(),false,false);
			spriteBatch.setColor(1,1,1,lerpBoxAmount);
			spriteBatch.draw(_hero,(safeArea.getWidth()*0.1f)-((safeArea.getWidth()*0.2f)/2), (safeArea.getHeight()*0.4f)-((safeArea.getHeight()*0.8f)*0.5f), safeArea.getWidth()*0.8f,safeArea.getHeight()*0.8f);
        }
		
		// Rank and grade are fixed on the first call, from the player's state at that moment.
		if(!_displayValueSet)
		{
			float deathCount = screen.player.DeathCount * 100;			
			float bonusCount =(float)Math.floor(screen.player.Health/10.0f)*25;			
			_displayDeathCount = 0;
			// For example, Score 5000, 2 deaths and Health 50 give (5000 - 200 + 125) /
			// TotalPossiblePoints * 100. With 5000 possible points that is 98.5, rounded to 99,
			// which is grade A.
			_rank = Math.round(((screen.player.Score - deathCount + bonusCount)/GameScreen.TotalPossiblePoints)*100);
							
			
			// Grades come in bands of ten: below 60 is F, then D, C, B and A, with A+ at 100 or
			// more. A rank of 70 or above counts as a pass for both the title and the saved
			// completion flag.
			if (_rank<60)
			{	
				_gradeValue = "F";
				_displayColor = Color.WHITE;
			}	
			else if (_rank>=60 && _rank<70)
			{
				_gradeValue = "D";
				_displayColor = Color.ORANGE;
			}
			else if (_rank>=70 && _rank<80)
			{
				_gradeValue = "C";
				_displayColor = Color.YELLOW;
			}
			else if (_rank>=80 && _rank<90)
			{
				_gradeValue = "B";
				_displayColor = Color.RED;
			}
			else if (_rank>=90 && _rank<100)
			{	
				_gradeValue = "A";
				_displayColor = Color.GREEN;
			}
			else if (_rank>=100)
			{
				_gradeValue = "A+";
				_displayColor = Color.GREEN;
			}		
			
			_displayValueSet = true;
		}	
		
		if(counter >=4)
		{
			
			// The title is centred using the measured width of the same text.
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, (_rank>= 70?"LEVEL COMPLETE!":"LEVEL FAILED!"), new Vector2(0.5f * safeArea.width - new GlyphLayout(fontBlack, (_rank>=70?"LEVEL COMPLETE!":"LEVEL FAILED!")).width * 0.5f, (safeArea.getHeight() * 0.9f)), 2.0f);			
		}	
		
		if(counter>=4.5f)
		{			
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Player Score:", new Vector2((safeArea.width * 0.5f) -new GlyphLayout(fontBlack, "Player Score:").width-20, (safeArea.getHeight() * 0.8f)), 1.5f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, (screen.player.Score)+"", new Vector2((safeArea.width * 0.5f)+75, (safeArea.getHeight() * 0.8f)), 1.5f);	
		}	
		
		if(counter>=5.0f)
		{
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Deaths:", new Vector2((safeArea.width * 0.5f) -new GlyphLayout(fontBlack, "Deaths:").width-20, (safeArea.getHeight() * 0.7f)), 1.5f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, _displayDeathCount+"", new Vector2((safeArea.width * 0.5f)+75, (safeArea.getHeight() * 0.7f)), 1.5f);
		}	
		
		if(counter>=5.5f)
		{
			for(int i=0;i<Math.floor(screen.player.Health/10.0f);i++)
			{
					spriteBatch.draw(_heartRegion, ((safeArea.getWidth()*0.47f)+(i*20))-50, safeArea.getHeight()*0.6f,_heartRegion.getRegionWidth()*0.5f,_heartRegion.getRegionHeight()*.5f,_heartRegion.getRegionWidth(),_heartRegion.getRegionHeight(),3.0f,3.0f,0.0f);			
			}	
			
			
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Bonus:", new Vector2((safeArea.width * 0.5f) -new GlyphLayout(fontBlack, "Bonus:").width-20, (safeArea.getHeight() * 0.5f)), 1.5f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, _displayBonusCount+"", new Vector2((safeArea.width * 0.5f) +75, (safeArea.getHeight() * 0.5f)), 1.5f);			
		}	
		
		
		
		if(counter >= 6.0f)
		{
			
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Total Score:", new Vector2((safeArea.width * 0.5f) -new GlyphLayout(fontBlack, "Total Score:").width-20, (safeArea.getHeight() * 0.4f)), 1.5f);
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, _displayLevelScore+"", new Vector2((safeArea.width * 0.5f) +75, (safeArea.getHeight() * 0.4f)), 1.5f);	
			
			// The total climbs 100 per frame until it reaches or passes the real score, so 5050
			// ends at 5100. A score of 0 or less skips straight to the next stage.
			if(screen.player.Score >0)
			{	
				if(!ScoreAdded && screen.player.Score > _displayLevelScore)
				{
					_displayLevelScore +=100;
				}
				else
				{
					ScoreAdded = true;
				}
			}
			else
			{
				ScoreAdded=true;
			}		
			
			if(!_isFinishedSaving)
			{
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "saving...", new Vector2((safeArea.width*0.85f),80), 1.0f);	
			}	
					
			
		}		
		
		// After the score stage, each frame removes one death and 100 points. So 2 deaths take two
		// frames, and 5100 becomes 4900.
		if(ScoreAdded)
		{		
			if(screen.player.DeathCount > _displayDeathCount && screen.player.DeathCount !=0)
			{
				_displayDeathCount++;
				_displayLevelScore-=100;
			}	
			else
			{	
				DeathRemoved = true;
			}
		}	
		
		// The bonus then adds 25 per frame, up to 25 per full 10 health; this is the same bonus
		// used in the rank. For example, Health 50 adds 125 over five frames.
		if(DeathRemoved)
		{
			
			if(_displayBonusCount < (Math.floor(screen.player.Health/10.0f)*25))
			{
				_displayBonusCount+=25;
				_displayLevelScore+=25;
			}	
			else
			{
				bonusAdded = true;
			}	
		}		
		
		// Once all three stages finish, the rating, the grade and a quick tip image are shown.
		// Until the save completes, the first such frame requests it.
		if(bonusAdded)
		{	
			
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, "Rating:", new Vector2((safeArea.getWidth()*0.5f) -new GlyphLayout(fontBlack, "Rating:").width-20, (safeArea.getHeight()*0.3f)), 1.0f);
			
			Util.DrawShadowText(spriteBatch, fontWhite, _displayColor, Color.BLACK, _rank+"%", new Vector2((safeArea.getWidth()*0.5f)+50, (safeArea.getHeight()*0.3f)), 1.0f);
						
			Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, _gradeValue, new Vector2((safeArea.getWidth()*0.5f), safeArea.getHeight()*0.24f), 1.0f);
			
			spriteBatch.draw((Settings.QuickTipNum==0?quickTip1:quickTip2), safeArea.getWidth()-270, safeArea.getHeight()*0.235f, 250, 350); 
			
			if(_isFinishedSaving)
			{	
				if(Settings.IsOuya)
				{
					//draw Ouya Button
					spriteBatch.draw(_oButton,safeArea.getWidth()-240, safeArea.getHeight()*0.2f,40,40);								
				}
				else
				{
					Util.DrawShadowText(spriteBatch, fontWhite, Color.RED, Color.BLACK, "Tap Anywhere to Continue...",new Vector2((safeArea.getWidth()*0.5f)-new GlyphLayout(fontBlack, "Tap Anywhere to Continue...").width * 0.5f +10, safeArea.getHeight() * 0.16f), 1.0f);
				}	
				
				Util.DrawShadowText(spriteBatch, fontWhite, Color.WHITE, Color.BLACK, " NEXT", new Vector2(safeArea.getWidth()-240+50, safeArea.getHeight()*0.2f), 1.0f);					
			}	
			else
			{
				// Setting this flag here makes the save below run in the same call that first
				// reaches this point.
				_isSaving = true;
			}		
		}		
		
		// Rewrites scores.json in local storage with this level's result, keeping every other
		// level's entry in its existing order.
		if(_isSaving)
		{		
			// hh together with a gives a 12-hour clock with an AM/PM marker.
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");		
			String dateTime = dateFormat.format(new Date());					
			
			FileHandle file = Gdx.files.local("scores.json");
			
			// Completion is stored as rank >= 70, which matches the LEVEL COMPLETE title.
			LevelSelectData levelEntry = new LevelSelectData(Settings.Level,Vector2.Zero,_rank >= 70.0f,false,_gradeValue,_rank,_displayLevelScore,dateTime,screen.player.DeathCount);

			Json json = new Json();
			
			ArrayList<LevelSelectData> finalData = new ArrayList<LevelSelectData>();
			
			if(file.exists())
			{				
				scoreSet = json.fromJson(LevelScoreData.class,file.readString());					 
				boolean foundItem = false;
				
				// Every stored entry for the current level is replaced in place by the new entry.
				// If no such entry exists, the new entry is added at the end.
				for (int i=0;i<scoreSet.levelData.size();i++)
				{
					LevelSelectData data = scoreSet.levelData.get(i);
				
					if(data.LevelNumber == Settings.Level)
					{
						finalData.add(levelEntry);
						foundItem = true;
					}	
					else
					{	
						finalData.add(data);
					}		
				}			
				
				if(!foundItem)
				{						
					finalData.add(levelEntry);
				}	
			}	
			else
			{
				finalData.add(levelEntry);						
			}	
			
			scoreSet =  new LevelScoreData();					 
			scoreSet.levelData = finalData;
			
			// false means overwrite rather than append, so this write leaves the file holding a
			// single JSON object.
			file.writeString(json.toJson(scoreSet),false);					
			
			_isSaving = false;			
			// Marks the save as done, so later frames show the continue prompt instead of saving
			// again.
			_isFinishedSaving = true;
		}		
	}		
	
	/**
	 * Read by ShowEnd to switch from the saving label to the continue prompt once the write has
	 * finished.
	 */
	public boolean _isFinishedSaving;
	private boolean _isSaving;		
	/**
	 * Holds the parsed file during the merge, and then the rebuilt data that was written.
	 */
	private LevelScoreData scoreSet;
}
