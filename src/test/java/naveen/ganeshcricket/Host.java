/*
 * A test helper that runs both threads by hand. The constructor puts the static state of M and
 * Constatnt back to start values, builds Start and calls the surface callbacks at 800x480, and
 * frames then draws as the GL thread would. tap turns GL positions into pixels, and toMenu, toPlay
 * and swing chain the steps that tests share.
 */
package naveen.ganeshcricket;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * The host's part around Start under Robolectric: the GL thread (an 800x480 surface and frames
 * drawn with the GL stand-in) and the touch screen. Each Host starts the game as a new process.
 */
class Host {

	final Start start;
	final GameRender gr;
	final GL10 gl = StandInGL.create();

	Host() {
		// Statics outlive a single test's activity, so each value a test may change is put back
		// here first.
		M.GameScreen = 0;
		M.BOX_X = 1.5f;
		M.BOX_AFTER_TOUCH = false;
		M.setValue = true;
		M.mBgSound = M.mJingle = null;
		M.mPool = null;
		M.mPoolIds.clear();
		Constatnt.USER_TEAM_NUMBER = 0;
		Constatnt.OPP_TEAM_NUBER = 1;
		Constatnt.CURRENT_MENU_POSITION = 0;
		Constatnt.MY_CURRENT_VALUE_IS = 0;
		Arrays.fill(Constatnt.Lock_POSITION, false);
		Constatnt.Lock_POSITION[0] = true;
		// The shadow MediaPlayer needs media info for a source before it can be created and
		// played; an empty info serves every source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		start = Robolectric.buildActivity(Start.class).setup().get();
		gr = start.mGr;
		gr.onSurfaceCreated(gl, null);
		gr.onSurfaceChanged(gl, 800, 480);
	}

	void frames(int count) {
		for (int i = 0; i < count; i++)
			gr.onDrawFrame(gl);
	}

	/** draws frames until the condition holds, at most max of them */
	void until(BooleanSupplier condition, int max) {
		for (int i = 0; i < max && !condition.getAsBoolean(); i++)
			gr.onDrawFrame(gl);
		assertTrue("not reached in " + max + " frames", condition.getAsBoolean());
	}

	/** a touch at the screen pixel x, y */
	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		start.mGLView.dispatchTouchEvent(event);
		event.recycle();
	}

	/** a tap at the GL position x, y (-1 to 1 both ways) */
	void tap(float x, float y) {
		// x from -1 to 1 spans pixels 0 to 800, and y is flipped: GL 0.5, -0.1 is pixel 600, 264.
		touch(MotionEvent.ACTION_DOWN, (x + 1) * 400, (1 - y) * 240);
		touch(MotionEvent.ACTION_UP, (x + 1) * 400, (1 - y) * 240);
	}

	/** from start-up to the main menu with its buttons shown */
	Host toMenu() {
		until(() -> M.GameScreen == 2 && M.BOX_X == 0, 400);
		return this;
	}

	/** from the menu into play of the given match, unlocked, on the first ground; logic starts on the next frame */
	Host toPlay(int match) {
		tap(0.5f, -0.1f);
		tap(0.7f, -0.87f);
		Constatnt.Lock_POSITION[match] = true;
		Constatnt.MY_CURRENT_VALUE_IS = match;
		// Sets the slider straight to the match instead of dragging to it.
		Constatnt.CURRENT_MENU_POSITION = -match;
		tap(0, -0.2f);
		tap(-0.4f, 0);
		until(() -> M.GameScreen == 4, 200);
		frames(100);
		return this;
	}

	/** waits for the bowled ball to come near the bat, then taps the bat */
	void swing() {
		// The tests take the ball's centre reaching x 0 as the moment for a timed hit.
		until(() -> gr.throw_ball.x <= 0, 200);
		tap(0.6f, -0.8f);
	}
}
