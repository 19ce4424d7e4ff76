/*
 * Callbacks that the platform launcher provides for video, screen changes and purchasing.
 */
package com.quaroro.mysticmayhemgdxv4;

public interface ToggleClass
{
	public void  PlayVideo(VideoCompleteCallback vCallback);
	public void  GoToGameScreen();
	public void  HasBoughtGame();
	public void  AskToBuyGame(PurchaseCallback mCallback);
}
