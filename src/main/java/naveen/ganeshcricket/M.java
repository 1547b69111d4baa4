/*
 * Static state shared by the renderer, Group and the activity, plus the sound calls. The tests
 * show these screens: 0 logo, 11 loading, 2 menu, 15 settings, 14 more games, 16 teams, 17
 * matches, 8 ground choice, 13 intro, 4 play, 5 pause, 10 after a scoring hit, 6 lost and 18 won.
 * Music uses two MediaPlayers made on first use, and short effects share one SoundPool.
 */
package naveen.ganeshcricket;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

/** Game-wide state: the current screen, the sliding box, the intro positions, ball speeds and sound. */
public class M {

	/** The screen that Group draws and handles: 0 is the logo at start. */
	public static int GameScreen = 0;
	public static int ScreenWidth, ScreenHieght;

	/** The sliding box: it comes in from BOX_X 1.5, rests at 0 and leaves after a touch. */
	public static float BOX_X = 1.5f, BOX_Y = 0, BOX_SPEED = 0.1f;
	public static int COUNTER_BOX = 0;
	public static boolean BOX_AFTER_TOUCH = false;

	/** Intro positions: the help panel, the bat icon and the score list, as Group restores them. */
	public static float HELP_ME = 1.7f, SHOT_ICON = -1.3f, RUN_WINDOW = 1.3f;

	/**
	 * Ball speeds in GL units a frame. A bowled ball moves left by NormalSpeed and falls by a random
	 * step between BallMin and BallMax; a hit ball moves by TopSpeed less NormalSpeed and rises by
	 * its Yshotball less that step.
	 */
	public static float NormalSpeed = 0.06f;
	public static float TopSpeed1 = 0.12f, TopSpeed2 = 0.12f, TopSpeed3 = 0.14f;
	public static float Yshotball1 = 0.046f, Yshotball2 = 0.02f, Yshotball3 = 0.06f, Yshotball4 = 0.03f;
	public static float BallMin = 0.01f, BallMax = 0.012f;

	/** Sound switch: while false no sound call plays anything. */
	public static boolean setValue = true;

	static MediaPlayer mBgSound, mJingle;
	static SoundPool mPool;
	static final SparseIntArray mPoolIds = new SparseIntArray();

	/** loops the background music */
	public static void play(Context context, int id) {
		if (!setValue)
			return;
		if (mBgSound == null) {
			// Created once, from the first id; later calls restart that same track whatever id
			// they pass, and while sound is off it is never created.
			mBgSound = MediaPlayer.create(context, id);
			mBgSound.setLooping(true);
		}
		mBgSound.start();
	}

	/** stops the background music */
	public static void playStop() {
		// pause, not stop, so the next play resumes where the music left off; a player that is
		// paused or was never made is left alone.
		if (mBgSound != null && mBgSound.isPlaying())
			mBgSound.pause();
	}

	/** plays the jingle */
	public static void sound3Play(Context context, int id) {
		if (!setValue)
			return;
		// As with the music, the first id fixes the jingle; it does not loop.
		if (mJingle == null)
			mJingle = MediaPlayer.create(context, id);
		mJingle.start();
	}

	/** pauses the jingle */
	public static void sound3Pause() {
		if (mJingle != null && mJingle.isPlaying())
			mJingle.pause();
	}

	/**
	 * sound1, sound4, sound5, sound12 and sound15 are the same call under different names, all
	 * going through playOnce.
	 */
	public static void sound1(Context context, int id) {
		playOnce(context, id);
	}

	public static void sound4(Context context, int id) {
		playOnce(context, id);
	}

	public static void sound5(Context context, int id) {
		playOnce(context, id);
	}

	public static void sound12(Context context, int id) {
		playOnce(context, id);
	}

	public static void sound15(Context context, int id) {
		playOnce(context, id);
	}

	/** plays a short sound once; each sound is loaded into the pool on its first call */
	static void playOnce(Context context, int id) {
		if (!setValue)
			return;
		if (mPool == null)
			mPool = new SoundPool.Builder().setMaxStreams(4).build();
		// SparseIntArray.get answers 0 for an id never put, so 0 marks a resource that is still to
		// be loaded.
		int sound = mPoolIds.get(id);
		if (sound == 0) {
			sound = mPool.load(context, id, 1);
			mPoolIds.put(id, sound);
		}
		// Full volume on both sides, priority 0, no repeat and normal rate.
		mPool.play(sound, 1, 1, 0, 0, 1);
	}
}
