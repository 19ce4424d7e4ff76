package device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import com.quaroro.mysticmayhemgdxv4.android.AndroidLauncher;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stands in for the phone that runs AndroidLauncher: its GL surface, frame loop, media, keys and touch
 * screen. Tests use it as a harness (in a Robolectric test; robolectric.properties names the shadows); run as a test it is
 * the start: mvn -q test -Dtest=Device -Dplay="DPAD_DOWN ENTER 60 tap:640,360 BACK".
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
	public ActivityController<AndroidLauncher> controller;
	public AndroidGraphics graphics;
	/** Simple class names of the screens opened, in order. */
	public final List<String> opened = new ArrayList<>();
	private final GL10 gl = FakeGL10.create();
	private Screen last;

	/** Launches AndroidLauncher and hands it a 1280x720 GL surface: the game's create() runs. */
	public void boot() {
		ShadowLog.stream = System.out;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		graphics = (AndroidGraphics) Gdx.graphics;
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, 1280, 720);
		log();
	}

	/** boot(), then frames until the main menu shows (at most 3000). */
	public void bootToMenu() {
		boot();
		if (!until(() -> screen() instanceof MainMenuScreen, 3000))
			throw new AssertionError("no main menu, still on " + screen());
	}

	/** Leaves a file in the app's own files (Gdx.files.local), as an earlier run would have; before boot. */
	public File save(String name, String text) throws IOException {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
		Files.writeString(file.toPath(), text);
		return file;
	}

	/**
	 * One frame of 1/60 s game time, then the main looper runs what was posted to it. A millisecond of
	 * wall time goes by first, for the asset loaders' threads.
	 */
	public void frame() {
		try {
			Thread.sleep(1);
			Field lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
			lastFrameTime.setAccessible(true);
			lastFrameTime.setLong(graphics, System.nanoTime() - 16_666_667L);
		} catch (ReflectiveOperationException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
		graphics.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
		log();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) frame();
	}

	/** Runs frames until done holds, at most maxFrames; answers whether it holds. */
	public boolean until(BooleanSupplier done, int maxFrames) {
		for (int i = 0; i < maxFrames && !done.getAsBoolean(); i++) frame();
		return done.getAsBoolean();
	}

	/** How often the game has played this sound (audio/NAME.mp3) since boot. */
	public int plays(String sound) {
		try {
			Sound loaded = AudioManager.AudioObjectManager.get("audio/" + sound + ".mp3", Sound.class);
			Field soundId = loaded.getClass().getDeclaredField("soundId");
			soundId.setAccessible(true);
			return Collections.frequency(ShadowSoundPool.played, soundId.getInt(loaded));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public Screen screen() {
		return ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	private void log() {
		Screen current = screen();
		if (current != last) {
			last = current;
			opened.add(current.getClass().getSimpleName());
			System.out.println("screen: " + current.getClass().getSimpleName());
		}
	}

	/** An Android key (KeyEvent.KEYCODE_*) going down on the game's view; the next frame delivers it. */
	public void keyDown(int keyCode) {
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frame();
	}

	public void keyUp(int keyCode) {
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame();
	}

	public void press(int keyCode) {
		keyDown(keyCode);
		keyUp(keyCode);
	}

	/** A finger down and up at screen pixels (x from the left, y from the top). */
	public void tap(float x, float y) {
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x, y);
		touch(down, MotionEvent.ACTION_UP, x, y);
	}

	/** A tap at the centre of an actor where it shows on the screen. */
	public void tap(Actor actor) {
		Vector2 centre = actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		tap(centre.x, centre.y);
	}

	/** The labels (a button's text too) showing this text on the newest stage taking input, in drawing order. */
	public List<Actor> find(String text) {
		InputProcessor in = Gdx.input.getInputProcessor();
		Stage stage = in instanceof Stage ? (Stage) in : null;
		if (in instanceof InputMultiplexer)
			for (InputProcessor p : ((InputMultiplexer) in).getProcessors()) if (p instanceof Stage) stage = (Stage) p;
		List<Actor> found = new ArrayList<>();
		find(stage.getRoot(), text, found);
		return found;
	}

	private void find(Actor actor, String text, List<Actor> found) {
		if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) found.add(actor);
		if (actor instanceof Group) for (Actor child : ((Group) actor).getChildren()) find(child, text, found);
	}

	private void touch(long down, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	/** The playing video reaches its end: its VideoView calls the completion listener. */
	public void endVideo() {
		VideoView video = controller.get().findViewById(101);
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		frame();
	}

	/**
	 * What Android does once the game finished its activity (Gdx.app.exit()): pause, stop, destroy.
	 * A finishing pause runs AndroidGraphics.destroy(), which waits for one more frame, so frames keep
	 * coming from another thread meanwhile.
	 */
	public void finish() throws Throwable {
		Throwable[] failed = new Throwable[1];
		AtomicBoolean pausing = new AtomicBoolean(true);
		Thread pump = new Thread(() -> {
			try {
				while (pausing.get()) {
					graphics.onDrawFrame(gl);
					Thread.sleep(5);
				}
			} catch (Throwable t) {
				failed[0] = t;
			}
		});
		pump.start();
		try {
			controller.pause();
		} finally {
			pausing.set(false);
			pump.join();
		}
		if (failed[0] != null) throw failed[0];
		controller.stop().destroy();
	}

	/**
	 * The start: boots to the main menu, then plays -Dplay's inputs (keys, tap:X,Y, frames to wait);
	 * a video that starts plays to its end at once.
	 */
	@Test
	public void play() throws Throwable {
		bootToMenu();
		String play = System.getProperty("play");
		Matcher m = Pattern.compile("tap:([\\d.]+),([\\d.]+)|[^\\s,]+").matcher(play == null ? "" : play);
		while (m.find()) {
			String token = m.group();
			System.out.println("> " + token);
			if (m.group(1) != null) tap(Float.parseFloat(m.group(1)), Float.parseFloat(m.group(2)));
			else if (token.matches("\\d+")) frames(Integer.parseInt(token));
			else press(KeyEvent.class.getField("KEYCODE_" + token).getInt(null));
			if (controller.get().findViewById(101).getVisibility() == View.VISIBLE) {
				System.out.println("video: plays to its end");
				endVideo();
			}
			if (controller.get().isFinishing()) {
				finish();
				System.out.println("finished");
				return;
			}
		}
	}
}
