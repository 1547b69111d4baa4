/*
 * Tests start-up timing, the menu, settings, the more-games page and sharing through Host, using
 * the activities that Robolectric records as started.
 */
package naveen.ganeshcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

/** Start-up, the main menu, settings, more games and sharing, from Start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startUpShowsLogoThenLoadingThenMenuWithJingle() {
		Host host = new Host();
		host.frames(100);
		// The logo holds for 100 frames, and the loading screen comes on frame 101.
		assertEquals(0, M.GameScreen);
		host.frames(1);
		assertEquals(11, M.GameScreen);
		host.frames(200);
		assertEquals(11, M.GameScreen);
		host.frames(1);
		// After 201 frames of loading, the menu comes on frame 302, with the jingle playing and
		// the box still sliding in.
		assertEquals(2, M.GameScreen);
		assertTrue(M.mJingle.isPlaying());
		assertNotEquals(0, M.BOX_X, 0);
		host.until(() -> M.BOX_X == 0, 20);
	}

	@Test
	public void menuOpensTeamsAndSettingsAndExitLeaves() {
		Host host = new Host().toMenu();
		host.tap(0.5f, -0.1f);
		assertEquals(16, M.GameScreen);
		// Back on the team screen returns to the menu.
		host.tap(-0.7f, -0.87f);
		assertEquals(2, M.GameScreen);
		host.tap(0.5f, -0.45f);
		assertEquals(15, M.GameScreen);
		host.start.onBackPressed();
		assertEquals(2, M.GameScreen);
		host.frames(1);
		// Exit finishes the activity.
		host.tap(0.5f, -0.8f);
		assertTrue(host.start.isFinishing());
	}

	@Test
	public void settingsSwitchSoundAndOpenHelpAndAbout() {
		Host host = new Host().toMenu();
		host.tap(0.5f, -0.45f);
		// The sound switch pauses the jingle at once and restarts it when switched back on.
		host.tap(0.5f, -0.1f);
		assertFalse(M.setValue);
		assertFalse(M.mJingle.isPlaying());
		host.tap(0.5f, -0.1f);
		assertTrue(M.setValue);
		assertTrue(M.mJingle.isPlaying());
		host.tap(0.5f, -0.45f);
		// Screens 19 and 12 both lead back to settings with Back.
		assertEquals(19, M.GameScreen);
		host.frames(2);
		host.start.onBackPressed();
		assertEquals(15, M.GameScreen);
		host.tap(0.5f, -0.8f);
		assertEquals(12, M.GameScreen);
		host.frames(2);
		host.start.onBackPressed();
		assertEquals(15, M.GameScreen);
		host.start.onBackPressed();
		assertEquals(2, M.GameScreen);
		// Back from settings stops at the menu without finishing.
		assertFalse(host.start.isFinishing());
	}

	@Test
	public void moreGamesOpensStorePagesAndLeavesThroughLoading() {
		Host host = new Host().toMenu();
		host.start.onBackPressed();
		assertEquals(14, M.GameScreen);
		host.frames(1);
		String[] apps = { "callernameringtone", "myphotoclock", "ganeshrun" };
		for (int i = 0; i < apps.length; i++) {
			// Three icons across the middle, at GL x -0.5, 0 and 0.5, each start a store view
			// intent.
			host.tap(-0.5f + 0.5f * i, 0);
			Intent intent = shadowOf(host.start).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("market://details?id=com.example." + apps[i], intent.getDataString());
		}
		assertEquals(14, M.GameScreen);
		host.tap(0, 0.8f);
		// The top button leaves through the loading screen, which takes up to 202 frames to reach
		// the menu.
		assertEquals(11, M.GameScreen);
		host.until(() -> M.GameScreen == 2, 202);
	}

	@Test
	public void shareSendsLabelAndStoreLinkThroughChooser() {
		Host host = new Host();
		host.gr.mGroup.ShareLink();
		Intent chooser = shadowOf(host.start).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		// The shared text starts with the app's label and ends with the package's store id.
		assertTrue(text.startsWith(host.start.getString(R.string.app_name)));
		assertTrue(text.endsWith("details?id=naveen.ganeshcricket"));
	}
}
