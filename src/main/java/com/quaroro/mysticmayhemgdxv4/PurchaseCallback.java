/*
 * Receives a purchase outcome; MainMenuScreen implements it by storing the result in
 * Settings.BoughtGame.
 */
package com.quaroro.mysticmayhemgdxv4;

public interface PurchaseCallback {
	void setPurchaseResult(boolean result);
}
