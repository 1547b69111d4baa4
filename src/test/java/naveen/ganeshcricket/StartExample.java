/*
 * Checks nothing. 350 frames cover start-up; then each pixel tap from the taps property is
 * followed by a batch of frames, and the screen number is printed.
 */
package naveen.ganeshcricket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game: runs Start under Robolectric, plays the GL thread and the touch screen, and
 * prints the screen number after start-up and after each tap. Taps are screen pixels on the
 * 800x480 surface, given as -Dtaps="x,y x,y ..."; -Dframes sets the frames drawn after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void run() {
		Host host = new Host();
		host.frames(350);
		System.out.println("after start-up: screen " + M.GameScreen);
		int frames = Integer.getInteger("frames", 150);
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			// With no taps, the split gives one empty string, which is skipped here.
			if (tap.isEmpty())
				continue;
			String[] xy = tap.split(",");
			float x = Float.parseFloat(xy[0]), y = Float.parseFloat(xy[1]);
			// These are pixels, not GL units: 600,264 is the menu's Play at GL 0.5, -0.1.
			host.touch(android.view.MotionEvent.ACTION_DOWN, x, y);
			host.touch(android.view.MotionEvent.ACTION_UP, x, y);
			host.frames(frames);
			System.out.println("after tap " + tap + ": screen " + M.GameScreen);
		}
	}
}
