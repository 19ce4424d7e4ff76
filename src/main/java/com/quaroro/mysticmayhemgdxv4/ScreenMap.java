/*
 * Each constant's getScreenInstance returns a new instance of its screen class. ScreenManager
 * calls it only when its cache, keyed by the constant's ordinal, has no entry or a refresh is
 * requested. Each call therefore yields a fresh screen that the manager then holds and disposes.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.Screen;

public enum ScreenMap {
	INIT {
		@Override
		protected Screen getScreenInstance() {
			return new InitializeScreen();
		}
	},
	BYPASSTOGAME {
		@Override
		protected Screen getScreenInstance() {
			return new ByPassToGameScreen();
		}
	},
	INTRO {
		@Override
		protected Screen getScreenInstance() {
			return new SplashScreen();
		}
	},
	SELECT {
		@Override
		protected Screen getScreenInstance() {
			return new LevelSelectScreen();
		}
	},
	OPTIONS {
		@Override
		protected Screen getScreenInstance() {
			return new OptionsScreen();
		}
	},
	MAIN_MENU {
		@Override
		protected Screen getScreenInstance() {
			return new MainMenuScreen();
		}
	},
	BYPASSTOMAINMENU {
		@Override
		protected Screen getScreenInstance() {
			return new ByPassToMainMenuScreen();
		}
	},
	GAME {
		@Override
		protected Screen getScreenInstance() {
			return new GameScreen();
		}
	},
	CREDITS {
		@Override
		protected Screen getScreenInstance() {
			return new CreditsScreen();
		}
	},
	BUY_GAME {
		@Override
		protected Screen getScreenInstance() {
			return new BuyGameScreen();
		}
	};

	protected abstract Screen getScreenInstance();
}
