/*
 * Application entry point built on libGDX Game. The constructor stores a platform-supplied
 * ToggleClass, and create hands this game to ScreenManager and opens INIT. The set and show
 * methods re-bind ScreenManager and force a fresh instance of their target screen. Static fields
 * hold the active controller, the toggle class and the AssetManager that screens load fonts and
 * textures from.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.controllers.Controller;
import com.quaroro.mysticmayhemgdxv4.datamanagers.TextureManager;

public class MysticMayhemGDX extends Game {

	public static final String LOG = "Mystic Mayhem";
	public static final boolean DEBUG = false;
	public static final String VERSION = "1.2";

	// The Controller
	public static Controller controller;
	public static ToggleClass toggleClass;

	// Preloaded Assets
	public static AssetManager ObjectManager = new AssetManager();

	// Loaded textures for the animations in the game
	public final TextureManager TexManager = new TextureManager();
	
	// CONSTRUCTORS
	public MysticMayhemGDX(ToggleClass tc) {
		toggleClass = tc;
	}

	@Override
	public void create() {

		// Catches the Android back key so it reaches the app instead of closing it.
		Gdx.input.setCatchBackKey(true);
		
		ScreenManager.getInstance().initialize(this);
		ScreenManager.getInstance().show(ScreenMap.INIT);
	}

	@Override
	public void dispose() {
		// Game.dispose hides the current screen. Then every cached screen is disposed and the
		// ScreenManager singleton is dropped.
		super.dispose();
		if (ScreenManager.getInstance() != null) {
			ScreenManager.getInstance().dispose();
		}
	}

	@Override
	public void render() {
		super.render();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}
	
	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}
	
	public void setGameScreen(){
		 Gdx.input.setCatchBackKey(true);
		 // initialize comes first because show does nothing on a ScreenManager without a Game, as
		 // happens after its dispose. IsRefresh makes show dispose any cached instance and build a
		 // new one.
		 ScreenManager.getInstance().initialize(this);
		 ScreenManager.getInstance().IsRefresh = true;
		 ScreenManager.getInstance().show(ScreenMap.BYPASSTOGAME);
	}
	public void setMenuScreen(){
		 Gdx.input.setCatchBackKey(true);
		 ScreenManager.getInstance().initialize(this);
		 ScreenManager.getInstance().IsRefresh = true;
		 ScreenManager.getInstance().show(ScreenMap.BYPASSTOMAINMENU);
	}
	
	/**
	 * Rebuilds and shows a fresh MAIN_MENU screen the same way.
	 */
	public void showDesktopBuyGameScreen(){
		Gdx.input.setCatchBackKey(true);
		ScreenManager.getInstance().initialize(this);
		ScreenManager.getInstance().IsRefresh = true;
		ScreenManager.getInstance().show(ScreenMap.MAIN_MENU);
	}

}
