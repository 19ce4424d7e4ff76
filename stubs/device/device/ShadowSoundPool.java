package device;

import android.media.SoundPool;
import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the phone's sound mixer behind android.media.SoundPool: each sound loaded from an asset
 * gets its own id (Robolectric's shadow covers only path and resource loads), and each play is
 * remembered by id. It makes no sound.
 */
@Implements(SoundPool.class)
public class ShadowSoundPool extends org.robolectric.shadows.ShadowSoundPool {
	private static int nextId = 1;
	static final List<Integer> played = new ArrayList<>();

	@Implementation
	protected int _load(FileDescriptor fd, long offset, long length, int priority) {
		return nextId++;
	}

	@Implementation
	@Override
	protected int _play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate, int playerIId) {
		played.add(soundId);
		return super._play(soundId, leftVolume, rightVolume, priority, loop, rate, playerIId);
	}
}
