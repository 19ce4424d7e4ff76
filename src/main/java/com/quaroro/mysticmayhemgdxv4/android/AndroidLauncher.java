/*
 * An Android activity that hosts the libGDX game view and a full-screen VideoView stacked in one
 * RelativeLayout. PlayVideo hides the game and shows the video, and onCompletion swaps them back
 * and reports to the stored VideoCompleteCallback. In-app billing goes through a static IabHelper:
 * it is created during onCreate, inventory queries and purchase results set Settings.BoughtGame,
 * and onActivityResult passes activity results back to the helper. The game and both views are
 * static, so they outlive one activity instance until onDestroy clears them.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.PurchaseCallback;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.ToggleClass;
import com.quaroro.mysticmayhemgdxv4.VideoCompleteCallback;
import com.quaroro.mysticmayhemgdxv4.android.util.IabHelper;
import com.quaroro.mysticmayhemgdxv4.android.util.IabResult;
import com.quaroro.mysticmayhemgdxv4.android.util.Inventory;
import com.quaroro.mysticmayhemgdxv4.android.util.Purchase;

public class AndroidLauncher extends AndroidApplication implements ToggleClass,
		MediaPlayer.OnCompletionListener {
	protected static VideoView videoView;
	static MysticMayhemGDX game;
	protected RelativeLayout layout;
	protected static View gameView;
	private static boolean IsPlaying = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.setProperty("org.lwjgl.opengl.Display.allowSoftwareOpenGL",
				"true");

		// Set before the game object is created below, on every Android launch.
		Settings.IsTablet = true;
		Settings.ShowFPS = false;

		// Android accepts window features only before content is set, which happens at
		// setContentView further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		// Setup is posted to the UI thread and runs asynchronously, and HasBoughtGame and
		// AskToBuyGame use mHelper directly, so they rely on this having run.
		BuyGameManager();
		final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.hideStatusBar = true;
		config.useAccelerometer = false;
		config.useCompass = false;
		config.useWakelock = true;

		// While a static game still exists, a recreated activity skips building views and never
		// calls setContentView; onDestroy resets game to null so the next launch rebuilds
		// everything.
		if (game == null) {
			game = new MysticMayhemGDX(this);
			layout = new RelativeLayout(this);

			// initializeForView returns the render view rather than installing it, so it can share
			// the layout with the video.
			gameView = initializeForView(game, config);
			layout.addView(gameView);
			System.out.println("GameView Added");

			
			videoView = new VideoView(this);
			videoView.setOnCompletionListener(this);

			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);					
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);

			videoView.setLayoutParams(lp);
			videoView.setVisibility(View.GONE);
			videoView.setId(101);
			// Added after the game view, so the video sits above it in the RelativeLayout.
			layout.addView(videoView);

			System.out.println("MovieView Added");
			
			setContentView(layout);
		}
	}
    
    /**
     * Kept in a field so that onCompletion, which runs later, can report to it.
     */
    VideoCompleteCallback vCallback = null;
	@Override
	public void PlayVideo(VideoCompleteCallback vCallback) {
		this.vCallback = vCallback;

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A second call while a clip is still playing starts nothing, but it has already
				// replaced vCallback, so only the newer callback hears the result.
				if (IsPlaying == false) {

					IsPlaying = true;

					// The URI combines the application package with the raw resource id of the
					// chosen clip.
					String fileName = "android.resource://com.quaroro.mysticmayhemgdxv4.android/"
							+ ((Settings.Level == 1) ? R.raw.mm_intro_withmusic
									: R.raw.mm_end_withmusic);

					videoView.setVideoURI(Uri.parse(fileName));
					videoView.requestFocus();
					// The video surface is put on top and the game view hidden, so only the video
					// shows until onCompletion reverses both.
					videoView.setZOrderOnTop(true);
					gameView.setVisibility(View.GONE);
					videoView.setVisibility(View.VISIBLE);
					videoView.start();
				}
			}
		});
	}

	@Override
	public void GoToGameScreen() {
		game.setGameScreen();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				videoView.stopPlayback();
				videoView.setZOrderOnTop(false);
				gameView.setVisibility(View.VISIBLE);
				videoView.setVisibility(View.GONE);

				IsPlaying = false;

				// The result is true only when Level is 1 (the intro clip); for example, Level 30
				// reports false.
				vCallback.SetVideoResult(Settings.Level == 1? true:false);
			}
		});
	}
	
	private static IabHelper mHelper;
	static final int RC_REQUEST = 10001;
	static String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	public String SKU_BUY_FULL_GAME = "mystic_mayhem_full_game";

	public void BuyGameManager() {
		
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				mHelper = new IabHelper(AndroidLauncher.this, base64EncodedPublicKey);

				mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
					public void onIabSetupFinished(IabResult result) {
						if (!result.isSuccess()) {
							Log.d("IAB", "Problem setting up In-app Billing: " + result);
						}
						Log.d("IAB", "Billing Success: " + result);
					}
				});
			}
		});
	}
	
	public void HasBoughtGame() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
	}
	
	/**
	 * If the helper is gone or the query failed, BoughtGame keeps its old value; otherwise it
	 * becomes true only when the inventory holds a purchase for the full-game SKU.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {

			Log.d("IAB", "Query inventory finished.");
			if (mHelper == null)
				return;

			if (result.isFailure()) {
				return;
			}

			Purchase removeAdPurchase = inventory.getPurchase(SKU_BUY_FULL_GAME);

			Settings.BoughtGame = (removeAdPurchase != null) ? true : false;
		}
	};
	
	/**
	 * The purchase flow is started with RC_REQUEST, so its result comes back here, and
	 * handleActivityResult returns whether the helper consumed it.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mHelper == null)
			return;

		if (mHelper.handleActivityResult(requestCode, resultCode, data)) {
			Log.d("IAB", "onActivityResult handled by IABUtil.");
		}
	}

	PurchaseCallback mCallback = null;
	public void AskToBuyGame(PurchaseCallback mCallback) {
		this.mCallback = mCallback;
		// The listener below handles the result after onActivityResult passes it to the helper.
		mHelper.launchPurchaseFlow(this, SKU_BUY_FULL_GAME, RC_REQUEST,
				mPurchaseFinishedListener, "HANDLE_PAYLOADS");
		
	}
	
	IabHelper.OnIabPurchaseFinishedListener  mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			// A null purchase, a failed result or a different SKU leaves BoughtGame unchanged and
			// never calls mCallback, so the callback only ever receives true.
			if (purchase != null) {
				Log.d("IAB", "Purchase finished: " + result + ", purchase: " + purchase);
				if (mHelper == null)
					return;
	
				if (result.isFailure()) {
					return;
				}
	
				Log.d("IAB", "Purchase successful.");
	
				if (purchase.getSku().equals(SKU_BUY_FULL_GAME)) {
					Log.d("IAB", "Purchase is premium upgrade. Congratulating user.");
					Settings.BoughtGame = true;
					if(mCallback != null)
					   mCallback.setPurchaseResult(true);
				} 
			}
		}
	};
		
	@Override
	public void onDestroy() {
	  super.onDestroy();
	  // The helper is disposed before the static reference is cleared, so a later onCreate starts
	  // a fresh one.
	  if (mHelper != null) mHelper.dispose();
	  mHelper = null;
	  // A later launch in the same process builds its own game and views.
	  game = null;
	  videoView = null;
	  gameView = null;
	}
}
