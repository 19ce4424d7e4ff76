/*
 * Lazily created singleton that caches one Screen per ScreenMap constant, keyed by ordinal, and
 * switches the Game between them. initialize must supply the Game before show does anything. It
 * also holds data maps, a file list and the active controller listener, which screens reach
 * through getInstance. dispose releases every cached screen and drops the singleton, so the next
 * getInstance starts empty with no Game.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.utils.IntMap;
import com.quaroro.mysticmayhemgdxv4.datamanagers.InstanceManager;
import com.quaroro.mysticmayhemgdxv4.datamanagers.TextureManager;
import com.quaroro.mysticmayhemgdxv4.models.ObjectData;

import java.util.ArrayList;
import java.util.HashMap;

public final class ScreenManager {
	
	private static ScreenManager instance;
	private Game game;
	private final IntMap<Screen> screens;
	
	public final TextureManager TexManager = new TextureManager();
	
	// Global Instance and Data sets
	public final HashMap<String, ObjectData> DataSet = new HashMap<String, ObjectData>();
	public final HashMap<String, InstanceManager> InstanceSet = new HashMap<String, InstanceManager>();
	public boolean IsRefresh = false;
	public boolean PauseScreen = false;
		
	// Files
	public final ArrayList<String> Files = new ArrayList<String>();
	
	// Background instance Set
	public final HashMap<String, InstanceManager> BackgroundInstanceSet = new HashMap<String, InstanceManager>();
	
	// The current multiplexer
	public InputMultiplexer inputMultiplexer = new InputMultiplexer();
	/**
	 * The controller listener currently registered; MainMenuScreen.SetController removes it before
	 * registering itself.
	 */
	public ControllerListener Listener;
	
	private ScreenManager() {
		screens = new IntMap<Screen>();
		
		IsRefresh = false;
		PauseScreen = false;
	}
	
	public void initialize(Game game) {
		this.game = game;
	}
	
	public Game getGame() {
		return game;
	}
	
	public static ScreenManager getInstance() {
		if (instance == null) {
			instance = new ScreenManager();
		}
		return instance;
	}
	
	@SuppressWarnings("deprecation")
	public void show(ScreenMap screen) {
		if (game != null) {
			if((!PauseScreen || PauseScreen) && !screen.toString().toLowerCase().equals("gamescreen")){
				// A screen is built only on its first request or when IsRefresh is set. On refresh
				// the old instance is disposed first, and IsRefresh is cleared so only one show
				// call rebuilds.
				if(!screens.containsKey(screen.ordinal()) || IsRefresh){
					if(IsRefresh){
						dispose(screen);
					}
					IsRefresh = false;
					screens.put(screen.ordinal(), screen.getScreenInstance());
				}
			}
			
			
			// Game.setScreen hides the previous screen and calls show on this one, so a cached
			// MainMenuScreen runs show again on every return.
			game.setScreen(screens.get(screen.ordinal()));
		}
	}
	
	public void DisposeMainAndLevel(){
		dispose(ScreenMap.MAIN_MENU);
		dispose(ScreenMap.INIT);
		dispose(ScreenMap.SELECT);
	}
	
	public void showScreen(GameScreen screen) {
		if (screen != null) {
			game.setScreen(screen);
		}
	}
	
	public void dispose(ScreenMap screen) {
		if (screens.containsKey(screen.ordinal())) {
			// The screen is removed from the map before it is disposed, so a later show builds a
			// new instance.
			screens.remove(screen.ordinal()).dispose();
		}
	}
	
	public void dispose() {
		for (Screen screen : screens.values()) {
			screen.dispose();
		}
		screens.clear();
		instance = null;
	}
}
