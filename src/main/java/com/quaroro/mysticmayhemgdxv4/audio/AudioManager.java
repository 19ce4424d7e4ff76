/*
 * Plays the game's sound effects and looping music through one shared instance backed by a libGDX
 * AssetManager. On first use, getInstance creates that instance. If a saved settings file exists,
 * it also copies that file's volumes into Settings and into the static volume fields. Load queues
 * every sound and song path. That queue must be finished through the AssetManager's update or
 * finishLoading before PlaySound or PlayMusic can fetch an asset. Each enum index is a position in
 * the matching path list, so the enums and the lists must stay in the same order.
 */
package com.quaroro.mysticmayhemgdxv4.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.models.SettingsValues;

public class AudioManager
{
	private static AudioManager instance = null;
	public static AssetManager AudioObjectManager;
	/**
	 * Static path lists shared by every caller; position i holds the file for the enum constant
	 * whose index() is i.
	 */
	private static final Array<String> sounds = new Array<String>();
	private static final Array<String> songs = new Array<String>();
	/**
	 * The 0.5 defaults stay in effect when no settings file is found.
	 */
	public static float SoundVolume = .5f;
	public static float MusicVolume = .5f;

	Music outputMusic;
	Sound outputSound;

	//region enums
	public enum Sounds
	{
		chosen(0),
		clapping(1),
		click(2),
		coin(3),
		dead(4),
		deny(5),
		evillaugh(6),
		growl(7),
		heartpickup(8),
		hurt(9),
		jump(10),
		ouch(11),
		saw(12),
		screamsound(13),
		shoot(14),
		spawn(15),
		springjump(16),
		stopit(17),
		unlock(18),
		recieve(19),
		selectitem(20);




		private final int index;
		Sounds(int index) {
			this.index = index;
		}
		public int index() { return index; }
	}
	//endregion
	//region enums
	public enum SongItems
	{
		menu(0),
		levelselect(1),
		fasttrack(2),
		finish(3),
		level1(4),
		level2(5),
		level3(6),
		level4(7),
		level5(8),
		level0(9);



		private final int index;
		SongItems(int index) {
			this.index = index;
		}
		public int index() { return index; }
	}
	//endregion
	public static AudioManager getInstance()
	{
		if (instance == null)
		{
			instance = new AudioManager();
			// The file is read only on the first call, so later calls never reread the saved
			// volumes.
			FileHandle fh = Gdx.files.local("mm_settings.json");
			if (fh.exists())
			{
				String settingsValues = fh.readString();
				Json json = new Json();
				SettingsValues saved = json.fromJson(SettingsValues.class, settingsValues);
				Settings.MusicVolume = saved.MusicVolume;
				Settings.SoundVolume = saved.SoundVolume;
				SoundVolume = Settings.SoundVolume;
				MusicVolume = Settings.MusicVolume;
			}
		
		}
		return instance;
	}

	public void  Load()
	{
		AudioObjectManager = new AssetManager();
		// This order must match Sounds: for example, click has index 2, so it is the third path
		// added, "audio/click.mp3".
		sounds.add("audio/chosen.mp3");
		sounds.add("audio/clapping.mp3");
		sounds.add("audio/click.mp3");
		sounds.add("audio/coin.mp3");
		sounds.add("audio/dead.mp3");
		sounds.add("audio/deny.mp3");
		sounds.add("audio/evillaugh.mp3");
		sounds.add("audio/growl.mp3");
		sounds.add("audio/heartpickup.mp3");
		sounds.add("audio/hurt.mp3");
		sounds.add("audio/jump.mp3");
		sounds.add("audio/ouch.mp3");
		sounds.add("audio/saw.mp3");
		sounds.add("audio/screamsound.mp3");
		sounds.add("audio/shoot.mp3");
		sounds.add("audio/spawn.mp3");
		sounds.add("audio/springjump.mp3");
		sounds.add("audio/stopit.mp3");
		sounds.add("audio/unlock.mp3");
		sounds.add("audio/recieve.mp3");
		sounds.add("audio/selectitem.mp3");



		for (int i = 0; i < sounds.size; i++)
		{
			// load only queues the asset; it is not available to get until the AssetManager has
			// finished loading it.
			AudioObjectManager.load(sounds.get(i), Sound.class);
		}
		songs.add("audio/menu.mp3");
		songs.add("audio/levelselect.mp3");
		songs.add("audio/fasttrack.mp3");
		songs.add("audio/finish.mp3");
		songs.add("audio/level1.mp3");
		songs.add("audio/level2.mp3");
		songs.add("audio/level3.mp3");
		songs.add("audio/level4.mp3");
		songs.add("audio/level5.mp3");
		songs.add("audio/level0.mp3");
		

		
		for (int i = 0; i < songs.size; i++)
		{
			AudioObjectManager.load(songs.get(i), Music.class);
		}
	}
	public void PlaySound(Sounds id)
	{
		// Before Load runs the list is empty, so every request is skipped instead of indexing an
		// empty list.
		if (id.index() < sounds.size)
		{
			 outputSound = AudioObjectManager.get(sounds.get(id.index()), Sound.class);

			 // The volume is read at the moment of the call, so a changed SoundVolume affects only
			 // effects played afterwards.
			 outputSound.play(SoundVolume);

		}
	}
	public void UpdateMusicVolume()
	{
		// Needs a prior PlayMusic call so that a current track exists.
		outputMusic.setVolume(MusicVolume);
	}
	public void PlayMusic(SongItems id)
	{
		if (outputMusic != null)
		{
			
			// Stopping the current track first keeps only one song audible when switching.
			outputMusic.stop();

		}
		outputMusic = AudioObjectManager.get(songs.get(id.index()), Music.class);
		outputMusic.setLooping(true);
		outputMusic.setVolume(MusicVolume);

		outputMusic.play();

	}
	public void StopMusic()
	{
		if (outputMusic != null)
		{
			outputMusic.stop();
		}
	}
	
}
